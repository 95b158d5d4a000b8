package animationtimer;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.debug.DebugControllerOverlayDrawable;

import xq.Intrinsics;

/**
 * Measures the time from the submit callback (onSubmit) to the final image (onFinalImageSet) and
 * passes it to the debug overlay drawable.
 */
public final class AnimationDurationListener extends BaseControllerListener<Object> {
    public final DebugControllerOverlayDrawable drawable;
    public long startTimeMillis;

    public AnimationDurationListener(DebugControllerOverlayDrawable drawable) {
        this.drawable = drawable;
        // -1 marks that no start time has been recorded yet; if onFinalImageSet arrives first, the duration is
        // measured from -1.
        this.startTimeMillis = -1L;
    }

    @Override public void onFinalImageSet(String id, Object callerContext, Animatable animatable) {
        Intrinsics.e(id, "id");
        long duration = System.currentTimeMillis() - this.startTimeMillis;
        this.drawable.setFinalImageTimeMs(duration);
        // Redraw so the new duration can be shown.
        this.drawable.invalidateSelf();
    }

    @Override public void onSubmit(String id, Object callerContext) {
        Intrinsics.e(id, "id");
        this.startTimeMillis = System.currentTimeMillis();
    }
}
