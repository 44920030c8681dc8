/*
 * Single-method callback that receives a ResultPoint through foundPossibleResultPoint.
 */
package belralia.com.courtmanager.qrcode.scanner;

public interface ResultPointCallback {
    void foundPossibleResultPoint(ResultPoint point);
}
