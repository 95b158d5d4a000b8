package calribex;

import component.ComponentProvider;

import javax.inject.Provider;

/**
 * The gallery dialog screen's components, each built on first request by its provider: the output
 * file, the router and the dialog.
 */
public final class SheetSlideCallback implements ComponentProvider {
    public final Provider outputUriProvider;
    public final Provider routerProvider;
    public final Provider dialogProvider;
    public final int kind;

    public SheetSlideCallback(Provider outputUriProvider, Provider routerProvider, Provider dialogProvider, int kind) {
        this.outputUriProvider = outputUriProvider;
        this.routerProvider = routerProvider;
        this.dialogProvider = dialogProvider;
        this.kind = kind;
    }

    /** Builds the screen's dialog (the camera result preview) and shows the photo in it. */
    @Override
    public void preload() {
        ((cookies.CookieStore) dialogProvider.get()).showCameraResult();
    }
}
