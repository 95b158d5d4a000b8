package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import imageconfig.ImageConfig;
import imagesource.ImageSource;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Loads picked images as bitmaps scaled to fit a bounding box: the bounds are read first, the
 * image is decoded with a power-of-two sample size, then scaled (and rotated) to fit exactly.
 */
public final class BitmapLoader {

    public final ImageSource source;
    public final int mode;
    public final ImageConfig config;

    public BitmapLoader(ImageSource source, int mode, ImageConfig config) {
        this.source = source;
        this.mode = mode;
        this.config = config;
    }

    public InputStream openStream(Uri uri) throws IOException {
        return source.open(uri);
    }

    /**
     * Decodes the image that {@code streams} opens (it is asked once for the bounds and once for
     * the pixels). With {@code fitInside} the bitmap is scaled down, keeping its proportions, to
     * fit {@code maxWidth} x {@code maxHeight}; {@code rotation} degrees are applied after; with
     * {@code recycleSource} an intermediate bitmap is recycled once replaced. Returns the decoded
     * size (width, height before scaling) and the bitmap, or a null bitmap when it cannot be read.
     */
    public Pair<int[], Bitmap> load(Function0<? extends InputStream> streams, float maxWidth, float maxHeight,
            boolean fitInside, int rotation, boolean recycleSource) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = streams.invoke()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) {
            return new Pair<>(new int[] {width, height}, null);
        }
        BitmapFactory.Options options = config != null ? config.newOptions() : new BitmapFactory.Options();
        int sample = 1;
        if (fitInside) {
            // The largest power of two that keeps both sides at or above the box.
            while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = streams.invoke()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return new Pair<>(new int[] {width, height}, null);
        }
        Matrix matrix = new Matrix();
        if (fitInside) {
            float scale = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
            if (scale < 1f) {
                matrix.postScale(scale, scale);
            }
        }
        if (rotation % 360 != 0) {
            matrix.postRotate(rotation);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (recycleSource && transformed != bitmap) {
                bitmap.recycle();
            }
            bitmap = transformed;
        }
        return new Pair<>(new int[] {width, height}, bitmap);
    }
}
