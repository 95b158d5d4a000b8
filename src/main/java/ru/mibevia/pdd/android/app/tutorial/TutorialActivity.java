/*
 * Shows the first-run tutorial as a six-page swipeable pager with a page indicator, plus a skip
 * button whose text switches to close on the last page. Creating the activity marks the tutorial
 * as shown, builds a TutorialInteractor on background executors bound to this activity's
 * lifecycle, and tints the status bar on Lollipop and later. openDashboard starts the dashboard
 * and finishes this activity. A screen view is reported on each resume.
 */
package ru.mibevia.pdd.android.app.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;
import ru.mibevia.pdd.android.app.core.mvp.view.MvpActivity;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.databinding.TutorialActivityBinding;
import ru.mibevia.pdd.android.app.papers.interact.PapersInteractor;
import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository;

import com.norlavia.android.alrevio.interact.Interactor;
import com.norlavia.android.bg.BackgroundExecutors;

public class TutorialActivity extends MvpActivity implements TutorialView {
  protected TutorialActivityBinding binding;

  private AnalyticsTracker analytics;

  public static Intent createIntent(Context context) {
    return new Intent(context, TutorialActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.analytics = App.get(AnalyticsTracker.class);
    this.binding = DataBindingUtil.setContentView(this, R.layout.tutorial_activity);
    this.binding.setHandler(this);

    setupPager();
    // setStatusBarColor exists only from API 21, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    // The flag is set as soon as the tutorial opens, not when the last page is reached, so leaving
    // early still counts as shown.
    App.get(ChatPreferences.class).setTutorialShown(true);

    new TutorialInteractor(
        App.get(RalvoZoAdStateRepository.class),
        new Interactor(BackgroundExecutors.executor(), getLifecycle()),
        App.get(PapersInteractor.class)
    );
  }

  @Override protected void onResume() {
    super.onResume();
    analytics.trackScreen(R.string.ga_screen_guide);
  }

  private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override public void onPageSelected(int position) {
      // Index 5 is the last of the six pages returned by getCount, so both must change together.
      binding.close.setText(position == 5 ? R.string.tutorial_close : R.string.tutorial_skip);
    }

    @Override public void onPageScrollStateChanged(int state) { }
  };

  private void setupPager() {
    TutorialPagerAdapter adapter = new TutorialPagerAdapter(getSupportFragmentManager());
    binding.viewPager.setAdapter(adapter);
    binding.viewPager.addOnPageChangeListener(pageChangeListener);
    // The indicator is attached after the adapter is set, so it is bound to a pager that already
    // has its pages.
    binding.pagerIndicator.setViewPager(binding.viewPager);
  }

  @Override public void openDashboard() {
    startActivity(DashboardActivity.createIntent(this));
    // Finishing removes the tutorial from the back stack, so pressing back on the dashboard does
    // not return here.
    finish();
  }

  private class TutorialPagerAdapter extends FragmentPagerAdapter {
    TutorialPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    /**
     * FragmentPagerAdapter calls this only for pages the fragment manager does not already hold,
     * creating one fragment per position.
     */
    @Override public Fragment getItem(int position) {
      return TutorialPageFragment.newInstance(position);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      return super.instantiateItem(container, position);
    }

    @Override public int getCount() {
      return 6;
    }

    @Override public CharSequence getPageTitle(int position) {
      return null;
    }
  }
}
