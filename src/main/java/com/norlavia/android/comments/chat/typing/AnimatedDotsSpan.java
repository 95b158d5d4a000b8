/*
 * Places the animated dots inline in text and keeps them moving with a self-reposting Runnable.
 * Each tick calls nextFrame, which notifies the host to redraw, and getDrawable then returns the
 * new current frame for getSize and draw. The Handler is bound to the Looper of the thread that
 * constructs the span, and the ticks run there.
 */
package com.norlavia.android.comments.chat.typing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

public class AnimatedDotsSpan extends DynamicDrawableSpan {

    private final Handler mHandler = new Handler();
    private final AnimatedDotsDrawable drawable;
    /**
     * Re-posts itself every 40 ms until pause or start removes it.
     */
    private final Runnable nextFrameAnimator = new Runnable() {
        @Override
        public void run() {
            drawable.nextFrame();
            mHandler.postDelayed(this, drawable.getFrameDuration());
        }
    };

    public AnimatedDotsSpan(AnimatedDotsDrawable drawable) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.drawable = drawable;
    }

    public void pause() {
        mHandler.removeCallbacks(nextFrameAnimator);
    }

    public void start() {
        // Removing first keeps a single loop alive when start is called repeatedly; two loops
        // would step frames twice as fast.
        mHandler.removeCallbacks(nextFrameAnimator);
        mHandler.post(nextFrameAnimator);
    }

    @Override
    public Drawable getDrawable() {
        return drawable.getDrawable();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            // Sets the line's ascent to the drawable's height so the line is tall enough, e.g. a
            // 10-unit-tall box sets ascent and top to -10. The returned right edge equals the
            // width when the bounds start at 0, as in ToolbarTypingWidget.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Puts the drawable's bottom on the line bottom. Because the constructor fixes baseline
        // alignment, it is then lifted by the font descent so it rests on the baseline.
        int transY = bottom - b.getBounds().bottom;

        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
