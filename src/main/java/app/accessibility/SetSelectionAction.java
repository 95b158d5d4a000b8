/*
 * Abstract argument type passing 0 to ActionArguments; recorded for action 131072.
 */
package app.accessibility;

public abstract class SetSelectionAction extends alpn.ActionArguments {
  protected SetSelectionAction() {
    super(0);
  }
}
