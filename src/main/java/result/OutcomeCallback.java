package result;

/**
 * The outcome callback that the app graph hands between its parts.
 */
public class OutcomeCallback {
}
