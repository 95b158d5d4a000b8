/*
 * Single-method callback handed a Task.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
