package provider;

import android.view.View;

import storagewarning.StorageWarningWidget;
import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * The widget finder of one dashboard / result list item layout (dashboard.items.ItemFactory hands
 * it to the InflatingWidgetFactory of the layout). Kind 10: the storage warning card
 * ({@link StorageWarningWidget}). Kinds 13 and 14 (the training result's full and minimized result
 * items): the item's inflated view as an {@link ItemView}; their binders find their views in it.
 */
public final class DependencyProvider implements WidgetFinder {

    public final int kind;

    public DependencyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Widget findWidget(View view) {
        if (kind == 10) {
            return new StorageWarningWidget(view);
        }
        return new ItemView(view);
    }

    /** An inflated list item, as its binder gets it. */
    public static final class ItemView implements Widget {
        public final View view;

        public ItemView(View view) {
            this.view = view;
        }
    }
}
