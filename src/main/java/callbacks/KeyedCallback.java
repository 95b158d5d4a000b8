package callbacks;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class KeyedCallback {
    public String themeId;
    public int arg1;

    public KeyedCallback(String themeId, int arg1) {
        this.themeId = themeId;
        this.arg1 = arg1;
    }
}
