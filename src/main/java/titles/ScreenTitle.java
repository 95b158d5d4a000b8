package titles;

/**
 * A toolbar whose title a screen sets from a string resource.
 */
public interface ScreenTitle {

    void setTitle(int titleRes);
}
