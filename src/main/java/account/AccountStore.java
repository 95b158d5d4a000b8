package account;

import java.util.HashMap;
import java.util.Map;
import tracking.UserProperties;
import useranalytics.UserAnalytics;

/**
 * The signed-in account's user properties: the account id (null when signed out) and the
 * properties the screens set (driving category, ...). Built over the app's {@link UserAnalytics}
 * (the settings screen passes AppDependencies.getUserAnalytics()), each change also goes to the
 * analytics: the account id as the user id, the other properties as user properties.
 */
public final class AccountStore implements UserProperties {

    private final Map<String, String> properties = new HashMap<>();
    private final UserAnalytics analytics;

    public AccountStore() {
        this(null);
    }

    public AccountStore(UserAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public synchronized void set(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
        if (analytics != null && !"AccountId".equals(key)) {
            analytics.setUserProperty(key, value);
        }
    }

    /** Sets the signed-in account; null signs out and drops the account id. */
    public void update(String accountId) {
        set("AccountId", accountId);
        if (analytics != null) {
            analytics.setUserId(accountId);
        }
    }

    /** The property's value, or null when unset. */
    public synchronized String get(String key) {
        return properties.get(key);
    }
}
