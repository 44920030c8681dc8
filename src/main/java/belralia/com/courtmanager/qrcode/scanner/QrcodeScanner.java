/*
 * Contract for a scanner: it exposes a Handler and receives decoded Result objects. The five
 * constants are distinct codes from 1 to 5.
 */
package belralia.com.courtmanager.qrcode.scanner;

import android.os.Handler;

public interface QrcodeScanner {
    public static final int decode = 1;
    public static final int decode_failed = 2;
    public static final int decode_succeeded = 3;
    public static final int quit = 4;
    public static final int restart_preview = 5;

    public Handler getHandler();

    public void handleDecode(Result rawResult);

}
