/*
 * Shows a web page inside a WebViewWidget hosted by an MvpActivity, with the page URL and toolbar
 * title taken from intent extras or falling back to defaults. A WebPagePresenter drives the
 * widget, the widget's reload callback reloads its WebView, and the Back button walks the
 * presenter's page history before closing the screen.
 */
package ru.mibevia.pdd.android.app.pdd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavia.android.alrevio.widget.web.WebViewWidget;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.core.web.WebPagePresenter;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import ru.mibevia.pdd.android.app.databinding.PddActivityBinding;

public class PddActivity extends MvpActivity {

    public static Intent createIntent(final Context context) {
        return new Intent(context, PddActivity.class);
    }

    /**
     * The "URL" and "TITLE" keys must match the ones read in onCreate; a null argument makes
     * onCreate fall back to its default for that value.
     */
    public static Intent createIntentWithExtras(final Context context, String url, String pageTitle) {
        final Intent intent = createIntent(context);
        return intent.putExtra("URL", url).putExtra("TITLE", pageTitle);
    }

    private WebPagePresenter navigator;
    private WebViewWidget pageContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final String url = getIntent().getStringExtra("URL") != null ? getIntent().getStringExtra("URL") : "https://web.example/pdd/";
        final String defaultPageTitle = getString(R.string.pdd_toolbar_title);
        final String pageTitle = getIntent().getStringExtra("TITLE") != null ? getIntent().getStringExtra("TITLE") : defaultPageTitle;
        // The lambda is the widget's retry action, which reloads whatever page its WebView
        // currently holds.
        pageContainer = new WebViewWidget.Default(this, () -> reloadPage());
        navigator = new WebPagePresenter(pageContainer, url);
        // The presenter is added before super.onCreate, so it is already registered when
        // MvpActivity's creation code runs.
        addPresenter(navigator);

        super.onCreate(savedInstanceState);

        final PddActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.pdd_activity);
        binding.contentFrame.addView(pageContainer.getView());

        final Toolbar toolbar = findViewById(R.id.toolbar);
        new ToolbarHost.ToolbarConfigurator(toolbar, this)
                .setNavigationIcon(0)
                .apply();

        setTitle(pageTitle);
    }

    private void reloadPage() {
        pageContainer.getWebView().reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.get(AnalyticsTracker.class)
                .trackScreen(R.string.ga_screen_pdd);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the presenter's page history and only closes the activity when
        // there is nothing to go back to.
        if (navigator.canGoBack()) {
            navigator.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
