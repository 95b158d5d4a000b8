package hooks;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class HookTarget {

}
