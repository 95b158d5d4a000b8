/*
 * Attaches the dialog keyed "auth_token_died_dialog" to each BaseActivity as it is created. It
 * restores that dialog's saved state and builds its toolbar widget and back-navigation handler. It
 * then passes these, together with the user session manager and the activity lifecycle, to a
 * RegionSearchObserver.
 */
package app.di10;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import login.AuthNavigator;
import app.base.BaseActivity;
import f6.BackDispatcher;
import app.interop.HttpClient;
import app.regionsearch.RegionSearchObserver;
import routing.ActivityRouter;
import app.sync.LearningToolbarWidget;
import sync.session.UserSessionManager;
import app.ui.lifecycle.ActivityLifecycleDefaults;

import kotlin.jvm.internal.Intrinsics;

import savedstate2.SavedStateRegistryImpl;

public final class AuthDialogCallbacks implements ActivityLifecycleDefaults {
    public final HttpClient dependencies;

    public AuthDialogCallbacks(HttpClient dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activities of any other type get nothing attached.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity2 = (BaseActivity) activity;
        String cacheKey = "auth_token_died_dialog";
        // The fixed key ties this saved state to the dialog, so recreation restores it under the
        // same key. savedInstanceState is null on a first launch and is passed on as is.
        SavedStateRegistryImpl savedStateRegistry = baseActivity2.getResultCaller(cacheKey);
        savedStateRegistry.restoreState(savedInstanceState);
        BackDispatcher backDispatcher = baseActivity2.dialogRegistry();
        Intrinsics.checkNotNullExpressionValue(backDispatcher, "dialogRegistry(...)");
        LearningToolbarWidget widget = new LearningToolbarWidget(activity, savedStateRegistry, backDispatcher);
        ActivityRouter onBackPressed = baseActivity2.activityRouter();
        Intrinsics.checkNotNullExpressionValue(onBackPressed, "activityRouter(...)");
        AuthNavigator backHandler = new AuthNavigator(onBackPressed);
        // The dependencies' session manager field is cast, so it must hold a UserSessionManager or
        // this throws ClassCastException.
        UserSessionManager userSession = (UserSessionManager) this.dependencies.sessionManager;
        LifecycleRegistry lifecycle = baseActivity2.d;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The observer is built for the effect of its constructor and is not kept by this method.
        new RegionSearchObserver(widget, backHandler, userSession, lifecycle);
    }
}
