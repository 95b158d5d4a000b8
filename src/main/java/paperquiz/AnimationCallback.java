package paperquiz;

import android.app.Activity;

import app.screen.ScreenUtils;

import kotlin.jvm.functions.Function0;

/**
 * Gives a question screen's start time, read from the intent that opened it (kind 0: the paper
 * screen, kind 14: the theme screen); the question pager's task holder reports it with the
 * screen's events.
 */
public final class AnimationCallback implements Function0 {
    public final int kind;
    public final Activity activity;

    public AnimationCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ScreenUtils.takeStartTimeFromIntent(activity.getIntent());
    }
}
