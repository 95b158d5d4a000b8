package executors;

import java.util.concurrent.Executor;

/**
 * An executor that runs each command at once on the calling thread (kind 1: the direct executor
 * that the token request's response mapping continues on, so no thread hop follows the reply).
 */
public final class InlineExecutor implements Executor {

    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
