/*
 * Runs when a chat push notification is tapped. It records how long the push waited before being
 * opened and then opens the chat screen. The work is posted to the main looper because
 * onHandleIntent runs on the IntentService worker thread.
 */
package ru.mibevia.pdd.android.app.core.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.chat.ChatActivity;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;

public class ChatActivityService extends IntentService {

  public static Intent createIntent(Context context, String type) {
    Intent intent = new Intent(context, ChatActivityService.class);
    // onHandleIntent subtracts this timestamp from the current time. For example, a push created
    // at 1000 ms and handled at 4500 ms gives a timing of 3500 ms.
    intent.putExtra("push_time_created", System.currentTimeMillis());
    intent.putExtra("type_push", type);
    return intent;
  }

  public ChatActivityService() {
    super(ChatActivityService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String typePush = intent.getStringExtra("type_push");
    long timeCreated = intent.getLongExtra("push_time_created", 0L);
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(() -> {
      // With a missing type or a zero time, the timing is skipped but the chat still opens.
      if (typePush != null && timeCreated != 0) {
        int resourceId;
        switch (typePush) {
          case "new_cmt":
            resourceId = R.string.ga_push_new_cmt;
            break;
          case "mention":
            resourceId = R.string.ga_push_mention;
            break;
          case "comeback":
            resourceId = R.string.ga_push_interesting_in_chat;
            break;
          default:
            // An unrecognized type returns from the posted task, so no timing is recorded and the
            // chat is not opened.
            return;
        }
        AnalyticsTracker.getInstance().trackTiming(
          R.string.ga_push, R.string.ga_push_time, resourceId, System.currentTimeMillis() - timeCreated
        );
      }

      // NEW_TASK is required because the activity is started from a service context rather than
      // from an activity.
      startActivity(ChatActivity.createIntent(getApplicationContext(), true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    });
  }
}
