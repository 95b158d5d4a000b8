/*
 * Shows the questions answered wrongly in one finished run, in a view pager with tabs, together
 * with the time spent. createIntent packs the mode, an optional root id and optional range bounds
 * into extras, which onCreate unpacks first. onCreate then picks a toolbar subtitle and a loader
 * from the mode's ordinal and loads the result while holding the mistakes repository's lock. It
 * then wires the pager, the tabs and, in paper mode, the solve-again bar. The total time is kept
 * as minutes and seconds in fields, so whichever of onCreate and onCreateOptionsMenu runs last
 * pushes it into the timer.
 */
package ru.mibevia.pdd.android.app.mistakes.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import ui.gallery.ActionClickListener;
import app.dispatch2.Analytics;
import app.base.BaseActivity;
import category.CategoryInteractor;
import app.delegates2.ScopeRegistry;
import dictation.DictationMistakesLoader;
import app.paper.PageChangeListener;
import app.paper.QuestionPagerAdapter;
import app.paper.QuestionTabsAdapter;
import app.profile.ProfileComponent;
import question.model.QuestionItem;
import question.model.QuestionMode;
import range.RangeMistakesLoader;
import mistakes.MistakesRepository;
import results.QuestionsResult;
import app.di13.ServiceContainer;
import app.db.session.DBSessionQuestion;
import app.settings3.AppPreferences;
import themegroups.ThemeGroupMistakesLoader;
import thememistakes.ThemeMistakesLoader;
import themes2.Theme2;
import app.images2.AppDatabase;
import ui.toolbar.ToolbarHolder;
import util.IdOrder;
import viewtree.GlobalLayoutListener;

import java.util.ArrayList;
import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.MistakesActivityBinding;
import ru.mibevia.pdd.android.app.databinding.TimerViewBinding;
import ru.mibevia.pdd.android.app.question.data.Question;

public class MistakesActivity extends BaseActivity {

    public static final int startPosition = 0;

    public MistakesActivityBinding binding;
    public final ServiceContainer sessionService = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
    public final ProfileComponent appSettings = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    public QuestionItem[] questions;
    public QuestionMode mode;
    public Long rootId;
    public Long timerMinutes;
    public Long timerSeconds;

    public final PageChangeListener pageChangeListener = new PageChangeListener(2, this);
    /**
     * Created only in onCreateOptionsMenu, and only for modes that get the timer menu; until then,
     * and in other modes, it stays null.
     */
    public AppDatabase timer;
    public final ActionClickListener solveAgainListener = new ActionClickListener(14, this);
    /**
     * True only when range bounds were passed and the first bound is nonzero; onCreateOptionsMenu
     * uses it to hide the timer text.
     */
    public boolean rangeEnabled;
    public TimerViewBinding timerBinding;

