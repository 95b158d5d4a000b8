/*
 * Routes results of CheckBannerWasClosedTask back to one BannerLoader: accepts keeps only that
 * loader's tasks, and onValue turns the Boolean result into a call of the loader's callback.
 */
package dashboard;

import app.tasks.BgTask;

import app.callback.ValueHandler;
import app.callback.Predicate;

import app.tasks4.CheckBannerWasClosedTask;

import kotlin.jvm.functions.Function1;

import xq.j;

public final class BannerTaskListener implements ValueHandler, Predicate {
    public final BannerLoader presenter;

    public BannerTaskListener(BannerLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean accepts(BgTask bgTask) {
        CheckBannerWasClosedTask task = (CheckBannerWasClosedTask) bgTask;
        j.e(task, "task");
        // For example, a loader with bannerId 3 rejects a task with taskId 4, which another loader
        // started.
        return task.taskId == this.presenter.bannerId;
    }

    @Override
    public void onValue(BgTask bgTask, Object obj) {
        CheckBannerWasClosedTask task = (CheckBannerWasClosedTask) bgTask;
        Boolean x = (Boolean) obj;
        j.e(task, "task");
        // In the FALSE branch the callback gets the task's banner; any other result sends null, so
        // the banner is not shown.
        if (j.a(x, Boolean.FALSE)) {
            Function1 callback = this.presenter.callback;
            if (callback != null) {
                callback.invoke(task.banner);
                return;
            }
            return;
        }
        Function1 callback2 = this.presenter.callback;
        if (callback2 != null) {
            callback2.invoke(null);
        }
    }
}
