package actions;

import activities.ActivityBase;

/** Holds the activity a gallery dialog is shown over. */
public final class ActivityHolder {
    public final ActivityBase activity;

    public ActivityHolder(ActivityBase activity) {
        this.activity = activity;
    }
}
