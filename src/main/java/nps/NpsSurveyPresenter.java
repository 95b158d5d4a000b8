/*
 * Presents an NPS survey screen and keeps its state in a saved-state registry. The constructor
 * creates three delegates backed by that registry: two boolean flags that default to false and the
 * NpsState, which defaults to no vote. It then fills the view's texts from the model and installs
 * this presenter's callbacks on the view before binding the initial state to it. Menu, text and
 * message actions go through NpsActionTask and NpsTextWatcher, which read and write state through
 * the same delegates. sendResponse submits the current vote and text, and onResume notifies
 * listeners each time the screen resumes.
 */
package nps;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.core2.TypedDelegate;
import app.mistakes.TaskRunner;
import app.provider.ContextHolder;
import app.sync.LearningToolbarWidget;
import app.dashboard.MultiActionFunction;
import f6.AnalyticsTracker;
import listeners.NpsListener;
import listeners.NpsListenerProvider;
import titles.ScreenTitle;
import kotlin.reflect.KProperty;
import util.HashUtils;
import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;
import com.norlavia.android.survey.data.SurveyResponse;
import com.norlavia.android.survey.data.nps.NpsModel;

import java.util.ArrayList;
import java.util.Iterator;

import navigation.NavigationController;
import savedstate2.RootSavedStateRegistry;

import ru.mibevia.pdd.android.app.R;

import kotlin.jvm.internal.Reflection;
import runtime.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class NpsSurveyPresenter implements DefaultLifecycleObserver {

    /**
     * Index 0 is wasFirstVoteChange, 1 is wasFirstMessageClick and 2 is state. NpsActionTask and
     * NpsTextWatcher pass these same indices to the delegates.
     */
    public static final KProperty[] PROPERTIES;
    static {
        PropertyReference wasFirstVoteChange = new MutablePropertyReference1Impl(NpsSurveyPresenter.class, "wasFirstVoteChange", "getWasFirstVoteChange()Z", 0);
        PROPERTIES = new KProperty[]{wasFirstVoteChange, HashUtils.mutableProperty(runtime.Reflection.factory, NpsSurveyPresenter.class, "wasFirstMessageClick", "getWasFirstMessageClick()Z"), new MutablePropertyReference1Impl(NpsSurveyPresenter.class, "state", "getState()Lcom/norlavia/android/survey/ui/nps/NpsState;", 0)};
    }

    public final NavigationController scope;
    public final LearningToolbarWidget interactor;
    public final NpsListenerProvider listenerProvider;
    public final String surveyId;
    public final boolean firstVote;
    public final TypedDelegate wasFirstVoteChangeDelegate;
    public final TypedDelegate wasFirstMessageClickDelegate;
    public final TypedDelegate stateDelegate;

    public NpsSurveyPresenter(NavigationController navigationController, LearningToolbarWidget surveyInteractor, NpsView npsView, NpsModel npsModel, RootSavedStateRegistry savedState, AnalyticsTracker analyticsTracker, NpsListenerProvider npsListenerProvider, String str, Lifecycle lifecycle, boolean z) {
        Intrinsics.checkNotNullParameter(surveyInteractor, "interactor");
        Intrinsics.checkNotNullParameter(npsListenerProvider, "listenerProvider");
        this.scope = navigationController;
        this.interactor = surveyInteractor;
        this.listenerProvider = npsListenerProvider;
        this.surveyId = str;
        this.firstVote = z;
        KProperty[] properties = PROPERTIES;
        KProperty property = properties[0];
        Intrinsics.checkNotNullParameter(property, "property");
        // Rejects building a scalar delegate for a list type. With Boolean or NpsState the classes
        // differ, so construction goes on.
        if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "was_first_vote_change", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // Stored under "was_first_vote_change" in the saved-state registry, with false as the
        // default value.
        this.wasFirstVoteChangeDelegate = new TypedDelegate(26, new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "was_first_vote_change", savedState, Boolean.FALSE).build());
        KProperty property2 = properties[1];
        Intrinsics.checkNotNullParameter(property2, "property");
        if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "was_first_message_click", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        this.wasFirstMessageClickDelegate = new TypedDelegate(26, new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "was_first_message_click", savedState, Boolean.FALSE).build());
        // Default state: text field collapsed, no response, vote -1, which the seek bar shows as
        // progress 0.
        NpsState npsState = new NpsState(npsModel, false, null, -1);
        KProperty property3 = properties[2];
        Intrinsics.checkNotNullParameter(property3, "property");
        if (Reflection.getOrCreateKotlinClass(NpsState.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "go_go_power_rangers", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        this.stateDelegate = new TypedDelegate(26, new ContextHolder(Reflection.getOrCreateKotlinClass(NpsState.class), "go_go_power_rangers", savedState, npsState).build());
        // Read after the delegate exists, because every view setup step below uses it.
        NpsState npsState2 = getState2();
        ((androidx.appcompat.widget.Toolbar) npsView.interactor.toolbar).setTitle(R.string.survey_nps_toolbar_title);
        npsView.titleView.setText(npsState2.model.getTitle());
        npsView.negativeVoteView.setText(npsState2.model.getNegativeVoteText());
        npsView.positiveVoteView.setText(npsState2.model.getPositiveVoteText());
        // Callbacks are installed before bind, so the progress change that bind causes through
        // setProgress already reaches this presenter's progressListener.
        npsView.applyAction = new NpsActionTask(this, 0);
        npsView.homeAction = new NpsActionTask(this, 1);
        npsView.progressListener = new MultiActionFunction(this, 26, npsView);
        npsView.textWatcher = new NpsTextWatcher(this);
        npsView.clearAction = new NpsActionTask(this, 2);
        npsView.bind(getState2());
        // The hint depends on the current vote position, which is -1 when nothing is restored.
        String reviewHint = getState2().model.getReviewHint(getState2().votePosition);
        Intrinsics.checkNotNullParameter(reviewHint, "hint");
        npsView.editText.setHint(reviewHint);
        analyticsTracker.addCallback(new TaskRunner(16, this));
        lifecycle.addObserver(this);
    }

    /**
     * Reads the NpsState through the delegate using property index 2.
     */
    public final NpsState getState2() {
        KProperty property = PROPERTIES[2];
        return (NpsState) this.stateDelegate.getValue(this, property);
    }

    /**
     * The vote is sent as text, for example 7 becomes "7" and no vote becomes "-1". The response
     * may be null.
     */
    public final void sendResponse() {
        String slug = getState2().model.getSlug();
        int votePosition = getState2().votePosition;
        String userResponse = getState2().userResponse;
        this.interactor.submit(new SurveyResponse(slug, String.valueOf(votePosition), userResponse, "q", this.surveyId));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Iterable iterable = this.listenerProvider.listenersFor(getState2().model.getSlug());
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ((NpsListener) it.next()).onShown();
            }
        }
    }
}
