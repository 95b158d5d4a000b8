/*
 * Full-size overlay that shows either a loading panel or an error panel with an optional retry
 * button, built by inflating one layout into itself. The constructor leaves both panels and the
 * view itself GONE. showLoading and showError(int) make the view visible and turn on exactly one
 * panel, while hide and showContent remove the whole view. The LoadingWidget and RetryView methods
 * forward to these, so screens can drive it through either interface.
 */
package com.norlavia.android.alrevio.widget.loading;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.retry.RetryView;

import app.retry.RetryClickListener;

import ru.mibevia.pdd.android.app.R;

/**
 * View for loading process.
 * <p/>
 * <p>
 * Use {@link #setLoadingText(int)} or {@link #setLoadingText(String)} to set loading text
 * and {@link #setRetryClickListener(RetryClickListener)} to set retry listener.
 */
public class LoadingView extends FrameLayout implements RetryView, LoadingWidget {

    public static final int DEFAULT_STATE = 0;

    public final View loadingLayout;
    public final TextView loadingText;

    public final View errorLayout;
    public final TextView retryButton;
    public final TextView errorText;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // With attachToRoot true the layout's views become children of this view and inflate
        // returns this view, so the lookups below search this view's own tree.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.alrevio_view_loading, this, true);
        loadingLayout = contentView.findViewById(R.id.loading_layout);
        loadingText = contentView.findViewById(R.id.loading_text);
        loadingLayout.setVisibility(GONE);
        errorLayout = contentView.findViewById(R.id.error_layout);
        retryButton = errorLayout.findViewById(R.id.loading_retry_button);
        errorText = errorLayout.findViewById(R.id.loading_error_text);
        errorLayout.setVisibility(GONE);

        // Being clickable makes this view consume touches, so while it is shown taps do not reach
        // views beneath it; the default background is applied only if none came from the XML
        // attributes.
        setClickable(true);
        if (getBackground() == null) {
            setBackgroundResource(R.color.alrevio_drom_ui_background_color);
        }

        hide();
    }

    public final void hide() {
        setVisibility(GONE);
    }

    public void setLoadingText(int resId) {
        setLoadingText(getResources().getString(resId));
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
        // Null or empty text hides the label; any other text shows it.
        loadingText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The general failure message (the screens' {@link LoadingWidget} error state). */
    @Override
    public void showError() {
        showFailed();
    }

    /** The content is shown: this view steps aside. */
    @Override
    public void showContent() {
        hide();
    }

    public final void showFailed() {
        showError(R.string.alrevio_drom_ui_loading_view_failed);
    }

    /**
     * Sets the view, the message and both panels itself, so it works from the hidden or the
     * loading state alike; the resource id must exist or getString throws
     * Resources.NotFoundException.
     */
    public final void showError(int resId) {
        String errorMessage = getResources().getString(resId);
        setVisibility(VISIBLE);
        errorText.setText(errorMessage);
        errorLayout.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
    }

    public final void showLoading() {
        setVisibility(VISIBLE);
        // The loading panel replaces any error panel; the previous message stays in errorText but
        // is not shown.
        errorLayout.setVisibility(GONE);
        loadingLayout.setVisibility(VISIBLE);
    }

    /**
     * @deprecated use {@link #setRetryClickListener(RetryClickListener)}
     */
    @Deprecated
    public void setOnRetryListener(final OnClickListener listener) {
        // A null listener both clears the click handler and hides the button, so the error panel
        // then offers no retry.
        if (listener == null) {
            retryButton.setOnClickListener(null);
            retryButton.setVisibility(GONE);
        } else {
            retryButton.setOnClickListener(listener);
            retryButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setRetryClickListener(final RetryClickListener listener) {
        if (listener == null) {
            retryButton.setOnClickListener(null);
            retryButton.setVisibility(GONE);
        } else {
            // Adapts the view click to the argument-less retry callback; the clicked view itself
            // is ignored.
            retryButton.setOnClickListener(view -> listener.onRetryClick());
            retryButton.setVisibility(VISIBLE);
        }
    }
}
