package navigator;

/** Opens the app's main screens from a screen (papers, dashboard). */
public interface AppNavigator {

    void openMain();
}
