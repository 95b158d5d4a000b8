/*
 * Receives the login task's result and, when an auth screen is attached, completes it: it tracks a
 * success analytics event, returns RESULT_OK, records the user id and finishes the screen. A null
 * result throws, and with no attached screen a non-null result is ignored.
 */
package app.auth;

import android.os.Parcelable;

import app.callback.ValueHandler;
import app.queue.ConnectivityChecker;
import app.tasks.BgTask;
import app.analytics5.Analytic;
import analytics.event.AnalyticsEvent;
import app.auth.bridge.AuthActivityHolder;
import profile.model.SiteUser;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateValue;
import login.AuthSource;
import reporting.ErrorReporter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

import xq.Intrinsics;

public final class LoginTaskCallback implements ValueHandler {
	/**
	 * Holds the attached auth screen and its saved token and source values.
	 */
	public final ConnectivityChecker state;

	public LoginTaskCallback(ErrorReporter errorReporter, ConnectivityChecker connectivityChecker) {
		this.state = connectivityChecker;
	}

	@Override
	public final void onValue(BgTask bgTask, Object obj) {
		if (obj != null) {
			ConnectivityChecker connectivityChecker = this.state;
			AuthActivityHolder authActivityHolder = (AuthActivityHolder) connectivityChecker.activityHolder;
			if (authActivityHolder != null) {
				BooleanPreference booleanPreference = (BooleanPreference) connectivityChecker.tokenState;
				// The saved token and source are read from saved state before the screen is used.
				Parcelable parcelable = (Parcelable) booleanPreference.read(booleanPreference.key);
				SavedStateValue savedStateValue = (SavedStateValue) connectivityChecker.sourceState;
				AuthSource authSource = (AuthSource) savedStateValue.read(savedStateValue.key);
				AuthActivity authActivity = authActivityHolder.activity;
				Analytic analyticsContainerDelegate = authActivity.analyticsTracker;
				// A non-null result is cast to SiteUser; any other type fails with
				// ClassCastException.
				SiteUser dromUser = (SiteUser) obj;
				AuthToken authToken = (AuthToken) parcelable;
				int i = AuthActivity.DEFAULT_STATE;
				Integer success = R.string.ga_auth_success;
				Integer category = R.string.ga_auth;
				Intrinsics.e(authSource, "authSource");
				// Google sign-ins add the Google label to the success event; other sources send it
				// without a label.
				if (authSource == AuthSource.GOOGLE) {
					analyticsContainerDelegate.track(new AnalyticsEvent(category, success, Integer.valueOf(R.string.ga_auth_through_google_plus), null, null, null, 248));
				} else {
					analyticsContainerDelegate.track(new AnalyticsEvent(category, success, null, null, null, null, 252));
				}
				// -1 is Activity.RESULT_OK, set before finish so the calling screen receives it.
				authActivity.setResult(-1);
				authActivity.scopeHolder.getUserAnalytics().setUserId(dromUser.id);
				authActivity.finish();
				return;
			}
			return;
		}
		// Reached only for a null result.
		throw new RuntimeException("login task can not return null");
	}

	/**
	 * Builds the same state as the two-argument constructor.
	 */
	public LoginTaskCallback(ConnectivityChecker connectivityChecker) {
		this.state = connectivityChecker;
	}
}