    /**
     * The mode goes into a nested Bundle under "QUESTIONS_MODE", with QuestionMode's class loader
     * set so it can be deserialized. A null rootId reads back in onCreate as the default -1, which
     * is then turned back into null.
     */
    public static Intent createIntent(Context context, QuestionMode mode, Long rootId, int[] rangeBounds) {
        Intent intent = new Intent(context, MistakesActivity.class);
        Bundle modeBundle = new Bundle();
        modeBundle.setClassLoader(QuestionMode.class.getClassLoader());
        modeBundle.putSerializable("BUNDLE_QUESTIONS_MODE", mode);
        intent.putExtra("QUESTIONS_MODE", modeBundle);
        intent.putExtra("ROOT_ID", rootId);
        intent.putExtra("QUESTIONS_RANGE_BOUNDS", rangeBounds);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent rootIntent = getIntent();
        // Requires an intent built like createIntent; without the "QUESTIONS_MODE" bundle, the
        // getSerializable call is made on null.
        Bundle modeBundle = rootIntent.getBundleExtra("QUESTIONS_MODE");
        mode = (QuestionMode) modeBundle.getSerializable("BUNDLE_QUESTIONS_MODE");
        long rootValue = getIntent().getLongExtra("ROOT_ID", -1L);
        rootId = rootValue;
        // -1 is the "no root id" marker, so a stored root id of -1 also ends up as null.
        if (rootValue == -1L) {
            rootId = null;
        }
        final int[] rangeBounds = getIntent().getIntArrayExtra("QUESTIONS_RANGE_BOUNDS");
        // For example, bounds {0, 40} give false and bounds {21, 40} give true; a missing array
        // also gives false.
        rangeEnabled = rangeBounds != null && rangeBounds[0] != 0;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mistakes_activity);
        Toolbar toolbarView = findViewById(R.id.toolbar);
        Analytics analytics = new Analytics(toolbarView, 10, this);
        analytics.mode = 0;
        ToolbarHolder holder = new ToolbarHolder(analytics);
        ProfileComponent component = this.appSettings;
        CategoryInteractor category_interactor = component.prefsManager;
        String title = null;
        // Ordinals 0 and 7 format the paper subtitle with rootId, and 1 and 2 use a theme name; 3,
        // 4, 5 and 8 use fixed strings. Any other ordinal leaves the title null.
        switch (mode.ordinal()) {
            case 0:
            case 7:
                title = getString(R.string.mistakes_toolbar_paper_subtitle, rootId);
                break;
            case 1:
            case 2:
                // rootId must be non-null here because intValue() is called on it; if no theme
                // matches the id and paper category, the title stays null.
                Theme2 tickets = sessionService.config.findTheme(rootId.intValue(), ((AppPreferences) category_interactor.preferences).getPaperCategory2());
                if (tickets != null) {
                    title = tickets.name;
                }
                break;
            case 3:
                title = getString(R.string.mistakes_toolbar_exam_subtitle);
                break;
            case 4:
                title = getString(R.string.mistakes_toolbar_marathon_subtitle);
                break;
            case 5:
                title = getString(R.string.dictation_toolbar_title);
                break;
            case 8:
                title = getString(R.string.mistakes_toolbar_favorite_subtitle);
                break;
            default:
                break;
        }
        holder.setTitle(title);
        MistakesRepository manager = sessionService.getMistakesRepository();
        QuestionMode mode = this.mode;
        Long rootId = this.rootId;
        int type = ((AppPreferences) category_interactor.preferences).getPaperCategory2();
        QuestionsResult result;
        // Loads the mistaken questions for the current mode
        synchronized (manager) {
            // Only a positive first bound selects the range loader; a zero first bound loads the
            // whole root.
            boolean rangeSelected = rangeBounds != null && rangeBounds[0] > 0;
            int ordinal = mode.ordinal();
            // Paper-like ordinals 0 and 7 use the range loader or manager.load. Ordinals 1 and 2
            // use the theme loaders only when rootId is set, and 5 uses the dictation loader. All
            // other cases, including 1 or 2 with a null rootId, read the stored session.
            if (ordinal == 0 || ordinal == 7) {
                if (rangeSelected) {
                    result = new RangeMistakesLoader(manager.network, manager.database, manager.lock, 12).load(rangeBounds, rootId, type);
                } else {
                    result = manager.load(rootId, type);
                }
            } else if (ordinal == 1 && rootId != null) {
                result = new ThemeMistakesLoader(manager.network, manager.database).load(rootId.intValue(), type);
            } else if (ordinal == 2 && rootId != null) {
                result = new ThemeGroupMistakesLoader(manager.network, manager.database).load(rootId.intValue(), type);
            } else if (ordinal == 5) {
                result = new DictationMistakesLoader(manager.network, manager.database).load();
            } else {
                // Every row's id goes into questionIds so that session rows can be found again
                // later, and only wrong ones go into wrongIds. For example, rows (10, correct,
                // 5000), (11, wrong, 7000) and (12, unanswered, no time) give wrongIds [11, 12]
                // and totalTime 12000.
                Integer sessionId = manager.findSessionId(rootId, mode, type);
                List<DBSessionQuestion> sessionQuestions = manager.database.sessionQuestionDao().findBySession(sessionId);
                ArrayList<Long> questionIds = new ArrayList<>();
                ArrayList<Long> wrongIds = new ArrayList<>();
                long totalTime = 0L;
                for (DBSessionQuestion sessionQuestion : sessionQuestions) {
                    questionIds.add(Long.valueOf(sessionQuestion.questionId));
                    Boolean correct = sessionQuestion.correct;
                    // Keep only questions that were not answered correctly
                    if (correct == null || !correct) {
                        wrongIds.add(Long.valueOf(sessionQuestion.questionId));
                    }
                    // A null time adds nothing to the total, so unanswered rows do not break the
                    // sum.
                    Long time = sessionQuestion.timeSpent;
                    if (time != null) {
                        totalTime += time;
                    }
                }
                // The array is the form both findByIds and sortByIds take here, and both get the
                // same wrong-id order.
                Long[] ids = new Long[wrongIds.size()];
                wrongIds.toArray(ids);
                ArrayList<Question> loaded = manager.network.findByIds(ids);
                IdOrder.sortByIds(loaded, ids);
                // Sizes by the loaded list; a wrong id with no stored question is left out, and each
                // loaded question finds its session row by its own id.
                int size = loaded.size();
                QuestionItem[] items = new QuestionItem[size];
                for (int index = 0; index < size; index++) {
                    // indexOf returns the first row with that id, so if a session held the same
                    // question twice, both items would take their order, answer and correct flag
                    // from the first row.
                    DBSessionQuestion sessionQuestion = sessionQuestions.get(questionIds.indexOf(loaded.get(index).getId()));
                    items[index] = new QuestionItem(sessionQuestion.order, loaded.get(index), sessionQuestion.answer, sessionQuestion.correct);
                }
                result = new QuestionsResult(items, totalTime);
            }
        }
        questions = (QuestionItem[]) result.questions;
        // The solve-again bar is wired only in PAPER mode and only when the first loaded item
        // exists.
        if (mode.equals(QuestionMode.PAPER) && questions.length > 0 && questions[0] != null) {
            binding.solveAgainButton.setOnClickListener(solveAgainListener);
            // On a fresh start the bar is shown offset by the button container height before a
            // layout listener is attached. After recreation it is only made visible, so the offset
            // is not applied again.
            if (savedInstanceState == null) {
                int keyboardHeight = getResources().getDimensionPixelOffset(R.dimen.button_container_height);
                binding.solveAgainRoot.setY(keyboardHeight);
                binding.solveAgainRoot.setVisibility(View.VISIBLE);
                binding.solveAgainRoot.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(2, this));
            } else {
                binding.solveAgainRoot.setVisibility(View.VISIBLE);
            }
        }
        QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(this, getSupportFragmentManager(), 2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        QuestionTabsAdapter tabsAdapter = new QuestionTabsAdapter(binding.viewPager, this.mode, questions);
        binding.tabsLayout.include.tabs.setUpWithAdapter(tabsAdapter);
        long time = result.timeMillis;
        // For example, 125500 ms gives 2 minutes, and the remaining 5500 ms gives 5 seconds;
        // integer division drops the last 500 ms.
        long minutes = time / 60000L;
        timerMinutes = minutes;
        timerSeconds = (time - minutes * 60000L) / 1000L;
        // The timer exists here only if the menu was already created; otherwise
        // onCreateOptionsMenu applies the stored time when it builds the timer.
        AppDatabase timer = this.timer;
        if (timer != null) {
            timer.updateTime(timerMinutes, this.timerSeconds);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // FULL_THEME, PAPER_FILTERED and FAVORITE get no timer menu, so for them the timer field
        // stays null.
        if (mode != QuestionMode.FULL_THEME && mode != QuestionMode.PAPER_FILTERED && mode != QuestionMode.FAVORITE) {
            getMenuInflater().inflate(R.menu.timer_menu, menu);
            this.timerBinding = TimerViewBinding.inflate(getLayoutInflater());
            this.timer = new AppDatabase(this.timerBinding.timerTextView, false);
            // In range mode the menu item is still added, but its text is hidden.
            this.timerBinding.timerTextView.setVisibility(this.rangeEnabled ? View.GONE : View.VISIBLE);
            // The time fields stay null until onCreate has computed them, so the time is applied
            // here only if onCreate got there first.
            if (timerMinutes != null && timerSeconds != null)
                this.timer.updateTime(timerMinutes, this.timerSeconds);
            final MenuItem timer = menu.findItem(R.id.timer);
            timer.setActionView(this.timerBinding.getRoot());
        }
        // Returning true makes the menu display, with or without the timer item.
        return true;
    }
}
