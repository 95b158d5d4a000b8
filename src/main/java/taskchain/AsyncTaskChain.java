package taskchain;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import registry.ObserverRegistry;

/**
 * Ties a screen's task results to its lifecycle: the launcher joins the registry while the screen
 * lives, and each entry names the task class whose results it handles and the lifecycle event from
 * which on it handles them.
 */
public class AsyncTaskChain {
    /** The screen's subscriptions, in the order they were made. */
    public final List<Entry> entries = new ArrayList<>();
    public Lifecycle lifecycle;
    public Object owner;
    public Object registry;
    public Object launcher;
    public Object store;
    public Object resultCallback;
    public Object receiver;
    public Object resultParser;
    public Object listener;

    public AsyncTaskChain() {
    }

    public AsyncTaskChain(Lifecycle lifecycle, ObserverRegistry registry) {
        this.lifecycle = lifecycle;
        this.owner = lifecycle;
        this.registry = registry;
    }

    /**
     * Makes sure the chain's launcher is in the registry. Runs on create, start and resume, so a
     * launcher already there is not added twice.
     */
    public static void sync(AsyncTaskChain chain) {
        ObserverRegistry registry = (ObserverRegistry) chain.registry;
        if (!registry.observers.contains(chain.launcher)) {
            registry.observers.add(chain.launcher);
        }
    }

    /** Receives one finished task. */
    public interface TaskCallback {
        void onTask(Object task);
    }

    /** A subscription: results of tasks of exactly taskClass, once the lifecycle reached trigger. */
    public static final class Entry {
        public final Lifecycle.Event trigger;
        public final KClass<?> taskClass;
        public final TaskCallback callback;

        public Entry(Lifecycle.Event trigger, KClass<?> taskClass, TaskCallback callback) {
            this.trigger = trigger;
            this.taskClass = taskClass;
            this.callback = callback;
        }
    }
}
