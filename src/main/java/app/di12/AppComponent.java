package app.di12;

/**
 * The survey scope's component of the app graph.
 */
public class AppComponent {
}
