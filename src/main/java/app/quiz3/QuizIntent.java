/*
 * Marker type for quiz actions, implemented by QuizAction's instances.
 */
package app.quiz3;

import app.action.Action;

public interface QuizIntent extends Action {
}
