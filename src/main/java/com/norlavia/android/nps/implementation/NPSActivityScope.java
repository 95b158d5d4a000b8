package com.norlavia.android.nps.implementation;

import android.content.Intent;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.nps.interact.NPSSendResponseMethod;
import com.norlavia.android.nps.model.NPSModel;
import com.norlavia.android.nps.model.NPSUserResponse;
import com.norlavia.android.survey.data.nps.NpsModel;

import app.analytics6.ErrorTrackerFactory;
import app.delegates2.ScopeRegistry;
import app.network4.NetworkConfig;
import di.NPSScope;
import domain.NPSInteractor;
import domain.NPSManager;
import errors.ExceptionListener;
import ru.mibevia.pdd.android.app.R;

/**
 * The NPS survey screen's scope (NPSActivity): its arguments come from the extras that the app's
 * NPS starter puts in (NpsLifecycleObserver's keys; the model, when given, under
 * "extra_nps_model"), the surveys are those of the app's NPS storage (api/widget), a vote is sent
 * to api/vote in the background, and errors go to the app's error tracker.
 */
public final class NPSActivityScope implements NPSScope, NPSScope.IntentResolver, NPSInteractor, NPSManager, ExceptionListener {

    @Override
    public IntentResolver intentResolver() {
        return this;
    }

    @Override
    public ExceptionListener exceptionListener() {
        return this;
    }

    @Override
    public NPSInteractor interactor() {
        return this;
    }

    @Override
    public NPSManager npsManager() {
        return this;
    }

    /** Nobody listens to this screen's events. */
    @Override
    public EventListenerFactory eventListenerFactory() {
        return slug -> null;
    }

    @Override
    public String getSlug(Intent intent) {
        return intent.getStringExtra("extra_slug_key");
    }

    @Override
    public NPSModel getModel(Intent intent) {
        return intent.getParcelableExtra("extra_nps_model");
    }

    @Override
    public int getLayoutId(Intent intent) {
        return intent.getIntExtra("extra_nps_layout", R.layout.survey_nps_activity);
    }

    @Override
    public String getUserId(Intent intent) {
        return intent.getStringExtra("extra_info");
    }

    @Override
    public boolean getSendResultOnClose(Intent intent) {
        return intent.getBooleanExtra("extra_is_on_close_send_enabled", false);
    }

    @Override
    public void send(NPSUserResponse response) {
        NetworkConfig network = (NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class);
        BackgroundExecutors.defaultExecutor().execute(() -> {
            try {
                network.httpBox.execute(new NPSSendResponseMethod(null, response));
            } catch (RuntimeException e) {
                onException(e);
            }
        });
    }

    /** The stored survey of this placement (slug), with its neutral review hint; null if none. */
    @Override
    public NPSModel getModel(String placementId) {
        NpsModel model = io.sentry.config.ConfigValue.appXScope.getGlobalNpsStorage().readNpsModel(placementId);
        return model == null ? null : new NPSModel(model.getSlug(), model.getTitle(), model.getNegativeVoteText(),
                model.getPositiveVoteText(), model.getReviewHint(-1));
    }

    @Override
    public void onException(Exception exception) {
        ((ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class)).errorTracker.report(exception);
    }
}
