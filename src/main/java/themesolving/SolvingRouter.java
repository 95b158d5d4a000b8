package themesolving;

/**
 * Where the solving screen goes: the theme's result, or away.
 */
public interface SolvingRouter {

    void openResult(int total, int correct, boolean passed);

    void close();
}
