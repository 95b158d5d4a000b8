/*
 * Shows a searchable list of schools for one city. The constructor takes analytics dependencies
 * from the app-wide scope and resolves the error tracker from ScopeRegistry. onCreate requires a
 * non-negative city_id extra; it then sets up the toolbar and a search menu, wraps the school
 * list, the search results list and the empty-state views in holders, and hands them with a city
 * data source, state registry, dictionary and error tracker to SlotHolder. onResume reports the
 * schools screen to analytics.
 */
package ru.mibevia.pdd.android.app.school.select;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavia.android.dictionary.bulls.BullsDictionary;

import app.di3.AppDependencies;

import app.profile.ProfileComponent;

import searchmenu.SchoolSearchMenu;
import searchmenu.TouchyRecyclerHolder;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.versions.LocalizedResources;

import app.shared.SlotHolder;

import app.images.MultiRoleAdapter;

import app.sync3.PurchaseHolder;

import app.analytics6.ErrorTrackerFactory;

import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ActivitySchoolSelectBinding;

import app.tasks3.TaskRunner;

import app.dictionary.cache.DictionaryRegistry;

import app.base.BaseActivity;

public class SchoolSelectActivity extends BaseActivity {

  public static final int STABILITY = 0;

  public final AppDependencies analytics;
  public final ErrorTrackerFactory logging;

  /**
   * The app-wide scope must be initialized before this activity is constructed.
   */
  public SchoolSelectActivity() {
    this.analytics = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies();
    this.logging = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final int cityId = getIntent().getIntExtra("city_id", -1);
    // Catches both a missing extra (default -1) and any negative id; returning after finish()
    // keeps the layout and holders from being built.
    if (cityId < 0) {
      logging.composite.logError(new Exception("cityId < 0"));
      finish();
      return;
    }

    final ActivitySchoolSelectBinding binding =
        DataBindingUtil.setContentView(this, R.layout.activity_school_select);

    Toolbar toolbar = findViewById(R.id.toolbar);
    Analytics toolbarHelper = new Analytics(toolbar, 10, this);
    toolbarHelper.mode = 0;
    toolbarHelper.setUp();

    final SchoolSearchMenu searchMenu
        = new SchoolSearchMenu(this, toolbar, new MultiRoleAdapter(getWindow()));

    obtainMenuHelper().setMenu(searchMenu);

    final LocalizedResources localizedResources = new LocalizedResources(((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class)).dataSource, cityId);

    final SwitchHolder list = new SwitchHolder(binding.schoolList);
    // The school list and the search results each get their own TaskRunner instance.
    list.runner = new TaskRunner(13, this);

    final TouchyRecyclerHolder searchListView = new TouchyRecyclerHolder(binding.searchResultList);
    searchListView.runner = new TaskRunner(13, this);

    // Holder for the empty-state container and its text, used when there is nothing to list.
    final PurchaseHolder view = new PurchaseHolder(binding.schoolEmptyContainer, 11, binding.schoolEmptyText);

    // Receives every piece built above plus the city id; the created object is not kept in a
    // field.
    new SlotHolder(searchMenu, list, searchListView, view, localizedResources, getStateRegistry(), (BullsDictionary) DictionaryRegistry.getDictionary(), logging.composite, cityId);
  }

  @Override
  public final void onResume() {
    super.onResume();
    analytics.getUserAnalytics().trackScreen(R.string.ga_screen_schools);
  }
}
