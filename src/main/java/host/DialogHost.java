package host;

/**
 * Hosts a screen's dialog: holds the state of the dialog it shows (active or not).
 */
public final class DialogHost {

    /** The state of the hosted dialog. */
    public Object dialogState;

    public DialogHost(Object dialogState) {
        this.dialogState = dialogState;
    }
}
