package lo;

/** Told when the user confirms. */
public interface ConfirmListener {
    void onConfirm();
}
