/*
 * Widget contract for showing two labelled action buttons with their callbacks, and for hiding
 * them again.
 */
package app.bottomsheet;

import functions.Callback;

import ui.widget.Widget;

public interface ActionsView extends Widget {

    void showActions(String primaryButtonText, String secondaryButtonText, Callback primaryAction, Callback secondaryAction);

    void hideActions();
}
