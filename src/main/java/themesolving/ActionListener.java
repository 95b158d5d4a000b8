package themesolving;

/**
 * Hears the two buttons of a confirmation.
 */
public interface ActionListener {

    void onNegative();

    void onPositive();
}
