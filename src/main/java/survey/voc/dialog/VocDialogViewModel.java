/*
 * Holds the survey dialog's state across restores: the current step index, the current step state
 * and the collected responses each live in a delegate keyed into the saved-state registry. The
 * steps list, listeners, the interactor that submits, the handler and the router are passed in.
 * The constructor builds the delegates in order, sets a WidgetBinder listener on the dialog
 * holder's tertiary layout and toggles the dialog. Callers go through currentStep(),
 * currentStepIndex() and responses(), which use PROPERTIES entries 0 for the index and 1 for the
 * step.
 */
package survey.voc.dialog;

import android.os.Handler;

import app.core2.TypedDelegate;

import app.dashboard.geobanner.FeatureCacheHolder;

import app.dispatch2.SwitchHolder;

import app.provider.ContextHolder;

import app.result.ui.PaperResultPresenter;

import app.search3.WidgetBinder;

import app.sync.LearningToolbarWidget;

import app.voc.state.VocStepState;

import collections.ListUtils;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import app.auth.component.WidgetLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;

import listeners.ListenerProvider;

import navigation.NavigationController;

import dradezo.WebViewRef;

import kotlin.reflect.KProperty;

import savedstate2.ListStateDelegate;
import savedstate2.RootSavedStateRegistry;
import savedstate2.BooleanPreference;

import util.HashUtils;

public final class VocDialogViewModel {
  /**
   * These property references are handed to the delegates, so their positions must match the
   * indices used by the accessors and by the callbacks that write state.
   */
  public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(VocDialogViewModel.class, "currentStepIndex", "getCurrentStepIndex()I", 0),
      HashUtils.mutableProperty(runtime.Reflection.factory, VocDialogViewModel.class, "currentStep",
      "getCurrentStep()Lcom/norlavia/android/survey/ui/voc/data/VocStepState;"),
      new PropertyReference1Impl(VocDialogViewModel.class, "responses", "getResponses()Ljava/util/List;", 0)};
  /**
   * Step templates in order; the saved index points into this list and is left equal to
   * steps.size() once every step has been answered.
   */
  public final ArrayList steps;
  public final ListenerProvider listeners;
  public final LearningToolbarWidget interactor;
  public final String slug;
  public final String title;
  public final boolean isRestored;
  public final Handler handler;
  public final NavigationController router;
  public final TypedDelegate stepIndexState;
  public final TypedDelegate stepState;
  public final FeatureCacheHolder responsesState;

  public VocDialogViewModel(RootSavedStateRegistry rootState, SwitchHolder dialogHolder, ArrayList steps, ListenerProvider listeners, PaperResultPresenter surveyContext, LearningToolbarWidget interactor, String slug, String title, boolean isRestored, Handler handler, NavigationController router) {
      this.steps = steps;
      this.listeners = listeners;
      this.interactor = interactor;
      this.slug = slug;
      this.title = title;
      this.isRestored = isRestored;
      this.handler = handler;
      this.router = router;
      WebViewRef webViewRef = new WebViewRef(rootState);
      if (Reflection.getOrCreateKotlinClass(Integer.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
          throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "voc_dialog_state",
                  ") Error: for ArrayList delegates use listStateProperty instead."));
      }
      // The index is saved under "voc_dialog_state" with 0 as its initial value.
      BooleanPreference indexValue = new ContextHolder(Reflection.getOrCreateKotlinClass(Integer.class), "voc_dialog_state", (RootSavedStateRegistry) webViewRef.getWrapped(), Integer.valueOf(0)).build();
      this.stepIndexState = new TypedDelegate(26, indexValue);
      // currentStepIndex() reads stepIndexState, so this line must follow its assignment. The
      // index is clamped to the last step because a restored index can equal steps.size(); e.g.
      // with 3 steps, a saved 3 picks steps.get(2).
      Object currentStep = steps.get(Math.min(currentStepIndex(), ListUtils.lastIndex(steps)));
      if (Reflection.getOrCreateKotlinClass(VocStepState.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
          throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "voc_dialog_step_state",
                  ") Error: for ArrayList delegates use listStateProperty instead."));
      }
      // The clamped step is the initial value for the step state saved under
      // "voc_dialog_step_state".
      BooleanPreference stepValue = new ContextHolder(Reflection.getOrCreateKotlinClass(VocStepState.class), "voc_dialog_step_state", rootState, currentStep).build();
      this.stepState = new TypedDelegate(26, stepValue);
      ArrayList responses = new ArrayList<>();
      // Responses start as an empty ArrayList held by a list delegate; responses() hands out its
      // live items list, which step advances append to.
      this.responsesState = new FeatureCacheHolder(new ListStateDelegate("voc_dialog_user_responses", responses, rootState));
      ((WidgetLayout) dialogHolder.tertiary).setListener(new WidgetBinder(16, this));
      Iterable listener = listeners.findListeners(slug);
      if (listener != null) {
          Iterator it = listener.iterator();
          // any registered listener fails the cast
          if (it.hasNext()) {
              throw HashUtils.castError(it);
          }
      }
      // The dialog is toggled only after every delegate and the listener are in place.
      dialogHolder.toggleDialog();
  }

  public final VocStepState currentStep() {
      return (VocStepState) stepState.getValue(this, PROPERTIES[1]);
  }

  public final int currentStepIndex() {
      return ((Number) stepIndexState.getValue(this, PROPERTIES[0])).intValue();
  }

  public final List responses() {
      return ((ListStateDelegate) responsesState.source).items;
  }

  /**
   * Closes the survey dialog; the responses given so far are submitted only for a restored
   * dialog, and navigation happens either way.
   */
  public final void cancelDialog() {
      if (isRestored) {
          interactor.submit(slug, title, responses());
      }
      router.navigate();
  }
}
