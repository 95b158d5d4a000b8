package mistakes;

/**
 * The mistakes counter that the app graph hands between its parts.
 */
public class MistakesCounter {
}
