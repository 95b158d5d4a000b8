package ranges;

import range.RangeCallback;

/**
 * The range binding of a quiz list: the callback a range binder receives, read by its mode.
 */
public interface RangeData extends RangeCallback {
}
