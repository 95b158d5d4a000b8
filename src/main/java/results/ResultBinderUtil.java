package results;

/**
 * What a result screen needs to move on: the navigator that starts the next screen and the
 * analytics its actions are tracked with; a region picker keeps the image chooser to launch and
 * the dispatcher that builds the chooser's intent in {@code chooser} and {@code dispatcher}.
 */
public final class ResultBinderUtil {
    public final Object navigator;
    public final Object analytics;
    public Object chooser;
    public Object dispatcher;

    public ResultBinderUtil(Object navigator, Object analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }
}
