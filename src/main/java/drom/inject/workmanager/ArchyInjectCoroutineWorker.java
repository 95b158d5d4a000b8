package drom.inject.workmanager;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import worker.Worker;

/**
 * Coroutine worker whose work comes from an injected component: the factory registered for the
 * component class builds, for this worker, the {@link Worker} it hands its run to.
 */
public abstract class ArchyInjectCoroutineWorker<C> extends CoroutineWorker {

    /** Work factories by component class, registered by the app graph at start. */
    public static final Map<Class<?>, Function1<ArchyInjectCoroutineWorker<?>, ? extends Worker>> FACTORIES = new ConcurrentHashMap<>();

    public final KClass<C> componentClass;

    public ArchyInjectCoroutineWorker(KClass<C> componentClass, Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.componentClass = componentClass;
    }

    public static <T> void register(Class<T> componentClass, Function1<ArchyInjectCoroutineWorker<?>, ? extends Worker> factory) {
        FACTORIES.put(componentClass, factory);
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Class<C> type = JvmClassMappingKt.getJavaClass(componentClass);
        Function1<ArchyInjectCoroutineWorker<?>, ? extends Worker> factory = FACTORIES.get(type);
        if (factory == null) {
            throw new IllegalStateException("No component factory registered for " + type.getName());
        }
        return factory.invoke(this).doWork(continuation);
    }
}
