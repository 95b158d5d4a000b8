package ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.permission.PermissionHandle;
import callbacks.PermissionCallback;

/**
 * One controller class in three roles (the minified build merged them), read by
 * app.support.ServiceHolder:
 * - a permission handle for one request key: ServiceHolder.createSet(...) wraps the handle of its
 *   permission-set provider in it (owner, key, handle) and the calls go to that handle;
 * - the actions bar of a bottom sheet (showActions / hideActions / setEnabled over {@link #view},
 *   which the rating sheet fades in);
 * - the cookie reader of the web auth alert: getCookies(url) gives the cookies that
 *   android.webkit.CookieManager holds for url, as cookies.Cookie (name, value).
 */
public class MultiController implements PermissionHandle {

    public final Object owner;
    public final String key;
    public final PermissionHandle handle;
    /** The actions bar view (may be null when the controller serves only another role). */
    public Object view;

    public String primaryText;
    public String secondaryText;
    public functions.Callback primaryAction;
    public functions.Callback secondaryAction;
    public boolean actionsShown;

    public MultiController(Object owner, String key, PermissionHandle handle) {
        this.owner = owner;
        this.key = key;
        this.handle = handle;
    }

    /** The actions-bar form over its view. */
    public MultiController(View view) {
        this(null, null, null);
        this.view = view;
    }

    // --- permission handle role -------------------------------------------------------------

    @Override
    public void setCallback(PermissionCallback callback) {
        if (handle != null) {
            handle.setCallback(callback);
        }
    }

    @Override
    public void request() {
        if (handle != null) {
            handle.request();
        }
    }

    @Override
    public Set getPermissions() {
        return handle == null ? Collections.emptySet() : handle.getPermissions();
    }

    @Override
    public boolean isGranted() {
        return handle == null || handle.isGranted();
    }

    @Override
    public List getMissingPermissions() {
        return handle == null ? Collections.emptyList() : handle.getMissingPermissions();
    }

    // --- actions bar role -------------------------------------------------------------------

    /** Shows the bar with its two actions (texts and what each runs). */
    public void showActions(String primaryText, String secondaryText, functions.Callback primaryAction,
            functions.Callback secondaryAction) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.actionsShown = true;
        if (view instanceof View) {
            ((View) view).setVisibility(View.VISIBLE);
        }
    }

    public void hideActions() {
        this.actionsShown = false;
        if (view instanceof View) {
            ((View) view).setVisibility(View.GONE);
        }
    }

    public void setEnabled(boolean enabled) {
        if (view instanceof View) {
            ((View) view).setEnabled(enabled);
        }
    }

    /** Runs the primary action (the bar's first button). */
    public void onPrimaryClick() {
        if (primaryAction != null) {
            primaryAction.invoke();
        }
    }

    /** Runs the secondary action (the bar's second button). */
    public void onSecondaryClick() {
        if (secondaryAction != null) {
            secondaryAction.invoke();
        }
    }

    // --- cookie reader role -----------------------------------------------------------------

    /** The cookies stored for url ("name=value; name2=value2"), empty when none. */
    public List<cookies.Cookie> getCookies(String url) {
        List<cookies.Cookie> result = new ArrayList<>();
        String header;
        try {
            header = android.webkit.CookieManager.getInstance().getCookie(url);
        } catch (RuntimeException e) {
            return result;
        }
        if (header == null) {
            return result;
        }
        for (String part : header.split(";")) {
            String pair = part.trim();
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                result.add(new cookies.Cookie(pair, ""));
            } else {
                result.add(new cookies.Cookie(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
            }
        }
        return result;
    }
}
