/*
 * Abstract argument type passing 0 to ActionArguments; recorded for action 2097152.
 */
package app.accessibility;

public abstract class SetTextAction extends alpn.ActionArguments {
  protected SetTextAction() {
    super(0);
  }
}
