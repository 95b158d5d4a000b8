package dialog;

/**
 * Told when the user confirms the question session's finish dialog.
 */
public interface ConfirmListener {
    void onConfirmed();
}
