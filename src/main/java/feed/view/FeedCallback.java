/*
 * Bridges banner-confirm and pull-to-refresh callbacks to a FeedViewController by sending a
 * ClickEvent into the controller's scope, under its lifecycleOwner, for either one.
 */
package feed.view;

import app.ui.banner2.BannerListener;

import coroutines.CoroutineUtil;

public final class FeedCallback implements BannerListener, refresh.RefreshListener {

    // Which view of the controller registered this callback
    public final int index;
    public final FeedViewController controller;

    public FeedCallback(FeedViewController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public void onConfirm() {
        FeedViewController receiver = this.controller;
        CoroutineUtil.emit(receiver.scope, receiver.lifecycleOwner, ClickEvent.INSTANCE);
    }

    @Override
    public void onRefresh() {
        // Refresh goes through onConfirm, so both gestures emit the same ClickEvent.
        onConfirm();
    }

}
