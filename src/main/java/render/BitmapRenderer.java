package render;

/**
 * Renders a decoded bitmap into its target; the image decode options (app.support.ServiceHolder
 * kind 21) carry it beside the bitmap config and the size resolver.
 */
public interface BitmapRenderer {

    /** Draws the bitmap into the target it was made for. */
    void render(android.graphics.Bitmap bitmap);
}
