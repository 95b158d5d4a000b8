/*
 * Shows the favorite questions as a pager of questions and records each answer. onCreate chooses
 * the answer selector from the shuffle setting and builds the toolbar, pager, hint and
 * training-screen helpers. It hands them with the shared registries to a FavoritesViewModel stored
 * in presenter. The pager and hint callbacks (onAnswered, refreshQuestions, setStateHolder,
 * setFabEnabled) then read or write presenter's fields, so they depend on onCreate having run
 * first. Back presses log an event, save progress and leave the screen, and every resume reports a
 * screen view.
 */
package ru.mibevia.pdd.android.app.favorite.ui;

import shuffle.ShufflingAnswerSelector;
import shufflestate.ShuffleState;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import app.di3.AnalyticsContainerDelegate;
import answerlog.AnswerRecord;
import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;
import app.base.BaseActivity;
import callbacks.DefaultAnswerSelector;
import category.CategoryInteractor;
import app.background.DebouncedClickAction;
import app.ui.theme.AppComponents;
import lottie.cache.ContextHelper;
import decoration.DecorationSpec;
import app.delegates.TaggedDelegate;
import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;
import g50.FavoriteResultNavigator;
import app.favorite.FavoritesViewModel;
import timer.Timer;
import app.images.MultiRoleAdapter;
import hints.HintListener;
import app.versions.LocalizedResources;
import app.nps3.NpsComponent;
import app.questions.PagerHolder;
import app.settings3.AppPreferences;
import app.analytics2.AnalyticsPriority;
import app.profile.ProfileComponent;
import questions.QuestionUtils;
import questionpager.QuestionPagerListener;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import questionstate.QuestionStateHolder;
import app.paper.ResultShareController;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import savedstate2.SavedStateRegistryImpl;
import app.sync.SharedTaskHolder;
import text.Strings;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import ui.toolbar.ToolbarHolder;
import app.training.screen.TrainingScreenController;
import app.learning.repository.StreakUpdater;

import java.util.HashMap;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.FavoriteActivityBinding;

public class FavoriteActivity extends BaseActivity implements QuestionPagerListener, HintListener, QuestionsCallback {
  public static final int defaultIndex = 0;
  /**
   * Assigned only in onCreate, and every callback below dereferences it without a null check.
   */
  public FavoritesViewModel presenter;

  public AnalyticsContainerDelegate analytics;

  /**
   * Set in onCreate to either the shuffling or the default selector and handed out through
   * getAnswerSelector; it stays null until onCreate runs.
   */
  public AnswerSelector answerSelector;

  /**
   * These four are resolved while the activity is constructed, so the registry and the app scope
   * must already hold their components by then.
   */
  public final AppComponents serviceLocator = (AppComponents) ScopeRegistry.get(AppComponents.class);
  public final ServiceContainer questionRepository = (ServiceContainer) ScopeRegistry.get(ServiceContainer.class);
  public final ProfileComponent categoryInteractor = (ProfileComponent) ScopeRegistry.get(ProfileComponent.class);
  public final NpsComponent dispatcherProvider = io.sentry.config.ConfigValue.appXScope.getNpsComponent();

  @Override
  public final void setFabEnabled(boolean enabled) {
    presenter.favoritesList.setFabEnabled(enabled);
  }

