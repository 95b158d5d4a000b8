package executors;

import java.util.concurrent.atomic.AtomicBoolean;

/** Kind 0: sets the flag (the future it listens to was cancelled). Other kinds: clears it. */
public final class FlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagRunnable(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(kind == 0);
    }
}
