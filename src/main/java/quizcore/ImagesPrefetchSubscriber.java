package quizcore;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribed to each of a result's photo prefetches (Fresco prefetchToBitmapCache): once all
 * {@code count} prefetches have finished without failure, {@link #onLoaded} runs; the first failure
 * runs {@link #onFailed} with its cause (null when Fresco gives none), and onLoaded is then never run.
 */
public final class ImagesPrefetchSubscriber extends BaseDataSubscriber<Void> {

    public final Function0 onLoaded;
    public final Function1 onFailed;
    private final AtomicInteger remaining;
    private final AtomicBoolean failed = new AtomicBoolean(false);

    public ImagesPrefetchSubscriber(int count, Function0 onLoaded, Function1 onFailed) {
        this.remaining = new AtomicInteger(count);
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    protected void onNewResultImpl(DataSource<Void> dataSource) {
        if (!dataSource.isFinished()) {
            return;
        }
        if (remaining.decrementAndGet() == 0 && !failed.get()) {
            onLoaded.invoke();
        }
    }

    @Override
    protected void onFailureImpl(DataSource<Void> dataSource) {
        if (failed.compareAndSet(false, true)) {
            onFailed.invoke(dataSource.getFailureCause());
        }
    }
}
