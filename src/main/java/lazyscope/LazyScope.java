package lazyscope;

/**
 * The lazy scope that the app graph hands between its parts.
 */
public class LazyScope {
    public Object secondInstance;
    public Object cachedValue;
    public Object providedValue;
    public Object firstInstance;

}
