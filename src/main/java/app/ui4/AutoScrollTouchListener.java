/*
 * Turns touches near a view's edges into scroll velocities for the d2_2 view. On down and move
 * events, onTouch computes per-axis velocities with computeScrollDelta and stores them in
 * scrollState. If nothing is running and canScrollInDirection finds vertical room, it starts
 * scrollRunnable: after the tap timeout the first time in a gesture, and immediately after that.
 * Up and cancel call runAnimationStep. onTouch always returns false, so the view still receives
 * every event.
 */
package app.ui4;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.d2_2;



import common2.IndexedRunnable;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public boolean animationPending;
    public final float[] maxVelocity;
    public final float[] relativeMaxVelocity;
    public final float[] relativeVelocityDelta;
    public IndexedRunnable scrollRunnable;
    public final d2_2 listView;
    public final d2_2 scrollView;
    public final float[] velocityDelta;
    public final float[] absoluteMaxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final int edgeLeft = 1;
    public final int edgeRight = TAP_TIMEOUT;
    public boolean edgeReached = false;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final ScrollState scrollState = new ScrollState();
    public boolean scrolling = false;
    public boolean tracking = false;
    public boolean enabled;

    public AutoScrollTouchListener(d2_2 listView) {
        ScrollState state = this.scrollState;
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.deltaTime = 0L;
        float[] fArr = new float[2];
        this.relativeMaxVelocity = fArr;
        float[] fArr2 = {Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxVelocity = fArr2;
        float[] fArr3 = new float[2];
        this.relativeVelocityDelta = fArr3;
        this.velocityDelta = new float[2];
        this.listView = listView;
        // Speeds are scaled by density, rounded to whole pixels, then divided by 1000. At density
        // 2, 1575 gives 3150 and an absoluteMaxVelocity of 3.15, while 315 gives 630 and a
        // velocityDelta of 0.63.
        float f10 = Resources.getSystem().getDisplayMetrics().density;
        float f11 = (int) ((1575.0f * f10) + 0.5f);
        float f12 = f11 / 1000.0f;
        float[] fArr4 = this.absoluteMaxVelocity;
        fArr4[0] = f12;
        fArr4[1] = f12;
        float f13 = (int) ((315.0f * f10) + 0.5f);
        float f14 = f13 / 1000.0f;
        float[] fArr5 = this.velocityDelta;
        fArr5[0] = f14;
        fArr5[1] = f14;
        fArr2[0] = Float.MAX_VALUE;
        fArr2[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the view size on each axis and has no cap, since maxVelocity
        // stays at Float.MAX_VALUE.
        fArr[0] = 0.2f;
        fArr[1] = 0.2f;
        fArr3[0] = 0.001f;
        fArr3[1] = 0.001f;
        state.rampUpDuration = 500;
        state.rampDownDuration = 500;
        this.scrollView = listView;
    }

    public static float clamp(float f10, float f11, float f12) {
        return f10 > f12 ? f12 : f10 < f11 ? f11 : f10;
    }

    /**
     * Returns a signed velocity for one axis (0 is x, 1 is y), positive near the high edge. Worked
     * example with height 1000, list height 1000, y 950 and density 2: the zone is 200, the high
     * strength is 1 - 50/200 = 0.75 and the low strength is 0. The accelerate curve gives 0.5625,
     * and the amount of 0.5625 is clamped up to 0.63.
     */
    public final float computeScrollDelta(float pos, float range, float vsize, int direction) {
        float edgeOffset = clamp(range * this.relativeMaxVelocity[direction], 0.0F, this.maxVelocity[direction]);
        float lowOffset = computeEdgeOffset(pos, edgeOffset);
        float highOffset = computeEdgeOffset(range - pos, edgeOffset);
        float delta = highOffset - lowOffset;
        float value;
        if (delta < 0.0F) {
            value = clamp(-this.interpolator.getInterpolation(-delta), -1.0F, 1.0F);
        } else if (!(delta > 0.0F)) {
            value = 0.0F;
        } else {
            value = clamp(this.interpolator.getInterpolation(delta), -1.0F, 1.0F);
        }
        if (value == 0.0F) {
            return 0.0F;
        }
        float speed = this.velocityDelta[direction];
        float oMax = this.absoluteMaxVelocity[direction];
        float scrollAmount = this.relativeVelocityDelta[direction] * vsize;
        return value > 0.0F ? clamp(value * scrollAmount, speed, oMax) : -clamp((-value) * scrollAmount, speed, oMax);
    }

    /**
     * With edgeLeft 1, strength falls linearly from 1 at the edge to 0 at range inside it. A
     * negative position, meaning outside the view, gives 1 only while edgeReached is set, and 0
     * otherwise. A zone of range 0 gives no strength.
     */
    public final float computeEdgeOffset(float pos, float range) {
        if (range == 0.0F) {
            return 0.0F;
        }
        int i10 = this.edgeLeft;
        if (i10 != 0 && i10 != 1) {
            return (i10 != 2 || pos >= 0.0F) ? 0.0F : pos / (-range);
        }
        if (pos >= range) {
            return 0.0F;
        }
        return pos >= 0.0F ? 1.0f - (pos / range) : (!this.edgeReached || i10 != 1) ? 0.0F : 1.0f;
    }

    /**
     * If animationPending is still set, this only clears edgeReached so the next touch can start
     * again. Otherwise it clamps the elapsed time to [0, rampDownDuration] (300 ms of 500 stays
     * 300) and records the current ramp value and time as the start of the ramp-down.
     */
    public final void runAnimationStep() {
        if (this.animationPending) {
            this.edgeReached = false;
            return;
        }
        long time = AnimationUtils.currentAnimationTimeMillis();
        ScrollState state = this.scrollState;
        int t10 = (int) (time - state.startTime);
        int i10 = state.rampDownDuration;
        if (t10 > i10) {
            t10 = i10;
        } else if (t10 < 0) {
            t10 = 0;
        }
        state.effectiveRampDown = t10;
        state.stopValue = state.valueAt(time);
        state.stopTime = time;
    }

    /**
     * Only the sign of velocityY matters; a zero velocity gives 0/0 = NaN, which casts to int 0
     * and returns false.
     */
    public final boolean canScrollInDirection() {
        ScrollState state = this.scrollState;
        float dy = state.velocityY;
        int yDirection = (int) (dy / Math.abs(dy));
        Math.abs(state.velocityX);
        if (yDirection == 0) {
            return false;
        }
        d2_2 view = this.scrollView;
        int count = view.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = view.getChildCount();
        int firstItem = view.getFirstVisiblePosition();
        if (yDirection > 0) {
            // Moving down has room if items lie past the last visible child, or if that child's
            // bottom extends below the view's height.
            return firstItem + childCount < count || view.getChildAt(childCount + (-1)).getBottom() > view.getHeight();
        }
        if (yDirection < 0) {
            // Moving up has room if the first visible item is not position 0, or if the first
            // child is clipped above the top.
            return firstItem > 0 || view.getChildAt(0).getTop() < 0;
        }
        return false;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        // Action codes are 0 for down, 1 for up, 2 for move and 3 for cancel.
        int action = event.getActionMasked();
        switch (action) {
            case 0:
                // A down resets scrolling, so the next start waits for the tap timeout.
                this.tracking = true;
                this.scrolling = false;
                break;
            case 1:
            case 3:
                runAnimationStep();
                return false;
            case 2:
                break;
            default:
                return false;
        }
        float deltaX = computeScrollDelta(event.getX(), view.getWidth(), this.listView.getWidth(), 0);
        float deltaY = computeScrollDelta(event.getY(), view.getHeight(), this.listView.getHeight(), 1);
        ScrollState state = this.scrollState;
        state.velocityX = deltaX;
        state.velocityY = deltaY;
        // While edgeReached is set, further events only refresh the velocities in scrollState.
        if (!this.edgeReached && canScrollInDirection()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new IndexedRunnable(3, this);
            }
            this.edgeReached = true;
            this.animationPending = true;
            // edgeRight holds the tap timeout and is used here as the start delay.
            if (!this.scrolling && this.edgeRight > 0) {
                d2_2 target = this.listView;
                IndexedRunnable runnable = this.scrollRunnable;
                target.postOnAnimationDelayed(runnable, this.edgeRight);
            } else {
                this.scrollRunnable.run();
            }
            this.scrolling = true;
        }
        return false;
    }
}
