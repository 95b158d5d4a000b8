package actions;

import pager.PagerHolder;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;

/**
 * A posted follow-up step, chosen by kind. Kind 1: app.paper.DeferredAction (kind 3) turns the
 * pager's paging off, jumps to a page and posts this 100 ms later; it turns paging on again.
 * Other kinds are not known from the code yet and do nothing.
 */
public final class DispatchAction implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            PagerHolder holder = (PagerHolder) target;
            ((ViewPagerScrollSwitcher) holder.pager).setPagingEnabled(true);
        }
    }
}
