/*
 * Declares a clear callback and a selection callback taking a number, a position and a mark flag.
 */
package app.main;

public interface DialogActions {

    void onClear();

    void onSelected(int number, int overPosition, boolean byMark);

}
