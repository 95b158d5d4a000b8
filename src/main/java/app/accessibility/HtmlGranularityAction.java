/*
 * Abstract argument type passing 0 to ActionArguments; recorded for actions 1024 and 2048.
 */
package app.accessibility;

public abstract class HtmlGranularityAction extends alpn.ActionArguments {
  protected HtmlGranularityAction() {
    super(0);
  }
}
