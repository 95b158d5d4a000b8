/*
 * Immutable, serializable record of the sender's email, message, OS version, device name and
 * sign-in flag, which FeedbackForm keeps as its app info.
 */
package feedback2;

import java.io.Serializable;

public final class FeedbackDraft implements Serializable {

    public final String email;
    public final String message;
    public final String osVersion;
    public final String deviceName;
    public final boolean authenticated;

    public FeedbackDraft(String email, String message, String osVersion, String deviceName, boolean authenticated) {
        this.email = email;
        this.message = message;
        this.osVersion = osVersion;
        this.deviceName = deviceName;
        this.authenticated = authenticated;
    }
}
