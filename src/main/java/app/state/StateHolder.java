package app.state;

/**
 * A value of a screen kept in its saved state.
 */
public interface StateHolder {
}
