package binding;

/** What a gallery dialog binds its caption panel with: the activity, the panel's config, renderer, tracker and action handler. */
public final class GalleryBindings {
    public final Object activity;
    public final Object panelConfig;
    public final Object renderer;
    public final Object tracker;
    public final Object actionHandler;

    public GalleryBindings(Object activity, Object panelConfig, Object renderer, Object tracker, Object actionHandler) {
        this.activity = activity;
        this.panelConfig = panelConfig;
        this.renderer = renderer;
        this.tracker = tracker;
        this.actionHandler = actionHandler;
    }
}
