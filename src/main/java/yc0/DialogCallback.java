package yc0;

/**
 * Asked to show the dialog that lets the user abort the current flow.
 */
public interface DialogCallback {

    void showAbortDialog();
}
