/*
 * Image view that dims itself and stops taking clicks when it is active with a zero count.
 * Otherwise it draws a red circular badge in its upper area with white count text. The badge is
 * drawn only while active and shouldDrawCounter are both true. Counts 1–9 show the digit. Larger
 * counts get a second overlapping circle and the text "9+".
 */
package com.norlavia.android.dictionary.bulls.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlavia.android.common.util.DensityUtils;

public class CounterDrawer extends AppCompatImageView {

    private int count;
    private boolean shouldDrawCounter = true;

    private boolean active;

    public CounterDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The dimmed state is decided only on layout passes. For example, active with count 0
        // gives image alpha 48 out of 255 and disables clicks.
        if (count == 0 && active) {
            setOpacity(48);
            setClickable(false);
        } else {
            setOpacity(255);
            setClickable(true);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // An inactive view restores full opacity on every draw and skips the badge, overriding any
        // dimming set during layout.
        if (!active) {
            setOpacity(255);
            return;
        }
        if (!shouldDrawCounter) {
            return;
        }

        final Paint circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setAntiAlias(true);

        final Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.textSizeToPx(getResources(), 10.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The radius is 8dp, and the circle centre sits at x 32dp, y 8dp + 8dp = 16dp. The text
        // baseline at 12dp + 8dp = 20dp, 4dp below the centre, roughly centres the 10sp text
        // vertically.
        final int radius = DensityUtils.dpToPx(8.0F);
        // Zero or negative counts draw no badge.
        if (count > 0 && count <= 9) {
            drawBadge(canvas, circlePaint, textPaint, radius);
        } else if (count > 9) {
            drawLargeBadge(canvas, circlePaint, textPaint, radius);
        }
    }

    public void setShouldDrawCounter(boolean shouldDrawCounter) {
        this.shouldDrawCounter = shouldDrawCounter;
    }

    private void setOpacity(int alpha) {
        // setImageAlpha only exists from API 16. Older devices fall back to
        // ImageView.setAlpha(int), which takes the same 0–255 range.
        if (android.os.Build.VERSION.SDK_INT < 16) {
            setAlpha(alpha);
        } else {
            setImageAlpha(alpha);
        }
    }

    private void drawBadge(Canvas canvas, Paint circlePaint, Paint textPaint, int radius) {
        canvas.drawCircle(DensityUtils.dpToPx(32.0F), radius + DensityUtils.dpToPx(8.0F), radius, circlePaint);
        canvas.drawText(formatCount(), DensityUtils.dpToPx(32.0F), DensityUtils.dpToPx(12.0F) + radius, textPaint);
    }

    private void drawLargeBadge(Canvas canvas, Paint circlePaint, Paint textPaint, int radius) {
        // The extra circle is centred 2dp to the left, at 30dp. Together the two circles span
        // 22dp–40dp instead of 24dp–40dp.
        canvas.drawCircle(DensityUtils.dpToPx(30.0F), radius + DensityUtils.dpToPx(8.0F), radius, circlePaint);
        drawBadge(canvas, circlePaint, textPaint, radius);// overlapping circle widens the badge
    }

    /**
     * Any count outside 1..9 yields "9+". The text is only drawn for positive counts.
     */
    private String formatCount() {
        if (count > 0 && count <= 9) {
            return String.valueOf(count);
        }
        return "9+";
    }

}
