package app.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View helpers of the list binders.
 */
public final class ViewActions {

    private ViewActions() {
    }

    /** Runs the action when the view is clicked. */
    public static void setClickAction(View view, Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
