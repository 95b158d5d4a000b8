/*
 * Background-task error meaning the auth token is no longer valid; it carries HTTP status 401
 * (unauthorized).
 */
package ru.mibevia.pdd.android.app.auth.interact;

import com.norlavia.android.bg.BgTaskException;

import java.net.HttpURLConnection;

public class AuthTokenDiedException extends BgTaskException {

    public AuthTokenDiedException() {
        super(HttpURLConnection.HTTP_UNAUTHORIZED);
    }

}
