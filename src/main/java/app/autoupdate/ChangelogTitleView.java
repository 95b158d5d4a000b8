/*
 * Wraps one TextView as a widget; MultiTypeFactory.findWidget returns it for a row's changes_log
 * view.
 */
package app.autoupdate;

import android.widget.TextView;

import ui.widget.Widget;

public final class ChangelogTitleView implements Widget {
  public final TextView textView;

  public ChangelogTitleView(TextView textView) {
    this.textView = textView;
  }
}
