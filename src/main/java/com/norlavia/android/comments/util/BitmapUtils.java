package com.norlavia.android.comments.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Bitmap helpers of the comments client (avatar and image uploads). */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes the image file scaled down to fit within maxWidth x maxHeight (keeping its aspect
     * ratio; a smaller image is left as it is). Decoding is subsampled by powers of two first;
     * with exact, the result is then scaled to fit precisely. Null when the file cannot be decoded.
     */
    public static Bitmap resize(String path, int maxWidth, int maxHeight, boolean exact) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || !exact) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
