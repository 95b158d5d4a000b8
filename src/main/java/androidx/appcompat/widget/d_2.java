package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animation listener of the app's fade-ins (kind 6: ServiceHolder.bindRatingBar's rating panel):
 * the panel is shown when the fade starts, so it fades in from transparent instead of staying
 * hidden.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        app.support.ServiceHolder holder = (app.support.ServiceHolder) owner;
        ((View) ((cookies.CookieStore) holder.tertiary).first).setVisibility(View.VISIBLE);
    }
}
