/*
 * A ReaderException subtype with no members of its own.
 */
package belralia.com.courtmanager.qrcode.scanner;

public class FormatException extends ReaderException {
}
