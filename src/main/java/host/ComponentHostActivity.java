package host;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.reflect.KClass;

/**
 * Activity that hosts one screen component. The subclass names the component by its Kotlin class;
 * {@link #component} holds the instance once it has been created for this activity.
 */
public abstract class ComponentHostActivity extends AppCompatActivity {

    public final KClass<?> componentClass;

    public Object component;

    public ComponentHostActivity(KClass<?> componentClass) {
        this.componentClass = componentClass;
    }
}
