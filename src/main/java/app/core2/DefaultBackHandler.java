package app.core2;

/**
 * A screen's default back step, told apart by kind (the builders' {@code new DefaultBackHandler(kind, target)}).
 * Kind 10 (QuestionsRangeActivity, handed to its range view holder): back closes the activity in {@code target}.
 * {@link #handleOnBackPressed()} returns whether it handled the step.
 */
public final class DefaultBackHandler extends TypedWrapper implements Runnable, ranges.RangeListener {

    /**
     * The screen's wrapper over its activity: app.dictionary.ui.ActionClickListener2 kind 19 reads
     * the range screen's listener as this TypedWrapper's target.
     */
    public DefaultBackHandler(int kind, Object target) {
        super(kind, target);
    }

    public boolean handleOnBackPressed() {
        if (target instanceof android.app.Activity) {
            ((android.app.Activity) target).finish();
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        handleOnBackPressed();
    }
}
