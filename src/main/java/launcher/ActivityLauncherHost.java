package launcher;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Starts an activity for result; the result goes to {@code resultCallback}, set before launching. */
public final class ActivityLauncherHost {
    public final ActivityResultLauncher<Intent> launcher;
    public Object resultCallback;

    public ActivityLauncherHost(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public final void launch(Intent intent) {
        launcher.launch(intent);
    }
}
