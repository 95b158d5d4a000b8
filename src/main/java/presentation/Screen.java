package presentation;

/**
 * A screen that an activity delegate creates and shows; the host warms up its components
 * ({@link component.ComponentProvider#preload}) once the screen's view is shown.
 */
public interface Screen extends component.ComponentProvider {
}
