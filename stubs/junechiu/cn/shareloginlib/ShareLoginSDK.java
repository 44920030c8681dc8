// Stand-in for the share library, which is not served. It hands pictures to WeChat (type 0) or
// QQ (type 1); neither app can be reached here, so it tells the listener that the share failed.
package junechiu.cn.shareloginlib;

import android.app.Activity;

import junechiu.cn.shareloginlib.content.ShareContentPic;

public class ShareLoginSDK {
    public static void share(Activity activity, int type, ShareContentPic content, ShareStateListener listener) {
        listener.onShareResult((type == 0 ? "微信" : "QQ") + "不可用，分享失败");
    }
}
