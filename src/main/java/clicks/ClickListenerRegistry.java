package clicks;

/**
 * The registry of click listeners that a screen hands to its menu widgets; the widgets pass it on
 * to the items they create.
 */
public interface ClickListenerRegistry {
}
