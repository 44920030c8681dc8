/*
 * Folder on external storage where downloaded and saved pictures go.
 */
package belralia.com.courtmanager.app;

import android.os.Environment;

public class Config {
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/courtmanager/download/";
}
