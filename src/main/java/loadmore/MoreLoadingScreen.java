package loadmore;

import android.view.View;

import app.ui.banner2.BannerListener;
import loading.LoadingStatus;

/** The "loading more" row at the end of a feed: shows progress or an error with retry. */
public final class MoreLoadingScreen {
    public final View progress;
    public final View error;
    public final View retryButton;
    public Object retryListener;

    public MoreLoadingScreen(View progress, View error, View retryButton) {
        this.progress = progress;
        this.error = error;
        this.retryButton = retryButton;
    }

    /** The retry button confirms to the listener. */
    public final void setRetryListener(final BannerListener listener) {
        this.retryListener = listener;
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
    }

    public final void setState(LoadingStatus state) {
        progress.setVisibility(state == LoadingStatus.LOADING ? View.VISIBLE : View.GONE);
        error.setVisibility(state == LoadingStatus.FAILED ? View.VISIBLE : View.GONE);
    }
}
