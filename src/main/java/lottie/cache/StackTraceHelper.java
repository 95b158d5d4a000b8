package lottie.cache;

import io.sentry.SentryStackTraceFactory;
import io.sentry.protocol.SentryStackFrame;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Turns Java stack traces into Sentry stack frames for the exception factory role of
 * {@link ContextHelper}; also carries the {@link #callback} that the notification action role
 * sets on it.
 */
public final class StackTraceHelper {

    public final SentryStackTraceFactory factory;
    public Function1<Object, Object> callback;

    public StackTraceHelper(SentryStackTraceFactory factory) {
        this.factory = factory;
    }

    /** The frames of {@code elements}; Sentry's own frames are kept only when asked. */
    public List<SentryStackFrame> stackFrames(StackTraceElement[] elements, boolean includeSentryFrames) {
        return factory.getStackFrames(elements, includeSentryFrames);
    }
}
