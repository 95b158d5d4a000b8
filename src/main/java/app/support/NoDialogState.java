/*
 * A stateless state meaning no dialog. It has no equals override, so compare it against INSTANCE
 * by identity.
 */
package app.support;

public final class NoDialogState implements DialogState {

    public static final NoDialogState INSTANCE = new NoDialogState();

}
