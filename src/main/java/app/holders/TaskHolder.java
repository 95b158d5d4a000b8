package app.holders;

import ui.widget.Widget;

/**
 * A list item that runs its task when clicked; the task is set by the binder and may be null.
 */
public final class TaskHolder implements Widget {
    /** The item's task (a DispatchTask); null while the item is not bound. */
    public Object task;

    /**
     * The dashboard statistics block is such an item (DispatchingCallback.findWidget builds it with
     * kind 0): its three progress blocks (maximum, passed count and bar for questions, papers and
     * themes) and the learning streak's day count and layout, which runs the task when tapped.
     */
    public int kind;
    public android.widget.TextView questionsMax;
    public android.widget.TextView questionsPassed;
    public android.widget.ProgressBar questionsBar;
    public android.widget.TextView papersMax;
    public android.widget.TextView papersPassed;
    public android.widget.ProgressBar papersBar;
    public android.widget.TextView themesMax;
    public android.widget.TextView themesPassed;
    public android.widget.ProgressBar themesBar;
    public android.widget.TextView streakDaysCount;
    public android.view.ViewGroup streakLayout;

    public TaskHolder(int kind) {
        this.kind = kind;
    }
}
