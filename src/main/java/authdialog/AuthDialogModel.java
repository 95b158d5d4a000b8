package authdialog;

import java.util.concurrent.Callable;

import cookies.Cookie;

import text.StringUtils;

/**
 * The sign-in step of the web sign-in gate (ServiceHolder kind 3), run as a task on the screen's
 * interactor while the web cookies hold no "ring" cookie (the mark the gate checks first): the
 * ring (the ring provider {@code session}'s, loaded from the API when none is stored) is given
 * to the cookie source as the site's "ring" cookie, so the gate proceeds; a failed load dismisses.
 * Session, tracker and cookie source are what the web screens put in app.alert.WebAlert
 * (builder's types: the cookie source is a cookies.CookieStore or a cookies.WebCookieManager).
 */
public final class AuthDialogModel implements Callable<Boolean> {
    /** The gate's site (the url whose cookies are read). */
    public static final String SITE = "https://portal.example";

    public final Object session;
    public final Object tracker;
    public final Object controller;

    public AuthDialogModel(Object session, Object tracker, Object controller) {
        this.session = session;
        this.tracker = tracker;
        this.controller = controller;
    }

    /**
     * Whether the cookie source holds a non-blank "ring" cookie for the gate's site. A
     * cookies.WebCookieManager gives the Cookie header of its own cookie manager; a cookies.CookieStore
     * saves to the system android.webkit.CookieManager, whose header is read; a ui.MultiController
     * gives the cookies as a list.
     */
    public static boolean isSignedIn(Object controller) {
        if (controller instanceof ui.MultiController) {
            Object cookies = ((ui.MultiController) controller).getCookies(SITE);
            if (cookies instanceof Iterable) {
                for (Object item : (Iterable<?>) cookies) {
                    Cookie cookie = (Cookie) item;
                    if ("ring".equals(cookie.name) && !StringUtils.isBlank(cookie.value)) {
                        return true;
                    }
                }
            }
            return false;
        }
        String header;
        if (controller instanceof cookies.WebCookieManager) {
            header = ((cookies.WebCookieManager) controller).getCookies(SITE);
        } else {
            header = android.webkit.CookieManager.getInstance().getCookie(SITE);
        }
        if (header == null) {
            return false;
        }
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && "ring".equals(part.substring(0, eq).trim())
                    && !StringUtils.isBlank(part.substring(eq + 1).trim())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Boolean call() {
        if (isSignedIn(controller)) {
            return Boolean.TRUE;
        }
        String ring = ((app.sync.LearningToolbarWidget) session).getRing();
        // The site's cookie, as UserSessionManager names the site's other cookies.
        String cookie = new okhttp3.Cookie.Builder().domain("portal.example").name("ring").value(ring).build().toString();
        if (controller instanceof cookies.WebCookieManager) {
            ((cookies.WebCookieManager) controller).setCookies(SITE, java.util.Collections.singletonList(cookie));
            ((cookies.WebCookieManager) controller).sync();
        } else {
            ((cookies.CookieStore) controller).saveCookies(SITE, java.util.Collections.singletonList(cookie));
            ((cookies.CookieStore) controller).flush();
        }
        return Boolean.TRUE;
    }
}
