/*
 * Abstract argument type passing 0 to ActionArguments; recorded for scroll-to-position.
 */
package app.accessibility;

public abstract class ScrollToPositionAction extends alpn.ActionArguments {
  protected ScrollToPositionAction() {
    super(0);
  }
}
