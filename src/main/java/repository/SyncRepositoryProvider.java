package repository;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds the push sync repository (the registrator) the first time sync work needs it,
 * and gives the same one afterwards.
 */
public final class SyncRepositoryProvider implements Provider<Object> {

    private final Function0<?> factory;
    private volatile Object repository;

    public SyncRepositoryProvider(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        Object value = repository;
        if (value == null) {
            synchronized (this) {
                value = repository;
                if (value == null) {
                    value = factory.invoke();
                    repository = value;
                }
            }
        }
        return value;
    }
}
