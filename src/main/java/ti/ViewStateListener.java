package ti;

/**
 * Told when a view it watches changes its state (ComponentWrapper.hideView reports 0 once the view
 * is hidden).
 */
public interface ViewStateListener {

    /** The view's new state; 0 = hidden. */
    void onStateChanged(int state);
}
