package tickets;

/**
 * Closes the current flow by opening the tickets page.
 */
public interface TicketsAction {

    void close();
}
