/*
 * A static helper that writes a bitmap as a PNG and remembers the last path written. All callers
 * share both static fields, and saveBitmap is synchronized so two saves at once cannot get the
 * same stamp.
 */
package com.elrenex.colour.ui.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps as PNG files into the app's external files folder, or its internal files folder
 * when no external storage is available. Every save gets a new file.
 */
public class SaveBitmap {
    private static String sPath;
    private static long sLastStamp;

    /**
     * Saves the bitmap to a new "colour_<millis>.png" file and returns its absolute path, or null
     * if writing failed. A successful save is also kept for getPath(); a failed one leaves it as
     * it was.
     */
    public static synchronized String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is not available.
            dir = context.getFilesDir();
        }
        // The result is ignored: if the folder cannot be made, opening the stream fails and the
        // method returns null.
        dir.mkdirs();
        // The stamp only moves forward, so two saves in the same millisecond still differ.
        sLastStamp = Math.max(System.currentTimeMillis(), sLastStamp + 1);
        File file = new File(dir, "colour_" + sLastStamp + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than throwing, so the false is
            // turned into an exception to reach the same null return.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG compression failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        sPath = file.getAbsolutePath();
        return sPath;
    }

    /**
     * The absolute path of the last file written, or null before any successful save.
     */
    public static String getPath() {
        return sPath;
    }
}
