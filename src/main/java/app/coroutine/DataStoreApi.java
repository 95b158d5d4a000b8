package app.coroutine;

import kotlin.jvm.functions.Function2;

public interface DataStoreApi {
    lr.h_2 getData();

    /**
     * The continuation is the caller's frame for this suspending update.
     */
    Object updateData(Function2 transform, oq.c_2 continuation);
}
