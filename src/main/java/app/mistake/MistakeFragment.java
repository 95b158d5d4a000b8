package app.mistake;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.ActivityHelper;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import app.base.BaseFragment;

import app.di13.ServiceContainer;
import app.di16.Store;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import app.delegates2.ScopeRegistry;
import category.CategoryInteractor;
import app.dispatch3.DispatchingCallback;
import app.images.MultiRoleAdapter;
import app.links2.UrlClickMovementMethod;
import app.main.MixedTaskHandler;
import app.paper.ResultShareController;
import app.profile.ProfileComponent;
import app.queue.ConnectivityChecker;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;

import f6.BackDispatcher;

import exam.ExamRepository;

import imagegallery.ImageGallery;

import lottie.cache.ContextHelper;

import androidx.activity.OnBackPressedDispatcher;

import question.model.QuestionItem;
import question.model.QuestionMode;

import savedstate2.SavedStateRegistryImpl;

import ru.mibevia.pdd.android.app.databinding.MistakeFragmentBinding;
import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.android.app.question.view.ScalableImageView;

import tasks.AsyncTaskChain;

public class MistakeFragment extends BaseFragment {

    public final ServiceContainer questionRepository;
    public final ProfileComponent imageRepository;
    public final Store adRepository;
    public final AppDependencies settings;
    public MistakeFragmentBinding binding;
    public QuestionItem questionState;
    public QuestionMode mode;
    public Question question;

    public MistakeFragment() {
        this.questionRepository = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        this.imageRepository = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
        this.adRepository = (Store) ScopeRegistry.resolve(Store.class);
        this.settings = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle arguments = requireArguments();
        this.questionState = (QuestionItem) arguments.getSerializable("QUESTION");
        this.mode = (QuestionMode) arguments.getSerializable("QUESTION_MODE");

        this.question = this.questionState.question;
    }

    /**
     * inflate view
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = MistakeFragmentBinding.inflate(inflater);

        ExamRepository examRepository = this.questionRepository.getExamRepository();
        Question currentQuestion = this.question;
        MultiRoleAdapter adapter = new MultiRoleAdapter(examRepository, 3, currentQuestion);
        CategoryInteractor interactor = this.imageRepository.prefsManager;
        AnalyticsContainerDelegate analytics = this.settings.getAnalyticsComponent();
        ResultShareController shareController = new ResultShareController(adapter, interactor, analytics);
        SharedTaskHolder taskHolder = new SharedTaskHolder(26);

        Context context = requireContext();
        SavedStateRegistryImpl galleryLauncher = this.getResultCaller("gallery");
        BackDispatcher backDispatcher = this.getBackDispatcher();
        Context handleContext = requireContext();
        ActivityHelper contextHandle = new ActivityHelper(handleContext, '\u0000');
        ImageGallery gallery = new ImageGallery(context, galleryLauncher, backDispatcher, contextHandle, taskHolder);

        FrameLayout addFavoriteRoot = this.binding.addFavoriteRoot;
        ServiceHolder serviceHolder = new ServiceHolder(addFavoriteRoot);
        MistakeFragmentBinding currentBinding = this.binding;
        LinearLayout noImage = currentBinding.mistakeNoImage;
        ScalableImageView image = currentBinding.mistakeImage;
        TextView questionText = currentBinding.questionText;
        CompositeErrorTracker errorTracker = ((ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class)).composite;
        AsyncTaskChain taskChain = new AsyncTaskChain();
        taskChain.noImageView = noImage;
        taskChain.imageView = image;
        taskChain.textView = questionText;
        taskChain.errorTracker = errorTracker;

        currentQuestion = this.question;
        OnBackPressedDispatcher backPressHandler = requireActivity().getOnBackPressedDispatcher();
        ContextHelper contextHelper = this.getContextHolder();
        ConnectivityChecker checker = new ConnectivityChecker(gallery, taskHolder, taskChain, currentQuestion, backPressHandler, contextHelper);
        new MixedTaskHandler(shareController, checker, serviceHolder);

        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        this.binding.setHint(Html.fromHtml(this.question.getHint(), 0));

        UrlClickMovementMethod movementMethod = new UrlClickMovementMethod();
        movementMethod.listener = new DispatchingCallback(18, this);
        this.binding.questionHint.setMovementMethod(movementMethod);

        this.binding.setAnswered(this.questionState.selectedAnswer != null);

        Integer selectedAnswer;
        if ((selectedAnswer = this.questionState.selectedAnswer) != null) {
            int answer = selectedAnswer;
            this.binding.setAnswer(this.getAnswerText(answer));
        }

        String correctAnswerText = this.getAnswerText(this.question.getCorrectAnswer());

        this.binding.setCorrectAnswer(correctAnswerText);
        if (this.mode.equals(QuestionMode.PAPER)) {
            this.binding.emptySpaceForSolveBar.setVisibility(0);
        }
    }

    public final String getAnswerText(int answerNumber) {
        switch(answerNumber) {
            case 1:
                return this.question.getAnswer1();
            case 2:
                return this.question.getAnswer2();
            case 3:
                return this.question.getAnswer3();
            case 4:
                return this.question.getAnswer4();
            case 5:
                return this.question.getAnswer5();
            default:
                return "";
        }
    }
}
