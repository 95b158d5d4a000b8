package callbacks;

/**
 * An action a dialog button runs when tapped (app.ui.DialogViewHolder keeps one per button; the
 * click listener runs it when it is set).
 */
public interface ActionCallback {
    void run();
}
