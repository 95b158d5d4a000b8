/*
 * Sets up a vote-and-review survey screen in the constructor. It takes the survey model from the
 * argument, or else deserializes it from JSON in storage, and if neither yields a model it reports
 * an error and closes the router. With a model it fills the view texts, gives every view handler
 * the same stored user-response preference, binds the saved response, adds a back callback and
 * then calls lifecycle.a. Two boolean preference flags are built through delegates from the static
 * property metadata, and onResume refreshes the presenter when one was given.
 */
package com.norlavia.android.nps.controller;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import callbacks.ViewCallback;

import checks.Checks;

import com.norlavia.android.alrevio.controller.back.BackController;
import com.norlavia.android.alrevio.controller.back.BackControllerImpl;
import com.norlavia.android.nps.model.NPSModel;
import com.norlavia.android.nps.model.NPSUserResponse;

import delegates.PreferenceProperty;

import errors.ErrorReporter;

import handlers.BackCallback;

import helpers.Helper;
import helpers.HelperImpl;

import persistence.ModelStorage;

import preferences.ObjectPreference;
import preferences.Preferences;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference;
import reflection.ReflectionSupport;

import routing.Router;

import ru.mibevia.pdd.android.app.R;

import screen.NpsViews;

import state.StateBundle;

import survey.ControllerAction;
import survey.PreferenceAction;
import survey.PreferenceDelegate;
import survey.SurveyPresenter;

public final class NpsController implements DefaultLifecycleObserver {
    /**
     * Entry 0 describes wasFirstVoteChange and entry 1 wasFirstMessageClick; the constructor
     * passes each entry to the delegate for the matching field.
     */
    public static final KProperty[] stateProperties;
    public final Router router;
    public final StateBundle bundle;
    public final Helper helper;
    public final SurveyPresenter presenter;
    public final boolean flag;
    public final PreferenceProperty wasFirstVoteChange;
    public final PreferenceProperty wasFirstMessageClick;

    // Metadata of the delegated preference properties
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference voteChange = new PropertyReference(NpsController.class, "wasFirstVoteChange", "getWasFirstVoteChange()Z");
        ReflectionSupport.factory.getClass();
        properties[0] = voteChange;
        properties[1] = new PropertyReference(NpsController.class, "wasFirstMessageClick", "getWasFirstMessageClick()Z");
        stateProperties = properties;
    }

    public NpsController(StateBundle bundle, v_2 lifecycle, BackController backController, HelperImpl helper, Router router,
            Preferences prefs, ErrorReporter errorReporter, SurveyPresenter presenter, ModelStorage storage, NPSModel nPSModel,
            NpsViews views, String storageKey, String userId, boolean flag) {
        this.router = router;
        this.bundle = bundle;
        this.helper = helper;
        this.presenter = presenter;
        this.flag = flag;
        // One Boolean.FALSE default is shared by both preference delegates.
        Boolean defaultValue = Boolean.FALSE;
        PreferenceDelegate voteChangeDelegate = new PreferenceDelegate("was_first_vote_change", prefs, defaultValue, 0);
        KProperty[] properties = NpsController.stateProperties;
        this.wasFirstVoteChange = (PreferenceProperty) voteChangeDelegate.provide(this, properties[0]);
        this.wasFirstMessageClick = (PreferenceProperty) new PreferenceDelegate("was_first_message_click", prefs, defaultValue, 1).provide(this, properties[1]);
        NPSModel model;
        // An explicitly passed model wins; storage is read only when it is null, and then
        // storageKey must be non-null or checkNotNull fails.
        if (nPSModel == null) {
            Checks.checkNotNull(storageKey);
            // A missing key yields null here, which leaves model null and leads to the error
            // branch below.
            String string = storage.preferences.getString(storageKey, null);
            if (string != null) {
                model = (NPSModel) storage.serializer.fromJson(NPSModel.class, string);
            } else {
                model = null;
            }
        } else {
            model = nPSModel;
        }
        // On this branch the constructor returns without binding views, adding the back callback
        // or calling lifecycle.a, though the final fields above are already set.
        if (model == null) {
            errorReporter.report(new IllegalStateException("NPSModel is null!"));
            router.close();
        } else {
            NPSUserResponse response;
            // The default response built from the model slug and userId is passed as the
            // preference's default and reused at the get call below.
            ObjectPreference responsePreference = new ObjectPreference("go_go_power_rangers",
                    response = new NPSUserResponse(model.getSlug(), userId, false, null, 0, 28, null), prefs);
            views.appBar.toolbar.setTitle(R.string.nps_toolbar_title);
            views.titleView.setText(model.getTitle());
            views.negativeVoteView.setText(model.getNegativeVoteText());
            views.positiveVoteView.setText(model.getPositiveVoteText());
            views.reviewView.setHint(model.getReviewText());
            // The vote, message click, message, reset and send handlers all receive the same
            // responsePreference instance, so they act on one stored response.
            views.voteHandler = new ControllerAction(responsePreference, this);
            views.messageClickHandler = new ControllerAction(this, responsePreference, 1);
            views.messageHandler = new ViewCallback(1, responsePreference, views, this);
            views.resetHandler = new PreferenceAction(responsePreference);
            views.sendHandler = new ControllerAction(this, responsePreference, 2);
            Object savedResponse = responsePreference.get(response);
            // The stored value is checked for null before the cast, so bind never receives null.
            Checks.checkNotNullValue(savedResponse, "userResponseProperty.get()");
            views.bind((NPSUserResponse) savedResponse);
            BackCallback backCallback = new BackCallback(this, 1, responsePreference);
            ((BackControllerImpl) backController).addCallback(backCallback);
            // Called last, only after the views are bound and the back callback is added.
            lifecycle.a(this);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        SurveyPresenter presenter = this.presenter;
        // presenter may be null; in that case resume does nothing.
        if (presenter != null) {
            presenter.refresh();
        }
    }
}
