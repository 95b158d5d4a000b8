/*
 * Reserves room for the divider in getItemOffsets and paints it in onDraw, with both filtered by
 * the same matches check so that the space and the drawing stay in step. The divider's intrinsic
 * height or width sets the size of the gap. Orientation and types are read on every layout and
 * draw pass.
 */
package recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * Draws a divider after rows of a list (vertical, orientation 1) or after columns (horizontal, 0).
 * When {@code types} is not empty, only rows whose view holder (or its item view's tag) is of
 * one of those classes get a divider.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final LinkedHashSet<Class<?>> types = new LinkedHashSet<>();
    /**
     * Any value other than 1 takes the horizontal branches in both methods.
     */
    public int orientation = 1;
    /**
     * Scratch rectangle that is refilled for each child in onDraw.
     */
    private final Rect bounds = new Rect();

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * With no types, every row matches. Otherwise a row matches when its holder, or its non-null
     * tag, is an instance of any listed class, so subclasses match too.
     */
    private boolean matches(RecyclerView parent, View child) {
        if (types.isEmpty()) {
            return true;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        Object tag = child.getTag();
        for (Class<?> type : types) {
            if (type.isInstance(holder) || (tag != null && type.isInstance(tag))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!matches(parent, view)) {
            // Rows that do not match get no offset, so no empty gap appears where no divider is
            // drawn.
            outRect.setEmpty();
        } else if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!matches(parent, child)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == 1) {
                // Adding the translation makes the divider follow a row while it animates. The
                // divider fills the gap reserved below the row: a bottom of 300 with a height of 2
                // draws from 298 to 300.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(), parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
