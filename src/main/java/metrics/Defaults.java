package metrics;

import json.JsonMapper;

public abstract class Defaults {
    /**
     * One mapper shared by every caller.
     */
    public static final JsonMapper sharedInstance = new JsonMapper();
}
