package app.flow;

/**
 * What a click on a content-update card does once the card is bound.
 */
public interface FlowAction {
    void run();
}
