/*
 * Turns vertical scrolling into a drag offset that is broadcast to DragListener instances, using a
 * per-gesture scrolling flag that onDown clears.
 */
package ui.drag;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashSet;

public final class DragTracker extends GestureDetector.SimpleOnGestureListener {

	public final float maxDistance = 450.0f;

	public HashSet<DragListener> listeners;
	public HashSet<Object> otherListeners;
	public float offsetY;
	public boolean scrolling = false;

	/**
	 * listeners may be null or empty; in either case no offset is sent.
	 */
	public void dispatchOffset(float offset) {
		if (listeners != null && !listeners.isEmpty()) {
			for (DragListener listener : listeners) {
				listener.onDragOffset(offset);
			}
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		scrolling = false;
		return super.onDown(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Once a mostly vertical scroll is seen, the gesture stays a drag
		if (!scrolling && Math.abs(distanceY) > Math.abs(distanceX)) {
			scrolling = true;
		}

		if (scrolling) {
			// The offset is the start raw Y minus the current raw Y: a touch down at 800 that is
			// now at 650 gives 150, which is positive when the finger moves up.
			offsetY = e1.getRawY() - e2.getRawY();
			dispatchOffset(offsetY);
			return super.onScroll(e1, e2, distanceX, distanceY);
		}
		else {
			return false;
		}
	}
}
