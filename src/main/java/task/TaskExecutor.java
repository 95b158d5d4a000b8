package task;

import android.os.Handler;
import android.os.Looper;

import com.norlavia.android.bg.BackgroundError;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import listener.TaskListener;

/**
 * Runs a task on the background executor and tells the given listeners, on the main thread, that
 * it started and then its result or its error. A run whose task class was cancelled after it was
 * started reports nothing more.
 */
public final class TaskExecutor {

    private final Executor background;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The latest run number per task class; cancel raises it, so older runs stay silent. */
    private final Map<Class<?>, Integer> generations = new ConcurrentHashMap<>();

    public TaskExecutor(Executor background) {
        this.background = background;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Task task, List<TaskListener> listeners) {
        Class<?> key = task.getClass();
        int generation = generation(key);
        mainHandler.post(() -> {
            if (generation == generation(key)) {
                for (TaskListener listener : listeners) {
                    listener.onStart(task);
                }
            }
        });
        background.execute(() -> {
            Object result;
            try {
                result = task.run();
            } catch (Throwable error) {
                BackgroundError backgroundError = BackgroundError.from(error);
                mainHandler.post(() -> {
                    if (generation == generation(key)) {
                        for (TaskListener listener : listeners) {
                            listener.onError(task, backgroundError);
                        }
                    }
                });
                return;
            }
            Object value = result;
            mainHandler.post(() -> {
                if (generation == generation(key)) {
                    for (TaskListener listener : listeners) {
                        listener.onSuccess(task, value);
                    }
                }
            });
        });
    }

    /** Drops the pending results of every started task of this class. */
    public void cancel(Class<?> taskClass) {
        generations.merge(taskClass, 1, Integer::sum);
    }

    private int generation(Class<?> key) {
        Integer value = generations.get(key);
        return value == null ? 0 : value;
    }
}
