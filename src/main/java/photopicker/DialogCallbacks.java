/*
 * Holds the optional negative and positive actions that DialogClickListener runs after dismissing
 * its dialog.
 */
package photopicker;

import ui.widget.Widget;

public final class DialogCallbacks implements Widget {
    public PickImageAction negativeCallback;
    public PickImageAction positiveCallback;
}
