/*
 * Builds a chat screen whose two text buttons and bottom navigation are handled by one
 * BottomNavObserver. The constructor takes the Store and ChatComponent from ScopeRegistry, whose
 * factories App.attachBaseContext registers, and takes the analytics dependencies from
 * ConfigValue.appXScope, so the app graph must be built before the activity is constructed.
 * onCreate inflates the layout and creates a task from the chat component over the activity
 * router. It passes that task and the Store's timer cache into an HttpClient, then hands the
 * client, the click holder, the connectivity checker, analytics, the component's environment and
 * the lifecycle to the observer.
 */
package ru.mibevia.pdd.android.app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;

import app.base.BaseActivity;

import holder.NavigationHolder;

import cache.HandleCache;

import chatdeps.ChatComponent;

import app.interop.HttpClient;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.queue.ConnectivityChecker;

import errors.ErrorTracker;

import intrinsics.Intrinsics;

import io.sentry.config.ConfigValue;
import io.sentry.internal.debugmeta.c_2;

import navigation.BottomNavObserver;
import navigation.ItemClickListener;

import app.cache.QuestionFactory;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;


import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import packages.PackageChecker;

import app.di16.Store;

public final class ExternalChatActivity extends BaseActivity {

    public final ChatComponent chatComponent;
    public final Store appScope;
    public final AppDependencies navigator;
    public static final int defaultIndex = 0;

    public ExternalChatActivity() {
        Component resolve = ScopeRegistry.resolve(Store.class);
        Intrinsics.checkNotNullExpressionValue(resolve, "get(...)");
        this.appScope = (Store) resolve;
        Component resolve2 = ScopeRegistry.resolve(ChatComponent.class);
        Intrinsics.checkNotNullExpressionValue(resolve2, "get(...)");
        this.chatComponent = (ChatComponent) resolve2;
        app.di2.AppComponent appXScope = ConfigValue.appXScope;
        // A null app graph fails construction here with an uninitialized-property exception naming
        // appXScope, before any field that depends on it is set.
        if (appXScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        appXScope.getRemoteConfigComponent();
        app.di2.AppComponent appXScope2 = ConfigValue.appXScope;
        if (appXScope2 != null) {
            this.navigator = appXScope2.getAnalyticsDependencies();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.external_chat_activity);
        View findViewById = findViewById(R.id.bottom_navigation);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById;
        // The connectivity checker wraps the bottom navigation view found just above, so the
        // layout must contain R.id.bottom_navigation.
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(bottomNavigationView);
        ActivityRouter router = activityRouter();
        Intrinsics.checkNotNullExpressionValue(router, "activityRouter(...)");
        ChatComponent chatComponent = this.chatComponent;
        c_2 debugMetaTask = chatComponent.createTask(router);
        View findViewById2 = findViewById(R.id.open_telegram_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView textView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.download_telegram_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextView textView2 = (TextView) findViewById3;
        // One holder receives both buttons' clicks, and the second argument tells them apart: 0
        // for the open button and 1 for the download button.
        NavigationHolder binder = new NavigationHolder();
        textView.setOnClickListener(new ItemClickListener(binder, 0));
        textView2.setOnClickListener(new ItemClickListener(binder, 1));
        ActivityRouter router2 = activityRouter();
        Intrinsics.checkNotNullExpressionValue(router2, "activityRouter(...)");
        HandleCache handleCache = this.appScope.timer;
        ErrorTracker errorTracker = new ErrorTracker();
        QuestionFactory questionFactory = new QuestionFactory();
        // The client combines a second router lookup, the app-wide timer cache from the Store, the
        // chat task created above, and new error tracker and question factory instances.
        HttpClient httpClient = new HttpClient(router2, handleCache, debugMetaTask, errorTracker, questionFactory);
        AnalyticsContainerDelegate analytics = this.navigator.getAnalytics();
        // The cast requires the activity's lifecycle to be a LifecycleRegistry; it is passed to
        // the observer together with the chat component's environment.
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        PackageChecker environment = chatComponent.environment;
        // Nothing here keeps a reference to the observer after construction.
        new BottomNavObserver(binder, httpClient, connectivityChecker, analytics, environment, lifecycle);
    }
}
