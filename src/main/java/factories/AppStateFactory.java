package factories;

import appstate.AppState;

/** Creates the app state object of the app graph. */
public class AppStateFactory {

    public static AppState create() {
        return new AppState();
    }
}
