package app.presenter;

/**
 * The paid theme solving presenter as the solving graph sees it: {@link #uploader} is the screen
 * that the answers are sent from (the hosting solving activity).
 */
public class SolvingPresenter {

    public final Object uploader;

    public SolvingPresenter(Object uploader) {
        this.uploader = uploader;
    }
}
