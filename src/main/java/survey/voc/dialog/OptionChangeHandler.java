/*
 * Handles a change to the current question step: kind 0 takes the clicked option index, and any
 * other kind takes new open-answer text. Each path builds a new step state from copies of the
 * current one and recomputes canSubmit with PaperResultPresenter.hasCheckedItem from the new
 * option list and open option. It then stores the state through the view model's step-state
 * delegate. The step is read back from the view model to set the next button and refresh the
 * option list widget, so the view shows what was stored.
 */
package survey.voc.dialog;

import app.form.VocQuestionView;

import app.result.ui.PaperResultPresenter;

import app.voc.state.AllowedState;
import app.voc.state.VocEmptyState;
import app.voc.state.VocOptionState;
import app.voc.state.VocOptionsState;
import app.voc.state.VocState;
import app.voc.state.VocStepState;

import collections.CollectionUtils;
import collections.ListUtils;

import com.norlavia.android.survey.ui.voc.widget.MaxHeightNestedScrollView;

import core.SyncJob;

import functions.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import widgets.OptionListWidget;

public final class OptionChangeHandler
  implements ValueCallback {
  /**
   * Picks the branch in invoke: 0 for option clicks, anything else for text edits.
   */
  public final int kind;
  public final VocDialogViewModel holder;
  public final VocQuestionView view;

  public OptionChangeHandler(VocDialogViewModel vocDialogViewModel, VocQuestionView vocQuestionView, int kind) {
    this.kind = kind;
    this.holder = vocDialogViewModel;
    this.view = vocQuestionView;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.kind) {
      case 0:
        {
          int clickedIndex = (Integer) object;
          VocDialogViewModel viewModel = this.holder;
          VocStepState stepState = viewModel.currentStep();
          VocOptionsState options = stepState.options;
          boolean multiselectAllowed = options.multiselectAllowed;
          VocState openOption = options.openOption;
          List optionList = options.options;
          VocStepState updatedStep;
          if (!multiselectAllowed) {
            // single choice: only the clicked option can stay selected
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(optionList, 10));
            int index = 0;
            for (Object item : optionList) {
              int nextIndex = index + 1;
              // The index turns negative only on int overflow, and that case is routed to
              // ListUtils.throwIndexOverflow.
              if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
              }
              VocOptionState vocOptionState = (VocOptionState) item;
              // Each option is selected only when it is the clicked one and was not selected
              // before, so clicking the selected option clears them all. Example: with A selected,
              // B and C, a click on 2 gives [false, false, true] and a click on 0 gives all false.
              list.add(VocOptionState.copy(vocOptionState, index == clickedIndex && !vocOptionState.isSelected));
              index = nextIndex;
            }
            // The open option must be a VocEmptyState or an AllowedState, and any other VocState
            // throws. An AllowedState is replaced by a copy built with null and two false flags.
            if (!(openOption instanceof VocEmptyState)) {
              if (!(openOption instanceof AllowedState)) {
                throw new NoWhenBranchMatchedException();
              }
              openOption = AllowedState.copy((AllowedState) openOption, null, false, false, 23);
            }
            updatedStep = VocStepState.copy(stepState, VocOptionsState.copy(options, list, openOption, PaperResultPresenter.hasCheckedItem(list, openOption), 1));
          } else {
            // multiple choice: only the clicked option is toggled
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(optionList, 10));
            int index = 0;
            for (Object item : optionList) {
              int nextIndex = index + 1;
              if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
              }
              VocOptionState vocOptionState = (VocOptionState) item;
              // Only the clicked index flips and the others keep their state. Example: [A
              // selected, B] with a click on 1 leaves both selected.
              if (index == clickedIndex) {
                vocOptionState = VocOptionState.copy(vocOptionState, !vocOptionState.isSelected);
              }
              list.add(vocOptionState);
              index = nextIndex;
            }
            if (openOption instanceof AllowedState) {
              AllowedState allowedState = (AllowedState) openOption;
              // An open answer that is expanded but not complete is replaced by a copy with both
              // flags false. A complete one is kept as it is.
              if (allowedState.isExpanded && !allowedState.isComplete) {
                openOption = AllowedState.copy(allowedState, null, false, false, 23);
              }
            }
            updatedStep = VocStepState.copy(stepState, VocOptionsState.copy(options, list, openOption, PaperResultPresenter.hasCheckedItem(list, openOption), 1));
          }
          // PROPERTIES[1] is the currentStep property that the step-state delegate is keyed by.
          viewModel.stepState.setValue(viewModel, VocDialogViewModel.PROPERTIES[1], updatedStep);
          VocOptionsState vocOptionsState = viewModel.currentStep().options;
          VocQuestionView vocQuestionView = this.view;
          vocQuestionView.nextButton.setEnabled(vocOptionsState.canSubmit);
          OptionListWidget optionListWidget = vocQuestionView.currentOptionListWidget;
          // currentOptionListWidget must be set on the view before this callback runs; otherwise
          // it throws after the new state is already stored.
          if (optionListWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentOptionListWidget");
            throw null;
          }
          optionListWidget.setOptions(vocOptionsState);
          return SyncJob.INSTANCE;
        }
      default:
        {
          String newText = (String) object;
          VocDialogViewModel vocDialogViewModel = this.holder;
          VocState currentOpenOption = vocDialogViewModel.currentStep().options.openOption;
          AllowedState currentAllowed;
          if (currentOpenOption instanceof AllowedState) {
            currentAllowed = (AllowedState) currentOpenOption;
          } else {
            currentAllowed = null;
          }
          // Text equal to the current open answer's text stores and redraws nothing. When the open
          // option is not an AllowedState, the text is compared against null, so the step is
          // stored back unchanged and the view is still refreshed.
          if (!newText.equals(currentAllowed != null ? currentAllowed.text : null)) {
            VocStepState stepState = vocDialogViewModel.currentStep();
            VocOptionsState options = stepState.options;
            VocState openOption = options.openOption;
            AllowedState allowedState;
            if (openOption instanceof AllowedState) {
              allowedState = (AllowedState) openOption;
            } else {
              allowedState = null;
            }
            if (allowedState != null) {
              // The completion flag is whether the text is non-blank: "abc" gives true, while ""
              // or "   " gives false. canSubmit is then recomputed from the unchanged option list
              // and the edited answer.
              AllowedState edited = AllowedState.copy(allowedState, newText, false, !StringUtils.isBlank(newText), 11);
              stepState = VocStepState.copy(stepState, VocOptionsState.copy(options, null, edited, PaperResultPresenter.hasCheckedItem(options.options, edited), 3));
            }
            vocDialogViewModel.stepState.setValue(vocDialogViewModel, VocDialogViewModel.PROPERTIES[1], stepState);
            VocOptionsState vocOptionsState = vocDialogViewModel.currentStep().options;
            VocQuestionView vocQuestionView = this.view;
            vocQuestionView.nextButton.setEnabled(vocOptionsState.canSubmit);
            OptionListWidget optionListWidget = vocQuestionView.currentOptionListWidget;
            if (optionListWidget == null) {
              Intrinsics.throwUninitializedPropertyAccessException("currentOptionListWidget");
              throw null;
            }
            VocState updatedOpenOption = vocOptionsState.openOption;
            // The option container is marked selected exactly when the open answer is complete;
            // this path does not call setOptions.
            if (updatedOpenOption instanceof AllowedState) {
              ((MaxHeightNestedScrollView) optionListWidget.container).setSelected(((AllowedState) updatedOpenOption).isComplete);
            }
          }
          return SyncJob.INSTANCE;
        }
    }
  }
}
