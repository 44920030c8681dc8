/*
 * Turns a share's outcome text into a short toast on the activity given at construction, which it
 * keeps for its whole life.
 */
package belralia.com.courtmanager.app;

import android.app.Activity;
import android.widget.Toast;

import junechiu.cn.shareloginlib.ShareStateListener;

/**
 * Shows the user how a share ended.
 */
public class ShareListener implements ShareStateListener {
    private Activity mActivity;

    public ShareListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onShareResult(String result) {
        Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
    }
}
