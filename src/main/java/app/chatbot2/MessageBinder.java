/*
 * Contract for filling a chat message widget with a message's text.
 */
package app.chatbot2;

import ui.widget.Widget;

public interface MessageBinder {

  void bindMessage(Widget messageWidget, String text);

}
