package popups;

import com.google.android.material.snackbar.Snackbar;

/** A message shown at the bottom of a screen (a snackbar) until it is dismissed. */
public final class Popup implements Dismissible {

    public final Snackbar snackbar;

    public Popup(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Dismisses the message; the reason is not needed to hide it. */
    @Override
    public void dismiss(int reason) {
        snackbar.dismiss();
    }
}
