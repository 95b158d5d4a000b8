package actions;

/**
 * The actions of the recent photos screen (take a photo, open the gallery, upload the selection)
 * and what they use: the screen, its state, its picked images, the photo file provider and analytics.
 */
public final class PhotoActions {
    public final Object screen;
    public final Object state;
    public final Object services;
    public final Object savedImages;
    public final Object fileProvider;
    public final Object analytics;
    public final Object componentFactory;

    public PhotoActions(Object screen, Object state, Object services, Object savedImages, Object fileProvider, Object analytics, Object componentFactory) {
        this.screen = screen;
        this.state = state;
        this.services = services;
        this.savedImages = savedImages;
        this.fileProvider = fileProvider;
        this.analytics = analytics;
        this.componentFactory = componentFactory;
    }
}
