package activityscopes;

import android.content.Intent;

import androidx.lifecycle.LifecycleRegistry;

import activity.ActivityScope;

/** What a screen reads from its activity scope: the activity's lifecycle and its intent. */
public final class ActivityScopes {
    private ActivityScopes() {
    }

    public static LifecycleRegistry lifecycle(ActivityScope scope) {
        return (LifecycleRegistry) scope.getActivity().getLifecycle();
    }

    public static Intent intent(ActivityScope scope) {
        return scope.getActivity().getIntent();
    }

    /** The activity of the scope as the context its views are inflated in. */
    public static android.content.Context context(ActivityScope scope) {
        return scope.getActivity();
    }
}
