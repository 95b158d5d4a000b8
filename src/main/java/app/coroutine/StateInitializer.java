package app.coroutine;

import java.io.File;
import java.util.Set;

public final class StateInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final DataStoreOwner owner;



    public StateInitializer(DataStoreOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {

                case 0:
                    // Reading the lazy value creates the store if it has not been created yet.
                    return ((DataStoreImpl) this.owner.lazyStore.getValue()).state;

                default:
                    FileRegistry registry = this.owner.registry;

                    // The canonical path is the key, so two spellings of one file count as the
                    // same store.
                    File absoluteFile = ((File) registry.fileProducer.b()).getCanonicalFile();
                    // Only one store may be active per file at a time.
                    synchronized (FileRegistry.activePathsLock) {
                        String path = absoluteFile.getAbsolutePath();

                        Set set = FileRegistry.activePaths;
                        // Opening a second store on a path already in the set throws instead of
                        // sharing the file.
                        if (set.contains(path)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        xq.j.d(path, "path");
                        set.add(path);
                    }
                    // The store is built outside the lock, only after its path has been claimed in
                    // the set.
                    return new DataStoreImpl(absoluteFile, registry.serializer, (FileSerializer) registry.serializerFactory.h(absoluteFile), new DispatchLambda(0, absoluteFile));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
