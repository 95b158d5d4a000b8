/*
 * Runs one of two deferred actions, chosen by which constructor built the instance, against an
 * untyped target. Kind 0, built by ChatbotMessageBinder, tracks the button click and then either
 * opens the companion app with a VIEW intent or starts its store page. Kind 1, built over
 * ConnectionPools, reports a timed-out connection request: it describes both pools, raises an
 * SQLite exception and lets the pools' failure mode decide what happens to it. Both kinds return
 * Unit when they finish normally.
 */
package app.chatbot2;

import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;

import app.chatbot.ui.ActionDispatcher;

import app.analytics5.Analytic;

import app.store.KnownApps;

import connection.ConnectionPools;

import app.main.MixedTaskHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.navigation.ActivityLauncher;

import ru.mibevia.pdd.android.app.R;

import navigation.NavigationController;

import app.text.TextBuffer;

import app.analytics2.AnalyticsEvent;

import app.tracking.PddArticleUrlBuilder;

import androidx.sqlite.SQLite;

public final class OpenCompanionAppAction implements Function0<Object> {
  // Selects which of the two actions this instance runs
  public final int kind;
  public final Object target;
  /**
   * For kind 0, whether the app was found installed when the message was bound; for kind 1, true
   * names a reader connection and false a writer connection.
   */
  public final boolean openApp;

  public OpenCompanionAppAction(ConnectionPools target, boolean openApp) {
    this.kind = 1;
    this.target = target;
    this.openApp = openApp;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0: {
        ChatbotMessageBinder binder = (ChatbotMessageBinder) this.target;
        boolean openApp = this.openApp;
        // The tracked action mirrors the button label chosen at bind time, so open clicks and
        // download clicks are counted separately.
        int cta = openApp
          ? R.string.chatbot_app_ad_open_drom_action
          : R.string.chatbot_app_ad_download_drom_action;
        Analytic tracker = binder.analytics;
        MixedTaskHandler talker = binder.chatBot;
        ActivityLauncher bottomSheet = (NavigationController) talker.primary;
        AnalyticsEvent event = new AnalyticsEvent(R.string.chatbot_chat_bot_category, cta, null, null, null, null, null, null, null, null, 4092);
        tracker.track(event);
        // The event is tracked before either launch path, so a launch that fails still counts as a
        // click.
        if (openApp) {
          Intent nativeIntent = new Intent("android.intent.action.VIEW");
          nativeIntent.setData(Uri.parse("companionapp://app.example/"));
          nativeIntent.setFlags(268468224);
          launcher.ActivityLauncher.startActivitySafely(bottomSheet.getContext(), nativeIntent);
        } else {
          TextBuffer textBuffer = (TextBuffer) talker.secondary;
          // The store launcher for this screen (the text's dispatcher makes it for a router over the
          // screen's activity) opens the app's store page with the bot's tracking referrer.
          routing.ActivityRouter router = new routing.ActivityRouter(((NavigationController) bottomSheet).activity);
          ((io.sentry.internal.debugmeta.c_2) ((ActionDispatcher) textBuffer.text).invoke(router))
            .launchIntent(KnownApps.companionApp, ((PddArticleUrlBuilder) textBuffer.builder).buildTrackingUrl("pdd_bot"));
        }
        return Unit.INSTANCE;
      }
      default: {
        ConnectionPools connectionPools = (ConnectionPools) this.target;
        // Example: openApp true gives "Timed out attempting to acquire a reader connection."
        // followed by the writer pool's description and then the reader pool's.
        String purpose = openApp ? "reader" : "writer";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Timed out attempting to acquire a " + purpose + " connection.");
        stringBuilder.append("\n\nWriter pool:\n");
        connectionPools.writerPool.describe(stringBuilder);
        stringBuilder.append("Reader pool:");
        stringBuilder.append('\n');
        connectionPools.readerPool.describe(stringBuilder);
        String msg = stringBuilder.toString();
        try {
          // The SQLException raised here is what the catch below handles; the throw after the call
          // keeps this branch from falling through if the call returns.
          SQLite.throwSQLiteException(5, msg);
          throw null;
        } catch (SQLException ex) {
          // Failure mode 1 propagates the exception, 2 prints its stack trace and carries on, and
          // any other value discards it; in the last two cases invoke returns Unit.
          int failureMode = connectionPools.failureMode;
          if (failureMode == 1) {
            throw ex;
          } else if (failureMode == 2) {
            ex.printStackTrace();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Sets kind 0 so that invoke casts the target back to ChatbotMessageBinder.
   */
  public OpenCompanionAppAction(boolean openApp, ChatbotMessageBinder target) {
    this.kind = 0;
    this.openApp = openApp;
    this.target = target;
  }
}
