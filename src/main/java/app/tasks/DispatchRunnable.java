package app.tasks;

import app.auth2.AuthSmsObserver;

/**
 * Posted main-thread work of the auth screen; {@link #kind} 8 restarts the SMS code retriever
 * of an {@link AuthSmsObserver} once its wait has run out (the observer reschedules it).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((AuthSmsObserver) target).startSmsRetriever();
                return;
            default:
                throw new IllegalStateException("Unknown runnable " + kind);
        }
    }
}
