package searchui;

/**
 * Told when the user starts a search from the rules search screen.
 */
public interface SearchActionListener {
    void onAction();
}
