/*
 * Builds, on request, one of two objects that a SurveyVocComponent holds for the VOC survey
 * screen: the stored VOC model or the dialog view model. Each SurveyProvider pairs the shared
 * component with an id fixed at construction, and get() branches on that id. It reads and writes
 * the component's lazily filled fields, so every provider over one component sees the same cached
 * objects. The dialog view model is assembled from launch intent extras, host services and the
 * stored model, and is created at most once per component under the component's lock.
 */
package app.survey;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import app.base.BaseActivity;
import app.core.AppServices;
import app.core.SupportHelpers;
import app.dispatch2.SwitchHolder;
import app.images2.AppDatabase;
import app.result.ui.PaperResultPresenter;
import app.sync.LearningToolbarWidget;

import imagecache.ImageCache;

import support.Placeholder;

import di.Provider;

import host.HostActivity;

import navigation.NavigationController;

import tracking.ErrorTracker;

import savedstate2.RootSavedStateRegistry;

import survey.voc.dialog.VocDialogViewModel;

import context.ContextHelper;

import listeners.ListenerProvider;

import intrinsics.Intrinsics;

import search.SearchSource;

import java.util.ArrayList;

public final class SurveyProvider implements Provider {
    /**
     * Selects what get() returns; getComponentProvider creates providers with 0 and 1, and any
     * value other than 0 takes the view-model path.
     */
    public final int id;
    /**
     * Owner of all cached state; its monitor is the lock taken below, the same one the component's
     * own lazy getters take.
     */
    public final SurveyVocComponent component;

    public SurveyProvider(SurveyVocComponent surveyVocComponent, int n4) {
        this.id = n4;
        this.component = surveyVocComponent;
    }

    // Id 0 yields the stored VOC model; any other id lazily builds the dialog presenter once.
    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                return this.component.loadVocModel();
            }
            default: 
        }
        SurveyVocComponent surveyVocComponent = this.component;
        // Double-checked creation: the unlocked read skips the lock once vocModel is set, and the
        // second check inside the block stops two threads from each building a view model.
        // vocModel is volatile, so the published instance is seen fully built.
        if (surveyVocComponent.vocModel == null) {
            SurveyVocComponent surveyVocComponent2 = surveyVocComponent;
            synchronized (surveyVocComponent2) {
                if (surveyVocComponent.vocModel == null) {
                    // The slug is the "extra_slug_key" intent extra read through getSlug; it must
                    // not be null, as checked before the view model is constructed.
                    String string2 = surveyVocComponent.getSlug();
                    Intent intent = (Intent)surveyVocComponent.intent;
                    if (intent == null) {
                        surveyVocComponent.intent = intent = ErrorTracker.getIntent((HostActivity)surveyVocComponent.activity);
                    }
                    if (surveyVocComponent.helper == null) {
                        surveyVocComponent.helper = new Placeholder();
                    }
                    // Optional extra; null when the intent lacks it, and passed on as is.
                    String string3 = intent.getStringExtra("extra_info");
                    Intent intent2 = (Intent)surveyVocComponent.intent;
                    if (intent2 == null) {
                        surveyVocComponent.intent = intent2 = ErrorTracker.getIntent((HostActivity)surveyVocComponent.activity);
                    }
                    if (surveyVocComponent.helper == null) {
                        surveyVocComponent.helper = new Placeholder();
                    }
                    // Defaults to false when the launching intent lacks this extra.
                    boolean bl2 = intent2.getBooleanExtra("extra_is_on_close_send_enabled", false);
                    RootSavedStateRegistry rootSavedStateRegistry = SearchSource.getSavedStateRegistry(surveyVocComponent.getHostContext());
                    ListenerProvider listenerProvider = (ListenerProvider)surveyVocComponent.interactor;
                    // Steps are derived from the stored VOC model through loadVocModel, so that
                    // model is read, and cached when present, before the view model exists.
                    ArrayList arrayList = AppServices.mapSteps(surveyVocComponent.loadVocModel(), new SupportHelpers());
                    BaseActivity baseActivity = (BaseActivity)surveyVocComponent.getHostContext();
                    LayoutInflater layoutInflater = (LayoutInflater)surveyVocComponent.inflater;
                    if (layoutInflater == null) {
                        surveyVocComponent.inflater = layoutInflater = ErrorTracker.getLayoutInflater((HostActivity)surveyVocComponent.activity);
                    }
                    ContextHelper contextHelper = new ContextHelper(layoutInflater);
                    AppDatabase appDatabase = new AppDatabase(baseActivity, contextHelper);
                    screens.ComponentActivityStack imageCache = SearchSource.getLoader(surveyVocComponent.getHostContext());
                    SwitchHolder switchHolder = new SwitchHolder(imageCache, appDatabase);
                    PaperResultPresenter paperResultPresenter = new PaperResultPresenter();
                    NavigationController navigationController = (NavigationController)surveyVocComponent.sessionStep;
                    if (navigationController == null) {
                        surveyVocComponent.sessionStep = navigationController = SearchSource.getNavigationController(surveyVocComponent.getHostContext());
                    }
                    LearningToolbarWidget learningToolbarWidget = (LearningToolbarWidget)surveyVocComponent.delegate;
                    // The handler is bound to the host activity's main looper, so work the view
                    // model posts through it runs on the UI thread.
                    Looper looper = ((HostActivity)surveyVocComponent.activity).getMainLooper();
                    Handler handler = new Handler(looper);
                    Intrinsics.checkNotNullParameter(string2, "slug");
                    Intrinsics.checkNotNullParameter((Object)listenerProvider, "listenerProvider");
                    Intrinsics.checkNotNullParameter((Object)learningToolbarWidget, "interactor");
                    survey.voc.dialog.VocDialogViewModel vocDialogViewModel = new survey.voc.dialog.VocDialogViewModel(rootSavedStateRegistry, switchHolder, arrayList, listenerProvider, paperResultPresenter, learningToolbarWidget, string2, string3, bl2, handler, navigationController);
                    surveyVocComponent.vocModel = vocDialogViewModel;
                }
            }
        }
        // Reached on every call with a non-zero id; the cast relies on vocModel having been filled
        // by this method rather than by createBlackList, which uses the same field.
        return (VocDialogViewModel)surveyVocComponent.vocModel;
    }
}
