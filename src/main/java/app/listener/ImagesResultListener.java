package app.listener;

import photo.PhotoDelegateHolder;

/**
 * The images result listener: holds the objects it is built with and hands them out to the app graph.
 */
public class ImagesResultListener {
    public final PhotoDelegateHolder listener;
    public final int kind;

    public ImagesResultListener(PhotoDelegateHolder listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

}
