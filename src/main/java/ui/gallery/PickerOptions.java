package ui.gallery;

/**
 * The options of an image picker.
 */
public interface PickerOptions {
}
