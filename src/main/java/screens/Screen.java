package screens;

/**
 * A screen of the app that helpers are made for.
 */
public interface Screen {
}
