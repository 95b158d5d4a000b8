package gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import imagegallery.GalleryZoomController;
import imagegallery.ThemePickerDialog;
import imagegallery.ZoomPoints;

/**
 * Gesture listener of a gallery page that has a shared tap handler: zooms like its parent and also
 * hands taps and long presses on to the page's registered listeners; a single tap then runs the
 * tap action.
 */
public final class ZoomGestureListener extends app.ui.animation.ZoomGestureListener implements ZoomPoints {
    public final MultiGestureListener multiListener;
    public ThemePickerDialog tapAction;

    public ZoomGestureListener(GalleryZoomController zoomController, MultiGestureListener multiListener) {
        super(zoomController);
        this.multiListener = multiListener;
    }

    @Override
    public PointF getStartPoint() {
        return downPoint;
    }

    @Override
    public PointF getEndPoint() {
        return downPoint;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        this.multiListener.onSingleTap(e);
        if (this.tapAction != null) {
            this.tapAction.handleBack();
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.multiListener.onLongPress(e);
    }
}
