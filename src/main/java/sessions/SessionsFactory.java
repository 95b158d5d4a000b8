package sessions;

import appcore.AppHandle;

/**
 * The sessions factory that the app graph hands between its parts.
 */
public class SessionsFactory {
    public static SessionsFactory INSTANCE;


}
