package androidx.databinding;

import android.app.Activity;

/**
 * Short name for {@link DataBindingUtil}'s statics: {@code a} is its mapper instance, {@code b}
 * sets an activity's content view and returns its binding.
 */
public final class g_2 {

    /** The merged mapper of the app's layouts; reading it first makes sure it is built. */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }

    public static <T extends ViewDataBinding> T b(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
