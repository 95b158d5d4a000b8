package changelog;

import androidx.appcompat.widget.e0_2;

import handlers.ExecutableTask;

import ru.mibevia.pdd.android.app.splash.ChangelogActivity;

/**
 * The changelog screen's back handler: a back press marks the shown entries as seen and leaves
 * the screen, like its close button.
 */
public final class ChangelogListener implements ExecutableTask {
    public final ChangelogActivity activity;
    public final int kind;
    public final e0_2 versionState;

    public ChangelogListener(ChangelogActivity activity, int kind, e0_2 versionState) {
        this.activity = activity;
        this.kind = kind;
        this.versionState = versionState;
    }

    @Override
    public boolean execute() {
        activity.markChangelogSeen(versionState);
        return true;
    }
}
