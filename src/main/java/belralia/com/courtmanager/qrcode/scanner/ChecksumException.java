/*
 * An exception type that adds nothing to ReaderException, which it extends.
 */
package belralia.com.courtmanager.qrcode.scanner;

public class ChecksumException extends ReaderException {
}
