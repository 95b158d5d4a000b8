package positioning;

/**
 * Receives a position that app.paper.DeferredAction (kind 2) hands on after a delay.
 */
public interface PositionHandler {
    void handle(int position);
}
