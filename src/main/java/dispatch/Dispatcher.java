package dispatch;

import lessons.LessonRepository;
import androidx.work.WorkManager;

/**
 * The dispatcher: holds the objects it is built with and hands them out to the app graph.
 */
public class Dispatcher {
    public final WorkManager factory;
    public final LessonRepository lessonRepository;

    /** A dispatcher with neither part set (the app's task services are also the graph's dispatchers). */
    public Dispatcher() {
        this(null, null);
    }

    public Dispatcher(WorkManager factory, LessonRepository lessonRepository) {
        this.factory = factory;
        this.lessonRepository = lessonRepository;
    }

    // ---- Event bus role (calribex.presenter.EventBus, app.metrics2.MetricsHandler) ----

    /** Event bus role: runs posted tasks (idle threads end after a minute). */
    private static final java.util.concurrent.ExecutorService BUS_EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool();

    private final java.util.List<handlers.EventHandler> subscribers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Event bus role: {@code handler} is handed every result posted from now on. */
    public void subscribe(handlers.EventHandler handler) {
        if (handler != null && !subscribers.contains(handler)) {
            subscribers.add(handler);
        }
    }

    /** Event bus role: {@code handler} gets no more results. */
    public void unsubscribe(handlers.EventHandler handler) {
        subscribers.remove(handler);
    }

    /**
     * Event bus role: posts {@code event}. A background task (app.tasks.BgTask) is run off the main thread
     * and its result (or the exception it threw) is handed to the subscribers on the main thread; any other
     * event is handed to them as it is.
     */
    public void dispatch(Object event) {
        if (event instanceof app.tasks.BgTask) {
            app.tasks.BgTask task = (app.tasks.BgTask) event;
            BUS_EXECUTOR.execute(() -> {
                Object result;
                try {
                    result = task.run();
                } catch (Exception e) {
                    result = e;
                }
                post(result);
            });
        } else {
            post(event);
        }
    }

    private void post(Object result) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (handlers.EventHandler handler : subscribers) {
                handler.onEvent(result);
            }
        });
    }
}
