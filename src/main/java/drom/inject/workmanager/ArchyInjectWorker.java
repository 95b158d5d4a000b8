package drom.inject.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.contract.CacheProvider;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import ro.SyncTask;
import u2.BaseWorker;

/**
 * Worker whose work comes from an injected component: the factory registered for the component
 * class builds the component for this worker, and the component's sync task does the work.
 */
public abstract class ArchyInjectWorker<C> extends BaseWorker {

    /** Component factories by component class, registered by the app graph at start. */
    public static final Map<Class<?>, Function1<ArchyInjectWorker<?>, ?>> FACTORIES = new ConcurrentHashMap<>();

    public final KClass<C> componentClass;

    public ArchyInjectWorker(KClass<C> componentClass, Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.componentClass = componentClass;
    }

    public static <T> void register(Class<T> componentClass, Function1<ArchyInjectWorker<?>, ? extends T> factory) {
        FACTORIES.put(componentClass, factory);
    }

    @Override
    public final Result doWork() {
        Class<C> type = JvmClassMappingKt.getJavaClass(componentClass);
        Function1<ArchyInjectWorker<?>, ?> factory = FACTORIES.get(type);
        if (factory == null) {
            throw new IllegalStateException("No component factory registered for " + type.getName());
        }
        CacheProvider component = (CacheProvider) factory.invoke(this);
        return ((SyncTask) component.getCache()).runSync();
    }
}
