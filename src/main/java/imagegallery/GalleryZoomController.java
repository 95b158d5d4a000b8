/*
 * Per-page zoom controller that also holds the page's gesture listener, which animateOut reads.
 */
package imagegallery;

import app.ui.animation.ZoomGestureListener;
import app.ui.animation.ZoomTransformController;

public final class GalleryZoomController extends ZoomTransformController {
	public ZoomGestureListener listener;

	public GalleryZoomController(io.sentry.internal.debugmeta.c_2 animation) {
		super(animation);
	}
}
