/*
 * Builds one of two chat message binders on demand from a shared ChatDependencies, so whoever
 * holds this Function0 can create the binder lazily. The kind given to the constructor picks the
 * binder, and each invoke reads the dependencies afresh and returns a new instance.
 */
package app.chatbot2;

import android.content.res.Resources;

import app.analytics5.Analytic;

import app.bottomsheet.ChatBottomSheetController;

import di.ChatDependencies;

import dialog.DialogState;

import app.main.MixedTaskHandler;

import kotlin.jvm.functions.Function0;

import app.sync.LearningToolbarWidget;

import app.review.RalvoZoPresenter;

public final class ActionFactory implements Function0<Object> {
  // Selects which binder this instance creates
  public final int kind;
  public final ChatDependencies dependencies;

  public ActionFactory(ChatDependencies dependencies, int kind) {
    this.kind = kind;
    this.dependencies = dependencies;
  }

  @Override public final Object invoke() {
    // Kind 0 yields a ReviewMessageBinder; any other value, negative ones included, falls to the
    // default branch and yields a ChatbotMessageBinder.
    switch (kind) {
      case 0:
        ChatDependencies session = this.dependencies;
        DialogState module = (DialogState) session.chatState;
        RalvoZoPresenter chatbot = (RalvoZoPresenter) session.reviewPresenter;
        LearningToolbarWidget moment = (LearningToolbarWidget) session.ratingWidget;
        ChatBottomSheetController service = (ChatBottomSheetController) session.sheetController;
        Resources barWidget = (Resources) session.resources;
        return new ReviewMessageBinder(module, chatbot, moment, service, barWidget);
      default:
        ChatDependencies dependency = this.dependencies;
        MixedTaskHandler to = (MixedTaskHandler) dependency.taskHandler;
        // This router becomes the binder's installed-app check, and ChatbotMessageBinder unboxes
        // its invoke result as a Boolean, so the dependency must return one.
        TaskRouter connector = (TaskRouter) dependency.taskRouter;
        Analytic dashboard = (Analytic) dependency.analytics;
        Resources input = (Resources) dependency.resources;
        return new ChatbotMessageBinder(to, dashboard, connector, input);
    }
  }

}
