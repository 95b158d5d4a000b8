package bb;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one result screen store, named by its Kotlin class.
 */
public abstract class StoreActivity extends ComponentHostActivity {

    public StoreActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
