package components;

/** The parts of a screen component that run once its view exists. */
public interface ScreenComponents {

    /** Creates the screen's interactors and binds their observers. */
    void start();
}
