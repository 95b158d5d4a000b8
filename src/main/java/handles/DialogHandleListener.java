package handles;

/**
 * Told once the dialog it waits for is on screen, with the handle that controls it.
 */
public interface DialogHandleListener {
    void onHandle(DialogHandle handle);
}
