package messaging;

/**
 * The message center that the app graph hands between its parts.
 */
public class MessageCenter {
}
