package runnables;

import app.auth.bridge.AuthSessionAction;

import java.util.ArrayList;

import sync.session.UserSessionManager;

/**
 * Posted main-thread work of several owners; {@link #kind} picks the body and the type of
 * {@link #target}. Kind 6: after a logout, tells the session's listeners. Kind 9: the animator
 * registry's frame commit.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                UserSessionManager manager = (UserSessionManager) target;
                // A copy, so a listener that unregisters itself does not break the loop.
                for (AuthSessionAction listener : new ArrayList<>(manager.listeners)) {
                    listener.logout();
                }
                return;
            }
            case 9: {
                // Kind 9: app.animation.AnimatorRegistry's frame commit (run by its frame updater on a
                // frame): each registered frame callback gets the frame time; a callback that is done
                // removes itself (nulls out its slot); while callbacks remain, the next frame is asked for.
                app.animation.AnimatorRegistry registry = (app.animation.AnimatorRegistry) target;
                long frameTimeNanos = System.nanoTime();
                for (Object callback : new ArrayList<>(registry.callbacks)) {
                    if (callback instanceof android.view.Choreographer.FrameCallback) {
                        ((android.view.Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
                    } else if (callback instanceof Runnable) {
                        ((Runnable) callback).run();
                    }
                }
                registry.callbacks.removeAll(java.util.Collections.singleton(null));
                if (!registry.callbacks.isEmpty() && !registry.posted) {
                    registry.posted = true;
                    registry.frameUpdater.postFrameCallback();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable " + kind);
        }
    }
}
