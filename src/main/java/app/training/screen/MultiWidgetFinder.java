package app.training.screen;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.base.DelegateAdapter;
import app.drawable.DrawableSource;
import app.rules3.ImageWidget;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * Finds the image widget of an image row (a rule's image): its image view, loaded from the
 * drawable source in the lifecycle's scope ({@code kind} tells the lists that use it apart).
 */
public final class MultiWidgetFinder implements WidgetFinder {

    public final LifecycleCoroutineScope lifecycleOwner;
    public final DrawableSource drawableSource;
    public final DelegateAdapter loader;
    public final int kind;

    public MultiWidgetFinder(LifecycleCoroutineScope lifecycleOwner, DrawableSource drawableSource, DelegateAdapter loader, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.drawableSource = drawableSource;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Widget findWidget(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        return new ImageWidget(imageView, lifecycleOwner, drawableSource, loader);
    }
}
