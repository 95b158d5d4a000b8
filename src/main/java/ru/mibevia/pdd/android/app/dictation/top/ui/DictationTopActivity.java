/*
 * Sets up the dictation top-list screen: it loads the layout, configures the toolbar with
 * navigation mode 0, and passes the list RecyclerView to a ConnectivityChecker.
 */
package ru.mibevia.pdd.android.app.dictation.top.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import kotlin.NotImplementedError;

import app.queue.ConnectivityChecker;

import ru.mibevia.pdd.android.app.R;

import toolbar.ToolbarController;

public final class DictationTopActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Everything looked up below depends on this layout having been set first.
        setContentView(R.layout.dictation_top_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarController toolbarController = new ToolbarController(toolbar, this);
        // Mode 0 is set before setUp so that setUp uses it.
        toolbarController.navigationMode = 0;
        toolbarController.setUp();
        View findViewById = findViewById(R.id.loading_view);
        LoadingView loadingView = (LoadingView) findViewById;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresher);
        View findViewById2 = findViewById(R.id.list);
        // The checker takes the list view directly, with no second argument and the value 30.
        new ConnectivityChecker((RecyclerView) findViewById2, null, 30);
        throw new NotImplementedError();
    }
}
