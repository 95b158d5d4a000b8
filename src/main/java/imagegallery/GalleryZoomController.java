package imagegallery;

import app.ui.animation.AnimatedZoomController;
import app.ui.animation.ZoomTapListener;

/**
 * Zoom controller that also holds the tap listener, so the gallery can read zoom start and end
 * points when closing.
 */
public final class GalleryZoomController extends AnimatedZoomController {
	public ZoomTapListener listener;

	public GalleryZoomController(io.sentry.internal.debugmeta.c_2 animation) {
		super(animation);
	}
}
