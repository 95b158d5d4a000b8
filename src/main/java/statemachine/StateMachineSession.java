package statemachine;

/**
 * A running session of the chat bot's state machine (the ConnectivityChecker state machine's
 * {@code session}): released when the chat sheet is closed.
 */
public interface StateMachineSession {
    void release();
}
