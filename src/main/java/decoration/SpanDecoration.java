package decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.themes.SpanProvider;

/**
 * The themes list's separators (themes.ThemesProvider): a thin line under every theme row and subtheme row
 * (the rows made by {@code themeRows} and {@code subthemeRows}, told apart by the adapter's item view type, which is
 * the span provider's view type), none under the last row or a row followed by a divider row ({@code dividerRows}).
 * The line is 1 dp (from {@code resources}), the app's light grey list divider.
 */
public final class SpanDecoration extends RecyclerView.ItemDecoration {
    public final Object adapterHolder;
    public final Resources resources;
    public final SpanProvider themeRows;
    public final SpanProvider subthemeRows;
    public final SpanProvider dividerRows;
    public final Paint paint = new Paint();
    public final int thickness;

    public SpanDecoration(Object adapterHolder, Resources resources, SpanProvider themeRows, SpanProvider subthemeRows,
            SpanProvider dividerRows) {
        this.adapterHolder = adapterHolder;
        this.resources = resources;
        this.themeRows = themeRows;
        this.subthemeRows = subthemeRows;
        this.dividerRows = dividerRows;
        this.thickness = Math.max(1, Math.round(resources.getDisplayMetrics().density));
        paint.setColor(0x1F000000);
    }

    private int typeOf(RecyclerView parent, View child) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        return holder == null ? RecyclerView.INVALID_TYPE : holder.getItemViewType();
    }

    private boolean separated(RecyclerView parent, int index) {
        if (index >= parent.getChildCount() - 1) {
            return false;
        }
        int type = typeOf(parent, parent.getChildAt(index));
        if (type != themeRows.viewType && type != subthemeRows.viewType) {
            return false;
        }
        return typeOf(parent, parent.getChildAt(index + 1)) != dividerRows.viewType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int type = typeOf(parent, view);
        boolean row = type == themeRows.viewType || type == subthemeRows.viewType;
        outRect.set(0, 0, 0, row ? thickness : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (!separated(parent, i)) {
                continue;
            }
            View child = parent.getChildAt(i);
            float top = child.getBottom() + child.getTranslationY();
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + thickness, paint);
        }
    }
}
