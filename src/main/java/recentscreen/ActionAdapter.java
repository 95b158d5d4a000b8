package recentscreen;

import actions.PhotoActions;

/** Hands a gallery dialog's actions to the recent photos screen's actions ({@code kind} kept as given). */
public final class ActionAdapter {
    public final PhotoActions actions;
    public final int kind;

    public ActionAdapter(PhotoActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }
}
