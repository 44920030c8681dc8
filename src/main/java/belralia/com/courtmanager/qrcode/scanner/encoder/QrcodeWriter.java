/*
 * Adapts this package's encode calls to zxing. Hint keys and the format are translated to zxing's
 * enums by name, and the result is wrapped in the local BitMatrix. Every zxing failure, checked or
 * unchecked, becomes the local WriterException. The four-argument encode is the five-argument one
 * with no hints.
 */
package belralia.com.courtmanager.qrcode.scanner.encoder;

import belralia.com.courtmanager.qrcode.scanner.EncodeHintType;
import belralia.com.courtmanager.qrcode.scanner.Writer;
import belralia.com.courtmanager.qrcode.scanner.WriterException;
import belralia.com.courtmanager.qrcode.scanner.common.BitMatrix;

import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes QR codes, handing the work on to zxing's QRCodeWriter.
 */
public class QrcodeWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Map<com.google.zxing.EncodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHintType, ?> hint : hints.entrySet()) {
                // Keys map by enum name, so each local key needs a zxing key of the same name;
                // otherwise valueOf throws IllegalArgumentException here, outside the try, and it
                // is not wrapped.
                zxingHints.put(com.google.zxing.EncodeHintType.valueOf(hint.getKey().name()), hint.getValue());
            }
        }
        try {
            // zxing also throws IllegalArgumentException for a non-QR format or a negative size,
            // and the same clause catches it.
            return new BitMatrix(new QRCodeWriter().encode(contents, com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height, zxingHints));
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            // zxing rejects empty contents with IllegalArgumentException.
            throw new WriterException(e);
        }
    }
}
