/*
 * Shows a Fresco image fitted to the view and lets a zoom controller move it. Each layout pass
 * copies the padded view area and the image bounds into the controller's two rects. Drawing wraps
 * the normal draw in the controller's current matrix. Each touch goes first to the tap detector,
 * then to the controller, then to the default handling. The controller can be swapped at any time;
 * with none set, the view draws and handles touches as a plain drawee view.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeView;

/**
 * A drawee view whose image can be zoomed and panned: touches go to its zoom controller, the
 * controller's matrix is applied when drawing, and taps go to the tap listener.
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy> {

    /**
     * Null until set; every use below checks for that.
     */
    private ZoomTransformController zoomableController;
    private final GestureDetector tapGestureDetector;
    private GestureDetector.SimpleOnGestureListener tapListener;

    public ZoomableDraweeView(Context context) {
        super(context);
        setHierarchy(new GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build());
        // Forwards taps to tapListener, which is read when each event arrives, so it can be set or
        // changed later; with no listener, each callback reports the event unhandled.
        this.tapGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapListener != null && tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return tapListener != null && tapListener.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return tapListener != null && tapListener.onDoubleTapEvent(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onLongPress(e);
                }
            }
        });
    }

    public ZoomTransformController getZoomableController() {
        return this.zoomableController;
    }

    public void setZoomableController(ZoomTransformController controller) {
        this.zoomableController = controller;
        // Fills the new controller's rects now instead of waiting for the next layout.
        updateBounds();
    }

    public void setIsLongpressEnabled(boolean enabled) {
        this.tapGestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener listener) {
        this.tapListener = listener;
    }

    /** The tag this view's log lines go under. */
    public String getLogTag() {
        return "ZoomableDraweeView";
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBounds();
    }

    /** The image and the view both span the view's padded area until the image reports its size. */
    private void updateBounds() {
        ZoomTransformController controller = this.zoomableController;
        if (controller == null) {
            return;
        }
        RectF view = controller.viewRect;
        // With a 1080x1920 view and 16px padding on every side, the view rect is 16,16,1064,1904.
        view.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        RectF image = controller.contentRect;
        getHierarchy().getActualImageBounds(image);
        // Before the image has bounds, the content rect takes the view rect, so it is never left
        // empty.
        if (image.isEmpty()) {
            image.set(view);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the zoom matrix from carrying over into later drawing on the
        // same canvas.
        int saveCount = canvas.save();
        if (this.zoomableController != null) {
            canvas.concat(this.zoomableController.currentMatrix);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps come first: an event the detector reports handled never reaches the zoom
        // controller.
        if (this.tapGestureDetector.onTouchEvent(event)) {
            return true;
        }
        ZoomTransformController controller = this.zoomableController;
        if (controller != null && controller.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
