package app.exam.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

import app.bulletin.ui.BulletinWidget;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.mibevia.pdd.android.app.R;
import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * Widget finder of list items, told apart by kind (the builders' {@code new ExamItemFactory(kind, spec)}).
 * Kind 11 (SpanProvider's recommendations bulletin item, layout recommendations_bulletin_item): the
 * {@link BulletinWidget} of the card: its image, title and price views (found by id; when the layout does not
 * hold them, they are made and added to the item's container in that order). The price is written with grouped
 * digits (WidgetBinder kind 0 formats it through the widget's price format). {@code spec} is the list's
 * decoration spec the builder hands over, kept as given.
 */
public final class ExamItemFactory implements WidgetFinder {
    public final int kind;
    public final Object spec;

    public ExamItemFactory(int kind, Object spec) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public Widget findWidget(View view) {
        if (kind != 11) {
            throw new IllegalStateException("no widget finder of kind " + kind);
        }
        Context context = view.getContext();
        SimpleDraweeView image = find(view, R.id.image, SimpleDraweeView.class);
        if (image == null) {
            image = new SimpleDraweeView(context);
            image.setId(R.id.image);
            add(view, image);
        }
        TextView title = find(view, R.id.title, TextView.class);
        if (title == null) {
            title = new TextView(context);
            title.setId(R.id.title);
            add(view, title);
        }
        TextView price = find(view, R.id.recommend_car_price, TextView.class);
        if (price == null) {
            price = new TextView(context);
            price.setId(R.id.recommend_car_price);
            add(view, price);
        }
        return new BulletinWidget(view, context, image, title, price,
                new app.format.DecorationSpec(new DecimalFormat("#,###")));
    }

    private static <T extends View> T find(View root, int id, Class<T> type) {
        View found = root.findViewById(id);
        return type.isInstance(found) ? type.cast(found) : null;
    }

    private static void add(View root, View child) {
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(child);
        }
    }
}
