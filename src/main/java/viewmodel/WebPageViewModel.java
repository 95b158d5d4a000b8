package viewmodel;

import webview.LoadUrlCommand;
import webview.WebPage;

/**
 * State holder of a web page screen: takes the screen's commands (such as loading a URL) and
 * carries them out on the page.
 */
public final class WebPageViewModel {
    public final Object page;
    public final Object screenController;
    public final Object action;
    public Object binder;

    public WebPageViewModel(WebPage page, Object screenController, Object action) {
        this.page = page;
        this.screenController = screenController;
        this.action = action;
    }

    public final void dispatch(Object command) {
        if (command instanceof LoadUrlCommand) {
            ((WebPage) page).loadUrl(((LoadUrlCommand) command).url);
        }
    }
}
