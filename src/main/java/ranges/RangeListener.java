package ranges;

/**
 * Told of the question range chosen on the range screen; app.dictionary.ui.ActionClickListener2
 * kind 19 reads it as the app.core2.TypedWrapper over the range activity.
 */
public interface RangeListener {
}
