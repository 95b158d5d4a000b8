/*
 * Runs a step action on the survey dialog: kind 0 records the current step's answer and advances,
 * and any other kind toggles the open answer's expanded state. Advancing appends a VocStepResponse
 * to the view model's responses and increments the saved step index. It then either loads the next
 * step from the steps list and binds it to the view, or, once past the last step, submits all
 * responses, shows content and posts a delayed action. The toggle path stores a rebuilt step
 * state, then refreshes the next button and option list from the stored state.
 */
package survey.voc.dialog;

import app.core2.TypedDelegate;

import app.form.VocQuestionView;

import app.result.ui.PaperResultPresenter;

import app.voc.state.AllowedState;
import app.voc.state.VocEmptyState;
import app.voc.state.VocOptionState;
import app.voc.state.VocOptionsState;
import app.voc.state.VocState;
import app.voc.state.VocStepResponse;
import app.voc.state.VocStepState;

import collections.CollectionUtils;

import core.SyncJob;

import functions.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import listeners.ListenerProvider;

import kotlin.reflect.KProperty;

import tasks.DelayedAction;

import widgets.OptionListWidget;

public final class StepAdvanceTask
  implements Callback {
  public final int kind;
  public final VocDialogViewModel holder;
  public final VocQuestionView view;
  /** Told of each step advance (MultiTask kind 6); null when nobody listens. */
  public listeners.StepListener listener;

  public StepAdvanceTask(VocDialogViewModel vocDialogViewModel, VocQuestionView vocQuestionView, int kind) {
    this.kind = kind;
    this.holder = vocDialogViewModel;
    this.view = vocQuestionView;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          VocDialogViewModel viewModel = this.holder;
          ArrayList steps = viewModel.steps;
          String slug = viewModel.slug;
          ListenerProvider listenerProvider = viewModel.listeners;
          VocStepState stepState = viewModel.currentStep();
          int stepId = stepState.stepId;
          VocOptionsState options = stepState.options;
          List optionList = options.options;
          // Collects the value of every selected option in list order, skipping selected options
          // whose value is null.
          ArrayList selectedValues = new ArrayList<>();
          for (Object item : optionList) {
            VocOptionState option = (VocOptionState) item;
            String value = null;
            if (option.isSelected) {
              value = option.value;
            }
            if (value != null) {
              selectedValues.add(value);
            }
          }
          VocState openOption = options.openOption;
          String openText;
          if (!(openOption instanceof VocEmptyState)) {
            if (!(openOption instanceof AllowedState)) {
              throw new NoWhenBranchMatchedException();
            }
            AllowedState allowedState = (AllowedState) openOption;
            // Open text is sent only for an AllowedState that is both expanded and complete; every
            // other case sends null.
            if (allowedState.isExpanded && allowedState.isComplete) {
              openText = allowedState.text;
            } else {
              openText = null;
            }
          } else {
            openText = null;
          }
          VocStepResponse vocStepResponse = new VocStepResponse(stepId, openText, selectedValues);
          ((ArrayList) viewModel.responses()).add(vocStepResponse);
          Iterable stepListeners = listenerProvider.findListeners(slug);
          if (stepListeners != null) {
            Iterator listenerIterator = stepListeners.iterator();
            // any registered listener fails the cast
            if (listenerIterator.hasNext()) {
              if (listenerIterator.next() == null) {
                viewModel.currentStep();
                throw null;
              }
              throw new ClassCastException();
            }
          }
          // The index is stored before the bound check, so after the last step it equals
          // steps.size(). Example: with 3 steps, leaving index 2 stores 3, and 3 >= 3 takes the
          // submit path; leaving index 0 stores 1 and loads steps.get(1).
          int nextIndex = viewModel.currentStepIndex() + 1;
          TypedDelegate stepIndexState = viewModel.stepIndexState;
          KProperty[] properties = VocDialogViewModel.PROPERTIES;
          stepIndexState.setValue(viewModel, properties[0], nextIndex);
          int currentIndex = viewModel.currentStepIndex();
          int size = steps.size();
          VocQuestionView questionView = this.view;
          if (currentIndex >= size) {
            viewModel.interactor.submit(slug, viewModel.title, viewModel.responses());
            Iterable completionListeners = listenerProvider.findListeners(slug);
            if (completionListeners != null) {
              Iterator listenerIterator = completionListeners.iterator();
              // any registered listener fails the cast
              if (listenerIterator.hasNext()) {
                if (listenerIterator.next() == null) {
                  viewModel.responses();
                  throw null;
                }
                throw new ClassCastException();
              }
            }
            questionView.showContent();
            // The action runs on the view model's handler 2000 ms after the content is shown.
            viewModel.handler.postDelayed(new DelayedAction(19, viewModel), 2000L);
          } else {
            // The next step comes from the steps list as given and replaces the stored step state
            // before it is bound to the view.
            VocStepState nextStep = (VocStepState) steps.get(viewModel.currentStepIndex());
            viewModel.stepState.setValue(viewModel, properties[1], nextStep);
            questionView.bindQuestion(viewModel.currentStep());
          }
          return SyncJob.INSTANCE;
        }
      default:
        {
          VocDialogViewModel viewModel = this.holder;
          VocStepState stepState = viewModel.currentStep();
          VocOptionsState options = stepState.options;
          VocState openOption = options.openOption;
          List optionList = options.options;
          AllowedState allowedState;
          if (openOption instanceof AllowedState) {
            allowedState = (AllowedState) openOption;
          } else {
            allowedState = null;
          }
          // Without an AllowedState open option, the step state is stored back unchanged and the
          // view is still refreshed.
          if (allowedState != null) {
            // toggles whether the open answer is expanded
            AllowedState toggled = AllowedState.copy(allowedState, null, !((AllowedState) openOption).isExpanded, false, 23);
            VocOptionsState newOptions;
            // With multiselect, the options keep their selections and only the open answer
            // changes. Otherwise every option is deselected, e.g. [A selected, B] becomes [false,
            // false], so no single choice stays selected alongside the open answer.
            if (options.multiselectAllowed) {
              newOptions = VocOptionsState.copy(options, null, toggled, PaperResultPresenter.hasCheckedItem(optionList, toggled), 3);
            } else {
              ArrayList clearedOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(optionList, 10));
              for (Object item : optionList) {
                clearedOptions.add(VocOptionState.copy((VocOptionState) item, false));
              }
              // canSubmit is recomputed from the cleared list together with the toggled open
              // answer.
              newOptions = VocOptionsState.copy(options, clearedOptions, toggled, PaperResultPresenter.hasCheckedItem(clearedOptions, toggled), 1);
            }
            stepState = VocStepState.copy(stepState, newOptions);
          }
          viewModel.stepState.setValue(viewModel, VocDialogViewModel.PROPERTIES[1], stepState);
          VocOptionsState vocOptionsState = viewModel.currentStep().options;
          VocQuestionView vocQuestionView = this.view;
          vocQuestionView.nextButton.setEnabled(vocOptionsState.canSubmit);
          OptionListWidget optionListWidget = vocQuestionView.currentOptionListWidget;
          // currentOptionListWidget must be set on the view before this runs; the state has
          // already been stored by the time it is checked.
          if (optionListWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentOptionListWidget");
            throw null;
          }
          optionListWidget.setOptions(vocOptionsState);
          return SyncJob.INSTANCE;
        }
    }
  }
}
