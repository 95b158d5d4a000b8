package listeners;

/** Told when what it listens to (a dialog, a screen's explaining sheet) is dismissed. */
public interface Listener {
    void onDismiss();
}
