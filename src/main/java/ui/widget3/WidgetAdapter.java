/*
 * Feeds a RecyclerView from the widget factory and listener lists held on ConnectivityChecker
 * objects, reached through the target fields of the owner, factoryProvider, factories and pager
 * wrappers. getItemViewType gives each distinct factory a view type number and records the pairing
 * in both maps of the checker's LookupHolder. onCreateViewHolder turns that number back into its
 * factory to build a widget, and onBindViewHolder hands the widget at a position to that
 * position's listener. The lookup in onCreateViewHolder relies on getItemViewType having
 * registered the type first.
 */
package ui.widget3;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.core2.TypedDelegate;
import app.core2.TypedWrapper;

import app.sync.DelegatingAdapter;
import ui.manager.WidgetManager;
import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;
import app.ui3.LookupHolder;
import app.ui3.WidgetViewHolder;

import app.queue.ConnectivityChecker;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetAdapter extends RecyclerView.Adapter {
    public final DelegatingAdapter factoryProvider;
    public final WidgetManager owner;
    /**
     * pager and factories start null and are assigned from outside this class. While factories is
     * null every item reports view type 0, and while pager is null binding does nothing.
     */
    public TypedWrapper pager;
    public TypedDelegate factories;

    public WidgetAdapter(DelegatingAdapter provider, final WidgetManager manager) {
        super();
        this.factoryProvider = provider;
        this.owner = manager;
    }

    @Override
    public final int getItemCount() {
        Object manager = this.owner.target;
        ConnectivityChecker checker = (ConnectivityChecker) manager;
        Intrinsics.checkNotNullParameter(checker, "this$0");
        // The count comes from the owner's checker, while view types and bindings read the
        // factories and pager checkers. Those lists must be at least this long, or get throws
        // IndexOutOfBoundsException.
        return ((ArrayList) checker.widgetFactories).size();
    }

    @Override
    public final int getItemViewType(int pos) {
        TypedDelegate delegate = this.factories;
        if (delegate != null) {
            Object _this = delegate.target;
            ConnectivityChecker checker = (ConnectivityChecker) _this;
            Object factory = ((ArrayList) checker.widgetFactories).get(pos);
            Intrinsics.checkNotNullExpressionValue(factory, "widgetFactories[position]");

            WidgetFactory widgetFactory = (WidgetFactory) factory;
            Object lookup = checker.lookup;
            LookupHolder lookupHolder = (LookupHolder) lookup;
            HashMap index = lookupHolder.byKey;
            Object _index = index.get(widgetFactory);
            Integer indexValue = (Integer) _index;

            // first request for a factory assigns it the next free view type
            if (indexValue == null) {
                // The next type is the current map size, so types run 0, 1, 2 with no gaps while
                // entries are only added. For example, factories A, B, A at positions 0 to 2 give
                // types 0, 1, 0, and byIndex becomes {0: A, 1: B}.
                indexValue = index.size();
                index.put(widgetFactory, indexValue);

                HashMap byIndex = (HashMap) lookupHolder.byIndex;
                byIndex.put(indexValue, widgetFactory);
            }

            return indexValue;
        }

        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TypedWrapper wrapper = pager;
        if (wrapper != null) {
            WidgetViewHolder viewHolder = (WidgetViewHolder) holder;
            Object manager = wrapper.target;
            ConnectivityChecker checker = (ConnectivityChecker) manager;
            Object list = checker.widgetListeners;
            ArrayList arrayList = (ArrayList) list;
            Object listener = arrayList.get(pos);
            WidgetListener widgetListener = (WidgetListener) listener;

            // A null entry in widgetListeners leaves that widget unbound.
            if (widgetListener != null) {
                var widget = viewHolder.widget;
                widgetListener.onWidget(widget);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        DelegatingAdapter adapter = this.factoryProvider;

        Object lookup = adapter.target;
        ConnectivityChecker checker = (ConnectivityChecker) lookup;
        Object _lookup = checker.lookup;
        LookupHolder lookupHolder = (LookupHolder) _lookup;
        HashMap byIndex = (HashMap) lookupHolder.byIndex;
        // pos here is the view type from getItemViewType, not an adapter position. A type never
        // registered in byIndex fails the checkNotNull below.
        Object _byIndex = byIndex.get(pos);

        WidgetFactory factory = (WidgetFactory) _byIndex;
        Intrinsics.checkNotNull(factory);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        ViewWidget viewWidget = factory.createWidget(context, parent);

        android.view.View rootView = viewWidget.rootView;
        var widget = viewWidget.widget;

        return new WidgetViewHolder(rootView, widget);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        // Returning false tells RecyclerView not to reuse a view it could not recycle, so such a
        // holder is dropped.
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }
}
