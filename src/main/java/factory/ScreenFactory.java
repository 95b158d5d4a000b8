package factory;

/** Makes a part of a screen (a navigator, a list item factory) from the two things it is built with. */
public interface ScreenFactory {

    Object create(Object first, Object second);
}
