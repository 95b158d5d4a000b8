/*
 * Supplies, on demand, one of two objects for the NPS survey screen, chosen by kind: a navigation
 * controller or the NpsSurveyPresenter. Each result is cached in fields of the owning
 * NpsScreenComponent, so repeated get calls return the same instance. The presenter shares the
 * cached controller. Building the presenter pulls the inflated view, NPS model, intent extras,
 * saved-state registry and lifecycle from the owner, and registers the survey menu on the
 * activity.
 */
package survey.nps;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.LifecycleRegistry;

import com.norlavia.android.alrevio.widget.form.ActionEditText;
import com.norlavia.android.survey.data.nps.NpsModel;

import app.sync.LearningToolbarWidget;

import app.base.BaseActivity;

import host.HostActivity;

import javax.inject.Provider;

import jvm.Intrinsics;

import listeners.ListenerProvider;

import search.SearchSource;

import navigation.NavigationController;

import nps.NpsSurveyPresenter;
import nps.NpsView;

import routing.InRoute;

import ru.mibevia.pdd.android.app.R;

import savedstate2.RootSavedStateRegistry;

import f6.AnalyticsTracker;

import tracking.ErrorTracker;

public final class NpsProvider implements Provider {
    /**
     * Selects what get builds; see the switch in get.
     */
    public final int kind;
    public final NpsScreenComponent owner;

    public NpsProvider(NpsScreenComponent npsScreenComponent, int kind) {
        this.kind = kind;
        this.owner = npsScreenComponent;
    }

    // Kind 0 provides the navigation controller, any other kind the NPS presenter; both are cached in the owner.
    @Override
    public final Object get() {
        int kind = this.kind;
        NpsScreenComponent npsScreenComponent = this.owner;
        switch (kind) {
            case 0: {
                NavigationController navigationController = (NavigationController) npsScreenComponent.navigationController;
                if (navigationController == null) {
                    // Resolved from the host and stored on the owner, so the presenter built later
                    // reuses this same controller.
                    navigationController = SearchSource.getNavigationController(npsScreenComponent.getHost());
                    npsScreenComponent.navigationController = navigationController;
                }
                return navigationController;
            }
            default: {
                // Read before the null check; inRoute is only null-checked below, and the activity
                // feeds the toolbar widget, the menu helper and the lifecycle.
                InRoute inRoute = (InRoute) npsScreenComponent.inRoute;
                BaseActivity activity = (BaseActivity) npsScreenComponent.activity;
                NpsSurveyPresenter presenter = (NpsSurveyPresenter) npsScreenComponent.presenter;
                if (presenter == null) {
                    // Repeats the kind 0 lookup so the presenter gets the owner's cached
                    // controller even if kind 0 was never requested.
                    NavigationController navigationController = (NavigationController) npsScreenComponent.navigationController;
                    if (navigationController == null) {
                        navigationController = SearchSource.getNavigationController(npsScreenComponent.getHost());
                        npsScreenComponent.navigationController = navigationController;
                    }
                    LearningToolbarWidget interactor = (LearningToolbarWidget) npsScreenComponent.interactor;
                    View view = npsScreenComponent.getView();
                    // getView inflates the layout on first use; every lookup here throws if the
                    // inflated layout lacks that id.
                    View toolbarView = npsScreenComponent.getView().findViewById(R.id.toolbar);
                    Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
                    Toolbar toolbar = (Toolbar) toolbarView;
                    LearningToolbarWidget toolbarWidget = new LearningToolbarWidget(toolbar, activity);
                    e0_2 menu = new e0_2(R.menu.survey_nps_menu);
                    // The same menu instance is registered with the activity's menu helper and
                    // then handed to NpsView, so both refer to one menu.
                    activity.obtainMenuHelper().setMenu(menu);
                    View titleView = view.findViewById(R.id.nps_title);
                    Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
                    TextView title = (TextView) titleView;
                    View sliderView = view.findViewById(R.id.nps_slider);
                    Intrinsics.checkNotNullExpressionValue(sliderView, "findViewById(...)");
                    AppCompatSeekBar slider = (AppCompatSeekBar) sliderView;
                    View editTextView = view.findViewById(R.id.nps_edit_text);
                    Intrinsics.checkNotNullExpressionValue(editTextView, "findViewById(...)");
                    ActionEditText editText = (ActionEditText) editTextView;
                    View negativeVoteView = view.findViewById(R.id.nps_negative_vote_text);
                    Intrinsics.checkNotNullExpressionValue(negativeVoteView, "findViewById(...)");
                    TextView negativeVoteText = (TextView) negativeVoteView;
                    View positiveVoteView = view.findViewById(R.id.nps_positive_vote_text);
                    Intrinsics.checkNotNullExpressionValue(positiveVoteView, "findViewById(...)");
                    TextView positiveVoteText = (TextView) positiveVoteView;
                    View scrollContainer = view.findViewById(R.id.nps_scroll_view);
                    Intrinsics.checkNotNullExpressionValue(scrollContainer, "findViewById(...)");
                    ScrollView scrollView = (ScrollView) scrollContainer;
                    View rootView = view.findViewById(R.id.nps_root_view);
                    Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(...)");
                    NpsView npsView = new NpsView(toolbarWidget, menu, title, slider, editText, negativeVoteText, positiveVoteText, scrollView, rootView);
                    // Reads the model from storage by slug on first use, which throws if the
                    // intent carried no slug.
                    NpsModel npsModel = npsScreenComponent.getNpsModel();
                    RootSavedStateRegistry savedStateRegistry = SearchSource.getSavedStateRegistry(npsScreenComponent.getHost());
                    AnalyticsTracker services = ((BaseActivity) npsScreenComponent.getHost()).getBackButtonController();
                    ListenerProvider listenerProvider = (ListenerProvider) npsScreenComponent.listenerProvider;
                    Intent intent = npsScreenComponent.getIntent();
                    Intrinsics.checkNotNullParameter(inRoute, "inRoute");
                    // May be null when the intent has no such extra.
                    String info = intent.getStringExtra("extra_info");
                    LifecycleRegistry lifecycle = ErrorTracker.lifecycleOf(activity);
                    // Defaults to false when the extra is absent.
                    boolean closeSendEnabled = npsScreenComponent.getIntent().getBooleanExtra("extra_is_on_close_send_enabled", false);
                    // The interactor, model and listener provider must be non-null, or
                    // construction stops here before any presenter is created.
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    Intrinsics.checkNotNullParameter(npsModel, "npsModel");
                    Intrinsics.checkNotNullParameter(listenerProvider, "listenerProvider");
                    presenter = new NpsSurveyPresenter(navigationController, interactor, npsView, npsModel, savedStateRegistry, services, listenerProvider, info, lifecycle, closeSendEnabled);
                    // Cached on the owner, so the menu setup and view lookups above run at most
                    // once per component.
                    npsScreenComponent.presenter = presenter;
                }
                return presenter;
            }
        }
    }
}
