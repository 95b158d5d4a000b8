package observer;

/**
 * Watches one interactor of a screen for as long as the screen's view lives; attached once the
 * interactor exists.
 */
public interface InteractorObserver {

    void attach();
}
