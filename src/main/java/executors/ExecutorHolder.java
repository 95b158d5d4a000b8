package executors;

/**
 * The app's shared executors as the quiz component receives them; the component takes it with its
 * other services but reads nothing from it.
 */
public final class ExecutorHolder {
}
