package provider;

import android.view.View;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import storagewarning.StorageWarningWidget;
import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * The widget finder of one dashboard / result list item layout (dashboard.items.ItemFactory hands
 * it to the InflatingWidgetFactory of the layout). Kind 10: the storage warning card
 * ({@link StorageWarningWidget}). Kinds 13 and 14 (the training result's full and minimized result
 * items): the holders their binder fills (app.item.widget.PlainItemHolder / TitledItemHolder);
 * other kinds: the item's inflated view as an {@link ItemView}.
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
        if (kind == 13) {
            // The full result item: the result mark, its title and summary, and its two buttons.
            return new app.item.widget.PlainItemHolder((android.widget.ImageView) view.findViewById(R.id.image),
                    (TextView) view.findViewById(R.id.title), (TextView) view.findViewById(R.id.subtitle),
                    (TextView) view.findViewById(R.id.primary_button), (TextView) view.findViewById(R.id.secondary_button));
        }
        if (kind == 14) {
            // The minimized result item: the coloured title, its summary and its two buttons.
            return new app.item.widget.TitledItemHolder((TextView) view.findViewById(R.id.title),
                    (TextView) view.findViewById(R.id.subtitle), (TextView) view.findViewById(R.id.primary_button),
                    (TextView) view.findViewById(R.id.secondary_button));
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
