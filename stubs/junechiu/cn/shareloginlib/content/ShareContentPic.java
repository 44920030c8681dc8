// Stand-in for the share library's picture content, which is not served.
package junechiu.cn.shareloginlib.content;

import android.graphics.Bitmap;

public class ShareContentPic {
    public final Bitmap thumbBitmap;
    public final Bitmap largeBitmap;

    public ShareContentPic(Bitmap thumbBitmap, Bitmap largeBitmap) {
        this.thumbBitmap = thumbBitmap;
        this.largeBitmap = largeBitmap;
    }
}
