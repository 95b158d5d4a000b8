package timer;

import android.os.Handler;
import android.os.SystemClock;

import timerstate.TimerState;

/**
 * The exam countdown: the time limit is {@link #duration}; the timer measures the time since it
 * was last started, and while running shows the time left on the display every second.
 */
public class ExamTimer {
    private static final long TICK = 1000L;

    public final TimerState state;
    public final KotlinResources display;
    public final Handler handler;
    public final Object owner;
    /** The time limit in milliseconds; 0 means none. */
    public long duration;
    public long startedAt;
    /** Whether the display is being updated. */
    public boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showRemaining();
            // The countdown stops updating once the time limit has run out.
            if (isExpired()) {
                ExamTimer.this.running = false;
            }
            if (ExamTimer.this.running) {
                ExamTimer.this.handler.postDelayed(this, TICK);
            }
        }
    };

    public ExamTimer(TimerState state, KotlinResources display, Handler handler, Object owner) {
        this.state = state;
        this.display = display;
        this.handler = handler;
        this.owner = owner;
        this.startedAt = SystemClock.elapsedRealtime();
    }

    /** Starts measuring from now and shows the time left every second. */
    public void start() {
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /** Starts again from zero. */
    public void reset() {
        start();
    }

    /** The milliseconds since the timer was last started. */
    public long getElapsed() {
        return SystemClock.elapsedRealtime() - startedAt;
    }

    /** The milliseconds since the last start; the timer then counts again from now. */
    public long takeElapsed() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - startedAt;
        startedAt = now;
        return elapsed;
    }

    /** Whether the time limit has run out. */
    public boolean isExpired() {
        return duration > 0 && getElapsed() >= duration;
    }

    private void showRemaining() {
        if (display != null) {
            display.show(duration - getElapsed());
        }
    }
}
