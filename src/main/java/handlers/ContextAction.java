package handlers;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A task over a context, posted to the main looper. Kind 1 (posted a few seconds after the first
 * frame) writes the app's baseline profile, off the main thread on a single background thread, as
 * the profile installer's start-up initializer does.
 */
public final class ContextAction implements Runnable {

    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        final Context appContext = context;
        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())
                .execute(() -> ProfileInstaller.writeProfile(appContext));
    }
}
