package bb;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one result screen store, named by its Kotlin class.
 */
public abstract class BaseStoreActivity extends ComponentHostActivity {

    public BaseStoreActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
