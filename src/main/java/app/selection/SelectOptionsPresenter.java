/*
 * Presents an option-selection screen whose chosen vehicles survive recreation through the
 * saved-state registry. The constructor stores its repositories, wires the views' two actions to
 * this presenter and fills the title and description from the content. It then subscribes the
 * options list with the ids of the options already selected, which getSelectedOptions reads back
 * from the saved list.
 */
package app.selection;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.autoupdate.papers.MultiTask;
import app.core2.TypedWrapper;
import app.dashboard.geobanner.FeatureCacheHolder;
import app.dispatch2.Analytics;
import app.dorneno.ActionDispatcher;
import app.training.screen.ScreenAction;

import kotlin.collections.CollectionsKt;

import coroutines.flow.StateStore;

import emitters.EventEmitter;

import events.EventSource;

import kotlin.jvm.internal.PropertyReference1Impl;

import onboarding.IntroductionContent;
import onboarding.IntroductionViews;
import vehicles.VehicleModel;

import kotlin.reflect.KProperty;

import savedstate2.SavedListState;
import savedstate2.SavedStateRegistry;

import tracking.ErrorTracker;

import java.util.ArrayList;

public final class SelectOptionsPresenter {
    public static final KProperty[] delegatedProperties;
    public final Analytics introductionRepository;
    public final TypedWrapper introductionPreferences;
    public final Analytics optionsRepository;
    public final StateStore router;
    public final LifecycleCoroutineScope savedState;
    public final FeatureCacheHolder selectedOptionsState;

    static {
        // Reflection metadata for the delegated property selectedOptions, exposed as the single
        // entry of delegatedProperties.
        PropertyReference1Impl property = new PropertyReference1Impl(SelectOptionsPresenter.class, "selectedOptions", "getSelectedOptions()Ljava/util/ArrayList;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public SelectOptionsPresenter(IntroductionViews binding, SavedStateRegistry stateRegistry, IntroductionContent viewState, Analytics optionsRepository, TypedWrapper introductionPreferences, Analytics introductionRepository,
                                  ErrorTracker errorTracker, StateStore router, LifecycleCoroutineScope savedState) {
        this.optionsRepository = optionsRepository;
        this.introductionPreferences = introductionPreferences;
        this.introductionRepository = introductionRepository;
        this.router = router;
        this.savedState = savedState;
        ArrayList defaultValue = new ArrayList();
        // Saved under "selected_options" with an empty list as default, so a first start has no
        // selection.
        this.selectedOptionsState = new FeatureCacheHolder(new SavedListState("selected_options", defaultValue, stateRegistry));
        binding.primaryAction = new MultiTask(22, this);
        binding.secondaryAction = new ActionDispatcher(3, this);

        ArrayList selectedOptions = getSelectedOptions();
        // Sized to the selection's size, which collectionSizeOrDefault returns for any Collection.
        ArrayList optionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
        for (Object obj : selectedOptions) {
            // Each VehicleModel id is narrowed to an int, for example id 7L becomes 7. The id list
            // is built once, from the selection restored at construction.
            optionIds.add(Integer.valueOf(((Number) ((VehicleModel) obj).id).intValue()));
        }
        binding.titleView.setText(viewState.title);
        binding.descriptionView.setText(viewState.description);
        ((EventEmitter) (EventSource) binding.optionsList).subscribe(new ScreenAction(viewState, binding, optionIds, 20));
    }

    public final ArrayList getSelectedOptions() {
        FeatureCacheHolder state = this.selectedOptionsState;
        // Returns the list object held by the saved state itself, without copying it.
        return ((SavedListState) state.source).value;
    }
}
