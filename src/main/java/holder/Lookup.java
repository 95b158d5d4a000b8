package holder;

import app.holder.RequestHandler;

/**
 * Gives the request strategy an API client builds its requests with (for example the signed request
 * that adds the app id, timestamp and secret).
 */
public interface Lookup {
    RequestHandler createStrategy();
}
