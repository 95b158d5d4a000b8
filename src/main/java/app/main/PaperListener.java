/*
 * Receives confirmation or cancellation from the dialog click handlers in this package.
 */
package app.main;

public interface PaperListener {

    void onConfirmed();

    void onCancelled();

}
