package app.nps;

/**
 * The per-session prompt state (see {@link prompt.PromptState}) under the name the NPS gate uses.
 */
public class PromptState extends prompt.PromptState {

    public PromptState() {
    }
}
