/*
 * Runs one of many back or close actions, chosen by kind, on an untyped target. Each case casts
 * target to its own type, so a kind paired with the wrong target throws ClassCastException. Most
 * cases return true. Case 11 returns whether the sheet state differs from 5 after requesting it,
 * case 14 returns WebNavigator.goBack's own result, and case 16 always returns false. Kind values
 * outside 0 to 22 fall to the default case.
 */
package app.mistakes;

import analytics.event.AnalyticsEvent;

import app.core.ProxyHolder;

import metrics.MetricsHolder;

import app.referrer.AppController;

import app.rules.search.RulesSearchViewModel;

import app.webview.WebNavigationController;

import app.webview.WebNavigator;

import app.chain.AsyncTaskChain;

import app.chatbot.screen.ChatBotController;

import app.bottomsheet.ChatBottomSheetController;

import app.theme4.ContentFragmentHost;

import controllers.ControllerHolder;

import exam.ExamPresenter;

import app.feedback.FeedbackController;

import handlers.ExecutableTask;

import java.util.Iterator;

import app.lifecycle.LifecycleInteractorObserver;

import marathon.ui.MarathonResultScreen;

import mistakes.MistakesCorrectionPresenter;

import navigation.NavigationController;


import nps.NpsCounterOwner;

import owners.NavigationOwner;

import calribex.presenter.CalriBexPresenter;

import app.sync3.PurchaseHolder;

import app.question.ui.QuestionPresenter;

import app.screens.QuizPresenter;

import quiz.result.ui.QuizResultPresenter;

import app.exam.ResultPresenter;

import results.ResultHandler;

import app.rules2.RulesPresenter;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;

import screens.ScreenPresenter;

import app.tasks.AppServices;

import app.shared.SlotHolder;

import app.images2.AppDatabase;

import nps.NpsSurveyPresenter;

import listeners.NpsListener;


import dradezo.WebViewRef;

