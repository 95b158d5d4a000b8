package app.coroutine;

import java.io.FileInputStream;

/**
 * Holds the progress of FileReader.read across suspensions. invokeSuspend stores the resume value
 * in result, sets the sign bit of state, and re-enters read with this object, which keeps the read
 * data and open input stream.
 */
public final class FileReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return FileReader.read(this.reader, this);
    }

    public Object data;
    public FileInputStream input;
    public final FileReader reader;
    public FileReadContinuation(final FileReader reader, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.reader = reader;
    }
}
