package store;

/** Told when the user goes back. */
public interface BackListener {
    void onBack();
}
