package binders;

import webscreen.DialogState;
import results.ResultDispatcher;
import viewmodel.WebPageViewModel;

/**
 * Ties the web page view model to its screen: the dialog state that holds the web view, and the
 * dispatcher that results are delivered through.
 */
public final class WebViewBinder {
    public final DialogState dialogState;
    public final WebPageViewModel viewModel;
    public final ResultDispatcher resultDispatcher;

    public WebViewBinder(DialogState dialogState, WebPageViewModel viewModel, ResultDispatcher resultDispatcher) {
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.resultDispatcher = resultDispatcher;
        viewModel.binder = this;
    }
}
