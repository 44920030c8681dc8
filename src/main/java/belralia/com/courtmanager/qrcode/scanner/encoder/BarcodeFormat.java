/*
 * Only QR codes; QrcodeWriter maps the name onto zxing's format.
 */
package belralia.com.courtmanager.qrcode.scanner.encoder;

public enum BarcodeFormat {
    QR_CODE
}
