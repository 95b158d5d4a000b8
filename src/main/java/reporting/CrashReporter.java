package reporting;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts delayed report runnables on the main thread; a pending one is cancelled by handing the same
 * runnable back (MultiActionFunction kind 2 removes it from {@link #handler}).
 */
public final class CrashReporter {
    public final Handler handler;

    public CrashReporter() {
        this(new Handler(Looper.getMainLooper()));
    }

    public CrashReporter(Handler handler) {
        this.handler = handler;
    }
}
