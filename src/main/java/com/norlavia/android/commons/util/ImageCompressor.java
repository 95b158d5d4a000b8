/*
 * Loads an image through the app's content resolver and returns it as JPEG bytes that fit a box.
 * It works in three steps: a bounds-only decode to learn the size, a subsampled decode, and an
 * exact scale-down before encoding. The stream is opened again for each decode because the first
 * decode reads it. ContextHolder must be initialized before use.
 */
package com.norlavia.android.commons.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.norlavia.android.core.ContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Scales an image down to fit the given size and re-encodes it as JPEG.
 */
public final class ImageCompressor {

    private ImageCompressor() {
    }

    /** JPEG bytes of the image at uri, no larger than maxWidth x maxHeight, keeping its aspect. */
    public static byte[] compress(Uri uri, int maxWidth, int maxHeight, int quality) throws IOException {
        ContentResolver resolver = ContextHolder.getContext().getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode allocates no pixels and only fills outWidth and outHeight.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Decode at the largest power-of-two reduction that still covers the target size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: a 4000x3000 image into 1000x1000 passes at 2 (2000, 1500) and stops at 4 (1000,
        // 750), so it decodes at 2000x1500.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        // The scale is capped at 1, so smaller images are never enlarged. In the example, min(0.5,
        // 0.667) gives 1000x750.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return its input, and recycling that would free the bitmap
            // still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }
}
