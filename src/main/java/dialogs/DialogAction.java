package dialogs;

/**
 * An action a screen keeps pending until its dialog or router result comes back (the settings
 * presenter's action in its router holder's third slot, run by app.screens.TaskDispatcher kind 15).
 */
public interface DialogAction {
    void run();
}
