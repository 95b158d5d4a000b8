/*
 * Builds the statistics screen in onCreate. It inflates stat_activity, chooses a toolbar title
 * from a mode value, and prepares an item configuration that renders rows with StatItemBinding. It
 * then puts an adapter on the themes list and passes the configuration, the mode holder, two
 * sources and the lifecycle to ei.a_2. viewModel and dataHolder are resolved through d_2.d when
 * the activity is constructed, so both exist before onCreate runs.
 */
package ru.mibevia.pdd.android.app.stat.ui;

import Af.b_2;

import Dg.g_2;

import I9.x_2;

import T4.c_2;

import Z6.d_2;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.StatActivityBinding;
import ru.mibevia.pdd.android.app.databinding.StatItemBinding;

import t2.a_2;

public class StatActivity extends a_2 {

  /**
   * The mode value that makes the title use the theme string.
   */
  public static final int DEFAULT_INDEX = 0;

  /**
   * Field initializers run before onCreate, so onCreate can read these lookups.
   */
  public final g_2 viewModel = (g_2) d_2.d(g_2.class);
  public final Qg.a_2 dataHolder = (Qg.a_2) d_2.d(Qg.a_2.class);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    StatActivityBinding binding =
        (StatActivityBinding) androidx.databinding.g_2.b(this, R.layout.stat_activity);

    // The toolbar is found on the activity by R.id.toolbar, not through the binding, which has no
    // such field.
    var toolbar = (Toolbar) findViewById(R.id.toolbar);
    var toolbarConfig = new Qi.a_2(toolbar, this);
    toolbarConfig.c = 0;
    var toolbarController = new ij.a_2(toolbarConfig);

    // The same holder provides the mode for the title and is later passed to ei.a_2.
    Wj.a_2 statModeHolder = dataHolder.d;
    Resources resources = getResources();
    int statMode = ((b_2) statModeHolder.b).a();
    String statisticsText = resources.getString(2131887317);
    String theme = resources.getString(2131886225);
    String constructor = resources.getString(2131886227);

    // Other modes keep the plain title.
    String s = statisticsText;
    // Mode 0 builds the title from statisticsText, a space and theme; mode 1 uses constructor in
    // place of theme.
    switch (statMode) {
      case DEFAULT_INDEX:
        s = ld.a_2.i(statisticsText, " ", theme);
        break;
      case 1:
        s = ld.a_2.i(statisticsText, " ", constructor);
        break;
    }
    toolbarController.c(s);

    Qi.a_2 itemConfig = new Qi.a_2();
    // This adapter object goes into itemConfig and, wrapped by y6.b_2, onto the RecyclerView, so
    // both hold the same instance.
    x_2 adapter = new x_2(1);
    itemConfig.a = adapter;
    itemConfig.c = new z6.b_2(StatItemBinding.class);
    Pg.a_2 itemHandler = new Pg.a_2(2);
    // The handler keeps a reference to this activity.
    itemHandler.b = this;
    itemConfig.b = itemHandler;

    // setHasFixedSize lets RecyclerView skip remeasuring itself when the adapter's contents
    // change.
    binding.themes.setHasFixedSize(true);
    binding.themes.setLayoutManager(new LinearLayoutManager(1));
    binding.themes.setAdapter(new y6.b_2(adapter));

    di.a_2 userSolveSource = (di.a_2) viewModel.j_2.getValue();

    c_2 themeSource = n2.a_2.b.m().f();

    v_2 lifecycle = this.d;

    // Wires the list to the statistics sources for this lifecycle.
    new ei.a_2(
        itemConfig,
        statModeHolder,
        userSolveSource,
        themeSource,
        lifecycle);
  }
}
