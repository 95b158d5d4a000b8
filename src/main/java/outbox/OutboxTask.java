package outbox;

import io.sentry.ILogger;
import io.sentry.OutboxSender;
import java.io.File;

/**
 * The outbox task: holds the objects it is built with and hands them out to the app graph.
 */
public class OutboxTask {
    public final ILogger logger;
    public final String outboxPath;
    public final OutboxSender sender;
    public final File file;

    public OutboxTask(ILogger logger, String outboxPath, OutboxSender sender, File file) {
        this.logger = logger;
        this.outboxPath = outboxPath;
        this.sender = sender;
        this.file = file;
    }

}
