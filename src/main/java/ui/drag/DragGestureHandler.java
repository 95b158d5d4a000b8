/*
 * Extends the zoom gesture listener so that a scroll becomes a vertical drag, handled by
 * DragTracker, whenever the zoom controller reports identity; otherwise the scroll falls through
 * to the inherited handling. Down events reach the tracker before the base class, and confirmed
 * single taps call handleBack on the optional tapListener.
 */
package ui.drag;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.ui.animation.ZoomGestureListener;

import imagegallery.GalleryZoomController;
import imagegallery.ThemePickerDialog;
import imagegallery.ZoomPoints;

public final class DragGestureHandler extends ZoomGestureListener implements ZoomPoints {

	/**
	 * The field stays null until someone assigns it; while it is null, taps skip straight to the
	 * base handling.
	 */
	public ThemePickerDialog tapListener;
	public final DragTracker dragTracker;

	public DragGestureHandler(GalleryZoomController zoomController, DragTracker dragTracker) {
		super(zoomController);
		this.dragTracker = dragTracker;
	}

	@Override
	public PointF getStartPoint() {
		// Both the start and end points report the same inherited downPoint.
		return downPoint;
	}

	@Override
	public PointF getEndPoint() {
		return downPoint;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// A new gesture starts, so the tracker forgets the last one's drag
		dragTracker.onDown(e);
		return super.onDown(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (zoomController.isAtIdentity()) {
			return dragTracker.onScroll(e1, e2, distanceX, distanceY);
		}
		else {
			return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (tapListener != null) {
			tapListener.handleBack();
		}
		return super.onSingleTapConfirmed(e);
	}

}
