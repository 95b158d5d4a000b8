package statehandling;

/**
 * The screen state handler that the app graph hands between its parts.
 */
public class ScreenStateHandler {
}
