package hosts;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.screen.ScreenUtils;
import callback.Callback;
import interop.ResultBinderUtil;

/**
 * A reference to the host a screen was opened in; read as a callback it gives the start time the
 * screen was opened with: from the activity's intent (kind 5) or the fragment's arguments (kind 4).
 */
public class HostReference implements Callback {
    public int kind;
    public Activity activity;
    public ResultBinderUtil fragment;

    public HostReference(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public HostReference(int kind, ResultBinderUtil fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (activity != null) {
            return ScreenUtils.takeStartTimeFromIntent(activity.getIntent());
        }
        if (fragment instanceof host.HostComponent) {
            // A screen's host component keeps the arguments its fragment is opened with.
            return ScreenUtils.takeStartTimeFromBundle(((host.HostComponent) fragment).arguments);
        }
        return ScreenUtils.takeStartTimeFromBundle(((Fragment) fragment).getArguments());
    }
}
