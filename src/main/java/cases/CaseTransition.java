package cases;

/**
 * The move of the chat bot to its next case (review -> education cost -> gratitude ...): start()
 * starts the case it leads to.
 */
public interface CaseTransition {
    void start();
}
