package app.home;

/**
 * The home scope that the app graph hands between its parts.
 */
public class HomeScope {


}
