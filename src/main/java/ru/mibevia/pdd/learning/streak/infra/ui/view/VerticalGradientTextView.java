package ru.mibevia.pdd.learning.streak.infra.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text view whose text is painted with a vertical gradient, from the start colour at the top of
 * the view to the end colour at the bottom.
 */
public class VerticalGradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private boolean hasGradient;

    public VerticalGradientTextView(Context context) {
        super(context);
    }

    public VerticalGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the gradient from two colour resources and repaints the text with it. */
    public void setGradient(int startColorRes, int endColorRes) {
        this.startColor = ContextCompat.getColor(getContext(), startColorRes);
        this.endColor = ContextCompat.getColor(getContext(), endColorRes);
        this.hasGradient = true;
        applyGradient(getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(h);
    }

    private void applyGradient(int height) {
        if (!hasGradient || height <= 0) {
            return;
        }
        getPaint().setShader(new LinearGradient(0f, 0f, 0f, height, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
