package app.core2;

/**
 * A screen's default back step, told apart by kind (the builders' {@code new DefaultBackHandler(kind, target)}).
 * Kind 10 (QuestionsRangeActivity, handed to its range view holder): back closes the activity in {@code target}.
 * {@link #handleOnBackPressed()} returns whether it handled the step.
 */
public final class DefaultBackHandler implements Runnable {
    public final int kind;
    public final Object target;

    public DefaultBackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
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
