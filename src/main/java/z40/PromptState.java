package z40;

/**
 * The per-session prompt state (see {@link prompt.PromptState}) under the name the NPS survey
 * uses.
 */
public class PromptState extends app.nps.PromptState {

    public PromptState() {
    }
}
