package dialogargs;

/** The arguments a dialog is created and bound with. */
public interface DialogArgs {
}
