package host;

/**
 * The gallery dialog's screen binding (GalleryDialogProvider: SearchSource.screenBinding over the
 * component's environment, handed to the gallery picker factory): the screen host it binds to.
 */
public final class ScreenBinding {
    public final Object host;

    public ScreenBinding(Object host) {
        this.host = host;
    }
}
