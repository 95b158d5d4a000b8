package animationtimer;

import android.graphics.drawable.Animatable;

import w4.f_2;

import x4.a_2;

import xq.Intrinsics;

/**
 * Measures the time from the d callback to the b callback and passes it to the drawable.
 */
public final class AnimationDurationListener extends f_2 {
    public final a_2 drawable;
    public long startTimeMillis;

    public AnimationDurationListener(a_2 drawable) {
        this.drawable = drawable;
        // -1 marks that no start time has been recorded yet; if b arrives first, the duration is
        // measured from -1.
        this.startTimeMillis = -1L;
    }

    @Override public void b(String id, Object callerContext, Animatable animatable) {
        Intrinsics.e(id, "id");
        long duration = System.currentTimeMillis() - this.startTimeMillis;
        this.drawable.s = duration;
        // Redraw so the new duration can be shown.
        this.drawable.invalidateSelf();
    }

    @Override public void d(Object callerContext, String id) {
        Intrinsics.e(id, "id");
        this.startTimeMillis = System.currentTimeMillis();
    }
}
