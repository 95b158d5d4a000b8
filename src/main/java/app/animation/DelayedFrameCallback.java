/*
 * A Choreographer frame callback whose behaviour is fixed by the constructor used. With kind 0,
 * the stored Runnable runs on the frame. With kind 1, a ContextAction is posted to the main looper
 * after a randomized delay. The second constructor keeps only the Context and does not store the
 * initializer argument.
 */
package app.animation;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import handlers.ContextAction;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {

    public final int kind;
    public final Object payload;

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0 -> {
                Runnable command = (Runnable) payload;
                command.run();
            }
            default -> {
                Context ctx = (Context) payload;
                Handler handler;
                // From API 28 an async handler is created, whose messages are not held back by
                // sync barriers; older versions use a plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    Looper looper = Looper.getMainLooper();
                    handler = Handler.createAsync(looper);
                } else {
                    Looper looper = Looper.getMainLooper();
                    handler = new Handler(looper);
                }
                Random random = new Random();
                // Math.max(1000, 1) is always 1000, so nextInt returns 0..999 and the action runs
                // 5000 to 5999 ms after this frame.
                int delayVariance = Math.max(1000, 1);
                int delay = random.nextInt(delayVariance);
                handler.postDelayed(new ContextAction(1, ctx), delay + 5000);
            }
        }
    }

    public DelayedFrameCallback(Runnable block) {
        this.kind = 0;
        this.payload = block;
    }

    public DelayedFrameCallback(ProfileInstallerInitializer owner, Context context) {
        this.kind = 1;
        this.payload = context;
    }
}
