package navigation;

/**
 * What a screen is built in: its host (the activity or fragment that shows it) and the image
 * chooser the screen's pickers report to.
 */
public class ScreenContext {

    public final Object host;
    public Object chooser;

    public ScreenContext(Object host) {
        this.host = host;
    }

    public ScreenContext(Object host, Object chooser) {
        this.host = host;
        this.chooser = chooser;
    }
}
