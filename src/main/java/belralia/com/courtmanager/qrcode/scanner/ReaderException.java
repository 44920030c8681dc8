package belralia.com.courtmanager.qrcode.scanner;

/**
 * A base class for the exceptions which may occur when decoding a barcode.
 */
public abstract class ReaderException extends Exception {

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ReaderException() {
    }

    // Prevent stack traces for slightly better performance
    @Override
    public final Throwable fillInStackTrace() {
        return null;
    }

}
