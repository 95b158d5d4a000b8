package decor;

import android.view.Choreographer;

import app.animation.AnimatorRegistry;

/**
 * The animator registry's frame updater (app.animation.AnimatorRegistry.frameUpdater; the
 * FrameCallbackProvider role of androidx's AnimationHandler): {@link #postFrameCallback()} asks the
 * Choreographer of the calling (looper) thread for the next frame, and on that frame the registry's
 * commit runner runs once (the registry may post again).
 */
public final class DecorationSpec implements Choreographer.FrameCallback {
    public final AnimatorRegistry registry;
    private Choreographer choreographer;

    public DecorationSpec(AnimatorRegistry registry) {
        this.registry = registry;
    }

    public void postFrameCallback() {
        if (choreographer == null) {
            choreographer = Choreographer.getInstance();
        }
        choreographer.postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        registry.posted = false;
        Runnable runner = registry.commitRunner;
        if (runner != null) {
            runner.run();
        }
    }
}
