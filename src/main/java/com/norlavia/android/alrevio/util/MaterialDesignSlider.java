/*
 * Turns a SeekBar into a discrete slider that draws its own track. The stock thumb is hidden, and
 * each step from 0 to getMax() gets a tick, with the thumb drawable drawn at the current progress.
 * A dot sits above step 0, and text sits above step 1, above the last step and above the current
 * step. The constructor fills final paints, drawables and labels from styled attributes. onDraw
 * runs the base drawing and then drawTicks, which reads those fields. onMeasure sizes the view
 * from the thumb drawable.
 */
package com.norlavia.android.alrevio.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import fonts.FontLoader;

import app.ui.attrs2.ThemeAttributeIds;

import ru.mibevia.pdd.android.app.R;

import dimens.DimensionUtils;

public class MaterialDesignSlider extends AppCompatSeekBar {
    public final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final int textSize;

    public final Drawable activeTickDrawable;
    public final Drawable inactiveTickDrawable;
    public final Drawable thumbDrawable;

    public final String startLabel;
    public final String endLabel;

    public MaterialDesignSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes 0 to 6 are positions in the ThemeAttributeIds.textAttrs array, and
        // R.attr.seekBarStyle supplies defaults for attributes not set in the layout.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ThemeAttributeIds.textAttrs, R.attr.seekBarStyle, 0);
        try {
            activeTickDrawable = typedArray.getDrawable(5);
            inactiveTickDrawable = typedArray.getDrawable(6);
            thumbDrawable = typedArray.getDrawable(1);

            int labelTextColor = typedArray.getColor(0, Color.GRAY);
            int valueTextColor = typedArray.getColor(4, Color.BLACK);

            // One 16dp size in pixels sets both paints' text size and the vertical offsets: labels
            // sit one textSize above the track centre and the dot sits 1.5 textSizes above it.
            textSize = DimensionUtils.dpToPx(getResources(), 16f);

            // Either label is null when its attribute is absent. drawTicks parses startLabel as an
            // integer whenever progress lands on a middle step, so it must then hold an integer
            // string.
            startLabel = typedArray.getString(3);
            endLabel = typedArray.getString(2);

            labelPaint.setTextSize(textSize);
            labelPaint.setColor(labelTextColor);
            labelPaint.setTypeface(FontLoader.load(R.font.roboto_regular, getContext()));

            valuePaint.setTextSize(textSize);
            valuePaint.setColor(valueTextColor);
            valuePaint.setTypeface(FontLoader.load(R.font.roboto_regular, getContext()));
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
    }

    public final void drawTicks(Canvas c) {
        // The stock thumb is made transparent on every draw, before the null checks, so it stays
        // hidden even when nothing else is drawn.
        getThumb().setAlpha(0);

        if (activeTickDrawable == null || inactiveTickDrawable == null || thumbDrawable == null) return;

        int maximum = getMax();
        // A max of 0 or 1 draws no ticks or labels.
        if (maximum <= 1) return;

        int tickWidth = activeTickDrawable.getIntrinsicWidth();
        int tickHeight = activeTickDrawable.getIntrinsicHeight();
        // A negative intrinsic size means the drawable has none, so the half-extent falls back to
        // 1px and the tick is 2x2. A 12px wide tick gets bounds -6 to 6.
        int tickDrawableHalfWidth = tickWidth >= 0 ? tickWidth / 2 : 1;
        int tickDrawableHalfHeight = tickHeight >= 0 ? tickHeight / 2 : 1;

        // Bounds are centred on the origin so each draw lands centred on the canvas position
        // reached by the loop's translations.
        activeTickDrawable.setBounds(
                -tickDrawableHalfWidth,
                -tickDrawableHalfHeight,
                tickDrawableHalfWidth,
                tickDrawableHalfHeight
        );

        inactiveTickDrawable.setBounds(
                -tickDrawableHalfWidth,
                -tickDrawableHalfHeight,
                tickDrawableHalfWidth,
                tickDrawableHalfHeight
        );

        thumbDrawable.setBounds(
                -thumbDrawable.getIntrinsicWidth() / 2,
                -thumbDrawable.getIntrinsicHeight() / 2,
                +thumbDrawable.getIntrinsicWidth() / 2,
                +thumbDrawable.getIntrinsicHeight() / 2
        );

        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // This is the span between the first and last thumb centres. For a width of 400, padding
        // of 16 on each side, a thumb offset of 0, a 24px thumb and max 4: 368 + 0 - 24 = 344,
        // giving a step of 86.
        int availableWidth = contentWidth + getThumbOffset() * 2 - thumbDrawable.getIntrinsicWidth();
        float stepWidth = (float) availableWidth / maximum;

        // The saved count lets restoreToCount undo every translate below in one call.
        int count = c.save();

        int paddingLeft = getPaddingLeft() - getThumbOffset();
        // The origin moves to the first step's centre horizontally and to mid height vertically.
        c.translate(+paddingLeft + thumbDrawable.getIntrinsicWidth() / 2, getHeight() / 2);

        // The loop runs max + 1 times, from 0 to max inclusive.
        for (int i = 0; i <= maximum; i++) {
            // Steps before the progress use the active tick, while the progress step and later
            // steps use the inactive one; the thumb is then drawn over the tick at the progress
            // step.
            if (i < getProgress()) {
                activeTickDrawable.draw(c);
            } else {
                inactiveTickDrawable.draw(c);
            }

            if (i == getProgress()) {
                thumbDrawable.draw(c);
            }

            TextPaint textPaint = i == getProgress() ? valuePaint : labelPaint;
            if (i == 0) {
                textPaint = getProgress() == 0 ? valuePaint : labelPaint;

                float pointRadius = DimensionUtils.dpToPx(getResources(), 2f);
                // The dot has a 2dp radius, and translating back restores the track baseline for
                // the later steps.
                float dh = textSize * 1.5f;

                c.translate(0, -dh);
                c.drawCircle(0f, 0f, pointRadius, textPaint);
                c.translate(0, +dh);
            } else if (i == 1) {
                textPaint = i == getProgress() ? valuePaint : labelPaint;

                drawLabel(c, textPaint, startLabel);
            } else if (i == maximum) {
                textPaint = i == getProgress() ? valuePaint : labelPaint;

                drawLabel(c, textPaint, endLabel);
            } else if (i == getProgress()) {
                textPaint = valuePaint;

                String value = String.valueOf(
                        Integer.parseInt(startLabel) + getProgress() - 1
                );
                drawLabel(c, textPaint, value);
            }

            // The float offset accumulates on the canvas, so no rounding builds up across steps.
            c.translate(stepWidth, 0);
        }
        c.restoreToCount(count);
    }

    /**
     * Centres the label horizontally on the current origin with its baseline one textSize above,
     * then moves back so the caller's origin is unchanged.
     */
    public final void drawLabel(@NonNull Canvas c, @NonNull TextPaint textPaint, String label) {
        c.translate(0f, -textSize);
        float textWidth = textPaint.measureText(label);
        c.drawText(label, -textWidth / 2, 0f, textPaint);
        c.translate(0f, +textSize);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTicks(canvas);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 200;
        int heightSum = DimensionUtils.dpToPx(getResources(), 30f) + (thumbDrawable != null ? thumbDrawable.getIntrinsicWidth() : 0);
        int height = heightSum;

        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            height = Math.min(heightSum, View.MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(
                width,
                height + getPaddingBottom() + getPaddingTop()
        );
    }
}
