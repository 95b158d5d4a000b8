/*
 * Draws one numbered cell of the papers filter: a filled rectangle with its number centred inside
 * and, for the "CENTER_RIGHT" alignment, a highlight rectangle painted first underneath. All
 * colours are read from resources once in the constructor. The integer state only decides which
 * three of them go into the fill, text and highlight paints, so setState must be called for a new
 * state to show on the next draw.
 */
package app.papers.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import fonts.FontLoader;

import ru.mibevia.pdd.android.app.R;

public final class PaperFilterCell {

    public final Rect cellRect;

    public final Rect highlightRect;

    public final String alignment;

    public final int paperNumber;

    public final String number;

    public final Paint fillPaint;

    public final Paint highlightPaint;

    public final TextPaint textPaint;
    public final int paperTextColor;
    public final int backgroundColor;
    public final int dividerColor;
    public final int highlightPaperColor;
    public final int highlightRangeColor;
    public final int selectedTextColor;
    public final int boundaryTextColor;
    /**
     * Starts at 1, which updateColors treats like any unlisted value, so the cell gets the default
     * colours; 2, 3 and 4 select the highlighted sets.
     */
    public int state;

    public PaperFilterCell(final Context context, final Rect cellRect, final Rect highlightRect,
                           final String alignment, final int number) {
        this.cellRect = cellRect;
        this.highlightRect = highlightRect;
        state = 1;
        this.alignment = alignment;
        paperNumber = number;
        this.number = String.valueOf(number);
        backgroundColor = context.getColor(R.color.papers_filter_background_color);
        paperTextColor = context.getColor(R.color.papers_filter_paper_text_color);
        dividerColor = context.getColor(R.color.papers_filter_divider_color);
        highlightPaperColor = context.getColor(R.color.papers_filter_highlight_paper_color);
        highlightRangeColor = context.getColor(R.color.papers_filter_highlight_range_color);
        selectedTextColor = context.getColor(R.color.papers_filter_selected_text_color);
        boundaryTextColor = context.getColor(R.color.papers_filter_boundary_text_color);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontLoader.load(R.font.roboto_regular, context));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.text_big));
        // Must follow the paint creation above, since it writes colours into all three paints.
        updateColors();
    }

    public void draw(final Canvas canvas) {
        // Any alignment other than these two strings draws nothing. In "CENTER_RIGHT" the
        // highlight goes down before the cell, so the cell covers the area where the two overlap.
        switch (alignment) {
            case "CENTER_RIGHT": {
                canvas.drawRect(highlightRect, highlightPaint);
                canvas.drawRect(cellRect, fillPaint);
                drawLabel(canvas);
                break;
            }
            case "LEFT": {
                canvas.drawRect(cellRect, fillPaint);
                drawLabel(canvas);
                break;
            }
        }
    }

    public void drawLabel(final Canvas canvas) {
        int positionX = cellRect.left + ((cellRect.right - cellRect.left) / 2);
        // Centres the text vertically: ascent is negative and descent positive, so their half-sum
        // is the offset from the baseline to the glyph centre. With a 40-pixel cell, ascent -30
        // and descent 8, the baseline lands at top + 20 + 11 = top + 31.
        int positionY = cellRect.top + (int)((((cellRect.bottom - cellRect.top) / 2) - ((textPaint.descent() + textPaint.ascent()) / 2.0f)));
        canvas.drawText(number, positionX, positionY, textPaint);
    }

    // Picks fill, text and highlight colours for the current state; any other state uses the default set.
    public void updateColors() {
        switch (state) {
            case 2:
                // States 2 and 3 share the fill and text colours and differ only in the highlight
                // paint, which takes the divider colour in state 2 and the range colour in state
                // 3.
                setPaintColors(highlightPaperColor, selectedTextColor, dividerColor);
                break;
            case 3:
                setPaintColors(highlightPaperColor, selectedTextColor, highlightRangeColor);
                break;
            case 4:
                setPaintColors(highlightRangeColor, boundaryTextColor, highlightRangeColor);
                break;
            default:
                setPaintColors(backgroundColor, paperTextColor, dividerColor);
                break;
        }
    }

    public void setPaintColors(final int fillColor, final int textColor, final int highlightColor) {
        fillPaint.setColor(fillColor);
        textPaint.setColor(textColor);
        highlightPaint.setColor(highlightColor);
    }

    public void setState(final int state) {
        this.state = state;
        updateColors();
    }
}
