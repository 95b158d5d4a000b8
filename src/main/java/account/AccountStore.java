package account;

import java.util.HashMap;
import java.util.Map;

import tracking.UserProperties;

/**
 * The signed-in account's user properties: the account id (null when signed out) and the
 * properties the screens set (driving category, ...).
 */
public final class AccountStore implements UserProperties {

    private final Map<String, String> properties = new HashMap<>();

    @Override
    public synchronized void set(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    /** Sets the signed-in account; null signs out and drops the account id. */
    public void update(String accountId) {
        set("AccountId", accountId);
    }
}
