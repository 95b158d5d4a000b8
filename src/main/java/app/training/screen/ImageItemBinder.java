package app.training.screen;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.drawable.DrawableSource;
import app.rules.search2.RulesSearchHolder;
import app.rules3.ImageWidget;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * Finds the image widget of a rules search result's image: its image view, loaded from the
 * drawable source with the result holder's loader ({@code kind} tells the lists apart).
 */
public final class ImageItemBinder implements WidgetFinder {

    public final LifecycleCoroutineScope lifecycleOwner;
    public final DrawableSource drawableSource;
    public final RulesSearchHolder holder;
    public final int kind;

    public ImageItemBinder(LifecycleCoroutineScope lifecycleOwner, DrawableSource drawableSource, RulesSearchHolder holder, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.drawableSource = drawableSource;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Widget findWidget(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        return new ImageWidget(imageView, lifecycleOwner, drawableSource, holder.loader);
    }
}
