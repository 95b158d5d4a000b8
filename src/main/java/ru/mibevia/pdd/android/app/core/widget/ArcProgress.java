/*
 * Draws a stroked arc gauge: setProgress and setMax keep progress within 0..max and redraw, and
 * onDraw paints a fixed 270-degree track, then a second arc over it whose sweep is the done share
 * of that track.
 */
package ru.mibevia.pdd.android.app.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress arc: a grey track of 270 degrees open at the bottom, with the done part drawn over
 * it in the accent colour, {@code progress} of {@code max}.
 */
public class ArcProgress extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so the arc starts at lower left (135) and
     * ends at lower right (135 + 270 = 405, that is 45), leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int max = 100;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF4CAF50);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setMax(int max) {
        // The floor of 1 keeps the division in onDraw away from zero, and progress is clamped
        // again so it never exceeds a lowered max.
        this.max = Math.max(1, max);
        this.progress = Math.min(progress, this.max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the round-capped stroke inside the padded area
        // instead of being clipped at the edges.
        float half = trackPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half,
                getHeight() - getPaddingBottom() - half);
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (progress > 0) {
            // SWEEP_ANGLE is a float, so the sweep keeps its fraction: 30 of 120 gives 270 * 30 /
            // 120 = 67.5 degrees.
            canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
        }
    }
}
