package components;

/** The parts of a screen component that run once its view exists. */
public interface ScreenComponents extends component.ComponentProvider {

    /** Creates the screen's interactors and binds their observers. */
    void start();

    /** The host warms the screen up by starting its components. */
    @Override
    default void preload() {
        start();
    }
}
