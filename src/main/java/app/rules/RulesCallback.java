/*
 * On load, receives a result-dispatching function plus loading and error actions; clearing is a
 * separate call with no arguments.
 */
package app.rules;

import app.database.work.SwitchLambda;
import app.rules2.LoadingAction;

public interface RulesCallback
{
	void onLoaded(kotlin.jvm.functions.Function1 dispatchResult, kotlin.jvm.functions.Function0 loadingAction, kotlin.jvm.functions.Function0 errorAction);

	void onCleared();
}
