package theory;

/**
 * The theory loader that the app graph hands between its parts.
 */
public class TheoryLoader {
}
