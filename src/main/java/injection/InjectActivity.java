package injection;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one injected screen component, named by its Kotlin class.
 */
public abstract class InjectActivity extends ComponentHostActivity {

    public InjectActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
