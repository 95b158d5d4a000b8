/*
 * Tap listener for pages built without a shared tap handler. A confirmed single tap calls
 * handleBack on the dialog before default handling. Both zoom points report the gesture's down
 * point, which animateOut uses when zooming back.
 */
package imagegallery;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.ui.animation.ZoomGestureListener;

public final class GalleryTapListener extends ZoomGestureListener implements ZoomPoints {
	public ThemePickerDialog listener;

	@Override
	public final PointF getStartPoint() {
		return downPoint;
	}

	@Override
	public final PointF getEndPoint() {
		return downPoint;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		ThemePickerDialog listener = this.listener;
		if (listener != null) {
			listener.handleBack();
		}
		return super.onSingleTapConfirmed(e);
	}

	public GalleryTapListener(GalleryZoomController anim) {
		super(anim);
	}
}
