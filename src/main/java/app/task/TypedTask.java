package app.task;

/**
 * A small task of a given kind. Kind 1 is the executor's placeholder task: it does nothing and is
 * only scheduled so the executor's queue and worker thread get created ahead of real work.
 */
public final class TypedTask implements Runnable {
    public final int kind;

    public TypedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Placeholder task: scheduling it is the whole point, running it has no effect.
    }
}
