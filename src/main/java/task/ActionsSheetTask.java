package task;

import java.util.ArrayList;

/**
 * Queued rebuild of the recent photos sheet: the sheet's actions and its image items, for the
 * controller that shows them ({@code kind} kept as given).
 */
public final class ActionsSheetTask implements Runnable {
    public final Object controller;
    public final Object[] actions;
    public final ArrayList items;
    public final int kind;
    public Runnable onRun;

    public ActionsSheetTask(Object controller, Object[] actions, ArrayList items, int kind) {
        this.controller = controller;
        this.actions = actions;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (onRun != null) {
            onRun.run();
        }
    }
}
