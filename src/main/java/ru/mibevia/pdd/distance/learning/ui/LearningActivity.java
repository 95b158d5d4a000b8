/*
 * Host screen for the learning section. It builds a router from the activity router and fragment
 * manager, wires the toolbar and shows the lessons list fragment on first creation. Child screens
 * reach the router and the toolbar holder through the provider getters. Both getters return null
 * until onCreate has assigned them. When the activity is finishing, onDestroy empties the lesson
 * list cached in the shared container.
 */
package ru.mibevia.pdd.distance.learning.ui;

import app.dispatch2.Analytics;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import callbacks.ActivityCallback;

import app.lesson.model.LessonCatalog;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import app.di.DependencyContainer;

import app.marker.AppMarker;
import app.marker.LearningNavigatorProvider;

import app.images2.AppDatabase;

import app.survey.ui.LearningLessonsFragment;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import ui.toolbar.ToolbarHolder;

public final class LearningActivity extends BaseActivity implements LearningNavigatorProvider, AppMarker, LearningNavigator, LearningToolbarProvider {
    public static final int $stable = 0;
    /**
     * Assigned in onCreate and handed out by getToolbarWidget. It is null before that.
     */
    public ToolbarHolder toolbarController;

    @Override
    public AppDatabase getLearningRouter() {
        return learningRouter;
    }

    @Override
    public ToolbarHolder getToolbarWidget() {
        return toolbarController;
    }
    public AppDatabase learningRouter;
    /**
     * Resolved in the constructor and used in onDestroy to reach the cached lesson catalog.
     */
    public final DependencyContainer viewModel;

    public LearningActivity() {
        Component component = ScopeRegistry.resolve(DependencyContainer.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.viewModel = (DependencyContainer) component;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learning_activity);
        ActivityRouter activityRouter = getActivityRouter();
        Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // Assigned before the fragment check below, which reads it back through the field.
        this.learningRouter = new AppDatabase(activityRouter, fragmentManager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Analytics analytics = new Analytics(toolbar, 10, this);
        analytics.mode = 0;
        (this.toolbarController = new ToolbarHolder(analytics)).setNavigationListener(new ActivityCallback(9, this));
        // Adds the lessons fragment only when the content container is empty, which is the first
        // launch. After recreation the fragment manager restores the existing fragment, and
        // replacing it would reset the screen.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            AppDatabase learningRouter = this.learningRouter;
            // Kotlin's uninitialized-property guard. It cannot fire here, because learningRouter
            // was assigned a few lines above.
            if (learningRouter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("learningRouter");
                throw null;
            }
            LearningLessonsFragment lessonsFragment = new LearningLessonsFragment();
            FragmentManager routerFragmentManager = (FragmentManager) learningRouter.fragmentManager;
            androidx.fragment.app.FragmentTransaction transaction = routerFragmentManager.beginTransaction();
            transaction.replace(R.id.content, lessonsFragment);
            // commitNow runs the transaction synchronously, so the lessons fragment is attached
            // before onCreate returns.
            transaction.commitNow();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing separates a real exit from a configuration change, so the lesson list
        // survives rotation and is cleared only when the activity is actually leaving.
        if (isFinishing()) {
            ((LessonCatalog) this.viewModel.httpClient.getValue()).lessons.clear();
        }
    }
}
