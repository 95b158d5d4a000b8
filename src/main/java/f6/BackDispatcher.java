package f6;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * Hands a back press to the screen it was made for. An activity's dispatcher knows its activity
 * from the start; a fragment's is given one with {@link #attach(Activity)} and is released in the
 * fragment's onDestroy. It is also the registry of the screen's dialogs (what the screens get from
 * dialogRegistry()): the dialogs shown for the screen are kept in {@link #dialogs} and dismissed
 * when the owner goes away, so none outlives its window. That registry is the screens'
 * {@link screens.ComponentActivityStack} (the dialog holders take it as such), so it extends it,
 * and the crop screen's dialogs.DialogCreator.
 */
public final class BackDispatcher extends screens.ComponentActivityStack implements dialogs.DialogCreator {

    /** The screen the back press goes to, or null. */
    public Activity activity;

    public BackDispatcher() {
    }

    public BackDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Sends a back press to the screen, if any. */
    public void onBackPressed() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Forgets the screen when its owner is destroyed and dismisses the dialogs still shown. */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroy((Object) owner);
    }

    /** Forgets the screen when its owner is destroyed and dismisses the dialogs still shown. */
    public void onDestroy(Object owner) {
        activity = null;
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            dialog.dismiss();
        }
        dialogs.clear();
    }
}
