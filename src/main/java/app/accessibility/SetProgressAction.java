/*
 * Abstract argument type passing 0 to ActionArguments; recorded for the set-progress action.
 */
package app.accessibility;

public abstract class SetProgressAction extends alpn.ActionArguments {
  protected SetProgressAction() {
    super(0);
  }
}
