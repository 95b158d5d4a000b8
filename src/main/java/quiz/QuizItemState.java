package quiz;

import scope.SelectionHandler;

/**
 * What a quiz answer row shows: its selection route (null until attached) and the row's index.
 */
public final class QuizItemState {
    public SelectionHandler selectionHandler;
    public int index;
}
