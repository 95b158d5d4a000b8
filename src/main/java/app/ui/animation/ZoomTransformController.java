/*
 * Holds the zoom and pan of a view as currentMatrix and updates it from up to two touch pointers
 * or from zoomTo, either at once or through one reused ValueAnimator. Every update is clamped:
 * scale stays between 1 and maxScale, and computeTranslationDelta corrects the translation against
 * contentRect. The shared viewState pairs a GestureTracker in its first slot with this controller
 * in its second, which is how the move branch of onTouchEvent reaches the controller. After a
 * change, invalidateTransform recomputes displayRect and redraws the listener's view. Scratch
 * arrays and rects are reused across calls, so methods are not re-entrant.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import io.sentry.internal.debugmeta.c_2;
import logging.Logger;
import lottie.cache.DecorationSpec;

public class ZoomTransformController implements TransformListener {
    /**
     * first must hold a GestureTracker, since every touch path casts it; the constructor stores
     * this controller in second.
     */
    public final c_2 viewState;

    /**
     * Optional; when set and touch is active, invalidateTransform logs and invalidates its view,
     * which must be a ZoomableDraweeView.
     */
    public DecorationSpec listener = null;

    /**
     * While false, onTouchEvent returns false without reading state and invalidateTransform skips
     * the redraw; reset sets it false.
     */
    public boolean isTouchActive = false;
    public boolean isAnimating;               // true while the animator is running
    /**
     * Upper bound used by clampScale; the lower bound is fixed at 1.
     */
    public float maxScale = 2.0f;

    /**
     * contentRect is the limit the mapped view rect is corrected against, viewRect holds the
     * untransformed bounds, and displayRect holds viewRect mapped through currentMatrix.
     */
    public final RectF contentRect = new RectF();
    public final RectF viewRect = new RectF();
    public final RectF displayRect = new RectF();

    // Matrices
    public final Matrix startMatrix = new Matrix();
    /**
     * Each touch move rebuilds currentMatrix from startMatrix rather than adding to the previous
     * frame.
     */
    public final Matrix currentMatrix = new Matrix();
    // Animation matrices
    public final Matrix animTargetMatrix;
    /**
     * Written by reset and by an instant zoomTo.
     */
    public final Matrix resetMatrix;

    // Animation
    public final ValueAnimator animator;

    // Scratch arrays
    public final float[] startValues, endValues, scratchValues;
    /**
     * Shared scratch: isAtIdentity, clampScale and zoomTo all overwrite matrixValues, so no value
     * in it survives a call to any of them.
     */
    public final float[] matrixValues = new float[9];
    public final RectF scratchRect = new RectF();
    public final Matrix inverseMatrix = new Matrix();

    static {
        new RectF(0.0F, 0.0F, 1.0F, 1.0F);
    }

    /**
     * Acts only while isAnimating. cancel() runs before the listeners are removed, so the
     * registered listeners still get their cancel and end callbacks. Removing them stops the next
     * zoomTo from stacking a second set.
     */
    public final void cancelAnimation() {
        if(!isAnimating) return;

        ValueAnimator a = animator;
        a.cancel();
        a.removeAllUpdateListeners();
        a.removeAllListeners();
    }

    public ZoomTransformController(c_2 state) {
        viewState = state;
        // Links back so code holding the shared viewState can reach this controller through its
        // second slot.
        state.second = this;
        startValues    = new float[9];
        endValues      = new float[9];
        scratchValues  = new float[9];
        animTargetMatrix = new Matrix();
        resetMatrix      = new Matrix();
        // One animator from 0 to 1 with a decelerating curve, reused by every animated zoomTo;
        // only its duration and listeners change.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new DecelerateInterpolator());
    }

    public final boolean isAtIdentity() {
        // Never reports identity during an animation. Otherwise each entry must lie within 0.001
        // of the identity, so a scale of 1.0005 passes but a 0.01 translation does not.
        if(isAnimating) return false;

        Matrix m = currentMatrix;
        float[] values = matrixValues;
        m.getValues(values);

        // Subtract the identity diagonal; every value then has to be close to zero.
        values[0] -= 1.0f;
        values[4] -= 1.0f;
        values[8] -= 1.0f;

        for (int i = 0; i < values.length; i++) {
            if (Math.abs(values[i]) > 0.001f) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the shift along one axis for the span contentLeft..contentRight against the limits
     * viewDimLeft..viewDimRight around viewDimCenter; clampTranslation passes the mapped view rect
     * as the span, contentRect as the limits and the view's centre.
     */
    public static float computeTranslationDelta(
        final float contentLeft,
        final float contentRight,
        final float viewDimLeft,
        final float viewDimRight,
        final float viewDimCenter
    ) {
        float contentW = contentRight - contentLeft;
        float viewDim  = viewDimRight  - viewDimLeft;
        float center = viewDimCenter;
        float maxTranslation = Math.min(viewDimCenter - viewDimLeft, viewDimRight - viewDimCenter);

        // A span narrower than twice the smaller distance from center to a limit is centred on
        // center: with limits 0..100, center 50 and span 10..50, maxTranslation is 50 and the
        // result is 50 - 30 = 20, moving the span to 30..70.
        if (contentW < maxTranslation * 2f) {
            // Center the content
            float contentCenter = (contentLeft + contentRight) / 2f;
            return center - contentCenter;
        } else if (contentW < viewDim) {
            // A span that fits inside the limits but not around center is aligned to the limit on
            // center's side: limits 0..100, center 20 and span 30..90 give maxTranslation 20 and
            // width 60 under 100, and since 20 < 50 the result is 0 - 30 = -30.
            float viewDimCenter2 = (viewDimLeft + viewDimRight) / 2f;
            return center < viewDimCenter2
                    ? viewDimLeft - contentLeft
                    : viewDimRight - contentRight;
        } else {
            // Clamp to keep filling the view
            if (contentLeft > viewDimLeft) {
                // A span at least as wide as the limits only has its gap closed: span 20..220
                // against 0..100 gives -20, and a span covering both limits gives 0.
                return viewDimLeft - contentLeft;
            } else if (contentRight < viewDimRight) {
                return viewDimRight - contentRight;
            }
        }
        return 0f;
    }

    public final boolean clampScale(Matrix matrix, float focusX, float focusY) {
        float[] values = matrixValues;
        matrix.getValues(values);
        // Only MSCALE_X is read, so the matrix must carry equal scale on both axes, as every
        // postScale here applies. With maxScale 2, a scale of 2.5 gives a factor of 0.8 and a
        // scale of 0.5 gives a factor of 2, each applied about the focus.
        float s = values[0];  // Matrix.MSCALE_X
        float clamped = Math.min(Math.max(1f, s), maxScale);
        if (clamped != s) {
            float factor = clamped / s;
            matrix.postScale(factor, factor, focusX, focusY);
            return true;
        }
        return false;
    }

    /**
     * Translates the matrix so that the mapped view bounds are positioned against the content bounds.
     *
     * @param matrix The matrix to adjust
     * @return true if the matrix was modified
     */
    public final boolean clampTranslation(Matrix matrix) {
        RectF rect = scratchRect;
        RectF viewRect = this.viewRect;
        rect.set(viewRect);
        matrix.mapRect(rect);

        // Each axis is corrected on its own, and both deltas are applied in one postTranslate.
        float dx = computeTranslationDelta(rect.left, rect.right, contentRect.left, contentRect.right, viewRect.centerX());
        float dy = computeTranslationDelta(rect.top, rect.bottom, contentRect.top, contentRect.bottom, viewRect.centerY());

        if (dx != 0 || dy != 0) {
            matrix.postTranslate(dx, dy);
            return true;
        }
        return false;
    }

    /**
     * @return true if the event was handled (so the container can consume it)
     */
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the container keep the event while touch handling is off.
        if(!isTouchActive) return false;

        GestureTracker state = (GestureTracker) viewState.first;
        float[] currentY = state.touchY;
        float[] currentX = state.touchX;
        int[] pointerIds = state.pointerIds;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                int count = event.getPointerCount();
                event.getActionMasked();
                if(state.isActive) {
                    state.isActive = false;
                }
                // Every pointer change rebuilds up to two slots from scratch, writing positions
                // into both the start and current arrays so the gesture's baseline becomes the new
                // finger layout.
                state.pointerCount = 0;
                for (int i = 0; i < 2; i++) {
                    count = event.getPointerCount();
                    int action = event.getActionMasked();
                    int index = event.getActionIndex();

                    // A pointer going up is skipped, the following one takes its slot
                    int otherIndex = -1;
                    // Example: with two fingers down, ACTION_POINTER_UP for index 0 puts index 1
                    // in slot 0, and slot 1 finds no index 2 and gets id -1, so one pointer is
                    // tracked. A final ACTION_UP fills no slot, so no gesture starts. With more
                    // fingers, only the two lowest remaining indices are kept.
                    if (i < index || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_POINTER_UP))
                        otherIndex = i;
                    else if (i + 1 < count)
                        otherIndex = i + 1;

                    if (otherIndex == -1 || otherIndex >= count) {
                        pointerIds[i] = -1;
                    } else {
                        pointerIds[i] = event.getPointerId(otherIndex);
                        currentX[i] = state.startX[i] = event.getX(otherIndex);
                        currentY[i] = state.startY[i] = event.getY(otherIndex);
                        state.pointerCount++;
                    }
                }

                if (state.pointerCount > 0)
                    state.startGesture();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel ends the gesture without recording any pointer.
                if (state.isActive)
                    state.isActive = false;
                state.endGesture();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                for (int i = 0; i < 2; i++) {
                    // Positions are looked up by pointer id because indices shift as fingers come
                    // and go; a slot whose id is not found keeps its last position.
                    int index = event.findPointerIndex(pointerIds[i]);
                    if (index != -1) {
                        currentX[i] = event.getX(index);
                        currentY[i] = event.getY(index);
                    }
                }

                // An inactive gesture is started here as soon as a pointer is tracked; if it is
                // still inactive, the move only updates positions.
                if (!state.isActive && state.pointerCount > 0)
                    state.startGesture();

                if (!state.isActive) {
                    return true;
                }

                c_2 owner = state.owner;
                if (owner != null) {
                    ZoomTransformController controller = (ZoomTransformController) owner.second;
                    // While an animation runs the transform is left alone, although positions were
                    // still updated above.
                    if (controller != null && !controller.isAnimating) {
                        // Apply the drag transform: scale by distance change + translate
                        Matrix m = controller.currentMatrix;
                        c_2 vs = controller.viewState;

                        // Starting from startMatrix means scale and translation are measured from
                        // the gesture's start on every move.
                        m.set(controller.startMatrix);

                        // post scale
                        float scaleFactor = 1;
                        int pointerCount = ((GestureTracker) vs.first).pointerCount;
                        if(pointerCount >= 2) {
                            GestureTracker s = (GestureTracker) vs.first;

                            float[] gx = s.touchX;
                            float[] gy = s.touchY;
                            float[] sx = s.startX;
                            float[] sy = s.startY;
                            float d1 = (float) Math.hypot(
                                    sx[1] - sx[0],
                                    sy[1] - sy[0]
                            );
                            float d2 = (float) Math.hypot(
                                    gx[1] - gx[0],
                                    gy[1] - gy[0]
                            );
                            // Ratio of current to starting finger distance: fingers that started
                            // 100 px apart and are now 150 apart give 1.5, applied about the
                            // starting centroid. With one pointer the factor stays 1.
                            scaleFactor = d2 / d1;
                        }

                        GestureTracker s = (GestureTracker) vs.first;
                        m.postScale(
                                scaleFactor, scaleFactor,
                                GestureTracker.average(s.startX, s.pointerCount),
                                GestureTracker.average(s.startY, s.pointerCount)
                        );

                        GestureTracker s2 = (GestureTracker) vs.first;
                        float focusX = GestureTracker.average(s2.startX, s2.pointerCount);
                        GestureTracker s3 = (GestureTracker) vs.first;
                        // Example: a start scale of 1.6 and a pinch of 1.5 make 2.4; with maxScale
                        // 2, clampScale scales back by 2/2.4 about the start centroid and reports
                        // a change.
                        boolean modified = controller.clampScale(
                                m,
                                focusX,
                                GestureTracker.average(s3.startY, s3.pointerCount)
                        );

                        // post translate
                        float dx = GestureTracker.average(s3.touchX, s3.pointerCount) - GestureTracker.average(s3.startX, s3.pointerCount);
                        float dy = GestureTracker.average(s3.touchY, s3.pointerCount) - GestureTracker.average(s3.startY, s3.pointerCount);
                        m.postTranslate(dx, dy);

                        // The non-short-circuit | makes clampTranslation run even when the scale
                        // was already clamped.
                        modified = controller.clampTranslation(m) | modified;

                        controller.invalidateTransform();
                        // The redraw above happens either way; only after a clamp does the
                        // tracker's restartGesture run.
                        if (modified) {
                            ((GestureTracker) vs.first).restartGesture();
                            return true;
                        }
                    }
                    return true;
                }
                return true;
            }
        }
        return true;
    }

    public final void invalidateTransform() {
        // displayRect is always refreshed, but logging and the redraw need both a listener and
        // active touch; reset therefore updates displayRect without a redraw, because it clears
        // isTouchActive first.
        RectF out = displayRect;
        RectF rect = viewRect;
        Matrix m = currentMatrix;
        m.mapRect(out, rect);
        DecorationSpec spec = listener;
        if (spec != null && isTouchActive) {
            ZoomableDraweeView view = (ZoomableDraweeView) spec.view;
            Logger.debug(view.getLogTag(), "onTransformChanged: view %x, transform: %s",
                    view.hashCode(), m);
            view.invalidate();
        }
    }

    // --- Lifecycle ---

    public final void reset() {
        // Touch is disabled and any animation cancelled before the matrices return to identity and
        // the tracker's gesture ends, so the next touch starts from a clean baseline.
        isTouchActive = false;
        cancelAnimation();
        resetMatrix.reset();
        animTargetMatrix.reset();
        ((GestureTracker) viewState.first).endGesture();
        startMatrix.reset();
        currentMatrix.reset();
        invalidateTransform();
    }

    /**
     * Moves the view to a new zoom level so that the focus point lands on the given window point.
     *
     * @param scale      target scale factor
     * @param focusPoint focus point, normalized within the view bounds (0..1)
     * @param windowPoint target point in screen coordinates, where the focus should be aligned.
     * @param durationMs animation duration in milliseconds (0 or less to set instantly)
     */
    public final void zoomTo(float scale, PointF focusPoint, PointF windowPoint, long durationMs) {
        // focusPos aliases matrixValues, the shared scratch array.
        float[] focusPos = this.matrixValues;
        focusPos[0] = focusPoint.x;
        focusPos[1] = focusPoint.y;

        // Map normalized (0-1) to view coordinates
        RectF rect = this.viewRect;
        // Example: viewRect 0..1000 by 0..800 with focus (0.5, 0.5) gives (500, 400).
        focusPos[0] = rect.left + rect.width() * focusPos[0];
        focusPos[1] = rect.top + rect.height() * focusPos[1];

        float finalX = windowPoint.x;
        float finalY = windowPoint.y;

        float pivotX = finalX;
        float pivotY = finalY;

        // The pivot is copied into locals because clampScale overwrites matrixValues; the
        // arguments at the clampScale call are read before it runs.
        float pivotScaleX = focusPos[0];
        float pivotScaleY = focusPos[1];

        // Scaling about the pivot keeps it fixed, and this translation then carries it onto
        // windowPoint: pivot (500, 400) to window (300, 200) adds (-200, -200), unless
        // clampTranslation shifts it back.
        float translateX = pivotX - pivotScaleX;
        float translateY = pivotY - pivotScaleY;

        // Find the target transform
        Matrix target = this.animTargetMatrix;
        target.setScale(scale, scale, pivotScaleX, pivotScaleY);
        clampScale(target, focusPos[0], focusPos[1]);
        target.postTranslate(translateX, translateY);
        clampTranslation(target);

        // On the instant path the target replaces both resetMatrix and currentMatrix, the view is
        // redrawn and the tracker's gesture is restarted.
        if (durationMs <= 0) {
            // Instant - no animation, apply matrix directly
            cancelAnimation();
            this.resetMatrix.set(target);
            this.currentMatrix.set(target);
            invalidateTransform();
            ((GestureTracker) viewState.first).restartGesture();
            return;
        }

        cancelAnimation();

        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be greater than zero!");
        }
        if(this.isAnimating) throw new IllegalStateException("isAnimating() should be false");
        // Set before start, so isAtIdentity reports false and touch moves leave the matrix alone
        // during the animation.
        isAnimating = true;

        ValueAnimator a = this.animator;
        a.setDuration(durationMs);

        this.currentMatrix.getValues(this.startValues);
        target.getValues(this.endValues);

        // Fresh listeners are added on each call, and cancelAnimation removes them, so only this
        // animation's listeners stay attached.
        a.addUpdateListener(new AnimationUpdateListener(0, this));
        a.addListener(new androidx.appcompat.widget.d_2(1, this));

        a.start();
    }
}
