package prompt;

/**
 * Whether a prompt (NPS, subscription offer) was already shown in this app session; one is shown
 * at most once per session.
 */
public final class PromptState {

    /** Set once the prompt was shown in this session. */
    public volatile boolean shown;

    public PromptState() {
    }

    /** A prompt may still be shown in this session. */
    public boolean isAllowed() {
        return !shown;
    }
}
