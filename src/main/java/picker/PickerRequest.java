package picker;

/** A picker request of two values: the permissions or paths asked for, and the request code or position. */
public final class PickerRequest {
    public final Object primary;
    public final Object secondary;

    public PickerRequest(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
