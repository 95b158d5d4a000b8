package scope;

import activity.ActivityScope;

import results.ResultDispatcher;

import state.StateStorage;

/**
 * An activity's component scope: besides the activity it keeps the saved state of the screen's
 * parts by key and the dispatcher of the activity's results.
 */
public interface ActivityComponent extends ActivityScope {

    StateStorage storage(String key);

    ResultDispatcher resultDispatcher();
}
