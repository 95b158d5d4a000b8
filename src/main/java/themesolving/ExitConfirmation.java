package themesolving;

/**
 * The "leave the theme?" confirmation of the solving screen.
 */
public interface ExitConfirmation {

    void setListener(ActionListener listener);

    void show();
}
