package app.coroutine;

import io.sentry.IScopes;
import io.sentry.android.replay.capture.CaptureStrategy;
import java.util.ArrayList;

/**
 * The app's copy of a replay capture strategy's private state (Sentry keeps the scopes and the
 * buffered segments private in its capture strategies): the segment callbacks of
 * {@link CaptureLambda} kinds 4 and 5 send segments through {@link #scopes}, kind 4 first sends
 * the segments still waiting in {@link #pending}.
 */
public final class ReplayCaptureState {

    public final CaptureStrategy strategy;
    public final IScopes scopes;
    public final ArrayList<CaptureStrategy.ReplaySegment.Created> pending = new ArrayList<>();

    public ReplayCaptureState(CaptureStrategy strategy, IScopes scopes) {
        this.strategy = strategy;
        this.scopes = scopes;
    }
}
