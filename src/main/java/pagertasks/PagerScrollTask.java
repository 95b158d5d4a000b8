package pagertasks;

import questionpager.QuestionPagerHost;

import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;

/**
 * Posted after a programmatic jump of a question pager (which turns swiping off while it scrolls):
 * turns swiping on again. Kind is the caller's task number.
 */
public final class PagerScrollTask implements Runnable {
    public final int kind;
    public final QuestionPagerHost host;

    public PagerScrollTask(int kind, QuestionPagerHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        ((ViewPagerScrollSwitcher) host.pager).setPagingEnabled(true);
    }
}
