/*
 * Fragment for one question of the paid-theme solving flow. onCreate reads the position, the flags
 * and the question state from the arguments. createContentView inflates the layout, starts launch
 * and frame-render measuring, and builds the gallery, adapters and binder around the answers
 * RecyclerView. It then creates the hint controller and the presenter, whose constructor renders
 * the answers. Visibility reaches the controller from setUserVisibleHint once both objects exist,
 * and once right after they are built.
 */
package app.solving;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics7.ScreenAnalyticsHolder;

import app.base.BaseFragment;

import app.delegates2.ScopeRegistry;

import app.gallery.GalleryCallback;

import app.session.QuestionState;

import app.menu.ImageChooser;

import buffers.BundleHelper;

import app.sync.SharedTaskHolder;

import savedstate2.SavedStateRegistryImpl;


import app.activity.ActivityHelper;

import imagegallery.ImageGallery;

import app.provider.ContextHolder;

import support.AdapterPair;

import app.solving.items.QuestionAdapter;

import question.data.Question2;

import app.holder.ComponentHolder;

import app.interop.DataSource;

import results.ResultBinderUtil;

import app.quiz3.QuizViewBinder;

import app.di2.ResultTracker;

import app.result.di.ImageAttachmentAdapter;

import ru.mibevia.pdd.android.app.R;

public class SolvingQuestionFragment extends BaseFragment {
    /**
     * Resolved from the scope registry when the fragment instance is created, so the holder has to
     * be registered before then.
     */
    public final ScreenAnalyticsHolder analytics = (ScreenAnalyticsHolder) ScopeRegistry.resolve(ScreenAnalyticsHolder.class);
    public final BundleHelper clock = new BundleHelper(0);
    public int position;
    public QuestionState question;
    public boolean debugMode;
    public boolean hasExtraQuestions;
    public GalleryCallback host;
    public QuestionPresenter presenter;
    public boolean visible;
    public ComponentHolder controller;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // A host that is not a GalleryCallback leaves host null, and that null is still passed to
        // the controller.
        if (context instanceof GalleryCallback) {
            host = (GalleryCallback) context;
        }
    }

    @Override
    public final void onCreate(final Bundle args) {
        // Arguments are required; without them, bundle is null and the first read throws.
        final Bundle bundle = getArguments();
        position = bundle.getInt("POSITION");
        super.onCreate(args);
        debugMode = bundle.getBoolean("DEBUG_MODE");
        question = (QuestionState) bundle.getParcelable("QUESTION");
        // Only an unanswered question among the first 20 positions (0 to 19) keeps the flag.
        // Position 5 with the flag and no selected option gives true, while position 20 gives
        // false. Short-circuiting means question is read only when the first two parts hold.
        hasExtraQuestions = bundle.getBoolean("HAS_EXTRA_QUESTIONS") && position < 20 && question.selectedOption == null;
    }

    @Override
    public final void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded even before the view exists, so that createContentView can pass the latest
        // value on.
        visible = isVisibleToUser;
        // presenter and controller are set only in createContentView, so earlier calls only record
        // the flag.
        if (presenter != null && controller != null) {
            final ComponentHolder componentHolder = controller;
            final DataSource dataSource = getHostActivity();
            componentHolder.onVisibilityChanged(dataSource, isVisibleToUser);
        }
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.solving_question_fragment, container, false);
        final ImageChooser questionBinding = new ImageChooser(question);
        analytics.screenLaunchMeasure.createForFragment("paid_themes_solving", this, this, getLifecycle());
        final DataSource dataSource = getHostActivity();
        // Frame-render measuring needs the host activity; without one, only the launch measure is
        // set up.
        if (dataSource != null) {
            analytics.frameRenderMeasure.h("paid_themes_solving", dataSource, getLifecycle());
        }
        final SharedTaskHolder sharedTasks = new SharedTaskHolder(26);
        final Context xContext = requireContext();
        final SavedStateRegistryImpl resultCaller = getResultCaller("gallery");
        final f6.BackDispatcher backDispatcher = getBackDispatcher();
        final ActivityHelper activityHelper = new ActivityHelper(requireContext(), '\0');
        final ImageGallery imageGallery = new ImageGallery(xContext, resultCaller, backDispatcher, activityHelper, sharedTasks);
        // Its first member is the list adapter for the answers RecyclerView; the question row, the
        // answer rows and any hint row are all added to it.
        final ContextHolder recyclerSetup = new ContextHolder(requireContext(), (RecyclerView) view.findViewById(R.id.answers));

        final ImageAttachmentAdapter answersAdapter = ((ImageAttachmentAdapter) recyclerSetup.first);
        // QuestionPresenter reads this pair back: QuestionAdapter in first, and the shared answers
        // adapter in second for the question row.
        final AdapterPair adapterPair = new AdapterPair();
        adapterPair.second = answersAdapter;
        adapterPair.first = new QuestionAdapter();
        final QuizViewBinder quizBinder = new QuizViewBinder(imageGallery, sharedTasks, adapterPair, (Question2) questionBinding.question, getHostActivity(), getContextHolder());

        final AnswerAdapterItem answerAdapter = new AnswerAdapterItem(answersAdapter, hasExtraQuestions, debugMode, position);
        clock.getClass();
        // The controller has to exist first, because the QuestionPresenter constructor renders at
        // once and asks the controller whether to add the hint.
        controller = new ComponentHolder(analytics.preferenceStore, recyclerSetup, questionBinding, getStateRegistry(), host, clock);
        presenter = new QuestionPresenter(quizBinder, answerAdapter, recyclerSetup, new ResultBinderUtil(getHostActivity(), analytics.startupTracker), questionBinding, controller, getStateRegistry(), new ResultTracker(analytics.analytics, 4));
        // Hands on the visibility recorded so far, covering a setUserVisibleHint call that arrived
        // before the controller existed.
        controller.onVisibilityChanged(getHostActivity(), visible);
        return view;
    }
}
