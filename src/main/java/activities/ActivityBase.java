package activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/** Base of the activities a gallery dialog is shown over: their lifecycle and their scope. */
public abstract class ActivityBase extends AppCompatActivity {
    public final Lifecycle lifecycle = getLifecycle();

    public abstract Object activityScope();
}
