/*
 * An empty common type for dialog states, implemented by LearnedDialogState and NoDialogState.
 */
package app.support;

public interface DialogState {
}
