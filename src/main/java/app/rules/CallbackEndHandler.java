/*
 * Runs a no-argument callback when a background task ends. Kind 0 expects the finished task to be
 * a RuleByPositionTask, and any other kind expects a RuleByIdTask.
 */
package app.rules;

import app.callback.EndHandler;
import app.rules2.LoadingAction;
import app.tasks.BgTask;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackEndHandler implements EndHandler
{
	public final int kind;
	public final kotlin.jvm.functions.Function0 callback;

	public CallbackEndHandler(kotlin.jvm.functions.Function0 callback, int kind)
	{
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void onEnd(BgTask task)
	{
		switch (kind)
		{
			case 0:
				// The cast throws if the task type does not match the kind, before the callback
				// runs.
				Intrinsics.checkNotNullParameter((RuleByPositionTask) task, "it");
				callback.invoke();
				return;
			default:
				Intrinsics.checkNotNullParameter((RuleByIdTask) task, "it");
				callback.invoke();
				return;
		}
	}
}
