package dialogs;

/** Shows the dialogs of a result screen (made by the screen's dialog factory). */
public interface DialogNavigator {

    void showDialog(String tag);
}
