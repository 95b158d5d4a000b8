package tasks;

import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;
import solvingpager.SolvingPagerHolder;

/**
 * A posted follow-up step, chosen by kind. Kind 8: app.paper.DeferredAction (kind 0) turns the
 * question pager's paging off, jumps to a question and posts this 100 ms later; it turns paging
 * on again, so the user can swipe once the jump has been handled. Other kinds are not known
 * from the code yet and do nothing.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            SolvingPagerHolder holder = (SolvingPagerHolder) target;
            ((ViewPagerScrollSwitcher) holder.pager).setPagingEnabled(true);
        }
    }
}
