package flow;

import coroutines.flow.FragmentNavigator;

import navigation.Navigators;

/** Creates the navigator (and out-event flow) of a screen fragment. */
public final class FragmentNavigatorFactory {

    private FragmentNavigatorFactory() {
    }

    public static FragmentNavigator create() {
        return Navigators.create();
    }
}
