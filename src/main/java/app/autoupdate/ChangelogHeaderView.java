/*
 * Holds the TextView of a changelog header row as that row's widget.
 */
package app.autoupdate;

import android.widget.TextView;

import ui.widget.Widget;

public final class ChangelogHeaderView implements Widget {
  public final TextView textView;

  public ChangelogHeaderView(TextView textView) {
    this.textView = textView;
  }
}
