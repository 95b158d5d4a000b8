/*
 * Wires the VOC survey screen and, through a second constructor, a recommendation repository and
 * its component, caching each built object after a double-checked lock on the instance. The
 * HostActivity constructor serves the survey path: getView inflates the layout, getSlug and
 * loadVocModel read the intent and stored preferences, and getComponentProvider hands two
 * SurveyProvider instances to the screen component. The other constructor serves the recommend
 * path, where createRepository, createBlackList and createRecommendRepository build and combine
 * their parts. Several fields are untyped slots that each path fills with a different type, so
 * what a field holds depends on which constructor created the instance.
 */
package app.survey;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import app.analytics5.Analytic;
import app.base.HostComponents;
import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.recommender.RecommenderState;
import app.result.di.ImageAttachmentAdapter;
import app.sync.LearningToolbarWidget;
import app.dispatch2.Analytics;
import app.dispatch3.DispatchingCallback;
import app.di3.AnalyticsContainerDelegate;

import com.norlavia.android.survey.data.voc.VocModel;

import datasource.RecommendDataSource;

import exam.DelegatingAction;

import recommend.RecommendRepository;

import support.Placeholder;

import category.CategoryInteractor;

import host.HostActivity;

import component.ComponentProvider;

import screen.ScreenView;

import com.google.gson.Gson;

import navigation.NavigationController;

import result.presenter.MistakesResultHelper;

import tracking.ErrorTracker;

import ru.mibevia.pdd.android.app.R;

import listeners.ListenerProvider;

import themes2.ThemeProvider;

import com.google.gson.reflect.TypeToken;

import intrinsics.Intrinsics;

import search.SearchSource;

import layout.LayoutInflater2;

import vocscreen.VocScreenComponent;

