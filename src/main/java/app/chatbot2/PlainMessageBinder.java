/*
 * Binds a plain message widget by setting only its text, with no button or click action; the
 * widget must be a PlainMessageWidget or the cast fails.
 */
package app.chatbot2;

import chatwidget.PlainMessageWidget;
import kotlin.jvm.internal.Intrinsics;
import ui.widget.Widget;

public final class PlainMessageBinder implements MessageBinder {

  @Override public final void bindMessage(Widget messageWidget, String text) {
    PlainMessageWidget plainMessageWidget = (PlainMessageWidget) messageWidget;
    Intrinsics.checkNotNullParameter(plainMessageWidget, "messageWidget");
    Intrinsics.checkNotNullParameter(text, "messageText");
    plainMessageWidget.text.setText(text);
  }

}
