/*
 * A dialog button listener that dismisses the dialog. Every action value, 0 or any other, ends in
 * dismiss().
 */
package app.ui.listeners;

import android.content.DialogInterface;

import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public DismissClickListener(int action) {
        this.action = action;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0: {
                dialogInterface.dismiss();
                break;
            }
            default: {
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
