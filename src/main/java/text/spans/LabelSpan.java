package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

/**
 * A list item's label ("—" or "1.") drawn in the leading margin of the item's first line; the
 * item's text starts after the label and a gap of {@code gap} pixels. The label is measured with the
 * item text's paint, which the layout hands in (updateMeasureState) before it asks for the margin.
 */
public final class LabelSpan extends MetricAffectingSpan implements LeadingMarginSpan {

    public final int gap;
    public final String label;
    public final Object context;
    private final TextPaint measurePaint = new TextPaint();

    public LabelSpan(int gap, String label, Object context) {
        this.gap = gap;
        this.label = label;
        this.context = context;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return (int) Math.ceil(measurePaint.measureText(label)) + gap;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        measurePaint.set(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        if (first) {
            canvas.drawText(label, x, baseline, paint);
        }
    }
}
