/*
 * A ReaderException subtype adding no fields, constructors or methods.
 */
package belralia.com.courtmanager.qrcode.scanner;

public class NotFoundException extends ReaderException {
}
