/*
 * Fills an action-message widget with the bot's text and a button whose label and click behaviour
 * depend on whether the companion app is installed. The installed check is a TaskRouter invoked on
 * every bind, so the result is re-evaluated each time. That Boolean picks the open or download
 * label and is captured into the OpenCompanionAppAction set as the click handler.
 */
package app.chatbot2;

import android.content.res.Resources;

import app.analytics5.Analytic;

import chatwidget.ActionMessageWidget;

import app.main.MixedTaskHandler;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;

public final class ChatbotMessageBinder implements MessageBinder {

  public final MixedTaskHandler chatBot;
  public final Analytic analytics;
  public final TaskRouter appInstalledCheck;
  public final Resources resources;

  public ChatbotMessageBinder(MixedTaskHandler chatBot, Analytic analytics, TaskRouter appInstalledCheck, Resources resources) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.chatBot = chatBot;
    this.analytics = analytics;
    this.appInstalledCheck = appInstalledCheck;
    this.resources = resources;
  }

  @Override public final void bindMessage(Widget messageWidget, String text) {
    ActionMessageWidget actionMessageWidget = (ActionMessageWidget) messageWidget;
    Intrinsics.checkNotNullParameter(actionMessageWidget, "messageWidget");
    Intrinsics.checkNotNullParameter(text, "messageText");
    // A null result from the check would fail here with a NullPointerException on unboxing.
    boolean appInstalled = (Boolean) appInstalledCheck.invoke();
    int buttonText = appInstalled
      ? R.string.chatbot_open_drom_button_text
      : R.string.chatbot_download_drom_button_text;
    actionMessageWidget.text.setText(text);
    String action = resources.getString(buttonText);
    Intrinsics.checkNotNullExpressionValue(action, "getString(...)");
    actionMessageWidget.actionButton.setText(action);

    // The action keeps this binder so that, on click, it can reach the analytics tracker and the
    // task handler; it also keeps the installed flag as it was at bind time.
    actionMessageWidget.onClick = new OpenCompanionAppAction(appInstalled, this);
  }
}
