/*
 * Carries the underlying cause when QrcodeWriter wraps a zxing failure.
 */
package belralia.com.courtmanager.qrcode.scanner;

/**
 * Thrown when a Writer cannot encode its contents.
 */
public class WriterException extends Exception {

    public WriterException(Throwable cause) {
        super(cause);
    }
}
