package viewmodel;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one screen view model, named by its Kotlin class.
 */
public abstract class ViewModelActivity extends ComponentHostActivity {

    public ViewModelActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
