/*
 * Abstract argument type passing 0 to ActionArguments; recorded for actions 256 and 512.
 */
package app.accessibility;

public abstract class TextGranularityAction extends alpn.ActionArguments {
  protected TextGranularityAction() {
    super(0);
  }
}
