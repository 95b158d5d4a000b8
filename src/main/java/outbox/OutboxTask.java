/*
 * Sends every envelope cached in the outbox directory once for each call to send(), with a debug
 * log line before and after. The log lines name outboxPath, but the sender reads the directory
 * given as file.
 */
package outbox;

import io.sentry.ILogger;
import io.sentry.OutboxSender;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryLevel;
import java.io.File;

/**
 * The outbox task: sends the envelopes cached in the outbox directory once, when asked.
 */
public class OutboxTask implements SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget {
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

    @Override
    public void send() {
        logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", outboxPath);
        // If processing throws, the exception leaves send() and the finishing debug line is never
        // logged.
        sender.processDirectory(file);
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", outboxPath);
    }
}
