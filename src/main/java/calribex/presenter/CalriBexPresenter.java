/*
 * Drives a paid-theme question session. The constructor loads a stored session from the database
 * or builds a fresh one, hands it to applySession, and wires the toolbar, floating button, answer
 * panel and dialogs to CalriBexResultListener and CalriBexActionRunner callbacks. Each answer
 * arrives through onLayoutChanged, which records time and analytics, posts a SubmitAnswerTask and
 * may call goToNextQuestion. Once every question has a value, that method posts the session result
 * and opens the result screen; between ON_PAUSE and ON_RESUME it parks the result in pendingResult
 * for onResume instead. Storage writes are sticky tasks posted to the session's service under
 * fixed tags.
 */
package calribex.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics5.Analytic;
import app.ui.binding.AnalyticsLogger;
import collections.CollectionUtils;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import lottie.cache.ContextHelper;
import app.base.DelegateAdapter;
import handles.DialogHandle;
import dialog.DialogState;
import analytics.event.AnalyticsEvent;
import app.gallery.GalleryCallback;
import app.db.result.SessionQueryTask;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import navigation.NavigationController;
import app.db.calribex.DBCalriBexSession;
import app.db.calribex.CalriBexDaoHolder;
import tasks.DispatchTask;
import app.paper.DeferredAction;
import app.paper.QuestionPagerAdapter;
import app.paper.QuestionTabsAdapter;
import app.paper.ResultShareController;
import app.autoupdate.papers.PaperOverwriteAction;
import progresstracking.ProgressItem;
import progresstracking.QuestionProgressTracker;
import solvingpager.SolvingPagerHolder;
import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;
import subscriptions.TaskSubscription;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.paid.solving.result.DorneNoResultActivity;
import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;
import app.mistakes.TaskRunner;
import f6.AnalyticsTracker;
import app.support.ServiceHolder;
import app.calribex.session.CalriBexSessionHolder;
import app.calribex.CalriBexQuestionWithAnswer;
import app.calribex.CalriBexSession;
import app.session.CurrentSession;
import app.session.QuestionProgress;
import app.session.QuestionState;
import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistry;
import app.main.MixedTaskHandler;
import app.dispatch2.SwitchHolder;
import app.calroto.CalroTo;
import app.calroto.CalriBex;
import app.theme.task.FinishQuestionTask;
import app.theme.task.SaveThemeSessionTask;
import app.theme.task.SubmitAnswerTask;
import timing.QuestionTimer;
import ui.toolbar.ToolbarHolder;
import androidx.appcompat.widget.Toolbar;
import app.learning.repository.StreakUpdater;
import androidx.room.util.DBUtil;
import app.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CalriBexPresenter implements GalleryCallback, LifecycleObserver
{
  /**
   * Saved-state flag, registered with the registry in the constructor. It is set TRUE on every
   * answer, and handleBack reads it to choose between the exit dialog and leaving directly.
   */
  public final BooleanPreference answeredQuestionsFlag;
  /**
   * Holds the sessionId (replaced by applySession), the themeId, the service and the repository.
   * Every storage task in this class is built from these.
   */
  public final PaperOverwriteAction session;
  public final AnalyticsLogger tracker;
  public final ResultShareController pager;
  /**
   * Wall-clock question timer. A deadline of -1 means no deadline, and -1 is the only value this
   * class ever assigns to it.
   */
  public final QuestionTimer timer;
  public final QuestionProgressTracker progressState;
  public final ToolbarHolder toolbar;
  public final f3_2 fabHolder;
  public final DialogState backHandler;
  public final SwitchHolder observers;
  public final u_2 answerPanel;
  public final SheetSlideCallback router;
  public final SavedStateRegistry connectivity;
  public final StreakUpdater eventTracker;
  /**
   * Result parked by goToNextQuestion while resultPending is true; onResume consumes it and resets
   * it to null. It is registered with the saved-state registry.
   */
  public final BooleanPreference pendingResult;
  public DelegateAdapter sessionTimer;
  /**
   * True between ON_PAUSE and ON_RESUME. While it is set, a finished session's result is stored
   * rather than shown.
   */
  public boolean resultPending;
  /**
   * QuestionState list of the current session, set by applySession and shared by reference with
   * the pager holder and tabs adapter. onLayoutChanged writes selectedOption and flagged into
   * these same objects.
   */
  public ArrayList questions;
  public final CalriBex theme;
  /** The hint tap of the shown question (set by the paid hint controller, ComponentHolder kind 18). */
  public Runnable hintClickListener;
  
  /**
   * Loading order: find the stored session id for the theme. If it is null, or completed is true,
   * a fresh session comes from refreshTheme. If hasProgress is false, the timer start is first
   * saved under the old id and then refreshTheme runs. Otherwise the session is rebuilt from its
   * stored answers. Only after loading is a null theme checked, and then the listeners are wired
   * and the session is applied.
   */
  public CalriBexPresenter(CalriBex paramCalriBex, MixedTaskHandler storageHandler, PaperOverwriteAction paperOverwriteAction, QuestionTimer questionTimer, ResultShareController resultShareController, AnalyticsLogger analyticsLogger, QuestionProgressTracker questionProgressTracker, AnalyticsTracker analyticsTracker, ToolbarHolder uiBuilder, f3_2 floatingController, DialogState dialogState, SwitchHolder switchHolder, u_2 answerPanel, SheetSlideCallback slideCallback, androidx.lifecycle.LifecycleRegistry lifecycle, RootSavedStateRegistry registryOwner, ContextHelper contextExtensions, StreakUpdater eventTracker) {
    this.answeredQuestionsFlag = new BooleanPreference("are_there_answered_questions", Boolean.FALSE, 4);
    this.theme = paramCalriBex;
    this.session = paperOverwriteAction;
    this.tracker = analyticsLogger;
    this.pager = resultShareController;
    this.timer = questionTimer;
    this.progressState = questionProgressTracker;
    this.toolbar = uiBuilder;
    this.fabHolder = floatingController;
    this.backHandler = dialogState;
    this.observers = switchHolder;
    this.answerPanel = answerPanel;
    this.router = slideCallback;
    this.connectivity = registryOwner;
    this.eventTracker = eventTracker;
    this.pendingResult = new BooleanPreference("pending_full_theme_result", null, null, 8);
    registryOwner.registerProvider(this.pendingResult);
    registryOwner.registerProvider(this.answeredQuestionsFlag);
    questionTimer.deadline = -1L;
    SharedTaskHolder sharedTaskHolder = (SharedTaskHolder)storageHandler.primary;
    String themeId = (String)storageHandler.secondary;
    Long storedSessionId;
    // Each database query runs through DBUtil.performBlocking while holding the monitor of the
    // same SharedTaskHolder, so it cannot interleave with other code synchronized on that holder.
    synchronized (sharedTaskHolder) {
      CalriBexDaoHolder fresult = (CalriBexDaoHolder)((ServiceHolder)sharedTaskHolder.second).primary;
      storedSessionId = (Long)DBUtil.performBlocking(fresult.database, true, false, new ThemeIdQuery(themeId, 25));
    }
    CurrentSession questionsSession;
    if (storedSessionId != null) {
      SharedTaskHolder sharedTaskHolder10 = (SharedTaskHolder)storageHandler.primary;
      long sessionId = storedSessionId.longValue();
      boolean completed;
      synchronized (sharedTaskHolder10) {
        completed = (Boolean)DBUtil.performBlocking(((CalriBexSessionHolder)((ServiceHolder)sharedTaskHolder10.second).secondary).database, true, false, new SessionQueryTask(sessionId, 25));
      }
      if (!completed) {
        SharedTaskHolder sharedTaskHolder12 = (SharedTaskHolder)storageHandler.primary;
        boolean hasProgress;
        synchronized (sharedTaskHolder12) {
          hasProgress = (Boolean)DBUtil.performBlocking(((CalriBexDaoHolder)((ServiceHolder)sharedTaskHolder12.second).primary).database, true, false, new SessionQueryTask(sessionId, 22));
        }
        if (!hasProgress) {
          ((SharedTaskHolder)storageHandler.primary).saveTimerStart(sessionId);
          String themeId1 = (String)storageHandler.secondary;
          questionsSession = ((SharedTaskHolder)storageHandler.primary).refreshTheme(themeId1);
        }
        else {
          SharedTaskHolder sharedTaskHolder11 = (SharedTaskHolder)storageHandler.primary;
          synchronized (sharedTaskHolder11) {
            ServiceHolder d = (ServiceHolder)sharedTaskHolder11.second;
            ArrayList loadSessions = d.loadSessions(sessionId);

            // Collects the question ids in stored-answer order and sums timeSpent over all
            // answers. For example, answers with 12000 and 30000 give 42000, which is passed to
            // CurrentSession alongside the rebuilt questions.
            ArrayList uIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(loadSessions, 10));
            Iterator iterator = loadSessions.iterator();
            while (iterator.hasNext()) {
              uIds.add(((CalriBexQuestionWithAnswer)iterator.next()).question.questionId);
            }
            long i = 0L;
            Iterator firstTimerStart = loadSessions.iterator();
            while (firstTimerStart.hasNext()) {
              i += ((CalriBexQuestionWithAnswer)firstTimerStart.next()).question.timeSpent;
            }

            DelegatingAdapter adapter = (DelegatingAdapter)sharedTaskHolder11.first;
            // Questions are fetched by id, mapped to theme entities, and then combined with the
            // stored answers by combineRankings.
            ArrayList list = adapter.getQuestionsByIds(uIds);
            ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator localIterator1 = list.iterator();

            while (localIterator1.hasNext()) {
              items.add(sharedTaskHolder11.mapThemeEntity((CalroTo)localIterator1.next()));
            }

            ArrayList filteredQuestions = sharedTaskHolder11.combineRankings(loadSessions, new ArrayList(items));
            CalriBexDaoHolder daoHolder = (CalriBexDaoHolder)((ServiceHolder)sharedTaskHolder11.second).primary;

            // If no session row is found, the session starts at question position 0.
            DBCalriBexSession dTO = (DBCalriBexSession)DBUtil.performBlocking(daoHolder.database, true, false, new SessionQueryTask(sessionId, 24));
            CalriBexSession session = null;
            if (dTO != null) {
              session = new CalriBexSession(dTO.sessionId, dTO.themeId, dTO.currentPosition, dTO.startDate);
            }
            questionsSession = new CurrentSession(sessionId, filteredQuestions, session != null ? session.currentPosition : 0, i);
          }
        }
      }
      else {
        String themeId1 = (String)storageHandler.secondary;
        questionsSession = ((SharedTaskHolder)storageHandler.primary).refreshTheme(themeId1);
      }
    }
    else {
      String themeId1 = (String)storageHandler.secondary;
      questionsSession = ((SharedTaskHolder)storageHandler.primary).refreshTheme(themeId1);
    }
    // This check runs after all the database loading. On this path a toast is shown, the screen is
    // popped, and no listener or subscription is set up.
    if (paramCalriBex == null){
      contextExtensions.showToast(R.string.theme_null_error_toast);
      ((NavigationController)slideCallback.navigator).goBack();
      return;
    }
    ServiceHolder serviceHolder = (ServiceHolder)this.session.service;
    // Subscribed before applySession. The tag is the same one CalriBexActionRunner kind 1 posts
    // its reload under.
    TaskSubscription serviceRequest = new TaskSubscription(serviceHolder, "restart_paid_theme_session");
    serviceRequest.valueHandler = new CalriBexResultListener(this);
    serviceRequest.subscribe();
    applySession(questionsSession);
    // On a fresh start that is not restored from saved state, the switch holder's secondary dialog
    // is shown when any question already has a value.
    if (!this.connectivity.isRestored() && Utils.anyHaveValue(questions)) {
      ((DialogState)this.observers.secondary).show();
    }
    ((LinkedHashSet)this.observers.tertiary).add(new CalriBexActionRunner(this, 1));
    DialogState dialogState0 = this.backHandler;
    ((LinkedHashSet)dialogState0.listeners).add(new CalriBexActionRunner(this, 0));
    // Each fresh CalriBexResultListener only forwards to this presenter, so the several instances
    // created here behave alike.
    this.pager.host = new CalriBexResultListener(this);
    LearningToolbarWidget widget0 = this.toolbar;
    ((Toolbar)widget0.toolbar).setTitle(R.string.paid_theme_toolbar_title);
    String themeName = this.theme.name;
    ((Toolbar)widget0.toolbar).setSubtitle(themeName);
    widget0.setNavigationCallback(new CalriBexResultListener(this));
    f3_2 eventLogger2 = this.fabHolder;
    FloatingActionButton floatingActionButton = (FloatingActionButton)eventLogger2.a;
    floatingActionButton.setEnabled(true);
    floatingActionButton.show();
    eventLogger2.b = new CalriBexResultListener(this);
    this.answerPanel.g_3 = new CalriBexResultListener(this);
    // Sets the panel text to match the loaded answers, and shifts the button when they are all
    // answered.
    updateNextButton();
    lifecycle.addObserver(this);
    analyticsTracker.register(new TaskRunner(15, this));
  }
  
  /**
   * Handles one answer at index current: selected goes into selectedOption and mark into flagged.
   * A flagged answer, or any answer with manual false, moves on at once via
   * goToNextQuestion(false). An unflagged manual answer instead updates the button, reveals the
   * answer panel and waits for the next button.
   */
  @Override
  public final void onLayoutChanged(int current, int selected, boolean mark, boolean manual) {
    Integer CATEGORY_ID = R.string.paid_themes_category;
    // An answer counts the day towards the learning streak (the slot the question screens fill
    // with the streak controller).
    eventTracker.updateStreak();

    QuestionProgressTracker questionProgressTracker = progressState;
    io.sentry.internal.debugmeta.c_2 profiler = (io.sentry.internal.debugmeta.c_2)questionProgressTracker.timer;
    List items = (List)questionProgressTracker.items;
    // Progress bookkeeping is skipped when current is past the tracker's items. questions.get
    // further down still needs current to be a valid index.
    if (current < items.size()) {
      ProgressItem progressItem = (ProgressItem)items.get(current);
      progressItem.done = true;
      profiler.N();
      long finished = progressItem.spentTime;
      long timeSpent = profiler.D();
      progressItem.spentTime = timeSpent + finished;
      // Converts to seconds and formats without decimals. For example, 61500 ms becomes 61.5,
      // which %.0f rounds half-up to "62".
      double val = progressItem.spentTime / 1000.0;
      Analytic analyticsService = questionProgressTracker.analytic;
      Object[] arr = new Object[1];
      Integer ANALYTICS_ACTION_ID = Integer.valueOf(R.string.question_time_action);
      arr[0] = Double.valueOf(val);
      String fatalTime = String.format("%.0f", arr);
      analyticsService.track(
        new AnalyticsEvent(CATEGORY_ID, ANALYTICS_ACTION_ID, null, null, null, fatalTime, 188));
      // Both of the tracker timer's slots are reset to 0L after each recorded answer.
      Long lTemp = 0L;
      ((BooleanPreference)profiler.second).value = lTemp;
      ((BooleanPreference)profiler.first).value = lTemp;
    }

    QuestionState question = (QuestionState)questions.get(current);
    question.selectedOption = selected;
    question.flagged = mark;
    String questionId = question.question.id;
    long time = System.currentTimeMillis();

    PaperOverwriteAction paperOverwriteAction = session;
    ServiceHolder service = (ServiceHolder)paperOverwriteAction.service;
    // Posted on every answer under a fixed tag, carrying the answer's wall-clock time in
    // milliseconds.
    service.postStickyToOwner(new SubmitAnswerTask(paperOverwriteAction.sessionId, questionId, selected, mark, time, (SharedTaskHolder)paperOverwriteAction.repository),
            "save_paid_theme_session_question_answer");

    if (!mark && manual) {
      updateNextButton();
      u_2 panel = answerPanel;
      View panelView = (View)panel.c;
      // The slide-in animation from the panel's height to 0 runs only when the panel is not
      // already visible.
      if (panelView.getVisibility() != View.VISIBLE) {
        panelView.startAnimation(panel.l(panelView.getHeight(), 0));
      }
      ((BooleanPreference)panel.d).value = Boolean.TRUE;
    }
    if (mark || !manual) {
      goToNextQuestion(false);
    }
    // Because this is set on every answer, handleBack asks for confirmation from the first answer
    // onwards.
    answeredQuestionsFlag.value = Boolean.TRUE;

    // Answering index 0 also logs the first-question event.
    if (current == 0) {
      tracker.analytics.track(
        new AnalyticsEvent(CATEGORY_ID,
        Integer.valueOf(R.string.ga_train_screen_first_question),
        null, null, null, null, 252));
    }
  }
  
  /**
   * Pushes the current questions list into the pager holder and the tabs adapter. Only the tabs
   * adapter is refreshed here.
   */
  @Override
  public final void onClose() {
    ArrayList questions = this.questions;
    SolvingPagerHolder host = (SolvingPagerHolder)pager.holder;
    host.questions = questions;
    QuestionTabsAdapter tabsAdapter = (QuestionTabsAdapter)host.tabsAdapter;
    tabsAdapter.items = questions;
    tabsAdapter.notifyDataSetChanged();
  }
  
  /**
   * manual is true from the next button and false on automatic paths; it only changes the
   * analytics labels and how the move is scheduled. When every question has a value the session
   * ends; otherwise the pager moves to another unanswered question.
   */
  public final void goToNextQuestion(boolean manual) {
    ArrayList<Integer> wrongAnswers = new ArrayList<Integer>();
    ArrayList<QuestionState> questions = this.questions;
    int count = questions.size();
    // mistakes ends up as the number of questions whose flagged is not TRUE, with null counting.
    // For example, flags [TRUE, FALSE, null] give 2.
    for (int index = 0; index < count; index++) {
      if ((questions.get(index).flagged == null) || (Boolean.FALSE.equals(questions.get(index).flagged))) {
        wrongAnswers.add(index / 5);
      }
    }
    int mistakes = wrongAnswers.size();
    if (Utils.allHaveValue(this.questions)) {
      int total = this.questions.size();
      // true when every question is answered correctly (or there are none)
      boolean allCorrect = true;
      ArrayList<QuestionState> questions2 = this.questions;
      Iterator i = questions2.iterator();
      while (i.hasNext()) {
        if (!Boolean.TRUE.equals(((QuestionState)i.next()).flagged)) {
          allCorrect = false;
          break;
        }
      }
      AnalyticsLogger analyticsLogger = this.tracker;
      Integer ACTION_ID = Integer.valueOf(R.string.ga_show_result);
      Integer CATEGORY_ID = Integer.valueOf(R.string.paid_themes_category);
      Analytic analytic = analyticsLogger.analytics;
      if (manual) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(CATEGORY_ID, ACTION_ID, Integer.valueOf(R.string.ga_question_by_show_result_button), null, null, null, 248);
        analytic.track(analyticsEvent);
      } else {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(CATEGORY_ID, ACTION_ID, null, null, null, null, 252);
        analytic.track(analyticsEvent);
      }
      // Runs before the branch, so the time is saved on both the parked path and the immediate
      // path.
      saveQuestionTime();
      // While paused, no activity is started: the totals are stored in pendingResult for onResume.
      if (resultPending) {
        QuestionProgress progress = new QuestionProgress(total, mistakes, allCorrect);
        pendingResult.value = progress;
      } else {
        // The result activity is started first, and then this screen is popped.
        openResultScreen(total, mistakes);
        SheetSlideCallback sheetSlideCallback = this.router;
        ((NavigationController)sheetSlideCallback.navigator).goBack();
      }
      // The session result is posted on both paths, so storage is updated even when showing the
      // result is deferred.
      PaperOverwriteAction paperOverwriteAction = this.session;
      ((ServiceHolder)paperOverwriteAction.service).postStickyToOwner
        (new SaveThemeSessionTask((String) paperOverwriteAction.themeId, mistakes, allCorrect, paperOverwriteAction.sessionId, (SharedTaskHolder) paperOverwriteAction.repository), "save_paid_theme_session_result");

    } else {
      ArrayList<QuestionState> questions1 = this.questions;
      ResultShareController pager = this.pager;
      SolvingPagerHolder questionPager = (SolvingPagerHolder)pager.holder;
      AnalyticsLogger analyticsLogger = (AnalyticsLogger)pager.controller;
      QuestionTabsAdapter tabsAdapter = (QuestionTabsAdapter)questionPager.tabsAdapter;
      int oldSelectedPosition = tabsAdapter.selectedPosition;

      // first unanswered question after the current one, wrapping around to the start
      int nextPosition = -1;
      // Example: with 5 questions, selection 3 and only index 1 unanswered, the forward scan over
      // 4 finds nothing and the wrap scan over 0..2 finds 1. If no question other than the
      // selected one lacks selectedOption, position 0 is used.
      int size = questions1.size();
      for (int i = oldSelectedPosition + 1; i < size; ++i) {
        if (questions1.get(i).selectedOption == null) {
          nextPosition = i;
          break;
        }
      }
      if (nextPosition == -1) {
        for (int i = 0; i < oldSelectedPosition; ++i) {
          if (questions1.get(i).selectedOption == null) {
            nextPosition = i;
            break;
          }
        }
        if (nextPosition == -1) {
          nextPosition = 0;
        }
      }
      // Cleared before moving; applySession reads the same flag to decide whether to log an
      // automatic move.
      pager.shouldTrackLastValue = false;
      if (manual) {
        analyticsLogger.logNextQuestion(R.string.ga_question_by_next_button);
        // A manual move is posted 300 ms later through DeferredAction. An automatic move jumps at
        // once with paging disabled, and DispatchTask kind 8 runs after 100 ms. The no-argument
        // Handler needs a Looper on the calling thread.
        new Handler().postDelayed(new DeferredAction(nextPosition, questionPager, 0), 300L);
      } else {
        analyticsLogger.logNextQuestion(R.string.ga_question_automatically);
        ViewPagerScrollSwitcher viewPagerScrollSwitcher = (ViewPagerScrollSwitcher)questionPager.pager;
        viewPagerScrollSwitcher.setPagingEnabled(false);
        viewPagerScrollSwitcher.setCurrentItem(nextPosition);
        new Handler().postDelayed(new DispatchTask(8, questionPager), 100L);
      }
    }
  }
  
  /**
   * With an answer recorded, logs confirm-exit, hides any open dialog handle, and shows the back
   * handler's dialog. Otherwise it saves the question time and leaves at once.
   */
  public final void handleBack() {
    Integer CATEGORY_ID = R.string.paid_themes_category;
    tracker.analytics.track(new AnalyticsEvent(CATEGORY_ID, Integer.valueOf(R.string.ga_question_back_pressed), null, null, null, null, 252));
    boolean haveAnswers = (Boolean)answeredQuestionsFlag.getValue(answeredQuestionsFlag.defaultValue);
    if (haveAnswers) {
      tracker.analytics.track(new AnalyticsEvent(CATEGORY_ID, Integer.valueOf(R.string.ga_result_action_confirm_exit), null, null, null, null, 252));
      DialogHandle dialogHandle = (DialogHandle)backHandler.handle;
      if (dialogHandle != null) {
        dialogHandle.hideDialog();
      }
      ((DialogState)backHandler.dialog).show();
    } else {
      saveQuestionTime();
      ((NavigationController)router.navigator).goBack();
    }
  }

  /**
   * Starts DorneNoResultActivity from the navigator's context. The two counts, the passed theme
   * and a new ArrayList copy of all themes go in as extras, so the themes list must not be null.
   * Callers pop this screen afterwards.
   */
  public final void openResultScreen(int commonCount, int mistakeCount) {
    SheetSlideCallback sheetSlideCallback = this.router;
    NavigationController navigationController = (NavigationController) sheetSlideCallback.navigator;
    Context context = navigationController.getContext();
    CalriBex passedTheme = (CalriBex)sheetSlideCallback.theme;
    List allThemes = (List)sheetSlideCallback.themes;
    Intent intent = new Intent(context, DorneNoResultActivity.class).putExtra("mistake_count_extra", mistakeCount)
        .putExtra("common_count_extra", commonCount).putExtra("passed_theme_extra", passedTheme)
        .putParcelableArrayListExtra("all_themes_extra", new ArrayList<>((Collection) allThemes));
    navigationController.startActivity(intent);
  }
  
  /**
   * Measures the time on the selected question as now minus timer.lastStart plus accumulated,
   * posts it with FinishQuestionTask under a fixed tag, and restarts the measurement.
   */
  public final void saveQuestionTime() {
    Long millis;
    ResultShareController pager = this.pager;
    SolvingPagerHolder host = (SolvingPagerHolder)pager.holder;
    QuestionTabsAdapter adapter = (QuestionTabsAdapter)host.tabsAdapter;
    int index = adapter.selectedPosition;
    QuestionTimer timer = this.timer;
    long deadline = timer.deadline;
    boolean isSet = deadline != -1;
    if (isSet) { // timer is set
      long offset = timer.offset;
      // diff is the time left before the deadline, clamped at 0. Since this class only ever sets
      // deadline to -1, the plain branch applies. Example: lastStart 10000, now 25000 and
      // accumulated 2000 give 17000 ms.
      long diff = deadline - (System.currentTimeMillis() + offset - timer.lastPause - timer.pauseDelta);
      if (diff <= 0) {
        diff = 0L;
      }
      boolean missed = diff <= 0L;
      // Once the deadline is reached, the elapsed time is used while the time since lastPause is
      // still below the deadline; past that point, the value is computed back from the deadline.
      if (missed) { // deadline is missed
        long behind = System.currentTimeMillis() - timer.lastPause;
        if (behind < timer.deadline) {
          millis = Long.valueOf(System.currentTimeMillis() - timer.lastStart + timer.accumulated);
        } else {
          millis = Long.valueOf(timer.deadline -
              (behind - (timer.accumulated + System.currentTimeMillis() - timer.lastStart)));
        }
      } else { // deadline isn't missed
        millis = Long.valueOf(System.currentTimeMillis() - timer.lastStart + timer.accumulated);
      }
    } else { // timer isn't set
      millis = Long.valueOf(System.currentTimeMillis() - timer.lastStart + timer.accumulated);
    }

    // accumulated is cleared and lastStart moved to now, so the next call counts from this point.
    timer.lastStart = System.currentTimeMillis();
    timer.accumulated = 0L;
    // A negative measurement is posted as 0.
    long saveTime = (millis >= 0L) ? millis : 0L;

    PaperOverwriteAction paperOverwriteAction = session;
    ServiceHolder session = (ServiceHolder)paperOverwriteAction.service;
    session.postStickyToOwner(new FinishQuestionTask(paperOverwriteAction.sessionId, index, saveTime, (SharedTaskHolder)paperOverwriteAction.repository), "save_paid_theme_session_question_time");
    // lastStart is set again after posting, so the time spent posting is not counted towards the
    // next question.
    timer.lastStart = System.currentTimeMillis();
  }
  
  /**
   * Replaces the session id and the questions, rebuilds the progress items, resets the timer using
   * the session's timeAgo as offset, and moves the pager to currentQuestion. Called from the
   * constructor and from CalriBexResultListener.onValue on reload.
   */
  public final void applySession(CurrentSession currentSession) {
    session.sessionId = currentSession.sessionId;
    questions = currentSession.questions;
    QuestionProgressTracker questionProgressTracker = progressState;
    ArrayList<QuestionState> arrayList = questions;
    ArrayList arrayList1 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
    Iterator iterator = arrayList.iterator();
    while (iterator.hasNext()) {
      QuestionState questionState = (QuestionState)iterator.next();
      String str = questionState.question.id;
      Boolean bool = questionState.flagged;
      // The item is marked when flagged holds either TRUE or FALSE; only null leaves it unmarked.
      ProgressItem progressItem = new ProgressItem(str, (bool != null));
      arrayList1.add(progressItem);
    }
    questionProgressTracker.items = arrayList1;
    long timeAgo = currentSession.timeAgo;
    QuestionTimer timer = this.timer;
    timer.paused = false;
    timer.lastPause = timer.lastStart = System.currentTimeMillis();
    timer.totalPause = 0L;
    timer.pauseDelta = 0L;
    timer.offset = timeAgo;
    timer.deadline = -1L;
    // If any question already has a value, saveQuestionTime posts the time for the selected
    // question and restarts timing. Otherwise timing simply starts now.
    if (Utils.anyHaveValue(questions)) {
      saveQuestionTime();
    } else {
      timer.lastStart = System.currentTimeMillis();
    }

    ArrayList<QuestionState> questions = this.questions;
    ResultShareController resultShare = pager;
    SolvingPagerHolder questionPager = (SolvingPagerHolder)resultShare.holder;
    questionPager.questions = questions;
    QuestionTabsAdapter tabsAdapter = (QuestionTabsAdapter)questionPager.tabsAdapter;
    tabsAdapter.items = questions;
    QuestionPagerAdapter pagerAdapter = (QuestionPagerAdapter)questionPager.pagerAdapter;
    // The pager and its observers learn of the new questions.
    pagerAdapter.notifyDataSetChanged();
    tabsAdapter.notifyDataSetChanged();
    int startIndex = currentSession.currentQuestion;
    // When shouldTrackLastValue is false, the jump below is logged as an automatic move.
    boolean passed = resultShare.shouldTrackLastValue;
    if (!passed) {
      AnalyticsLogger analyticsLogger = (AnalyticsLogger)resultShare.controller;
      analyticsLogger.logNextQuestion(R.string.ga_question_automatically);
    }
    SolvingPagerHolder questionPager2 = (SolvingPagerHolder)pager.holder;
    ViewPagerScrollSwitcher pager = (ViewPagerScrollSwitcher) questionPager2.pager;
    // Paging is disabled for the jump to startIndex, and DispatchTask kind 8 runs 100 ms later.
    pager.setPagingEnabled(false);
    pager.setCurrentItem(startIndex);
    new Handler().postDelayed(new DispatchTask(8, questionPager2), 100L);
  }
  
  /**
   * Switches the panel's stored value and its text between show result and next question.
   */
  public final void updateNextButton() {
    boolean allAnswered = Utils.allHaveValue(this.questions);
    if (allAnswered) {
      ((BooleanPreference)answerPanel.e).value = R.string.show_result;
      ((TextView)answerPanel.f).setText(R.string.show_result);

      FloatingActionButton floatingActionButton = (FloatingActionButton)fabHolder.a;
      int shiftingOffset = floatingActionButton.getResources().getDimensionPixelSize(R.dimen.button_container_height);
      ViewGroup.LayoutParams layoutParams = floatingActionButton.getLayoutParams();
      // Only CoordinatorLayout params get the shift; under any other layout the button keeps its
      // margin. Each all-answered call adds button_container_height to the current bottom margin.
      if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
        CoordinatorLayout.LayoutParams extendedLayoutParams = (CoordinatorLayout.LayoutParams)layoutParams;
        int i = extendedLayoutParams.bottomMargin;
        extendedLayoutParams.bottomMargin = i + shiftingOffset;
        floatingActionButton.setLayoutParams(extendedLayoutParams);
      }
    } else {
      ((BooleanPreference)answerPanel.e).value = R.string.next_question;
      ((TextView)answerPanel.f).setText(R.string.next_question);
    }
  }
  
  /**
   * Marks the screen as paused so that goToNextQuestion parks its result instead of starting an
   * activity.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause()
  {
    resultPending = true;
  }
  
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume()
  {
    resultPending = false;
    // A parked result is shown once, then cleared, and the screen is popped. progress.index is
    // passed as commonCount and progress.total as mistakeCount.
    QuestionProgress progress = (QuestionProgress)pendingResult.getValue(null);
    if (progress != null) {
      openResultScreen(progress.index, progress.total);
      pendingResult.value = null;
      ((NavigationController)router.navigator).goBack();
    }
  }
}
