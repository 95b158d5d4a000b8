package app.helpers;

/**
 * The recommendations screen's helper over its host, as the recommendations view model holds it:
 * the router that opens a recommendation (partner-app screen, deep link, or its store page).
 */
public interface ContextHelper extends app.recommendations.Router {
}
