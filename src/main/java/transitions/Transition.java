package transitions;

/**
 * The transition that the app graph hands between its parts.
 */
public class Transition {
    public Object controller;
    public Object edge;

}
