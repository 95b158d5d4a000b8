package navigation;

/** Closes the screen (or sheet) it navigates for. */
public interface NavigationCloser {
    void close();
}
