package interop;

/**
 * The state that a {@link settings2.StateProvider} hands out on demand.
 */
public interface InteropState {
}
