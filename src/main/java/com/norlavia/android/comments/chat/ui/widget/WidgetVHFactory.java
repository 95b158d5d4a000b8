/*
 * Adapts a WidgetFactory to the recycler adapter's ViewHolderFactory, so any RootWidget can serve
 * as a list item. Each new holder wraps a freshly built widget and keeps a reference to it, so
 * binding code can reach the widget and not only its view.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.recycler.adapter.ViewHolderFactory;

public class WidgetVHFactory<W extends RootWidget> implements ViewHolderFactory<WidgetVHFactory.Holder<W>> {

  private final WidgetFactory<W> widgetFactory;

  public WidgetVHFactory(WidgetFactory<W> widgetFactory) {
    this.widgetFactory = widgetFactory;
  }

  @Override
  public WidgetVHFactory.Holder<W> onCreateViewHolder(ViewGroup parent) {
    // The widget is built from the parent's Context, so it inherits the parent RecyclerView's
    // theme.
    return new Holder<>(widgetFactory.create(parent.getContext()));
  }

  public static class Holder<W extends RootWidget> extends RecyclerView.ViewHolder {

    public final W widget;

    public Holder(W widget) {
      // The widget's root view becomes the item view, so rootView() must return a non-null view
      // here.
      super(widget.rootView());
      this.widget = widget;
    }
  }
}
