package app.coroutine;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.Serializer;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's copy of a data store file storage's private state (the library's FileStorage keeps
 * it private): the {@link #serializer}, the coordinator factory {@link #serializerFactory} and
 * the {@link #fileProducer}. {@link StateInitializer} opens the storage connection from it; the
 * set of active files is the library's own (FileStorage.Companion).
 */
public final class FileRegistry {

    public final Serializer<Object> serializer;
    public final Function1<File, InterProcessCoordinator> serializerFactory;
    public final Function0<File> fileProducer;

    public FileRegistry(Serializer<Object> serializer, Function1<File, InterProcessCoordinator> serializerFactory,
            Function0<File> fileProducer) {
        this.serializer = serializer;
        this.serializerFactory = serializerFactory;
        this.fileProducer = fileProducer;
    }
}
