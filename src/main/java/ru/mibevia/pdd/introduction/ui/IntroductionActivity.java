package ru.mibevia.pdd.introduction.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import activity.ActivityHelper;

import app.base.BaseActivity;
import app.di4.ServiceLocator;
import app.result.di.ImageAttachmentAdapter;

import host.HostComponent;
import host.ResultActivity;

import introduction2.IntroductionComponent;
import introduction2.IntroductionModule;

import io.sentry.config.ConfigValue;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

/**
 * Hosts the introduction (onboarding) screen: builds its component over this activity, shows its
 * view and starts its components; then shows the introduction's vehicle choice (its screen module,
 * introduction2.IntroductionModule) inside that view and builds the module's parts. When the
 * introduction is done the screen leaves through the out route, which opens the app's start
 * screen again.
 */
public final class IntroductionActivity extends BaseActivity implements ResultActivity {

    /** The introduction screen of this activity; its parts read it back from here. */
    public IntroductionComponent component;

    /** The introduction's vehicle-choice module, shown in this activity. */
    public IntroductionModule module;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroductionComponent screen = new IntroductionComponent(this, new ActivityHelper(2, getApplicationContext()));
        component = screen;
        View root = screen.getView();
        setContentView(root);
        screen.getComponentProvider().preload();
        showVehicleChoice((ViewGroup) root);
    }

    /**
     * The vehicle choice: the module is built over this activity as its host component, with the
     * app's introduction store (AppComponent.getIntroStore(): the preferences store the splash
     * reads the "introduced" flag from, the introduction preference over the same file, and
     * analytics), as the store's fragment factory (app.component.ScopeFactory kind 1) builds it.
     * Its view is added to this screen's root; then each of its four parts is built once (the
     * event binder, the presenter, the screen-open binder and the analytics controller), which
     * binds them to the view and this activity's lifecycle.
     */
    private void showVehicleChoice(ViewGroup root) {
        ServiceLocator introStore = ConfigValue.appXScope.getIntroStore();
        HostComponent host = new HostComponent(Reflection.getOrCreateKotlinClass(IntroductionModule.class)) {
        };
        host.activity = this;
        host.arguments = getIntent().getExtras();
        IntroductionModule screenModule = new IntroductionModule(host, root, introStore.getPreferencesStore(),
                introStore.config, introStore.tracker);
        module = screenModule;
        root.addView(screenModule.createContentView());
        ImageAttachmentAdapter parts = screenModule.createComponents();
        for (Object part : new Object[]{parts.first, parts.second, parts.third, parts.fourth}) {
            ((Provider) part).get();
        }
    }
}
