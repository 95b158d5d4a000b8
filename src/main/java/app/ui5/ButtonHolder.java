package app.ui5;

import ui.widget.Widget;

public final class ButtonHolder implements Widget {
    /**
     * Either action may stay null; ClickListener checks before invoking.
     */
    public DelegatingAction primaryAction;
    public DelegatingAction secondaryAction;
}
