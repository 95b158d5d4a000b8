package survey.voc.events;

import android.content.Context;

import java.util.Map;

public interface EventTracker {

  /**
   * Reports one named event with its parameters; the interface fixes no rule for the key or value
   * types of the map.
   */
  void track(Context context, String event, Map params);
}
