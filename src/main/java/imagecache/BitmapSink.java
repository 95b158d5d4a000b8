package imagecache;

import android.graphics.Bitmap;

/**
 * Takes a decoded bitmap and writes it somewhere (a file, a cache). The caller recycles the bitmap right after
 * {@link #write} returns (app.sync.DelegatingAdapter.deliverBitmap), so a sink must not keep it.
 */
public interface BitmapSink {

    void write(Bitmap bitmap);
}
