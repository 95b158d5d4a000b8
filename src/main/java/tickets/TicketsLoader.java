package tickets;

/**
 * The tickets loader that the app graph hands between its parts.
 */
public class TicketsLoader {
}
