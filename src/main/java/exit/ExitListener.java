package exit;

/**
 * Told when the user dismisses the question session's finish dialog without confirming it.
 */
public interface ExitListener {
    void onDismissed();
}
