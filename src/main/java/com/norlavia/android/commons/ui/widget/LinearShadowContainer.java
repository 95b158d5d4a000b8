/*
 * Draws a fading shadow strip under one child of a vertical LinearLayout, but only before
 * Lollipop; on Lollipop and later it adds nothing. Attributes give the shadow height and,
 * optionally, the id of the child to shade. Attaching resolves that child. Each layout rebuilds
 * the gradient at the child's bottom edge, and dispatchDraw paints the strip after the children so
 * it lies over whatever sits below the target.
 */
package com.norlavia.android.commons.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norlavia.android.commons.R;

public class LinearShadowContainer extends LinearLayout {

    /**
     * Id from the elevator attribute, or -1 to shade the first child.
     */
    private int elevatorId;
    private float shadowRadius;
    private Paint shadowPaint;

    private View shadowTarget;
    private Integer shadowBottom;

    public LinearShadowContainer(Context context) {
        this(context, null);
    }

    public LinearShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // On Lollipop and later, shadowPaint stays null; it is never used there because
        // onAttachedToWindow leaves shadowTarget null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setDither(true);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LinearShadowContainer, 0, 0);
        if (ta != null) {
            float defElevation = 3f * getResources().getDisplayMetrics().density;
            float customElevation = ta.getDimension(R.styleable.LinearShadowContainer_elevation, defElevation);
            elevatorId = ta.getResourceId(R.styleable.LinearShadowContainer_elevator, -1);
            ta.recycle();

            // The strip is 1.5 times the elevation: the 3 dp default at density 2 is 6 px, which
            // gives a 9 px strip.
            shadowRadius = customElevation * 1.5f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shadowTarget = null;
        } else if (elevatorId == -1) {
            if (getChildCount() == 0) {
                // Without an elevator id the first child is the target, so an empty container
                // throws on attach.
                throw new IllegalStateException("No children (child-free)!");
            }
            shadowTarget = getChildAt(0);
        } else {
            // findViewById returns null when no descendant has the id, which leaves the shadow
            // off.
            shadowTarget = findViewById(elevatorId);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (shadowTarget != null) {

            if (shadowBottom == null
                    || shadowBottom != shadowTarget.getMeasuredHeight()) {

                shadowBottom = shadowTarget.getBottom();
                // The gradient runs from the target's bottom down by shadowRadius, darker at the
                // top, and CLAMP holds the edge colors outside that band.
                shadowPaint.setShader(new LinearGradient(0, shadowBottom, 0, shadowBottom + shadowRadius,
                        0x37000000, 0x03000000, Shader.TileMode.CLAMP));
            }

        } else {
            shadowBottom = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (shadowBottom != null) {
            // The strip spans the full width of this container, whatever the target's width.
            canvas.drawRect(0, shadowBottom, getWidth(), shadowBottom + shadowRadius, shadowPaint);
        }
    }
}
