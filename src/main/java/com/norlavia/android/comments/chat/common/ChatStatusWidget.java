/*
 * Multiplexes one status area among authors count, typing and connection-problem displays,
 * tracking which one is showing. Connection problems override everything, and typing overrides the
 * authors count. The latest count is always stored, so hiding typing or connection problems can
 * bring it back. The three delegate widgets are driven only through these transitions.
 */
package com.norlavia.android.comments.chat.common;

import com.norlavia.android.comments.chat.authors.count.AuthorsCountWidget;
import com.norlavia.android.comments.chat.connection.ConnectionProblemsWidget;
import com.norlavia.android.comments.chat.typing.TypingWidget;

import java.util.List;

public class ChatStatusWidget implements AuthorsCountWidget, ConnectionProblemsWidget, TypingWidget {

  private enum ShowingData {
    AUTHORS,
    TYPING,
    CONNECTION_PROBLEMS,
    NONE
  }

  private final AuthorsCountWidget authorsCountWidget;
  private final TypingWidget typingWidget;
  private final ConnectionProblemsWidget connectionProblemsWidget;

  private ShowingData currentShowingData = ShowingData.NONE;
  /**
   * -1 means no count has arrived yet, so nothing is restored after a hide.
   */
  private int lastAuthorsCount = -1;

  public ChatStatusWidget(AuthorsCountWidget authorsCountWidget,
                          TypingWidget typingWidget,
                          ConnectionProblemsWidget connectionProblemsWidget) {
    this.authorsCountWidget = authorsCountWidget;
    this.typingWidget = typingWidget;
    this.connectionProblemsWidget = connectionProblemsWidget;
  }

  @Override
  public void showAuthorsCount(int count) {
    lastAuthorsCount = count;

    // The count is recorded even while typing or connection problems are showing, and is displayed
    // only from AUTHORS or NONE.
    switch (currentShowingData) {
      case AUTHORS:
      case NONE:
        if (lastAuthorsCount != -1) {
          authorsCountWidget.showAuthorsCount(lastAuthorsCount);
          currentShowingData = ShowingData.AUTHORS;
        }
        break;
    }
  }

  @Override
  public void showTyping(List<String> typingUsers) {
    // Typing replaces the count but is ignored while connection problems are showing.
    switch (currentShowingData) {
      case TYPING:
      case AUTHORS:
      case NONE:
        typingWidget.showTyping(typingUsers);
        currentShowingData = ShowingData.TYPING;
        break;
    }
  }

  @Override
  public void hideTyping() {
    // Does nothing unless typing is the current display.
    switch (currentShowingData) {
      case TYPING:
        typingWidget.hideTyping();
        currentShowingData = ShowingData.NONE;
        // Restores the count through showAuthorsCount, which skips it while it is still -1.
        showAuthorsCount(lastAuthorsCount);
        break;
    }
  }

  @Override
  public void showConnectionProblems() {
    // Shows from any state, but only once. Repeated calls while already showing do not touch the
    // delegate again.
    switch (currentShowingData) {
      case CONNECTION_PROBLEMS:
        break;
      default:
        connectionProblemsWidget.showConnectionProblems();
        currentShowingData = ShowingData.CONNECTION_PROBLEMS;
        break;
    }
  }

  @Override
  public void hideConnectionProblems() {
    // Runs unconditionally, even when connection problems were not showing. Afterwards the count
    // is re-shown, and a typing display that was active is not restored.
    connectionProblemsWidget.hideConnectionProblems();
    currentShowingData = ShowingData.NONE;
    showAuthorsCount(lastAuthorsCount);
  }
}
