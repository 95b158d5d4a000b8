package baseui;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one gallery screen component, named by its Kotlin class.
 */
public abstract class BaseComponentActivity extends ComponentHostActivity {

    public BaseComponentActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
