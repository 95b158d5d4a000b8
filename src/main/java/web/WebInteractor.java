package web;

/**
 * A web page's interactor (the alrevio web view's loader): released when its screen is destroyed
 * (WebInteractorCleanupController), which frees the web view it drives.
 */
public interface WebInteractor {

    /** Frees the web view and everything the interactor holds. */
    void release();
}
