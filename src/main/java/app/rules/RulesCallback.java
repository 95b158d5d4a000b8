package app.rules;

import app.database.work.SwitchLambda;
import app.rules2.LoadingAction;

/**
 * Notified when rule loading finishes or is cleared.
 */
public interface RulesCallback
{
	void onLoaded(SwitchLambda dispatchResult, LoadingAction loadingAction, LoadingAction errorAction);

	void onCleared();
}