public final class SurveyVocComponent
        implements ScreenView {
    /**
     * The host given at construction: a HostActivity on the survey path, a ComponentHolder on the
     * recommend path; getHostContext falls back to it.
     */
    public final Object activity;
    public final Object controller;
    /**
     * Toolbar widget on the survey path, handed to the view model as its interactor; analytics
     * delegate on the recommend path, read as an Analytic.
     */
    public final Object delegate;
    /**
     * Caches the slug on the survey path; holds the DelegatingAction on the recommend path.
     */
    public Object diScope;
    public Object helper;
    public Object host;
    public Object inflater;
    /**
     * Launch intent, looked up from the activity on first use and cached; on the recommend path it
     * starts as the second ComponentHolder.
     */
    public Object intent;
    public final Object interactor;
    /**
     * SurveyProvider with id 1 on the survey path, DispatchingCallback on the recommend path.
     */
    public Object locationFactory;
    public Object sessionProvider;
    public Object sessionStep;
    /**
     * Holds the VocModel read from preferences, or null while none could be read.
     */
    public volatile Object slug;
    /**
     * Inflated root view on the survey path, ImageAttachmentAdapter on the recommend path.
     */
    public volatile Object storage;
    /**
     * Screen component on the survey path, RecommendRepository on the recommend path.
     */
    public volatile Object vocComponent;
    /**
     * Dialog view model on the survey path, CategoryInteractor on the recommend path.
     */
    public volatile Object vocModel;

    /**
     * Survey-path constructor; slots not set here start null and are filled lazily, such as
     * intent, inflater, host, slug and sessionProvider.
     */
    public SurveyVocComponent(HostActivity hostActivity, LearningToolbarWidget learningToolbarWidget, MultiRoleAdapter multiRoleAdapter, ListenerProvider listenerProvider) {
        this.activity = hostActivity;
        this.delegate = learningToolbarWidget;
        this.controller = multiRoleAdapter;
        this.interactor = listenerProvider;
    }

    /**
     * Recommend-path constructor; it presets most slots, so the lazy getters use these objects
     * instead of looking them up from the activity.
     */
    public SurveyVocComponent(ComponentHolder componentHolder, RecommendDataSource recommendDataSource, AnalyticsContainerDelegate analyticsContainerDelegate, RecommenderState recommenderState, MistakesResultHelper mistakesResultHelper, Analytics analytics, SearchSource searchSource, DelegatingAction delegatingAction, ComponentHolder componentHolder2, ThemeProvider themeProvider) {
        this.activity = componentHolder;
        this.host = recommendDataSource;
        this.delegate = analyticsContainerDelegate;
        this.controller = recommenderState;
        this.interactor = mistakesResultHelper;
        this.inflater = analytics;
        this.helper = searchSource;
        this.diScope = delegatingAction;
        this.intent = componentHolder2;
        this.sessionStep = themeProvider;
        this.sessionProvider = new ErrorTracker();
    }

    @Override
    public ComponentProvider getComponentProvider() {
        // Built once: the slug, a provider for the stored model (id 0), the navigation controller
        // and a provider for the dialog view model (id 1) go to the screen component, which can
        // call the providers later rather than receiving built objects.
        if (this.vocComponent == null) {
            SurveyVocComponent surveyVocComponent = this;
            synchronized (surveyVocComponent) {
                if (this.vocComponent == null) {
                    String string2 = this.getSlug();
                    if (this.sessionProvider == null) {
                        SurveyVocComponent surveyVocComponent2 = this;
                        // Java monitors are re-entrant, so taking the same lock again inside the
                        // outer block cannot deadlock.
                        synchronized (surveyVocComponent2) {
                            if (this.sessionProvider == null) {
                                this.sessionProvider = new SurveyProvider(this, 0);
                            }
                        }
                    }
                    SurveyProvider surveyProvider = (SurveyProvider)this.sessionProvider;
                    NavigationController navigationController = (NavigationController)this.sessionStep;
                    if (navigationController == null) {
                        // Looked up from the host context once and cached in sessionStep, the same
                        // field SurveyProvider reads for the view model.
                        this.sessionStep = navigationController = SearchSource.getNavigationController(this.getHostContext());
                    }
                    if (this.locationFactory == null) {
                        SurveyVocComponent surveyVocComponent3 = this;
                        synchronized (surveyVocComponent3) {
                            if (this.locationFactory == null) {
                                this.locationFactory = new SurveyProvider(this, 1);
                            }
                        }
                    }
                    SurveyProvider surveyProvider2 = (SurveyProvider)this.locationFactory;
                    this.vocComponent = new VocScreenComponent(string2, surveyProvider, navigationController, surveyProvider2);
                }
            }
        }
        return (VocScreenComponent)this.vocComponent;
    }

    public HostComponents getHostContext() {
        // Returns host if set; otherwise the constructor's activity is cached as host, so on the
        // survey path the first call stores the HostActivity.
        HostComponents hostActivity = (HostComponents)this.host;
        if (hostActivity != null) {
            return hostActivity;
        }
        this.host = hostActivity = (HostComponents)this.activity;
        return hostActivity;
    }

    public ImageAttachmentAdapter createRecommendRepository() {
        // Combines repository, analytics, black-list interactor and location callback into one
        // adapter; the first and third come from this class's own cached getters, so each is built
        // at most once even when those getters were called first.
        if (this.storage == null) {
            SurveyVocComponent surveyVocComponent = this;
            synchronized (surveyVocComponent) {
                if (this.storage == null) {
                    RecommendRepository recommendRepository = this.createRepository();
                    Analytic analytic = (Analytic)this.delegate;
                    CategoryInteractor categoryInteractor = this.createBlackList();
                    if (this.locationFactory == null) {
                        SurveyVocComponent surveyVocComponent2 = this;
                        synchronized (surveyVocComponent2) {
                            if (this.locationFactory == null) {
                                // Created once and kept in locationFactory, so later calls reuse
                                // the same callback.
                                this.locationFactory = new DispatchingCallback(12, this);
                            }
                        }
                    }
                    DispatchingCallback dispatchingCallback = (DispatchingCallback)this.locationFactory;
                    Intrinsics.checkNotNullParameter((Object)recommendRepository, "recommendRepository");
                    Intrinsics.checkNotNullParameter((Object)analytic, "analytics");
                    Intrinsics.checkNotNullParameter((Object)categoryInteractor, "blackListRepository");
                    Intrinsics.checkNotNullParameter((Object)dispatchingCallback, "userLocationInteractorFactory");
                    ImageAttachmentAdapter imageAttachmentAdapter = new ImageAttachmentAdapter();
                    imageAttachmentAdapter.first = recommendRepository;
                    imageAttachmentAdapter.second = analytic;
                    imageAttachmentAdapter.third = categoryInteractor;
                    imageAttachmentAdapter.fourth = dispatchingCallback;
                    this.storage = imageAttachmentAdapter;
                }
            }
        }
        return (ImageAttachmentAdapter)this.storage;
    }

    public RecommendRepository createRepository() {
        // Built by ErrorTracker.createRecommendFactory from the slots the recommend constructor
        // filled; it shares vocComponent with getComponentProvider.
        if (this.vocComponent == null) {
            SurveyVocComponent surveyVocComponent = this;
            synchronized (surveyVocComponent) {
                if (this.vocComponent == null) {
                    this.vocComponent = ErrorTracker.createRecommendFactory((RecommendDataSource)this.host, (ComponentHolder)this.activity, (MistakesResultHelper)this.interactor, (Analytics)this.inflater, (SearchSource)this.helper, (DelegatingAction)this.diScope, (ThemeProvider)this.sessionStep);
                }
            }
        }
        return (RecommendRepository)this.vocComponent;
    }

    /** The recommend repository under the name the paper and theme screens use (their recommendations switch). */
    public RecommendRepository surveyController() {
        return createRepository();
    }

    /** The recommend component under the name the paper and theme screens use (launcherFactory().create(...)). */
    public ImageAttachmentAdapter launcherFactory() {
        return createRecommendRepository();
    }

    public CategoryInteractor createBlackList() {
        // Wraps the RecommenderState passed as controller in a CategoryInteractor that uses it as
        // its repository.
        if (this.vocModel == null) {
            SurveyVocComponent surveyVocComponent = this;
            synchronized (surveyVocComponent) {
                if (this.vocModel == null) {
                    RecommenderState recommenderState = (RecommenderState)this.controller;
                    Intrinsics.checkNotNullParameter((Object)recommenderState, "dao");
                    Intrinsics.checkNotNullParameter((Object)recommenderState, "dao");
                    CategoryInteractor categoryInteractor = new CategoryInteractor();
                    categoryInteractor.repository = recommenderState;
                    this.vocModel = categoryInteractor;
                }
            }
        }
        return (CategoryInteractor)this.vocModel;
    }

    public VocModel loadVocModel() {
        // Reads JSON stored under the slug key from the SharedPreferences in the adapter's primary
        // slot and parses it with the Gson in its secondary slot. When nothing is stored or
        // parsing throws, slug stays null, so the next call takes the lock and reads preferences
        // again.
        if (this.slug == null) {
            SurveyVocComponent surveyVocComponent = this;
            synchronized (surveyVocComponent) {
                if (this.slug == null) {
                    String string2 = this.getSlug();
                    MultiRoleAdapter multiRoleAdapter = (MultiRoleAdapter)this.controller;
                    Intrinsics.checkNotNullParameter(string2, "slug");
                    Intrinsics.checkNotNullParameter((Object)multiRoleAdapter, "vocStorage");
                    SharedPreferences sharedPreferences = (SharedPreferences)multiRoleAdapter.primary;
                    VocModel vocModel = null;
                    String string3 = sharedPreferences.getString(string2, null);
                    if (string3 != null) {
                        try {
                            Object object = ((Gson)multiRoleAdapter.secondary).fromJson(string3, TypeToken.get(VocModel.class));
                            Intrinsics.checkNotNull(object);
                            vocModel = (VocModel)object;
                        } catch (Throwable throwable) {
                            // a stored model that cannot be read is treated as absent
                        }
                    }
                    this.slug = vocModel;
                }
            }
        }
        return (VocModel)this.slug;
    }

    public String getSlug() {
        // A null extra is stored as null, so a missing slug is looked up again on every call.
        String string2 = (String)this.diScope;
        if (string2 != null) {
            return string2;
        }
        Intent intent = (Intent)this.intent;
        if (intent == null) {
            this.intent = intent = ErrorTracker.getIntent((HostActivity)this.activity);
        }
        // helper only gets a Placeholder when unset; on the recommend path it already holds the
        // SearchSource.
        if (this.helper == null) {
            this.helper = new Placeholder();
        }
        string2 = intent.getStringExtra("extra_slug_key");
        this.diScope = string2;
        return string2;
    }

    @Override
    public View getView() {
        // Inflates R.layout.survey_voc_activity once with no parent and caches the root view in
        // storage, the slot createRecommendRepository fills on the other path.
        if (this.storage == null) {
            SurveyVocComponent surveyVocComponent = this;
            synchronized (surveyVocComponent) {
                if (this.storage == null) {
                    LayoutInflater layoutInflater = (LayoutInflater)this.inflater;
                    if (layoutInflater == null) {
                        this.inflater = layoutInflater = ErrorTracker.getLayoutInflater((HostActivity)this.activity);
                    }
                    this.storage = LayoutInflater2.create(layoutInflater, null).inflate(R.layout.survey_voc_activity);
                }
            }
        }
        return (View)this.storage;
    }
}
