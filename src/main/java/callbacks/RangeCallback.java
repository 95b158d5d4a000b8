package callbacks;

/** Told of the range events of the activity it is registered with. */
public interface RangeCallback {
}
