package navigation;

import coroutines.flow.FragmentNavigator;

/** Creates the navigators of screen fragments. */
public class Navigators {

    public static FragmentNavigator create() {
        return new FragmentNavigator();
    }
}
