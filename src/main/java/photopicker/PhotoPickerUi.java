package photopicker;

/**
 * The photo-picker UI scope: the key under which a picker's module registers the screen data
 * (its UI component factory) that the picker screens are built from.
 */
public interface PhotoPickerUi {
}
