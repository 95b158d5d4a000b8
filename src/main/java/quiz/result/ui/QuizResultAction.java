/*
 * Runs one of three result-screen actions picked by kind: restarting the quiz, opening more cars,
 * or reloading the result. Each action reaches into the presenter for its collaborators, so the
 * presenter must already hold its analytics, interactor, saved result and views. The reload path
 * empties the saved result, which is only filled again when a load succeeds, so the more-cars path
 * finds no result in between.
 */
package quiz.result.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import analytics.event.AnalyticsEvent;
import interactor.QuizInteractor;
import messages.MessageView;
import popups.Dismissible;
import popups.Popup;
import quiz.result.model.SearchParams;
import quizdata.QuizStepState;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.result.data.model.MoreCarsButtonModel;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

public final class QuizResultAction implements Function0 {
    // 0: retry the quiz, 1: open more cars, otherwise: reload the result
    public final int kind;
    public final QuizResultPresenter presenter;

    public QuizResultAction(QuizResultPresenter quizResultPresenter, int kind) {
        this.kind = kind;
        this.presenter = quizResultPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QuizResultPresenter quizResultPresenter = this.presenter;
                QuizResultAnalytics quizResultAnalytics = quizResultPresenter.analytics;
                // The retry is logged first, with the source params built in QuizResultAnalytics,
                // before any state is reset.
                quizResultAnalytics.analytics.log(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category),
                        Integer.valueOf(R.string.quiz_retry_action), null, quizResultAnalytics.sourceParams, null, null, 244));
                quizResultPresenter.listScroller.scrollTo(0);
                MessageView messageView = quizResultPresenter.messageView;
                // The current popup, if any, is dismissed and the field set to null, so the
                // message view holds no popup after the restart.
                Dismissible popup = (Popup) messageView.current;
                if (popup != null) {
                    popup.dismiss(3);
                }
                messageView.current = null;
                QuizInteractor interactor = quizResultPresenter.interactor;
                // Answers are cleared and the step is reset to 1 both in the stored property and
                // through applyStep, so the quiz starts again at step 1.
                interactor.answers.getItems().clear();
                QuizStepState stepState = interactor.stepState;
                stepState.stepDelegate.setIntValue(stepState, QuizStepState.PROPERTIES[0], 1);
                stepState.applyStep(1);
                FragmentManager topMostFragmentManager = (FragmentManager) interactor.navigation.fragmentManager;
                // Whatever fragment sits in the container is removed; with an empty container the
                // transaction is skipped. commit() schedules the removal rather than running it at
                // once, and restart() follows right after.
                Fragment containerFragment = topMostFragmentManager.findFragmentById(R.id.container);
                if (containerFragment != null) {
                    androidx.fragment.app.FragmentTransaction transaction = topMostFragmentManager.beginTransaction();
                    transaction.remove(containerFragment);
                    transaction.commit();
                }
                interactor.restart();
                break;
            case 1:
                Integer quiz_open_drom_button_source_label = R.string.quiz_open_drom_button_source_label;
                QuizResultPresenter quizResultPresenter2 = this.presenter;
                QuizResultAnalytics quizResultAnalytics2 = quizResultPresenter2.analytics;
                SavedQuizResult savedResult = quizResultPresenter2.savedResult;
                // The availability check supplied to the presenter decides between opening the
                // deep link in the app and launching the market intent.
                boolean booleanValue = (Boolean) quizResultPresenter2.dromAppAvailable.invoke();
                Map map = kotlin.collections.MapsKt.emptyMap();
                SearchParams searchParams = null;
                if (booleanValue) {
                    QuizResult result = savedResult.getResult();
                    if (result != null) {
                        MoreCarsButtonModel moreCarsButton = result.getMoreCarsButton();
                        if (moreCarsButton != null) {
                            String deeplink = moreCarsButton.getDeeplink();
                            // With no saved result, no more-cars button or no deep link, this
                            // branch opens nothing and logs nothing.
                            if (deeplink != null) {
                                quizResultPresenter2.deeplinkOpener.open(deeplink);
                                QuizResult result2 = savedResult.getResult();
                                if (result2 != null) {
                                    MoreCarsButtonModel moreCarsButton2 = result2.getMoreCarsButton();
                                    if (moreCarsButton2 != null) {
                                        // Search params are read again from the saved result for
                                        // the event, and the extra map passed to logEvent is
                                        // empty.
                                        searchParams = moreCarsButton2.getSearchParams();
                                    }
                                }
                                quizResultAnalytics2.logEvent(R.string.quiz_open_drom_action, quiz_open_drom_button_source_label, map,
                                        searchParams);
                            }
                        }
                    }
                } else {
                    // The market branch opens the market link whatever the saved result holds and
                    // always logs. Its search params are null if no button is saved.
                    quizResultPresenter2.router.startActivity(quizResultPresenter2.intentFactory.create(quizResultPresenter2.marketLink()));
                    QuizResult result3 = savedResult.getResult();
                    if (result3 != null) {
                        MoreCarsButtonModel moreCarsButton3 = result3.getMoreCarsButton();
                        if (moreCarsButton3 != null) {
                            searchParams = moreCarsButton3.getSearchParams();
                        }
                    }
                    quizResultAnalytics2.logEvent(R.string.quiz_open_market_action, quiz_open_drom_button_source_label, map,
                            searchParams);
                }
                return Unit.INSTANCE;
            default:
                QuizResultPresenter quizResultPresenter3 = this.presenter;
                SavedQuizResult savedResult2 = quizResultPresenter3.savedResult;
                // The saved result is set to null and the items tracker is forgotten before the
                // list is emptied and the load started. QuizResultListener stores a new result
                // only when the load succeeds.
                savedResult2.resultDelegate.setValue(savedResult2, SavedQuizResult.PROPERTIES[0], null);
                quizResultPresenter3.itemsTracker.lastItems = null;
                // The list is emptied before the reload starts.
                quizResultPresenter3.clearItems();
                quizResultPresenter3.loadResult();
                break;
        }
        return Unit.INSTANCE;
    }
}
