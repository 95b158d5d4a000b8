package errorhandling;

/** Result callback of an image chooser: hands the picked result to the picker, errors to the callback. */
public final class PickerResultCallback {
    public final Object picker;
    public final Object callback;

    public PickerResultCallback(Object picker, Object callback) {
        this.picker = picker;
        this.callback = callback;
    }
}
