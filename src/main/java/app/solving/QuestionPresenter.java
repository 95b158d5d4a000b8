package app.solving;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.holder.ComponentHolder;

import app.provider.ContextHolder;

import app.result.di.ImageAttachmentAdapter;

import app.solving.items.QuestionAdapter;

import app.menu.ImageChooser;

import app.quiz3.QuizViewBinder;

import app.base.DelegateAdapter;

import app.di2.ResultTracker;

import dispatch.ComposedHandler;


import savedstate2.BooleanPreference;

import savedstate2.RootSavedStateRegistry;

import question.data.Question2;

import app.session.QuestionState;

import ui.list.PaperHintAdapter;

import text.span.IndexedSpan;

import results.ResultBinderUtil;

import support.AdapterPair;

import xq.Intrinsics;

/**
 * Fills the question list and answers it once on construction, using the saved selection.
 */
public final class QuestionPresenter implements LifecycleObserver {
    public final QuizViewBinder state;
    public final ContextHolder recycler;
    public final AnswerAdapterItem answerAdapter;
    public final ImageChooser questionBinding;
    public final ComponentHolder controller;

    public QuestionPresenter(
        QuizViewBinder state,
        AnswerAdapterItem answerAdapter,
        ContextHolder recycler,
        ResultBinderUtil binderUtil,
        ImageChooser questionBinding,
        ComponentHolder controller,
        RootSavedStateRegistry stateRegistry,
        ResultTracker tracker
    ) {
        this.state = state;
        this.recycler = recycler;
        this.answerAdapter = answerAdapter;
        this.questionBinding = questionBinding;
        this.controller = controller;

        final BooleanPreference variantState = new BooleanPreference("answer_variant_state", null, null, 8);

        ((PaperHintAdapter) recycler.second).callback = new ComposedHandler(tracker, 19, binderUtil);
        stateRegistry.registerProvider(variantState);

        // Answers listener registers
        answerAdapter.listener = new DelegateAdapter(this);

        // The first render uses the stored selection, which is null before any choice, and never
        // scrolls.
        Integer answerState = ((QuestionState) questionBinding.state).selectedOption;
        renderAnswers(answerState, false);
    }

    /**
     * A tapped answer (QuestionClickListener kind 4: its row, which is the answer's number): the page shows it
     * marked, and the screen (the page's GalleryCallback, which the paid hint controller holds) is told
     * this question's position, the answer and whether it is the correct one, as a manual choice.
     */
    public final void selectAnswer(int answer) {
        QuestionState questionState = (QuestionState) questionBinding.state;
        questionState.selectedOption = answer;
        renderAnswers(answer, true);
        boolean right = answer == questionState.question.correctAnswer;
        ((app.gallery.GalleryCallback) controller.fourth).onLayoutChanged(answerAdapter.position, answer, right, true);
    }

    // Rebuilds the question and its answers, then appends the hint when the controller allows it
    public final void renderAnswers(Integer answerState, boolean enableScroll) {
        final ImageAttachmentAdapter answerList = ((ImageAttachmentAdapter) recycler.first);
        // Clears the list first, so repeated renders do not add the question or the answers twice.
        answerList.clear();

        AdapterPair adapters = (AdapterPair) state.toggleButton;
        // QuizViewBinder keeps the question in scaleAnimation (its 6-argument constructor).
        Question2 question = (Question2) state.scaleAnimation;
        ImageAttachmentAdapter pairAdapter = (ImageAttachmentAdapter) adapters.second;
        QuestionAdapter questionAdapter = (QuestionAdapter) adapters.first;
        // The question is added before the answers. The hint, if any, is added after release.
        pairAdapter.addItem(question, questionAdapter, questionAdapter);

        // answerState is fixed per render, so a new selection reaches the binders only through
        // another renderAnswers call.
        ComposedHandler answerTarget = new ComposedHandler(
            answerAdapter, 18, answerState
        );
        ArrayList<?> data = (ArrayList<?>) questionBinding.answers;
        answerAdapter.answers.addAll(data, answerAdapter.delegate, new AnswerBinder(
            new DelegateAdapter(answerAdapter), answerTarget, answerState, answerAdapter.debugMode
        ));
        // The list role's redraw (ImageAttachmentAdapter.release is its resource role's).
        answerList.notifyChanged();

        ContextHolder recyclerSetup = ((ContextHolder) controller.second);
        // The paid hint controller (ComponentHolder kind 18) keeps the question's state in third.
        ImageChooser hintSource = ((ImageChooser) controller.third);
        // Mode 0 parses the hint HTML in legacy mode.
        if (controller.shouldShowMistakesHint()) {
            Spanned spanned = Html.fromHtml((String) hintSource.html, 0);
            Intrinsics.d(spanned, "fromHtml(...)");
            IndexedSpan hint = new IndexedSpan(hintSource.index, spanned);

            final ImageAttachmentAdapter attachment = (ImageAttachmentAdapter) recyclerSetup.first;
            PaperHintAdapter paperHint = ((PaperHintAdapter) recyclerSetup.second);
            attachment.addItem(hint, paperHint, paperHint);
            // Called with the last index and a count of 1. For example, with 5 rows it gets (4,
            // 1).
            int lastIndex = ((ArrayList<?>) attachment.second).size() - 1;
            // The list's adapter (adapter.DelegatingAdapter, set by app.provider.ContextHolder) hears the inserted row.
            attachment.listAdapter.notifyItemRangeInserted(lastIndex, 1);
            if (enableScroll) {
                final RecyclerView list = (RecyclerView) recyclerSetup.fourth;
                // Runs 800 ms later, and only when enableScroll is set.
                list.postDelayed(new ScrollToEndRunnable(recyclerSetup, 1), 800L);
            }
        }
    }
}
