package t8;

/**
 * Told when the user taps outside any item, so the current transient state (search, progress)
 * can be cleared.
 */
public interface ClearCallback {

    void hideProgress();
}
