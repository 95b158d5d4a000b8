package startup;

/**
 * One step of the app's start-up that the initializer provider runs, in order, while it creates
 * the app graph: initialize() does that step's work.
 */
public interface Initializer {

    void initialize();
}
