/*
 * Wires the authentication side of the app. It opens the private "auth" preferences and combines
 * them with the JSON codec, error tracker and ring provider into the auth storage. It then builds
 * the user session manager on that storage and the sync session. The session and API objects are
 * lazy, but construction forces the session because the session manager needs it.
 */
package app.di10;

import android.content.SharedPreferences;

import app.analytics6.ErrorTracker;
import app.auth.AuthApiFactory;
import cookies.CookieStore;
import app.delegates2.Component;
import app.dispatch2.SwitchHolder;
import app.holder.ComponentHolder;
import app.links.ValueSupplier;
import app.queue.ConnectivityChecker;
import app.ring.RingProvider;
import app.settings3.AppPreferences;
import sync.session.UserSessionManager;
import app.sync2.ResultSyncManager;

import io.sentry.android.core.f0_2;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.core.App;

import kotlinx.serialization.json.Json;

public final class AuthComponent implements Component {
   public final UserSessionManager authManager;
   public final ConnectivityChecker authStorage;
   public final Lazy apiProvider;
   public final Lazy sessionProvider;

   public AuthComponent(App application, AppPreferences prefs, Json json, ComponentHolder httpBox, DatabaseProvider paperDatabaseProvider, DatabaseProvider mainDatabaseProvider, ErrorTracker errorTracker, CookieStore cookieManager, SwitchHolder profileManager, RingProvider ringProvider, f0_2 syncRequester) {
      Intrinsics.checkNotNullParameter(prefs, "sharedPrefsManager");
      Intrinsics.checkNotNullParameter(json, "json");
      Intrinsics.checkNotNullParameter(httpBox, "httpBox");
      Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
      Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
      Intrinsics.checkNotNullParameter(profileManager, "profileManager");
      Intrinsics.checkNotNullParameter(ringProvider, "ringProvider");
      // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app; application is not
      // null-checked above, so a null one throws here.
      SharedPreferences authPrefs = application.getSharedPreferences("auth", 0);
      Intrinsics.checkNotNullExpressionValue(authPrefs, "getSharedPreferences(...)");
      // This must be assigned before the session is first read, because the session provider reads
      // this field when it runs.
      this.authStorage = new ConnectivityChecker(json, errorTracker, ringProvider, authPrefs);
      this.sessionProvider = kotlin.LazyKt.lazy(new AuthSessionProvider(this, mainDatabaseProvider, prefs, httpBox, json));
      this.apiProvider = kotlin.LazyKt.lazy(new AuthApiFactory(paperDatabaseProvider, mainDatabaseProvider, this, syncRequester, 1));
      // getSession() forces the lazy session here. If this line ran before the storage assignment,
      // the session provider would read a still-null storage field.
      this.authManager = new UserSessionManager(this.authStorage, this.getSession(), prefs, cookieManager, profileManager, new ValueSupplier(20));
   }

   /**
    * The first call runs AuthSessionProvider, and later calls return the same lazily held object.
    */
   public final ResultSyncManager getSession() {
      return (ResultSyncManager)this.sessionProvider.getValue();
   }
}
