/*
 * Marker interface with no methods, implemented by result states such as EmptyState and
 * ItemsCountState.
 */
package quiz.result.ui;

public interface ResultState {
}
