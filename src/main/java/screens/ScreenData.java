package screens;

/**
 * Data that a screen registration hands to the component factory of its screen class.
 */
public interface ScreenData {
}
