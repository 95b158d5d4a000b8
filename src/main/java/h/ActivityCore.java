package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The AppCompat activity that the app's base activity builds on. {@link #owner} is this
 * activity's lifecycle registry, which the back handling components observe.
 */
public abstract class ActivityCore extends AppCompatActivity {

    public final LifecycleRegistry owner = (LifecycleRegistry) getLifecycle();
}
