/*
 * Detects list items that come into view and reports each one once per saved selection.
 * refreshVisibleItems asks the listener to fill a reused list with the current widgets. It skips
 * widgets whose key is null or whose mapped key is already in the SavedSelection. For each
 * remaining widget that is at least half on screen, it records the key and emits an AppearEvent
 * into the out-event flow on the coroutine scope. The constructor starts collecting the in-event
 * flow on that same scope through an EventDispatchLambda bound to this object.
 */
package app.events;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.core.ProxyHolder;

import coroutines.flow.StateStore;
import kotlinx.coroutines.flow.FlowCollector;
import flow.StoreOwner;

import ui.widget.ViewWidget;

import coroutines.CoroutineUtil;

import java.util.ArrayList;

public final class DisposableBag {

    public final androidx.lifecycle.LifecycleCoroutineScope scope;

    public final FlowCollector outEvents;

    public final ItemsListener listener;

    public final io.sentry.internal.debugmeta.c_2 selectionState;

    public final ProxyHolder rectHolder;

    public final Handler handler;

    public final ItemKeyProvider keyProvider;

    public final ArrayList pendingItems;

    public final void refreshVisibleItems() {
        io.sentry.internal.debugmeta.c_2 state = this.selectionState;
        KeyMapper keyMapper = (KeyMapper) state.first;
        SavedSelection selection = (SavedSelection) state.second;
        // The same list is cleared and refilled on every call, so only the items the listener adds
        // during the call are examined.
        ArrayList tmp = this.pendingItems;
        tmp.clear();
        this.listener.onItemsChanged(tmp);

        for (ViewWidget viewWidget : (ArrayList<ViewWidget>) tmp) {
            Object key = keyProvider.getItemKey(viewWidget.widget);
            if (key == null) {
                continue;
            }
            if (!selection.selectedItems.contains(keyMapper.mapKey(key))) {
                boolean isVisible = false;
                View view = viewWidget.rootView;
                Rect rect = (Rect) this.rectHolder.target;
                // The reused Rect from rectHolder first receives the window's visible frame. A
                // frame whose top is 0 counts as not visible; otherwise the Rect is overwritten
                // with the view's on-screen bounds.
                view.getWindowVisibleDisplayFrame(rect);
                isVisible = rect.top == 0 ? false : view.getGlobalVisibleRect(rect);
                if (isVisible) {
                    // Counts as visible when at least half of the view's area is on screen
                    int width = rect.width();
                    int visibleSquare = width * rect.height();
                    width = view.getWidth() * view.getHeight();
                    // Example: a 100x200 view (area 20000) showing 100x100 (10000) gives 20000 -
                    // 20000 = 0, so it is visible; showing 100x99 gives a positive result and it
                    // is not.
                    isVisible = width - 2 * visibleSquare <= 0;
                }

                if (isVisible) {
                    // The key is recorded before the event is emitted, so a later refresh cannot
                    // report the same item again.
                    selection.selectedItems.add(keyMapper.mapKey(key));
                    AppearEvent event = new AppearEvent(key);
                    CoroutineUtil.emitIn(outEvents, scope, event);
                }
            }
        }

    }

    public DisposableBag(ItemsListener listener, io.sentry.internal.debugmeta.c_2 selectionState, ItemKeyProvider keyProvider, ProxyHolder rectHolder, androidx.lifecycle.LifecycleCoroutineScope coroutineScope, FlowCollector outEventFlow, kotlinx.coroutines.flow.Flow inEventFlow) {
        this.listener = listener;
        this.selectionState = selectionState;
        this.keyProvider = keyProvider;
        this.rectHolder = rectHolder;
        this.scope = coroutineScope;
        this.outEvents = outEventFlow;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingItems = new ArrayList();
        CoroutineUtil.collectIn(inEventFlow, this.scope,
                new EventDispatchLambda(this, DisposableBag.class, "handleEffect", "handleEffect(Ldrom/widget/appear/WidgetsAppearController$InEvent;)V", 0));
    }

}
