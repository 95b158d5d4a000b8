/*
 * Turns the second tap of a double tap into a zoom gesture on a shared zoom controller.
 * GestureDetector delivers the down, move and up events of that tap to onDoubleTapEvent. Dragging
 * after the tap scales the content vertically around the first touch point. A tap without a drag
 * toggles between near-maximum zoom and scale 1. The method reads the controller's matrices and
 * fills its scratch array for every event.
 */
package app.ui.animation;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import imagegallery.GalleryZoomController;

public abstract class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GalleryZoomController zoomController;

    public ZoomGestureListener(GalleryZoomController zoomController) {
        this.zoomController = zoomController;
    }

    public final PointF downPoint = new PointF();
    public final PointF downFocus = new PointF();

    // for scale-on-drag
    public float baseScale = 1;   // scale at the time the touch started
    /**
     * Each pixel of vertical travel adds 0.1%: a dy of 200 gives 1.2, so from base scale 1.5
     * dragging down yields 1.8 and dragging up yields 1.25.
     */
    public final float scaleForDrag(PointF currentScreen) {
        float dy = currentScreen.y - downPoint.y;
        float scale = Math.abs(dy) * 0.001f + 1f;
        return dy < 0 ? baseScale / scale : baseScale * scale;
    }

    public boolean hasMoved = false;

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        PointF currentScreen = new PointF(e.getX(), e.getY());
        // Map the touch point back through the current transform and normalize it to the view bounds
        float[] point = zoomController.matrixValues;
        {
            point[0] = currentScreen.x;
            point[1] = currentScreen.y;
            Matrix m = zoomController.currentMatrix;
            Matrix inverse = zoomController.inverseMatrix;
            m.invert(inverse);
            inverse.mapPoints(point, 0, point, 0, 1);
            point[0] = (point[0] - zoomController.viewRect.left) / zoomController.viewRect.width();
            point[1] = (point[1] - zoomController.viewRect.top) / zoomController.viewRect.height();
        }
        // Copied into a PointF because point is the controller's scratch array, which getValues
        // overwrites below.
        final PointF focusPoint = new PointF(point[0], point[1]);

        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downPoint.set(currentScreen);
                downFocus.set(focusPoint);
                zoomController.currentMatrix.getValues(point);
                // Index 0 of the matrix values is the X scale, taken as the starting uniform
                // scale.
                baseScale = point[0];
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The 20 px screen threshold tells a drag from a tap; once it is passed, hasMoved
                // stays true until the up event.
                hasMoved = hasMoved || Math.hypot(
                        currentScreen.x - downPoint.x,
                        currentScreen.y - downPoint.y
                ) > 20;

                // Duration 0 applies the scale at once and keeps the content point first touched
                // under the down position.
                if (hasMoved)
                    zoomController.zoomTo(
                        scaleForDrag(currentScreen),
                        downFocus,
                        downPoint, 0);

                break;
            }
            case MotionEvent.ACTION_UP: {
                if(hasMoved) {
                    zoomController.zoomTo(
                            scaleForDrag(currentScreen),
                            downFocus,
                            downPoint, 0);
                } else {
                    float nearMax = zoomController.maxScale;
                    Matrix m = zoomController.currentMatrix;
                    m.getValues(point);
                    float current = point[0];
                    // The midpoint between 1 and maxScale decides the direction: with maxScale 2
                    // the cut is 1.5, so at scale 1 the tap zooms to 1.4 over 300 ms, while at 1.6
                    // it returns to 1, with the tapped point kept under the finger.
                    if (current < (nearMax + 1f) * .5f) {
                        zoomController.zoomTo(nearMax * 0.7f, focusPoint, currentScreen, 300);
                    } else {
                        zoomController.zoomTo(1f, focusPoint, currentScreen, 300);
                    }
                }
                // Cleared so the next double tap starts out as a tap.
                hasMoved = false;
                break;
            }
        }
        return true;
    }
}
