package handles;

/**
 * Shows and hides one dialog of a screen.
 */
public interface DialogHandle {
    void show();

    void hideDialog();
}
