package launcher;

/**
 * Opens one screen; the type parameter names the arguments the screen is opened with.
 */
public interface ScreenLauncher<T> {
    void launch();
}
