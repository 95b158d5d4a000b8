/*
 * Stacks children vertically and stretches each from its layout-param width and height. onMeasure
 * takes the available size from the measure specs, or from the cached fields when both are set
 * outside the editor. It widens each child toward maxChildWidth or the available width, then grows
 * its height either in proportion to the available height or by the child's own aspect ratio. The
 * measured height is the sum of the children's heights.
 */
package ru.mibevia.pdd.core.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ru.mibevia.pdd.android.app.R;

/**
 * Подстраивается под высоту родителя, добавляя в ширину длинных детей и к высоте коротких.
 */
public class AdaptiveLayout extends ViewGroup {

    public final int minWidth;
    public final int minHeight;
    public final float aspectRatio;
    /**
     * Not final: setMaxChildWidth can change it, and the next measure pass uses the new value.
     */
    public int maxChildWidth;

    /*
     * Эти поля используются только на этапе измерения (onMeasure)
     */
    public int cachedWidth = -1;
    /**
     * Both start at -1, meaning unset; onMeasure uses them only when neither is -1.
     */
    public int cachedHeight = -1;

    public AdaptiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveLayout, 0, 0);
        // Indices into the AdaptiveLayout styleable: 2 fills minWidth, 1 fills minHeight and 0
        // fills maxChildWidth, each 0 px when the attribute is absent.
        minWidth = attributes.getDimensionPixelOffset(2, 0);
        minHeight = attributes.getDimensionPixelOffset(1, 0);
        maxChildWidth = attributes.getDimensionPixelOffset(0, 0);
        attributes.recycle();

        // With minHeight 0 the float division gives Infinity, or NaN when minWidth is also 0,
        // instead of throwing.
        aspectRatio = (float) minWidth / minHeight;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int bottom = top + child.getMeasuredHeight();
            // Children stack top to bottom and each spans the view's own width; GONE children are
            // skipped here.
            child.layout(0, top, r - l, bottom);
            top = bottom;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        if (isInEditMode() || cachedWidth == -1 || cachedHeight == -1) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            width = cachedWidth;
            height = cachedHeight;
        }

        // Both ratios are scaled by 100 and rounded, so they compare at two decimals. A 1080 x
        // 1920 view gives 56, and minWidth 300 with minHeight 400 gives 75, so largeWidth is true.
        int optWidth = Math.round(width / (float) height * 100f);
        int optHeight = Math.round(aspectRatio * 100f);
        boolean largeWidth = optWidth <= optHeight;
        boolean largeHeight = height > minHeight;

        int heightToApply = 0;
        float roundingError = 0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            int childWidth = child.getLayoutParams().width;
            int childHeight = child.getLayoutParams().height;
            float heightRatio = (float) childHeight / minHeight;
            float widthRatio = (float) childWidth / childHeight;

            // увеличиваем ширину
            float extraWidth;
            // Take maxChildWidth 600 and a 200 px child. Width 1080 gives extraWidth 400; a width
            // between minWidth and 600 gives 0; a width at or below minWidth gives width - 200.
            if (width >= maxChildWidth) {
                extraWidth = maxChildWidth - childWidth;
            } else if (width > minWidth) {
                extraWidth = 0;
            } else {
                extraWidth = width - childWidth;
            }
            float extendedWidth = childWidth + extraWidth;
            float extendedHeight;
            // With childHeight 100 and minHeight 400 on a 1920 px view, the first branch gives
            // 0.25 x 1920 = 480. Otherwise a 200 x 100 child widened by 400 keeps its 2:1 ratio:
            // 100 + 400 / 2 = 300.
            if (largeWidth || largeHeight) { // если широкий элемент или высокий элемент
                // увеличиваем высоту
                extendedHeight = heightRatio * height;
            } else {
                // увеличиваем высоту (если требуется)
                extendedHeight = childHeight + extraWidth / widthRatio;
            }

            // переносим еще что в ошибку округления от прошлой итерации
            roundingError = (float) (extendedHeight - Math.floor(extendedHeight) + roundingError);
            // The specs get floored sizes, so the fractions kept above are what was dropped; the
            // end adds their rounded sum back, e.g. two heights of 100.4 give 200 + round(0.8) =
            // 201.
            child.measure(
                    MeasureSpec.makeMeasureSpec((int) Math.floor(extendedWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            );
            // The unspecified-height pass lets the child report its natural height at the fixed
            // width; a taller natural height replaces the computed one before the exact second
            // pass.
            if (child.getMeasuredHeight() > extendedHeight) {
                extendedHeight = child.getMeasuredHeight();
            }
            child.measure(
                    MeasureSpec.makeMeasureSpec((int) Math.floor(extendedWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) Math.floor(extendedHeight), MeasureSpec.EXACTLY)
            );
            heightToApply += child.getMeasuredHeight();
        }
        heightToApply += Math.round(roundingError);
        setMeasuredDimension(width, heightToApply);
    }

    public void setMaxChildWidth(int maxChildWidth) {
        this.maxChildWidth = maxChildWidth;
    }
}
