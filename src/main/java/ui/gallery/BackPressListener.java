/*
 * Single callback invoked to handle a back press.
 */
package ui.gallery;

public interface BackPressListener {
    void onBack();
}
