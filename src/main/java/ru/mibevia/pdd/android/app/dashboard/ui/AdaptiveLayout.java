/*
 * Stacks its visible children from top to bottom and sizes each one from the pixel width and
 * height in its layout params, scaled to the viewport. onMeasure picks the viewport, which is the
 * real spec size or a preview size set beforehand. It then chooses between heights scaled to the
 * reference height and heights that grow with width, measures each child twice and sums the
 * heights. onLayout places the children using those measured heights. minWidth, referenceHeight
 * and maxChildWidth come from the AdaptiveLayout styleable attributes.
 */
package ru.mibevia.pdd.android.app.dashboard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ru.mibevia.pdd.android.app.R;

public class AdaptiveLayout extends ViewGroup {

    private int previewWidth = -1;
    private int previewHeight = -1;

    private final float aspectRatio;
    private final int minWidth;
    private final int referenceHeight;
    private int maxChildWidth;

    public AdaptiveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveLayout, 0, 0);

        minWidth = typedArray.getDimensionPixelOffset(2, 0);
        referenceHeight = typedArray.getDimensionPixelOffset(1, 0);
        maxChildWidth = typedArray.getDimensionPixelOffset(0, 0);

        typedArray.recycle();
        // Width-to-height ratio up to which the viewport counts as tall enough for constant
        // heights; for example 320/480 gives 0.667.
        aspectRatio = minWidth / (float) referenceHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewportWidth;
        int viewportHeight;

        if (isInEditMode() || previewWidth == -1 || previewHeight == -1) {
            viewportWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            viewportWidth = previewWidth;
            viewportHeight = previewHeight;
        }

        float viewportAspectRatio = viewportWidth / (float) viewportHeight;

        // Example with minWidth 320 and referenceHeight 480: a 360x640 viewport (ratio 0.56) keeps
        // constant heights, while 700x400 (ratio 1.75, height not above 480) grows heights with
        // width.
        boolean useConstantHeight = fitsAspectRatio(viewportAspectRatio) || exceedsReferenceHeight(viewportHeight);

        float fractionHeight = 0;
        int totalHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != View.GONE) {
                float finalWidth;
                float finalHeight;

                LayoutParams lp = child.getLayoutParams();
                float cellWidth = lp.width;
                float cellHeight = lp.height;
                // The layout params' width and height are used directly as pixel numbers here.
                float cellAspectRatio = cellWidth / cellHeight;

                float widthDiff = 0;
                // Widths between minWidth and maxChildWidth leave the cell width unchanged; above
                // the max the child is set to maxChildWidth, and at or below the min it is set to
                // the viewport width.
                if (viewportWidth >= maxChildWidth) {
                    widthDiff = maxChildWidth - cellWidth;
                } else if (viewportWidth <= minWidth) {
                    widthDiff = viewportWidth - cellWidth;
                }

                finalWidth = cellWidth + widthDiff;

                if (useConstantHeight) {
                    // For example, a 100px cell with reference height 480 in a 640-high viewport
                    // becomes 133.33 high.
                    finalHeight = cellHeight / (float) referenceHeight * viewportHeight;
                } else {
                    // Keeps the cell's shape: a 320x100 cell in a 700-wide viewport with a max of
                    // 600 gets widthDiff 280 and height 100 + 280/3.2 = 187.5.
                    finalHeight = cellHeight + widthDiff / cellAspectRatio;
                }

                // sync axis Y on variable heights
                fractionHeight += finalHeight - Math.floor(finalHeight);

                // first pass with an unspecified height to get the content height
                child.measure(
                        MeasureSpec.makeMeasureSpec((int) Math.floor(finalWidth), MeasureSpec.EXACTLY),
                        0);

                int measuredHeight = child.getMeasuredHeight();
                // Content taller than the planned height wins, so the second, exact pass does not
                // cut the child short.
                if (measuredHeight > finalHeight) {
                    finalHeight = measuredHeight;
                }

                child.measure(
                        MeasureSpec.makeMeasureSpec((int) Math.floor(finalWidth), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) Math.floor(finalHeight), MeasureSpec.EXACTLY));

                totalHeight += child.getMeasuredHeight();
            }
        }

        // The rounded sum of dropped fractions enlarges only the container; onLayout gives it to
        // no child, so it stays as space below the last one.
        totalHeight += Math.round(fractionHeight);

        setMeasuredDimension(viewportWidth, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out in order at full width. GONE children are skipped, so they take
        // no space.
        int currentTop = 0;
        int currentBottom = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            currentBottom += child.getMeasuredHeight();
            child.layout(0, currentTop, r - l, currentBottom);
            currentTop = currentBottom;
        }
    }

    /**
     * Takes effect at the next measure pass, since no layout is requested here; -1 for either
     * value, or edit mode, falls back to the measure spec.
     */
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setMaxChildWidth(int maxChildWidth) {
        this.maxChildWidth = maxChildWidth;
    }

    private boolean fitsAspectRatio(float viewportAspectRatio) {
        // Compares at two decimals after rounding, so 0.5625 (56) fits a 0.667 (67) ratio.
        return Math.round(viewportAspectRatio * 100) <= Math.round(aspectRatio * 100);
    }

    private boolean exceedsReferenceHeight(int viewportHeight) {
        return viewportHeight > referenceHeight;
    }

}
