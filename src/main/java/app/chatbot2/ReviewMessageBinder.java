/*
 * Binds an action-message widget that offers the user school reviews: the button gets a fixed
 * label, the body gets the message text, and the click handler is a TaskRouter of kind 0 wrapping
 * this binder. On click, that router reads the dialog state, review presenter, toolbar widget and
 * bottom-sheet controller stored here. It uses them to pick a school or city, open the rating
 * screen and change the sheet's state.
 */
package app.chatbot2;

import android.content.res.Resources;

import app.bottomsheet.ChatBottomSheetController;

import chatwidget.ActionMessageWidget;

import dialog.DialogState;

import kotlin.jvm.internal.Intrinsics;

import app.sync.LearningToolbarWidget;

import app.review.RalvoZoPresenter;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;

public final class ReviewMessageBinder implements MessageBinder {

  public final DialogState chatState;
  public final RalvoZoPresenter reviewSource;
  public final LearningToolbarWidget ratingService;
  /**
   * Its sheet behaviour's state is set after the rating screen has been started.
   */
  public final ChatBottomSheetController schoolService;
  public final Resources resources;

  public ReviewMessageBinder(DialogState dialogState, RalvoZoPresenter reviewPresenter, LearningToolbarWidget ratingWidget, ChatBottomSheetController chatSheetController, Resources resources) {
    this.chatState = dialogState;
    this.reviewSource = reviewPresenter;
    this.ratingService = ratingWidget;
    this.schoolService = chatSheetController;
    this.resources = resources;
  }

  @Override public final void bindMessage(Widget messageWidget, String text) {
    ActionMessageWidget actionMessageWidget = (ActionMessageWidget) messageWidget;
    Intrinsics.checkNotNullParameter(actionMessageWidget, "messageWidget");
    Intrinsics.checkNotNullParameter(text, "messageText");
    String title = resources.getString(R.string.chatbot_show_review);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    actionMessageWidget.actionButton.setText(title);
    actionMessageWidget.text.setText(text);
    // The binder itself must be the target: kind 0 casts it back to ReviewMessageBinder and reads
    // its fields.
    actionMessageWidget.onClick = new TaskRouter(0, this);
  }
}
