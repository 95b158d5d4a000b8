package events;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A traced event that is configured before it is sent: its tags (such as "source" and "type")
 * are kept by name.
 */
public class Event {

    public final Map<String, Object> tags = new LinkedHashMap<>();
}
