package scope;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one survey screen component, named by its Kotlin class.
 */
public abstract class ScopedActivity extends ComponentHostActivity {

    public ScopedActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
