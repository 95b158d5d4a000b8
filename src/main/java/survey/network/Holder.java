/*
 * Holds a CookieStore as its delegate and does nothing else.
 */
package survey.network;

import cookies.CookieStore;

public final class Holder {

    public final CookieStore delegate;

    public Holder(CookieStore cookieStore) {
        this.delegate = cookieStore;
    }

}
