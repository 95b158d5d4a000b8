package scrolling;

/**
 * A scrollable view that can be flung and stopped.
 */
public interface FlingTarget {

    /** Flings with the given velocity scale; false when nothing can scroll. */
    boolean flingScroll(float scrollVelocityScale);

    float getScrollVelocityScale();

    void abortScroll();
}
