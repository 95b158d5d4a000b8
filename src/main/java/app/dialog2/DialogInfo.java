/*
 * Contract for a dialog descriptor identified by the string from getId.
 */
package app.dialog2;

public interface DialogInfo {
    String getId();
}
