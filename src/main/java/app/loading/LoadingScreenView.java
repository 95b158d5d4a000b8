/*
 * Adapts a LoadingView to LoadingScreen by taking its loading container, loading text, failed
 * container, failed text and retry view once in the constructor and toggling their visibility
 * afterwards. setState switches the whole overlay between loading, failed and hidden, while the
 * text setters hide their TextView when given empty text.
 */
package app.loading;

import android.view.View;
import android.widget.TextView;

import com.norlavia.android.alrevio.widget.loading2.LoadingView;

import feed.view.FeedCallback;

import kotlin.NoWhenBranchMatchedException;

import ui.gallery.ActionClickListener;

import xq.j;

public final class LoadingScreenView implements LoadingScreen {

    public final LoadingView loadingView;
    public final View loadingContainer;
    public final TextView loadingText;
    public final View failedContainer;
    public final TextView failedText;
    public final TextView retryButton;

    public LoadingScreenView(final LoadingView loadingView) {
        // Subviews are fetched once here and held in final fields; later replacement of
        // LoadingView's children is not seen by this wrapper.
        final View loadingContainer = loadingView.getLoadingContainerView();
        final TextView loadingText = loadingView.getLoadingTextView();
        final View failedContainer = loadingView.getFailedContainerView();
        final TextView failedText = loadingView.getFailedTextView();
        final TextView failedRetryView = loadingView.getRetryView();
        j.e(loadingContainer, "loadingContainerView");
        j.e(loadingText, "loadingTextView");
        j.e(failedContainer, "failedContainerView");
        j.e(failedText, "failedTextView");
        j.e(failedRetryView, "failedRetryView");

        this.loadingView = loadingView;
        this.loadingContainer = loadingContainer;
        this.loadingText = loadingText;
        this.failedContainer = failedContainer;
        this.failedText = failedText;
        this.retryButton = failedRetryView;

    }

    @Override
    public void setState(final LoadingState value) {
        j.e(value, "value");
        // Dispatch is by ordinal, so the order of LoadingState's constants decides which branch
        // runs and reordering them swaps the layouts; an ordinal past 2 throws
        // NoWhenBranchMatchedException.
        switch (value.ordinal()) {
            case 0:
                // loading in progress
                loadingView.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.VISIBLE);
                failedContainer.setVisibility(View.GONE);
                break;
            case 1:
                // loading failed
                loadingView.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                failedContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                // content shown, loading view hidden
                loadingView.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.GONE);
                failedContainer.setVisibility(View.GONE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void setRetryListener(final FeedCallback listener) {
        // Wraps the callback in an ActionClickListener; setOnClickListener replaces any earlier
        // listener, so only the latest callback fires.
        final ActionClickListener clickListener = new ActionClickListener(17, listener);
        retryButton.setOnClickListener(clickListener);
    }

    @Override
    public void setLoadingText(final CharSequence value) {
        TextView textView = this.loadingText;
        textView.setText(value);
        // 0 is View.VISIBLE and 8 is View.GONE, so empty text collapses the TextView, e.g. ""
        // gives GONE and "Retry" gives VISIBLE; a null value would throw at length().
        textView.setVisibility(value.length() > 0 ? 0 : 8);
    }

    @Override
    public void setFailedText(final CharSequence value) {
        TextView textView = this.failedText;
        textView.setText(value);
        // Same rule as setLoadingText, applied to the failure message.
        textView.setVisibility(value.length() > 0 ? 0 : 8);
    }
}
