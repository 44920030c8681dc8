/*
 * Declares an empty class that holds no coordinates at all.
 */
package belralia.com.courtmanager.qrcode.scanner;

public class ResultPoint {
}
