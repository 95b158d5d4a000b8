package reminders;

import app.autoupdate.papers.AutoUpdateController;

/**
 * The daily return-user reminder: the profile scope's daily push scheduler, armed while the daily
 * push is switched on.
 */
public final class ReminderManager {
    public final AutoUpdateController dailyPush;

    public ReminderManager(AutoUpdateController dailyPush) {
        this.dailyPush = dailyPush;
    }

    /** Arms the next daily reminder when the daily push is on. */
    public void schedule() {
        if (dailyPush.isEnabled()) {
            dailyPush.schedule();
        }
    }
}
