package z40;

/**
 * A condition for showing a prompt (such as the NPS survey): whether the prompt was already shown
 * recently, and recording that it has just been shown.
 */
public interface PromptCondition {
    boolean hasShownLastSession();

    void recordLastShown();
}
