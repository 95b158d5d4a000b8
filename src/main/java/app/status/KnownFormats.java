package app.status;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;

/**
 * The image formats the app's decoder treats specially: still JPEG pictures, GIFs (which need a
 * known size), animated WebP (handed on as is) and binary XML drawables (not decoded here).
 */
public final class KnownFormats {

    public static final ImageFormat STATIC = DefaultImageFormats.JPEG;
    public static final ImageFormat SIZE_CHECKED = DefaultImageFormats.GIF;
    public static final ImageFormat PASSTHROUGH = DefaultImageFormats.WEBP_ANIMATED;
    /** Compiled XML drawables; the image format checker of this Fresco version never reports it. */
    public static final ImageFormat IGNORED = new ImageFormat("BINARY_XML", "xml");

    private KnownFormats() {
    }
}
