package launcher;

/**
 * Told when the part it belongs to starts, to hook itself up to what runs from then on.
 */
public interface LaunchHandler {
    void onStart();
}
