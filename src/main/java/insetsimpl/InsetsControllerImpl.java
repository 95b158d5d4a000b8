package insetsimpl;

/**
 * An SDK-level implementation of window insets control; {@code types} are
 * {@link android.view.WindowInsets.Type} masks (8 = the keyboard).
 */
public abstract class InsetsControllerImpl {
    public abstract void hide(int types);
}
