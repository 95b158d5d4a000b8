/*
 * Holds the TextView of a changelog log row as that row's widget.
 */
package app.autoupdate;

import android.widget.TextView;

import ui.widget.Widget;

public final class ChangelogLogView implements Widget {
  public final TextView textView;

  public ChangelogLogView(TextView textView) {
    this.textView = textView;
  }
}
