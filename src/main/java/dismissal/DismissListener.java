package dismissal;

import android.content.DialogInterface;

import app.holder.ComponentHolder;

import savedstate2.BooleanPreference;

/**
 * Dismissal of a holder's dialog; kind 3 is the reminder time picker: the hour and minute it was
 * opened with (kept in the saved state only while it shows) are cleared, so they are not restored
 * with a later screen.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final ComponentHolder holder;

    public DismissListener(int kind, ComponentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((BooleanPreference) holder.second).value = null;
        ((BooleanPreference) holder.third).value = null;
    }
}
