package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * The data store's contract: a Flow of the current data, and a suspending update that applies a
 * transform to it.
 */
public interface DataStoreApi {
    kotlinx.coroutines.flow.Flow getData();

    Object updateData(Function2 transform, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
