/*
 * Holds one static Gson instance that the rest of the program reuses.
 */
package metrics;

import com.google.gson.Gson;

public abstract class Defaults {
    public static final Gson sharedInstance = new Gson();
}
