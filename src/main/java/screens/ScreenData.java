package screens;

/**
 * Data that a screen registration hands to the component factory of its screen class: it creates
 * the screen's part (I is what the screen is built in, O what is created).
 */
public interface ScreenData<I, O> {
    O create(I input);
}
