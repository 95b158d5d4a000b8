package panels;

/** Saved states of the caption panel: whether the caption and the panel are open. */
public final class PanelConfig {
    public final Object captionState;
    public final Object panelState;

    public PanelConfig(Object captionState, Object panelState) {
        this.captionState = captionState;
        this.panelState = panelState;
    }
}
