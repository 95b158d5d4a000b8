package app.binding;

/**
 * Binds a screen's parts once its views exist: attaches decorations and listeners and creates the
 * services the screen needs from the start.
 */
public interface ComponentBinder {
    void bind();
}
