/*
 * A RecyclerView item decoration with two modes, and the constructor used fixes which one applies.
 * In mode 0 it is given a list widget and a spacing helper, and it sets each item's bottom offset
 * from a map keyed by the pair of widget factories of that item and the next item. In mode 1 it is
 * created with no arguments and draws carousel keylines over the list with a fixed paint. Each
 * callback switches on mode and ignores, or passes to the superclass, the mode it does not handle.
 * keylineData and paintOrSpec hold different types in each mode and are cast inside the matching
 * branch.
 */
package ui.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.list.ListWidget;

import listwidget.BindableWidget;
import listwidget.ListWidgetItem;

import result.presenter.MistakesResultHelper;

import node.BindingNode;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import ui.widget.WidgetFactory;

public final class CarouselKeylineDecoration extends RecyclerView.ItemDecoration {
    /**
     * Either 0 or 1, fixed at construction. It determines how the two Object fields must be cast,
     * so the casts are only valid in the branch for the mode that was constructed.
     */
    public final int mode;
    public final Object keylineData;
    public final Object paintOrSpec;

    /**
     * Mode 1 setup. paintOrSpec becomes a Paint with stroke width 5 and a fixed color, and
     * keylineData becomes an unmodifiable empty list.
     */
    public CarouselKeylineDecoration() {
        this.mode = 1;
        this.paintOrSpec = new Paint();
        this.keylineData = Collections.unmodifiableList(new ArrayList());
        Paint paint = (Paint) this.paintOrSpec;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                BindableWidget listWidget = (ListWidget) this.paintOrSpec;
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(state, "state");
                int position = recyclerView.getChildAdapterPosition(view);
                // RecyclerView returns -1 (NO_POSITION) for a view it cannot map to an adapter
                // item, such as one being removed. In that case outRect is left as it is.
                if (position != -1) {
                    ListWidgetItem listWidgetItem = (ListWidgetItem) jq.j.j0(position, ((BindingNode) listWidget.getBinding()).getItems());
                    // A null result for either the item or its widgetFactory leaves outRect
                    // unchanged, so such items get no spacing from this decoration.
                    WidgetFactory widgetFactory = listWidgetItem != null ? listWidgetItem.widgetFactory : null;
                    if (widgetFactory != null) {
                        // The item after this one is looked up the same way. A null result puts
                        // null as the second element of the pair, so the map can hold a separate
                        // spacing for an item with no known follower.
                        ListWidgetItem listWidgetItem2 = (ListWidgetItem) jq.j.j0(position + 1, ((BindingNode) listWidget.getBinding()).getItems());
                        Pair pair = new Pair(widgetFactory, listWidgetItem2 != null ? listWidgetItem2.widgetFactory : null);
                        MistakesResultHelper mistakesResultHelper = (MistakesResultHelper) this.keylineData;
                        // Spacing for this pair of adjacent item types, or the default spacing
                        Integer num = (Integer) ((Map) mistakesResultHelper.target).get(pair);
                        // For example, with the map {(A, B) -> 16} and value 8, an A item followed
                        // by a B item gets bottom 16, while an A item followed by anything else
                        // gets bottom 8.
                        rect.bottom = num != null ? num.intValue() : mistakesResultHelper.value;
                        return;
                    }
                    return;
                }
                return;
            default:
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 1:
                Paint paint = (Paint) this.paintOrSpec;
                // Replaces the constructor's stroke width of 5 with the library's keyline-width
                // dimension on every draw.
                paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
                // The keylines are Material's package-private KeylineState.Keyline objects; the
                // list is always empty here, so their members are not read.
                for (Object keyline : (List<Object>) this.keylineData) {
                    keyline.getClass();
                    // With a blend ratio of 0.0, blendARGB returns its first color unchanged, so
                    // each line uses the same color that was set in the constructor.
                    paint.setColor(androidx.core.graphics.ColorUtils.blendARGB(-65281, -16776961, 0.0f));
                    // The orientation check chooses the axis: a vertical line at x=0, or a
                    // horizontal line at y=0. The span is the layout manager's area inside its
                    // padding (the library reads it from its private orientation helper).
                    CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager.isHorizontal()) {
                        float start = layoutManager.getPaddingTop();
                        float end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                        canvas.drawLine(0.0f, start, 0.0f, end, paint);
                    } else {
                        canvas.drawLine(layoutManager.getPaddingLeft(), 0.0f,
                                layoutManager.getWidth() - layoutManager.getPaddingRight(), 0.0f, paint);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 0 setup. The list widget supplies the items, and the helper supplies the
     * pair-to-spacing map and the default spacing.
     */
    public CarouselKeylineDecoration(ListWidget listWidget, MistakesResultHelper mistakesResultHelper) {
        this.mode = 0;
        this.paintOrSpec = listWidget;
        this.keylineData = mistakesResultHelper;
    }
}
