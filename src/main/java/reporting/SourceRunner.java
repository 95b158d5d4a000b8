package reporting;

import app.feed.FeedSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Reloads the feed from its source (a refresh that is not forced), as a suspend block the feed's
 * task chain runs.
 */
public final class SourceRunner implements Function1<Continuation<Object>, Object> {

    public final FeedSource source;

    public SourceRunner(FeedSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        return source.refresh(null, false, continuation);
    }
}
