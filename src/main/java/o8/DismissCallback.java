package o8;

/**
 * Told about an illegal state met while a dialog or screen was being dismissed.
 */
public interface DismissCallback {

    void reportError(IllegalStateException error);
}
