/*
 * Wraps zxing's BitMatrix so that callers see only cell reads by column x and row y, plus the
 * size. The width and height include the quiet margin that zxing adds around the code.
 */
package belralia.com.courtmanager.qrcode.scanner.common;

/**
 * The encoded barcode: get(x, y) is true for a dark module.
 */
public class BitMatrix {
    private final com.google.zxing.common.BitMatrix matrix;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }
}
