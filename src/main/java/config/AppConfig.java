package config;

/**
 * The app's build and environment settings, handed to the screens and workers that read them.
 */
public final class AppConfig {

    /** The lifecycle registry of a host activity (or fragment). */
    public static androidx.lifecycle.LifecycleRegistry lifecycleOf(Object host) {
        return (androidx.lifecycle.LifecycleRegistry) ((androidx.lifecycle.LifecycleOwner) host).getLifecycle();
    }

    /** The layout inflater of a host activity. */
    public static android.view.LayoutInflater layoutInflaterOf(Object host) {
        return ((android.app.Activity) host).getLayoutInflater();
    }
}