  @Override
  public final AnswerSelector getAnswerSelector() {
    return answerSelector;
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    analytics.track(new AnalyticsEvent(R.string.ga_question, R.string.ga_question_back_pressed, R.string.ga_question_mode_favorite,
            new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
    // Progress is saved before the back navigator leaves the screen, after the base handling and
    // the tracking event.
    presenter.saveProgress();
    backNavigator().navigateBack();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CategoryInteractor prefsManager = categoryInteractor.categoryInteractor;
    // The layout is set here so that the findViewById call for the toolbar below can find it.
    FavoriteActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.favorite_activity);

    this.analytics = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent();
    AnswerShuffleStorage answerShuffleStorage = categoryInteractor.answerShuffleStorage;
    // The registry under "answers_adapter_registry" is fetched either way but only the shuffling
    // selector is given it.
    SavedStateRegistryImpl answersAdapterRegistry = getResultCaller("answers_adapter_registry");
    if (answerShuffleStorage.isShuffleEnabled()) {
      answerSelector = new ShufflingAnswerSelector(new ShuffleState(answersAdapterRegistry));
    } else {
      answerSelector = new DefaultAnswerSelector(8);
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    ArchivingComponentHolder:
    {
    }
    // The spec's mode is set to 0 before the ToolbarHolder wraps it, so the holder is built from
    // the adjusted spec.
    app.dispatch2.Analytics toolbarSpec = new app.dispatch2.Analytics(toolbar, 10, this);
    toolbarSpec.mode = 0;
    ToolbarHolder toolbarDecorationSpec = new ToolbarHolder(toolbarSpec);

    PagerHolder imagePagerHolder = new PagerHolder(
            binding.viewPager,
            getSupportFragmentManager(),
            binding.tabsLayout,
            new SharedTaskHolder(QuestionMode.FAVORITE, new DebouncedClickAction(0, this)),
            true,
            false);

    MultiRoleAdapter hintHolder = new MultiRoleAdapter(binding.hint);
    TrainingScreenController trainingScreen = new TrainingScreenController(
            R.string.ga_favorite,
            analytics,
            QuestionMode.FAVORITE
    );

    // The pager, hint and training-screen instances are shared: they go into this controller and
    // are also passed to the view model directly.
    ResultShareController resultShareController = new ResultShareController(imagePagerHolder, hintHolder, trainingScreen);

    TaggedDelegate examDelegate = new TaggedDelegate(27, questionRepository.getExamRepository());
    Timer questionsSource = new Timer();
    ContextHelper answerRepository = new ContextHelper(26, new DecorationSpec(serviceLocator.taskQueue));

    Resources resources = getResources();
    // The toolbar title gets a category suffix: 0 appends the category_ab string and 1 appends
    // category_cd, joined by a space; any other value leaves the bare favorite_toolbar_title.
    int category = ((AppPreferences) prefsManager.preferences).getCategory();
    String title = resources.getString(R.string.favorite_toolbar_title);
    String categoryAb = resources.getString(R.string.category_ab);
    String categoryCd = resources.getString(R.string.category_cd);
    if (category == 0) {
      title = Strings.concat(title, " ", categoryAb);
    } else if (category == 1) {
      title = Strings.concat(title, " ", categoryCd);
    }
    toolbarDecorationSpec.setTitle(title);

    // stateRegistry() and d are each passed twice, once inside a helper and once directly, so
    // those helpers share the same registry and value as the view model.
    presenter = new FavoritesViewModel(
            questionsSource,
            examDelegate,
            answerRepository,
            prefsManager,
            resultShareController,
            new TimeAnalyticsController((session.SessionDialog) null, (session.SessionDialog) null, analytics,
                    getResultCaller("time_analytics"),
                    d),
            new FavoriteResultNavigator(backNavigator()),
            toolbarDecorationSpec,
            hintHolder,
            new u_2(binding.nextButtonContainer, stateRegistry()),
            trainingScreen,
            stateRegistry(),
            getResources(),
            d,
            dispatcherProvider.getController());
  }

  @Override
  public final void setStateHolder(QuestionStateHolder stateHolder) {
    presenter.stateHolder = stateHolder;
  }

  @Override
  public final void onAnswered(int id, int answer, boolean correct, boolean userAction) {
    StreakUpdater actionTracker = presenter.bus;
    u_2 nextButton = presenter.snackbar;
    actionTracker.updateStreak();
    presenter.resultSaver.markAnswered(id);
    QuestionBlock questions = presenter.quiz;
    QuestionItem item = questions.questions[id];
    item.selectedAnswer = answer;
    item.marked = correct;
    ((DecorationSpec) presenter.eventLogger.delegate).execute(
            new AnswerRecord(item.number, answer, correct, System.currentTimeMillis(), questions.ticketNumber), 14);
    // This branch and the next are exact complements: a wrong answer picked by the user only
    // updates the button below, while a correct answer, or any answer not from a user action, is
    // submitted at once.
    if (!correct && userAction) {
      // The last unanswered question turns the next button into the result button
      if (QuestionUtils.isCompleted(questions.questions, QuestionMode.FAVORITE)) {
        nextButton.B(R.string.show_result);
        presenter.favoritesList.adjustBottomMargin();
      } else {
        nextButton.B(R.string.next_question);
      }
      nextButton.F();
    }
    if (correct || !userAction) {
      presenter.submitAnswer(false);
    }
    // Fires whenever the question at index 0 is answered, not only the first time.
    if (id == 0) {
      presenter.navigator.sendFirstQuestionEvent();
    }
    analytics.track(new AnalyticsEvent(R.string.ga_favorite, R.string.ga_favorite_answered, null,
            new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
  }

  @Override
  public final void refreshQuestions() {
    // Puts the pager back on its initial position with the current questions and skips listener
    // notification.
    presenter.pager.setQuestionAtInitialPositionWithoutNotify(presenter.quiz.questions);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) { // Respond to the action bar's Up/Home button
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so returning from another screen counts as a new screen view.
    analytics.track(new ScreenEvent(R.string.ga_screen_favorite, null, null, 8));
  }
}
