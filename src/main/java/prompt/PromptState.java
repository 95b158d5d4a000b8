package prompt;

/**
 * Whether a prompt (NPS survey, rate dialog, subscription offer) was already shown in this app
 * session; each is shown at most once per session.
 */
public class PromptState {

    /** The prompt was shown in this session. */
    public volatile boolean shown;
    /** The user closed the prompt in this session. */
    public volatile boolean closed;

    public PromptState() {
    }

    /** A prompt may still be shown in this session. */
    public boolean isAllowed() {
        return !shown && !closed;
    }

    public boolean shouldShow() {
        return isAllowed();
    }

    /** Whether the prompt was shown in this session. */
    public boolean hasShownLastSession() {
        return shown;
    }
}
