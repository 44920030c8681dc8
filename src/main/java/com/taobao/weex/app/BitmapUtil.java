/*
 * Snapshots a view into a bitmap and writes bitmaps to disk as PNG.
 */
package com.taobao.weex.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Draws a laid-out view to a bitmap of its size.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // A view that has not been laid out has a zero width or height, and createBitmap throws
        // for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a PNG file at path, making its folder when missing.
     */
    public static void saveImage(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the compressor ignores quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
