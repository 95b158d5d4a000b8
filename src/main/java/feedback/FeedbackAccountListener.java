/*
 * Feeds account-picker results into the feedback form held by spec.value, which is cast to
 * FeedbackController. Both callbacks set the init-focus flag, refresh the required fields using
 * the stored email, and then send the feedback. Only handleIntent first copies the chosen account
 * into the feedback's email.
 */
package feedback;

import android.content.Intent;

import app.camera.ui.FeedbackScreen;
import app.feedback.FeedbackController;

import activity.result.IntentHandler;
import activity.result.IntentListener;

import decoration.DecorationSpec;

public final class FeedbackAccountListener implements IntentHandler, IntentListener {

  /**
   * Its value must be a FeedbackController. Any other type throws ClassCastException in both
   * callbacks.
   */
  public final DecorationSpec spec;

  public FeedbackAccountListener(DecorationSpec decorationSpec) {
    this.spec = decorationSpec;
  }

  @Override
  public void handleIntent(Intent intent) {
    // A null intent does nothing, so nothing is sent.
    if (intent != null) {
      // Is null when the extra is absent. That null then overwrites any email already stored.
      String stringExtra = intent.getStringExtra("authAccount");
      FeedbackController feedbackController = (FeedbackController) this.spec.value;
      feedbackController.getFeedback().email = stringExtra;
      feedbackController.setShouldInitFocus(true);
      FeedbackScreen feedbackScreen = feedbackController.screen;
      // The required fields are refreshed from the new email before the send, so the send sees the
      // updated form.
      feedbackScreen.updateRequiredFields(feedbackController.getFeedback().email);
      feedbackScreen.sendFeedback(feedbackController.getFeedback());
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    // Repeats the handleIntent steps without reading the intent. The email already stored on the
    // feedback is reused.
    FeedbackController feedbackController = (FeedbackController) this.spec.value;
    feedbackController.setShouldInitFocus(true);
    FeedbackScreen feedbackScreen = feedbackController.screen;
    feedbackScreen.updateRequiredFields(feedbackController.getFeedback().email);
    feedbackScreen.sendFeedback(feedbackController.getFeedback());
  }
}
