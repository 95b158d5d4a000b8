package com.norlavia.android.alrevio.widget.loading;

/**
 * A screen area that shows either a loading state, an error state or the content.
 */
public interface LoadingWidget {

    void showLoading();

    void showError();

    void showContent();
}
