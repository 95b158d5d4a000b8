package dialogs;

/** Creates the dialog a dialog state shows. */
public interface DialogCreator {
}
