package app.screen;

import host.ComponentHostActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one screen, named by its Kotlin class.
 */
public abstract class ScreenHostActivity extends ComponentHostActivity {

    public ScreenHostActivity(KClass<?> componentClass) {
        super(componentClass);
    }
}
