/*
 * Abstract argument type passing 0 to ActionArguments; recorded for the move-window action.
 */
package app.accessibility;

public abstract class MoveWindowAction extends alpn.ActionArguments {
  protected MoveWindowAction() {
    super(0);
  }
}
