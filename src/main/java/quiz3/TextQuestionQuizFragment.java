/*
 * Builds a text multiple-choice question screen once the hosting activity exists.
 * onActivityCreated takes the shared quiz progress state and saved answers store from the
 * QuizActivity's quiz component, creating and storing each on first use, and reads the question
 * and its origin from the arguments. It then wires the toolbar presenter, the list views, an
 * answer queue over the progress bar and a TextQuestionPresenter. A missing view, component or
 * navigator stops setup silently; missing arguments are reported and the quiz closed.
 */
package quiz3;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.widget.InflatingWidgetFactory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;
import app.base.BaseFragment;

import app.di9.AppComponent;

import app.ui.delegate.UniversalDelegate;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import dradezo.WebViewRef;

import quiz2.QuizExtras;

import app.quiz.QuizScreenComponent;

import app.survey2.TextMultipleQuestion;

import quiz.navigation.QuestionNavigator;

import quizprogress.AnswerQueue;

import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;

import quiztoolbar.UbtQuizQuestionPresenterImpl;

import quizviews.ImageLoader;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;

import savedstate2.StateRegistry;

import com.norlavia.android.alrevio.widget.toolbar.ToolbarWidgetImpl;

public final class TextQuestionQuizFragment extends BaseFragment {
    /**
     * Resolved once from ScopeRegistry when the fragment is constructed; a null result fails the
     * not-null check.
     */
    public final AppComponent viewModel;

    public TextQuestionQuizFragment() {
        super(R.layout.quiz_text_multiple_fragment);
        Component component = ScopeRegistry.resolve(AppComponent.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.viewModel = (AppComponent) component;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without a view nothing can be wired, so setup stops.
        View view = getView();
        if (view == null) {
            return;
        }
        AppComponent appComponent = this.viewModel;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Screen tracking is registered before any early return below, so it runs even when setup
        // stops.
        appComponent.screenTracker.createForFragment("quiz_question", this, this, lifecycle);
        FragmentActivity activity = requireActivity();
        // The host must be a QuizActivity; any other activity fails with ClassCastException here.
        QuizScreenComponent quizScreenComponent = (QuizScreenComponent) ((QuizActivity) activity).quizComponent;
        QuizProgressState quizProgressState;
        if (quizScreenComponent != null) {
            quizProgressState = quizScreenComponent.uiStateHolder;
            // Created on first use and stored back on the component, so later questions share the
            // same progress state.
            if (quizProgressState == null) {
                quizProgressState = new QuizProgressState(quizScreenComponent.getSettings());
                quizScreenComponent.uiStateHolder = quizProgressState;
            }
        } else {
            quizProgressState = null;
        }
        // A null state here means the quiz component is missing; setup stops without reporting.
        if (quizProgressState == null) {
            return;
        }
        QuestionNavigator quizNavigator = ((QuizActivity) activity).getPresenter();
        // Without a navigator setup stops silently.
        if (quizNavigator == null) {
            return;
        }
        QuizScreenComponent quizScreenComponent2 = (QuizScreenComponent) ((QuizActivity) activity).quizComponent;
        SavedAnswersStore savedAnswersStore;
        if (quizScreenComponent2 != null) {
            savedAnswersStore = quizScreenComponent2.optionsSource;
            if (savedAnswersStore == null) {
                // The same lazy pattern: the saved answers store is created once per quiz
                // component and reused.
                savedAnswersStore = new SavedAnswersStore(quizScreenComponent2.getSettings());
                quizScreenComponent2.optionsSource = savedAnswersStore;
            }
        } else {
            savedAnswersStore = null;
        }
        if (savedAnswersStore == null) {
            return;
        }
        Bundle bundle2 = getArguments();
        TextMultipleQuestion textMultipleQuestion;
        if (bundle2 != null) {
            // API 34 and above read through QuizExtras; older versions read the "question_data"
            // parcelable directly.
            textMultipleQuestion = (TextMultipleQuestion) (Build.VERSION.SDK_INT >= 34 ? (Parcelable) QuizExtras.getQuestionData(bundle2)
                    : bundle2.getParcelable("question_data"));
        } else {
            textMultipleQuestion = null;
        }
        Bundle bundle3 = getArguments();
        QuizOrigin quizOrigin;
        if (bundle3 != null) {
            Serializable obj3;
            if (Build.VERSION.SDK_INT >= 34) {
                obj3 = QuizExtras.getCameFrom(bundle3);
            } else {
                Serializable serializable = bundle3.getSerializable("came_from");
                // A serializable of another type becomes null, so it is reported below rather than
                // failing the cast.
                obj3 = (QuizOrigin) (!(serializable instanceof QuizOrigin) ? null : serializable);
            }
            quizOrigin = (QuizOrigin) obj3;
        } else {
            quizOrigin = null;
        }
        // Either argument missing is reported as IllegalArgumentException and the quiz closed,
        // instead of showing an empty question.
        if (textMultipleQuestion == null || quizOrigin == null) {
            appComponent.errorReporter.report(new IllegalArgumentException("TextQuestionQuizFragment opened with incorrect arguments!"));
            quizNavigator.close();
            return;
        }

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        ToolbarWidgetImpl ubwQuizToolbarView = new ToolbarWidgetImpl(toolbar, appCompatActivity);
        Analytic analytic = appComponent.analytics;
        Resources toolbarResources = getResources();
        Intrinsics.checkNotNullExpressionValue(toolbarResources, "getResources(...)");
        // The toolbar presenter is not stored here; it gets the toolbar widget, navigator,
        // analytics, progress state, resources and origin.
        new UbtQuizQuestionPresenterImpl(ubwQuizToolbarView, quizNavigator, analytic, quizProgressState, toolbarResources, quizOrigin);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        View findViewById = view.findViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.quiz_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView textView = (TextView) findViewById2;
        // Item delegates 12 and 13 bind the multiple-choice and single item layouts for the list.
        UniversalDelegate multipleItemBinder = new UniversalDelegate(12);
        InflatingWidgetFactory multipleItemDelegate = new InflatingWidgetFactory(R.layout.widget_ui_text_multiple_item_layout,
                multipleItemBinder, null);
        UniversalDelegate singleItemBinder = new UniversalDelegate(13);
        InflatingWidgetFactory singleItemDelegate = new InflatingWidgetFactory(R.layout.widget_ui_text_item_layout, singleItemBinder,
                null);
        View findViewById4 = view.findViewById(R.id.next_step);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        TextView nextStepView = (TextView) findViewById4;
        // The list, title, both delegates and the next step view are grouped for the presenter,
        // which sets its listeners on them.
        ImageLoader imageLoader = new ImageLoader(recyclerView, textView, multipleItemDelegate, nextStepView, singleItemDelegate);

        View findViewById3 = view.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ProgressBar progressBar = (ProgressBar) findViewById3;
        WebViewRef webViewRef = new WebViewRef(progressBar);
        // The answer queue runs over the progress bar wrapper and the shared progress state.
        AnswerQueue answerQueue = new AnswerQueue(webViewRef, quizProgressState);
        Analytic presenterAnalytic = appComponent.analytics;
        // The registry holds the saved selection for the presenter.
        StateRegistry stateRegistry = stateRegistry();
        Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");
        // The presenter is not stored; the listeners it attaches to the views keep it reachable.
        new TextQuestionPresenter(textMultipleQuestion, imageLoader, presenterAnalytic, quizNavigator, answerQueue, savedAnswersStore, quizProgressState, resources, quizOrigin, stateRegistry);
    }
}
