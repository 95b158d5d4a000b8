package app.ui.binding;

import android.widget.Button;

import ui.widget.Widget;

/**
 * Holds the two buttons of the agreement dialog, which the binder wires to accept and decline.
 */
public final class AgreementWidget implements Widget {
    public final Button acceptButton;
    public final Button declineButton;

    public AgreementWidget(Button button, Button button2) {
        this.acceptButton = button;
        this.declineButton = button2;
    }
}
