/*
 * Bare holder that inflates the same loading layout into itself and exposes its loading, failure
 * and retry views through final fields and matching getters. Unlike the other LoadingView it sets
 * no visibility, background or clickability, so callers must switch the panels themselves.
 */
package com.norlavia.android.alrevio.widget.loading2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

public final class LoadingView extends FrameLayout {

    public final View loadingContainerView;
    public final TextView loadingTextView;

    public final View failedContainerView;
    public final TextView failedTextView;

    public final TextView retryView;

    public LoadingView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // attachToRoot true makes the inflated views children of this view and returns this view
        // as the search root.
        final View view = LayoutInflater.from(context).inflate(R.layout.alrevio_view_loading, this, true);

        loadingContainerView = view.findViewById(R.id.loading_layout);
        loadingTextView = view.findViewById(R.id.loading_text);

        failedContainerView = view.findViewById(R.id.error_layout);
        failedTextView = view.findViewById(R.id.loading_error_text);

        // Looked up from the whole inflated tree, not from inside the failure container.
        retryView = view.findViewById(R.id.loading_retry_button);
    }

    public final View getFailedContainerView() {
        return failedContainerView;
    }

    public final TextView getFailedTextView() {
        return failedTextView;
    }

    public final View getLoadingContainerView() {
        return loadingContainerView;
    }

    public final TextView getLoadingTextView() {
        return loadingTextView;
    }

    public final TextView getRetryView() {
        return retryView;
    }
}
