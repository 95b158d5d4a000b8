/*
 * Result state carrying a single item count, fixed at construction.
 */
package quiz.result.ui;

public final class ItemsCountState implements ResultState {
    public final int count;

    public ItemsCountState(int count) {
        this.count = count;
    }
}
