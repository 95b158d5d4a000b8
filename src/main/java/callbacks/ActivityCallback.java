package callbacks;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's toolbar navigation callback (the LearningToolbarWidget's navigation button): the
 * activity goes back, as its back button does (it leaves a fragment of its back stack first, else
 * the screen closes). {@code kind} says which screen set it: 6 the favourite-result fail screen,
 * 7 the favourite-result success screen, 9 the distance-learning screen.
 */
public final class ActivityCallback implements Function0<Unit> {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityCallback(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
