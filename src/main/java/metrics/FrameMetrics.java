package metrics;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Counts the slow and frozen frames an activity draws while it is shown: a frame is slow when it
 * takes longer than one refresh interval ({@link #frameIntervalNanos}) and frozen when it takes
 * longer than {@link #FROZEN_FRAME_NANOS}. Each map counts frames by their duration in whole
 * milliseconds.
 */
public final class FrameMetrics {

    /** 700 ms: a frame this long is frozen. */
    public static final long FROZEN_FRAME_NANOS = 700_000_000L;

    /** The background thread that receives frame timings of every observed window. */
    public static final Lazy<Handler> handlerLazy = LazyKt.lazy(() -> {
        HandlerThread thread = new HandlerThread("FrameMetricsAggregator");
        thread.start();
        return new Handler(thread.getLooper());
    });

    public final Activity activity;
    /** Nanoseconds of one display refresh; set from the refresh rate when the screen resumes. */
    public long frameIntervalNanos = 16_666_666L;
    public final ConcurrentHashMap<Long, Integer> slowFrames = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, Integer> frozenFrames = new ConcurrentHashMap<>();
    public final Lazy<Window.OnFrameMetricsAvailableListener> listenerLazy =
            LazyKt.lazy(() -> (window, frameMetrics, dropCount) -> record(frameMetrics.getMetric(android.view.FrameMetrics.TOTAL_DURATION)));

    public FrameMetrics(Activity activity) {
        this.activity = activity;
    }

    /** Counts one drawn frame of the given duration. */
    public void record(long durationNanos) {
        if (durationNanos <= frameIntervalNanos) {
            return;
        }
        Long millis = durationNanos / 1_000_000L;
        ConcurrentHashMap<Long, Integer> counts = durationNanos > FROZEN_FRAME_NANOS ? frozenFrames : slowFrames;
        counts.merge(millis, 1, Integer::sum);
    }
}
