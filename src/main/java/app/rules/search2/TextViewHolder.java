/*
 * Widget that only keeps a reference to one TextView, label.
 */
package app.rules.search2;

import android.widget.TextView;

import ui.widget.Widget;

public final class TextViewHolder implements Widget {

  public final TextView label;

  public TextViewHolder(final TextView textView) {
    label = textView;
  }
}
