package dialog;

/**
 * A dialog of a screen with one action button: the listener hears the action, and the screen can
 * dismiss the dialog.
 */
public interface DialogWidget {

    void setOnActionListener(Runnable listener);

    void dismiss();
}
