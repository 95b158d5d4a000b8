package survey.voc.events;

import android.content.Context;

import java.util.Map;

public interface EventTracker {

  /**
   * Reports one named event with its string parameters (for a push, the message data).
   */
  void track(Context context, String event, Map<String, String> params);
}
