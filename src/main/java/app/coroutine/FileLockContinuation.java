package app.coroutine;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

/**
 * Holds the progress of DataStoreFile.lock across suspensions. invokeSuspend saves the resume
 * value, sets the sign bit of state, and calls lock again with a null first argument and this
 * object. The stream, lock, flag and collector fields therefore carry what the call had reached.
 */
public final class FileLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.lock(null, this);
    }

    public FileLockContinuation(DataStoreFile dataStoreFile, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.store = dataStoreFile;
    }

    public final DataStoreFile store;
    public FileInputStream inputStream;
    public Object value;

    public FileLock fileLock;

    public boolean isLocked;

    public qr.c_2 collector;
}
