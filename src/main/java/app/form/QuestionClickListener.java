/*
 * Handles a click at a fixed position on one of several screens; kind decides how holder is cast.
 * Kind 0 passes the position to a view state callback. Kinds 1 and 2 move a pager to that page
 * and, when a tab listener is set, record a tab navigation first. Kind 3, kind 4 and any other
 * kind treat the position as the chosen answer on a question page, a paid question page or a quiz
 * item. The kind 3 and quiz branches write the selection to the bound item, update the session's
 * answer view and then notify the presenter, in that order.
 */
package app.form;

import android.view.View;

import app.solving.AnswerAdapterItem;
import app.solving.AnswerBinder;

import androidx.appcompat.widget.u_2;

import answerview.AnswerView;

import checker.AnswerChecker;

import app.exam.ui.PageScroller;
import app.main.QuestionTabItem;

import app.ui.binding.AnalyticsLogger;

import app.paper.PaperNumberAdapter;
import app.paper.ResultShareController;

import question.model.QuestionItem;
import question.model.QuestionMode;

import question.ui.QuestionPresenter;
import questionui.QuestionUiHolder;
import questionui.QuestionUiState;

import quiz.QuizItemHolder;
import quiz.QuizItemState;
import quiz.QuizPresenter;

import quizbinding.QuizBinding;

import quizitem.QuizItem;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;

import scope.SelectionHandler;

import session.AnswerSession;

import state.StateValue;

import app.training.screen.TrainingScreenController;

import viewstate.ViewStateHolder;

public final class QuestionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * This is cast according to kind, and a holder of the wrong type throws ClassCastException
     * when clicked.
     */
    public final Object holder;
    /**
     * Kinds 1 and 2 use this as the page index, and the answer branches use it as the answer.
     */
    public final int position;

    public QuestionClickListener(int position, Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    // kind selects which of the bundled click behaviours this instance performs.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CallbackMapper callback = (CallbackMapper) ((ViewStateHolder) holder).callback;
                if (callback != null) {
                    // The position is boxed to an Integer, which is the argument type that
                    // CallbackMapper kind 0 expects.
                    callback.invoke(position);
                }
                break;
            }
            case 1: {
                PaperNumberAdapter adapter = (PaperNumberAdapter) holder;
                // The number cell's tab-result listener (a PageScroller over the screen's
                // ResultShareController), null until the screen sets it.
                PageScroller host = (PageScroller) adapter.callback;
                if (host != null) {
                    ResultShareController controller = (ResultShareController) host.target;
                    // The flag is cleared and the tab event logged only when a listener is set.
                    // The page change on the pager happens in every case.
                    controller.shouldTrackLastValue = false;
                    ((AnalyticsLogger) controller.controller).log(R.string.ga_question_by_tab);
                }
                ((ViewPagerScrollSwitcher) adapter.pushSystems.binding.pager).setCurrentItem(position);
                break;
            }
            case 2: {
                // The question tab row: its tab-result listener (`listener`, a PageScroller over
                // the ResultShareController, null until set) and its click scroller (kind 18 over
                // the screen's ViewPagerScrollSwitcher).
                QuestionTabItem record = (QuestionTabItem) holder;
                PageScroller tab = (PageScroller) record.listener;
                if (tab != null) {
                    ResultShareController controller = (ResultShareController) tab.target;
                    // This works like kind 1, but the event goes through the training screen
                    // controller and the move goes through the row's click scroller.
                    controller.shouldTrackLastValue = false;
                    ((TrainingScreenController) controller.controller).trackEvent(R.string.ga_question_by_tab);
                }
                ((PageScroller) record.clickListener).scrollTo(position);
                break;
            }
            case 3: {
                QuestionUiState questionUiState = ((QuestionUiHolder) holder).binding.state;
                ExamTabHolder examTab = questionUiState.tab;
                // Nothing happens when the state has no tab holder.
                if (examTab != null) {
                    int index = questionUiState.index;
                    QuestionPresenter presenter = (QuestionPresenter) examTab.target;
                    QuestionMode mode = presenter.mode;
                    QuestionMode questionMode = QuestionMode.EXAM;
                    int answer = position;
                    // Confirmed exam answers and dictation are answered at once, without preselection.
                    if (mode == questionMode && presenter.settings.prefs.getBoolean("should_confirm_answer_tag", false) || mode == QuestionMode.DICTATION) {
                        presenter.answerDirectly(answer, index);
                    } else {
                        u_2 binding = presenter.binding;
                        Integer selectedAnswer = answer;
                        ((QuestionItem) binding.g_3).selectedAnswer = selectedAnswer;
                        AnswerSession questionSession = presenter.session;
                        AnswerView answerView = (AnswerView) questionSession.view;
                        u_2 questionBinding = (u_2) questionSession.binding;
                        // Correctness compares the position with the value held in
                        // questionBinding.b.
                        boolean isCorrect = answer == questionBinding.b;
                        // When a reveal is pending, the result is shown and revealState set to
                        // true before the answer is drawn.
                        if (questionSession.isRevealPending()) {
                            answerView.showResult();
                            ((StateValue) questionSession.revealState).value = Boolean.TRUE;
                        }
                        // Loading is turned off before showAnswer. Its second argument is the
                        // checker's result for this question id and answer, not the raw position.
                        answerView.setLoading(false);
                        answerView.showAnswer(index, ((AnswerChecker) questionBinding.c).checkAnswer(((Question) questionBinding.d).getId(), answer), isCorrect, questionSession.isRevealPending());
                        // The presenter is told last, with true as the second argument, after the
                        // view already shows the answer.
                        presenter.selectAnswer(answer, true);
                    }
                }
                break;
            }
            case 4: {
                // A paid question page's answer row (app.solving.AnswerBinder): its presenter takes the answer
                // (the binder's listener wraps the page's answer list, whose listener wraps the presenter).
                AnswerAdapterItem answers = (AnswerAdapterItem) ((AnswerBinder) holder).listener.target;
                ((app.solving.QuestionPresenter) answers.listener.target).selectAnswer(position);
                break;
            }
            default: {
                // Any kind other than 0 to 4 is treated as a quiz item holder.
                QuizItemState viewState = (QuizItemState) ((QuizItemHolder) holder).binding.state;
                SelectionHandler quizRouter = viewState.selectionHandler;
                // Nothing happens without a selection handler.
                if (quizRouter != null) {
                    int index = viewState.index;
                    QuizPresenter presenter2 = (QuizPresenter) quizRouter.presenter;
                    QuizBinding binding2 = presenter2.binding;
                    int answer = position;
                    Integer boxedAnswer = answer;
                    ((QuizItem) binding2.item).selectedAnswer = boxedAnswer;
                    AnswerSession session = presenter2.session;
                    AnswerView quizView = (AnswerView) session.view;
                    // Unlike kind 3, no checker is consulted: correctness compares with the
                    // binding's correctAnswer, and showAnswer gets the raw position.
                    boolean isCorrect = answer == ((QuizBinding) session.binding).correctAnswer;
                    if (session.isRevealPending()) {
                        quizView.showResult();
                        ((StateValue) session.revealState).value = Boolean.TRUE;
                    }
                    quizView.setLoading(false);
                    quizView.showAnswer(index, answer, isCorrect, session.isRevealPending());
                    presenter2.selectAnswer(answer, true);
                    break;
                }
                break;
            }
        }
    }
}
