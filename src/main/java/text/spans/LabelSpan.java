package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * A list item's label ("—" or "1.") drawn in the leading margin of the item's first line; the
 * item's text starts after the label and a gap of {@code gap} pixels.
 */
public final class LabelSpan implements LeadingMarginSpan {

    public final int gap;
    public final String label;
    public final Object context;

    public LabelSpan(int gap, String label, Object context) {
        this.gap = gap;
        this.label = label;
        this.context = context;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return (int) Math.ceil(new Paint().measureText(label)) + gap;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        if (first) {
            canvas.drawText(label, x, baseline, paint);
        }
    }
}
