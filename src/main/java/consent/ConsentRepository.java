package consent;

import android.content.Context;
import android.content.SharedPreferences;
import app.delegates2.Component;

/**
 * The consent scope (a component the settings screen resolves from app.delegates2.ScopeRegistry): keeps whether
 * the user allowed the collection of personal data (analytics), in the preferences "consent_preferences";
 * unanswered until the user chooses. It is also the settings screen's consent router (see route).
 */
public final class ConsentRepository implements Component, ConsentRouter {

    static final String PREFERENCES = "consent_preferences";
    static final String KEY_GRANTED = "personal_data_consent";

    public final SharedPreferences preferences;

    public ConsentRepository(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** True once the user answered (either way). */
    public boolean isAnswered() {
        return preferences.contains(KEY_GRANTED);
    }

    /** The user's answer; false while unanswered. */
    public boolean isGranted() {
        return preferences.getBoolean(KEY_GRANTED, false);
    }

    public void setGranted(boolean granted) {
        preferences.edit().putBoolean(KEY_GRANTED, granted).apply();
    }

    /**
     * Consent router role (the settings screen opens the partner app's store page through it): the
     * store launcher of the app's review service (app.review.ReviewService, which the registry
     * keeps, as the rate dialog resolves it), for the router's screen.
     */
    @Override
    public Object route(routing.ActivityRouter router) {
        return ((app.review.ReviewService) app.delegates2.ScopeRegistry.resolve(app.review.ReviewService.class)).route(router);
    }
}
