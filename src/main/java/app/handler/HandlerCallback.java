package app.handler;

import android.os.Handler;
import android.os.Message;

import app.result.di.ImageAttachmentAdapter;
import app.result.di.SnackbarRecord;

/**
 * Main-thread message handler of the given kind. Kind 1 serves the app's snackbar queue
 * ({@link ImageAttachmentAdapter} in mode 10): message 0 is the dismiss timeout of a record, which
 * dismisses the bar (event 2, timeout) when the record is still the current or the queued one.
 */
public final class HandlerCallback implements Handler.Callback {
    /** The dismiss event a timeout reports. */
    private static final int DISMISS_EVENT_TIMEOUT = 2;

    public final int kind;
    public final Object target;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind != 1 || msg.what != 0) {
            return false;
        }
        ImageAttachmentAdapter queue = (ImageAttachmentAdapter) target;
        SnackbarRecord record = (SnackbarRecord) msg.obj;
        // first is the queue's lock in mode 10; third is the current record, fourth the next one.
        synchronized (queue.first) {
            if (queue.third == record || queue.fourth == record) {
                queue.postMessage(record, DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    }
}
