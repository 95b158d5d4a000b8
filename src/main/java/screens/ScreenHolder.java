package screens;

/**
 * Holder of a screen's components, read for its {@code components} (a ComponentHolder whose
 * view the screen animates; exam.DelegatingAction's default startAnimation). Nothing builds it
 * yet, so it is the plainest class with that field.
 */
public class ScreenHolder {
    public Object components;
}
