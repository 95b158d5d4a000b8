package nps;

/**
 * Marks a publications-screen state that means the publications have been loaded; the NPS prompt
 * gate records the load when its observed state flow emits one.
 */
public interface NpsEvent {
}
