/*
 * Widget that wraps one ImageView together with a lifecycle scope, a DrawableSource and a
 * DelegateAdapter, all handed in by its creator; setImageByName shows a drawable picked by
 * resource name.
 */
package app.rules3;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.base.DelegateAdapter;
import app.drawable.DrawableSource;

import ui.widget.Widget;

public final class ImageWidget implements Widget {

    // Shows the drawable resource with the given name from the app's package.
    public final void setImageByName(String str) {
        // getIdentifier searches the drawable resources of the app's own package at run time and
        // returns 0 when no drawable has that name.
        this.imageView.setImageResource(this.imageView.getResources().getIdentifier(str, "drawable", this.imageView.getContext().getPackageName()));
    }

    public final ImageView imageView;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final DrawableSource loader;
    public final DelegateAdapter sessionState;

    public ImageWidget(ImageView imageView, LifecycleCoroutineScope lifecycleOwner, DrawableSource drawableSource, DelegateAdapter delegateAdapter) {
        this.imageView = imageView;
        this.lifecycleOwner = lifecycleOwner;
        this.loader = drawableSource;
        this.sessionState = delegateAdapter;
    }
}
