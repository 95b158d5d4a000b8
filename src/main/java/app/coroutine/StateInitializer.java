package app.coroutine;

import java.io.File;
import java.util.Set;

/**
 * A lazy initializer for a DataStoreOwner, and kind chooses what it builds. Kind 0 returns the
 * coordinator of the owner's storage connection, which forces lazyStore to be created. Any other
 * kind builds that storage connection for the registry's file. That path canonicalizes the file,
 * claims its path in FileStorage's shared set of active files under that set's lock, and fails if
 * the path is already claimed, so one file backs only one active store at a time.
 */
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
                    return ((androidx.datastore.core.StorageConnection) this.owner.lazyStore.getValue()).getCoordinator();

                default:
                    FileRegistry registry = this.owner.registry;

                    // Canonicalizing first makes two spellings of one file, such as a relative and
                    // an absolute path, claim the same entry. An IOException from here is rethrown
                    // unchanged.
                    File absoluteFile = ((File) registry.fileProducer.invoke()).getCanonicalFile();
                    // Only one store may be active per file at a time.
                    synchronized (androidx.datastore.core.FileStorage.Companion.getActiveFilesLock$datastore_core_release()) {
                        String path = absoluteFile.getAbsolutePath();

                        Set set = androidx.datastore.core.FileStorage.Companion.getActiveFiles$datastore_core_release();
                        // For example, a second owner whose producer yields the same canonical
                        // file throws an IllegalStateException here, before any connection is
                        // built.
                        if (set.contains(path)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "path");
                        set.add(path);
                    }
                    // The coordinator comes from calling serializerFactory with the canonical
                    // file. CanonicalFileMapper and CallbackFunction kind 1 are both functions of
                    // that shape.
                    return new androidx.datastore.core.FileStorageConnection(absoluteFile, registry.serializer, (androidx.datastore.core.InterProcessCoordinator) registry.serializerFactory.invoke(absoluteFile), new DispatchLambda(0, absoluteFile));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
