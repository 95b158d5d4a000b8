/*
 * A LinearLayout that caps its width and height at maxWidth and maxHeight from layout attributes.
 * It shrinks the parent's measure spec, keeping its mode, before the normal LinearLayout
 * measurement.
 */
package com.norlavia.android.alrevio.widget.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.attrs2.ThemeAttributeIds;

public final class BoundedLinearLayout extends LinearLayout {

    public final int maxWidth;
    public final int maxHeight;

    public BoundedLinearLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, ThemeAttributeIds.chipAttrs);

        // Indexes point into ThemeAttributeIds.chipAttrs, and a value of 0 means no limit on that
        // axis.
        maxWidth = attributesArray.getDimensionPixelSize(1, 0);
        maxHeight = attributesArray.getDimensionPixelSize(0, 0);

        attributesArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The spec only ever shrinks. An AT_MOST 1080 spec with maxWidth 600 becomes AT_MOST 600,
        // while a spec size of 0 or below the cap is left unchanged.
        int newWidthMeasureSpec = maxWidth > 0 && maxWidth < width
                ? MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec))
                : widthMeasureSpec;

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int newHeightMeasureSpec = maxHeight > 0 && maxHeight < height
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec))
                : heightMeasureSpec;

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

}
