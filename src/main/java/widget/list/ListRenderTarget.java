package widget.list;

import java.util.ArrayList;

import app.core2.TypedWrapper;
import app.di15.ProxyHolder;
import app.listupdates.Reload;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listwidget.ListWidgetItem;
import listwidget.ResultBinder;

import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;
import ui.widget.WidgetListenerRegistry;

import widget.model.WidgetList;

public final class ListRenderTarget implements WidgetList, binding.ItemBinding, binding.Binding {
    public final ProxyHolder renderer;
    public ArrayList featureToken;

    public ListRenderTarget(ProxyHolder renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        this.renderer = renderer;
        new TypedWrapper(renderer);
        this.featureToken = new ArrayList();
    }

    @Override
    public final WidgetFactory getWidget(int i) {
        ListWidgetItem item = (ListWidgetItem) CollectionsKt.getOrNull(featureToken, i);
        if (item != null) {
            return item.widgetFactory;
        }
        return null;
    }

    @Override
    public final WidgetListener getChild(int i) {
        ListWidgetItem itemData = (ListWidgetItem) CollectionsKt.getOrNull(this.featureToken, i);
        WidgetListenerRegistry lazyWidget = null;
        if (itemData != null) {
            lazyWidget = itemData.lazyWidget;
        }
        // The lazy widget is returned only when it also implements WidgetListener; otherwise the
        // result is null.
        if (lazyWidget instanceof WidgetListener) {
            return (WidgetListener) lazyWidget;
        }
        return null;
    }

    @Override
    public final int size() {
        return this.featureToken.size();
    }

    /**
     * No per-item updates are sent here. The binder edits a copy, the copy replaces the list only
     * after bind returns, and then the renderer gets Reload.INSTANCE (the whole list changed).
     */
    public final void applyChanges(ResultBinder resultBinder) {
        ListEditor listEditor = new ListEditor(this.featureToken);
        resultBinder.bind(listEditor, this);
        this.featureToken = listEditor.items;
        this.renderer.dispatchUpdate(Reload.INSTANCE);
    }

    /** The list binding role: a posted binder edits this list (see {@link #applyChanges}). */
    @Override
    public final void post(ResultBinder binder) {
        applyChanges(binder);
    }
}
