/*
 * Nested scroll view whose measured height is capped at maxHeight, whatever height constraint the
 * parent passes in.
 */
package com.norlavia.android.survey.ui.voc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class MaxHeightNestedScrollView extends NestedScrollView {
    public int maxHeight;

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST. With maxHeight 300, a parent allowing 800
        // still gets at most 300; the default 0 allows no height until setMaxHeight runs.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE));
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
