/*
 * Turns text into a displayable bitmap. It encodes the text as a UTF-8 QR code through
 * QrcodeWriter, then paints each matrix cell as one black or white pixel. Encoding failures,
 * including empty text, reach the caller as WriterException.
 */
package belralia.com.courtmanager.qrcode.view;

import android.graphics.Bitmap;
import android.graphics.Color;

import belralia.com.courtmanager.qrcode.scanner.EncodeHintType;
import belralia.com.courtmanager.qrcode.scanner.WriterException;
import belralia.com.courtmanager.qrcode.scanner.common.BitMatrix;
import belralia.com.courtmanager.qrcode.scanner.encoder.BarcodeFormat;
import belralia.com.courtmanager.qrcode.scanner.encoder.QrcodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QrcodeUtils {

    /**
     * A black on white QR code of text, size pixels square (larger when the text needs more).
     */
    public static Bitmap createQRCode(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as "场地:lock-7" decode back unchanged.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QrcodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: cell (2, 1) in a matrix 100 wide lands at index 1*100+2 = 102.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
