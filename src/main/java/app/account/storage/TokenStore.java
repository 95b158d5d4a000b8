package app.account.storage;

import app.account.source.AccountSource;
import app.auth.AuthToken;

/**
 * Keeps the account's token, replacing the one stored before.
 */
public interface TokenStore {
    void save(AuthToken token, AccountSource source);
}
