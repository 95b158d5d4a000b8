package nps;

/**
 * Whether the NPS survey or the rate dialog was already shown in this app session: each is shown
 * at most once per session.
 */
public final class SessionNpsResolver extends z40.PromptState {

    /** The rate dialog was shown in this session. */
    public volatile boolean dialogShown;
    /** A prompt was already settled (shown or answered) in this session. */
    public volatile boolean resolved;

    public SessionNpsResolver() {
    }
}
