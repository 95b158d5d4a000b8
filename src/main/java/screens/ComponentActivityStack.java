package screens;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The dialogs an activity has open. Screens add a dialog when they show it and remove it when
 * they dismiss it; when the activity is destroyed, the ones still open are dismissed, so none
 * outlives its window.
 */
public class ComponentActivityStack implements DefaultLifecycleObserver {
    public final HashSet<Dialog> dialogs = new HashSet<>();

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
    }
}
