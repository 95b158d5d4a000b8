package base;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.reflect.KClass;

/**
 * Base activity of the dictation and favourite result screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The component class that a subclass binds itself to, or null. */
    public final KClass componentClass;

    public BaseActivity() {
        this(null);
    }

    public BaseActivity(KClass componentClass) {
        this.componentClass = componentClass;
    }
}
