package scroll;

/**
 * Told how far a page is dragged away from its rest position while the user drags it; an offset
 * of 0 means the page is back at rest.
 */
public interface PageScrollCallback {

    void onScroll(float dragOffset);
}
