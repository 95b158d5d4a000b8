/*
 * Answers a logout request by opening the dialog state reached through the toolbar binding's
 * dialog host; no session data is touched here.
 */
package app.auth.bridge;

import app.sync.LearningToolbarWidget;

import sync.session.SessionController;

import dialog.DialogState;

import host.DialogHost;

public final class AuthSessionAction implements SessionController {

    public final LearningToolbarWidget binding;

    public AuthSessionAction(LearningToolbarWidget binding) {
        this.binding = binding;
    }

    @Override
    public final void logout() {
        DialogState state = (DialogState) ((DialogHost) binding.dialogHost).dialogState;
        // The check keeps a second logout call from activating a dialog state that is already
        // active.
        if (!state.isActive()) {
            state.activate();
        }
    }
}
