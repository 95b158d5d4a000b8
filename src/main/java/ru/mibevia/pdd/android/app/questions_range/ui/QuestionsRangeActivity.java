/*
 * Shows a screen for choosing a range of questions. onCreate reads an optional int array from the
 * "QUESTIONS_RANGE" intent extra, inflates the layout, sets up the toolbar and places the view
 * built by HttpClient into the bound root view. It then builds the screen menu and hands that
 * view, the menu, the lifecycle, the state registry and analytics to a RangePresenter, and finally
 * seeds the range view and presenter with the incoming bounds. onResume tracks a screen event
 * through the analytics field assigned in onCreate, so it depends on onCreate having run first.
 */
package ru.mibevia.pdd.android.app.questions_range.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import delegates.SourcesDelegate;

import app.papers.PapersMenu;

import app.analytics2.AnalyticsPriority;

import app.di3.AnalyticsContainerDelegate;

import marathon.ui.MarathonMenuItemClickListener;

import analytics.event.ScreenEvent;

import app.dispatch2.Analytics;

import app.interop.HttpClient;

import app.core2.DefaultBackHandler;

import questions.range.ui.RangeLayout;
import questions.range.ui.RangePresenter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ActivityQuestionsRangeBinding;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

import app.base.BaseActivity;

public class QuestionsRangeActivity extends BaseActivity {

  /**
   * A left bound equal to this value counts as starting at the beginning, so the presenter's
   * rangeEnabled flag is left off.
   */
  public static final int DEFAULT_RANGE_NONE = 0;

  public RangePresenter presenter;
  public AnalyticsContainerDelegate analytics;
  public final DefaultBackHandler backHandler = new DefaultBackHandler(10, this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Null when the caller passes no range; the view and presenter then keep their defaults. When
    // present, only indexes 0 and 1 are read, as left and right bounds, so the array needs at
    // least two elements.
    int[] rangeBounds = getIntent().getIntArrayExtra("QUESTIONS_RANGE");

    ActivityQuestionsRangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_range);
    Toolbar toolbar = findViewById(R.id.toolbar);
    Analytics toolbarHelper = new Analytics(toolbar, 10, this);
    toolbarHelper.mode = 0;
    toolbarHelper.setUp();

    HttpClient httpClient = new HttpClient(this, backHandler);

    binding.rootView.addView((RootFrameLayout) httpClient.view);

    PapersMenu menu = new PapersMenu(R.menu.questions_range_menu, 1);
    // The menu starts with rangeEnabled off; only a non-default left bound below switches the
    // presenter's flag on.
    menu.rangeEnabled = false;
    menu.setItemClickListener(R.id.questions_range_discard, new MarathonMenuItemClickListener(1, menu));
    obtainMenuHelper().setMenu(menu);

    analytics = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent();

    presenter = new RangePresenter(httpClient, menu, d, getStateRegistry(), analytics);
    // The grid reaches this screen's presenter and analytics through its callback.
    ((RangeLayout) presenter.binding.rangeView).gridView.setCallback(new SourcesDelegate(this));
    if (rangeBounds != null) {
      ((RangeLayout) presenter.binding.rangeView).setRangeBounds(rangeBounds);

      // A range that does not start at the beginning can be discarded
      if (rangeBounds[0] != DEFAULT_RANGE_NONE) {
        // Example: bounds {20, 40} set the flag and refresh so the change is applied, while {0,
        // 40} leave the flag as it was.
        presenter.filterState.rangeEnabled = true;
        presenter.filterState.refresh();
      }

      // The presenter keeps the incoming bounds as its old values; for {20, 40} these become 20
      // and 40.
      presenter.oldLeftBound.value = rangeBounds[0];
      presenter.oldRightBound.value = rangeBounds[1];
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    Integer screenName = R.string.ga_screen_paper_questions_range;
    AnalyticsPriority priority = AnalyticsPriority.NORMAL;
    // Uses the analytics component fetched in onCreate.
    analytics.track(new ScreenEvent(screenName, null, null, 8));
  }
}
