package app.nav;

/**
 * The navigator that the app graph hands between its parts.
 */
public class Navigator {
}
