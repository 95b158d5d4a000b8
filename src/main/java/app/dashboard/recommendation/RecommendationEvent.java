/*
 * Marker interface for the events that recommendations code dispatches through the state store.
 */
package app.dashboard.recommendation;

import app.action.Action;

public interface RecommendationEvent extends Action {
}
