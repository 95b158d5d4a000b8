package app.activity;

import android.content.Context;

/**
 * The context provider a screen hands to its camera photo delegate: the screen's activity, whose
 * context the delegate reads its package's declared permissions with. Built as
 * {@code new ActivityHelper(activity, '\0')}; the char argument is kept as the callers pass it.
 */
public class ActivityHelper extends ContextProvider {

    public ActivityHelper(Context context, char flag) {
        super(context);
    }
}
