package publicationscreen;

import presentation.Screen;

import providers.ValueProvider;

/**
 * The publication screen: the web page of one publication, its controller (made on first use by
 * the controller provider), the purchase holder and the result router provider.
 */
public final class PublicationScreen implements Screen {

    public final ValueProvider controllerProvider;
    public final String url;
    public final Object purchaseHolder;
    public final ValueProvider resultRouterProvider;

    public PublicationScreen(ValueProvider controllerProvider, String url, Object purchaseHolder,
            ValueProvider resultRouterProvider) {
        this.controllerProvider = controllerProvider;
        this.url = url;
        this.purchaseHolder = purchaseHolder;
        this.resultRouterProvider = resultRouterProvider;
    }

    /** The host warms the screen up once its view is shown: the page's controller loads the publication. */
    @Override
    public void preload() {
        start();
    }

    /** Builds the page's controller, which loads the publication. */
    public Object start() {
        resultRouterProvider.get();
        return controllerProvider.get();
    }
}