public final class TaskRunner implements ExecutableTask {
    // Selects which target action this task runs.
    public final int kind;
    public final Object target;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean execute() {
        switch (this.kind) {
            // Built by the MistakesSessionPresenter constructor. The time spent is posted first,
            // while the controller position and timer still describe the session, then the back
            // event is sent and the statistics collector finishes.
            case 0:
                MistakesSessionPresenter mistakesSessionPresenter = (MistakesSessionPresenter) this.target;
                mistakesSessionPresenter.logTimeSpent();
                mistakesSessionPresenter.navigator.sendBackPressedEvent();
                mistakesSessionPresenter.statistics.finish();
                return true;
            case 1:
                AppController appController = (AppController) this.target;
                // Web history is tried first; only when the page cannot go back does navigation
                // pop the screen.
                // The publication role (PublicationComponentProvider): the page's view model, whose
                // binder holds the web view, and the router holder in secondary.
                android.webkit.WebView webView = (android.webkit.WebView) ((binders.WebViewBinder) ((viewmodel.WebPageViewModel) appController.webPageViewModel).binder).dialogState.webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((NavigationController) ((PurchaseHolder) appController.secondary).first).back();
                }
                return true;
            case 2:
                ((FeedbackController) this.target).executeAction();
                return true;
            case 3:
                ((MarathonResultScreen) this.target).goBack();
                return true;
            case 4:
                MistakesCorrectionPresenter mistakesCorrectionPresenter = (MistakesCorrectionPresenter) this.target;
                BooleanPreference booleanPreference = mistakesCorrectionPresenter.hasAnsweredQuestions;
                // The flag is read with the preference's own default value, so an unset flag takes
                // the plain-finish branch when that default is false.
                if (((Boolean) booleanPreference.get(booleanPreference.defaultValue)).booleanValue()) {
                    // Show the result of what was answered (as the presenter's advance() does when
                    // all questions are answered), then close the correction screen.
                    question.model.QuestionItem[] answeredItems = (question.model.QuestionItem[]) mistakesCorrectionPresenter.mistakesQuestions.getOrDefault(mistakesCorrectionPresenter.mistakesQuestions.defaultValue);
                    // With 4 answered items of which 3 are correct, this opens the result screen
                    // with counts (3, 4), plus whether any item is reviewable in
                    // MISTAKES_CORRECTION mode.
                    mistakesCorrectionPresenter.stats.openResultScreen(question.util.QuestionItems.correctItems(answeredItems).size(), answeredItems.length, question.util.QuestionItems.hasReviewable(answeredItems, question.model.QuestionMode.MISTAKES_CORRECTION));
                    mistakesCorrectionPresenter.stats.finish();
                } else {
                    mistakesCorrectionPresenter.stats.finish();
                }
                return true;
            case 5:
                RulesSearchViewModel rulesSearchViewModel = (RulesSearchViewModel) this.target;
                // The close event is tracked before navigating back.
                rulesSearchViewModel.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.rules_category), Integer.valueOf(R.string.rules_search_action_close), null, null, null, null, 252));
                rulesSearchViewModel.navigator.goBack();
                return true;
            case 6:
                ((QuizPresenter) this.target).onContinue();
                return true;
            case 7: {
                // The learning router (LearningActivity: activity router + fragment manager): pop the
                // lesson screen when one is stacked, else leave the learning flow (as LessonsFragment).
                AppDatabase learningRouter = (AppDatabase) ((ProxyHolder) ((AsyncTaskChain) this.target).proxy).target;
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) learningRouter.fragmentManager;
                // With 2 entries, one is popped and the lesson list remains. With 1 entry, the
                // activity router finishes rather than leaving an empty stack.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStack();
                } else {
                    ((routing.ActivityRouter) learningRouter.navigator).finish();
                }
                return true;
            }
            case 8:
                RulesPresenter rulesPresenter = (RulesPresenter) this.target;
                // The back event, labelled as the hardware button, is tracked before the router
                // goes back.
                rulesPresenter.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.rules_category), Integer.valueOf(R.string.rules_go_back_event), Integer.valueOf(R.string.rules_go_back_hw_button_label), null, null, null, 248));
                rulesPresenter.router.back();
                return true;
            case 9:
                ((ResultPresenter) this.target).onBackPressed();
                return true;
            case 10:
                ((AppServices) this.target).sendResult(1, false);
                return true;
            case 11:
                ChatBottomSheetController chatBottomSheetController = (ChatBottomSheetController) ((ChatBotController) this.target).view;
                chatBottomSheetController.sheetBehavior.setState(5);
                // Returns false when the sheet took the requested state immediately, and true when
                // it is still in another state.
                return chatBottomSheetController.sheetBehavior.getState() != 5;
            case 12:
                ((ExamPresenter) this.target).exit();
                return true;
            case 13:
                ((ControllerHolder) ((SlotHolder) this.target).third).controller.handleBack();
                return true;
            case 14:
                // Whether the back press was consumed is left to the web navigator.
                return ((WebNavigator) this.target).goBack();
            case 15:
                ((CalriBexPresenter) this.target).handleBack();
                return true;
            case 16:
                NpsSurveyPresenter npsSurveyPresenter = (NpsSurveyPresenter) this.target;
                // The response is sent only on the first vote. Listeners are notified on every
                // run.
                if (npsSurveyPresenter.firstVote) {
                    npsSurveyPresenter.sendResponse();
                }
                // Each listener registered for the model's slug gets the current state, read
                // afresh per listener. A null listener set is skipped.
                Iterable listeners = npsSurveyPresenter.listenerProvider.listenersFor(npsSurveyPresenter.getState2().model.getSlug());
                if (listeners != null) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((NpsListener) it.next()).onStateChanged(npsSurveyPresenter.getState2());
                    }
                }
                return false;
            case 17:
                MetricsHolder metricsHolder = (MetricsHolder) this.target;
                ((NavigationController) ((NavigationOwner) metricsHolder.navigationOwner).controller).back();
                // The web view selection happens only after navigating back, and only when the
                // counter says the survey should show.
                if (((NpsCounterOwner) metricsHolder.counterOwner).shouldShow()) {
                    ((WebViewRef) metricsHolder.webView).selectById("pdd_content");
                }
                return true;
            case 18:
                ((QuestionPresenter) this.target).finishTest();
                return true;
            case 19:
                ((QuizResultPresenter) this.target).close();
                return true;
            case 20:
                ((ResultHandler) this.target).handleBack();
                return true;
            case 21:
                ((ScreenPresenter) this.target).onBack();
                return true;
            case 22:
                // The paid themes host leaves through its router (kept in its ErrorReporter).
                ((navigation.Router) ((ContentFragmentHost) this.target).fragmentHost.router).close();
                return true;
            default:
                ((LifecycleInteractorObserver) this.target).interactor.onBack();
                return true;
        }
    }
}
