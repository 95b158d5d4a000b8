package base;

import androidx.appcompat.app.AppCompatActivity;

import f6.BackDispatcher;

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

    /** The registry of this screen's dialogs (its back dispatcher); made on first use. */
    private BackDispatcher backDispatcher;

    /**
     * The registry of this screen's dialogs: they are kept there and dismissed when the screen
     * goes away (as app.base.BaseActivity's dialogRegistry()).
     */
    public final BackDispatcher dialogRegistry() {
        if (backDispatcher == null) {
            backDispatcher = new BackDispatcher(this);
            getLifecycle().addObserver(backDispatcher);
        }
        return backDispatcher;
    }
}
