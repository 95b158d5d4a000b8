/*
 * Shows a web page inside the app under a toolbar. Callers build the launch intent with
 * createIntent, which stores the URL, title and dark-mode flag as extras, and onCreate reads them
 * back. With no usable URL the screen closes at once; otherwise it inflates the layout, creates a
 * WebWidget, builds a WebViewController with its plugins and loads the URL through the
 * controller's navigation. If creating the widget throws, the URL and the exception go to
 * WidgetErrorHandler and setup stops there.
 */
package ru.mibevia.pdd.android.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import app.ui.theme.AppComponents as AppScope
import io.sentry.internal.debugmeta.c_2 as WidgetErrorHandler
import com.norlavia.android.alrevio.BaseActivity
import ru.mibevia.pdd.core.ui.theme.ThemeWebPlugin as DarkModePlugin
import app.analytics6.ErrorTrackerFactory as ErrorScope
import ru.mibevia.pdd.android.app.core.App as Scopes
import toolbar.ToolbarWidget
import webplugins.AppNamePlugin
import webplugins.DefaultPlugin
import com.norlavia.android.alrevio.web.WebPage as LoadRequest
import com.norlavia.android.alrevio.web.WebViewSetup as WebViewController
import com.norlavia.android.alrevio.widget.web.WebWidget
import com.norlavia.android.alrevio.widget.web.WebWidgetController
import com.norlavia.android.alrevio.widget.web.WebWidgetFactory

class WebActivity : BaseActivity() {

    companion object {

        /**
         * These keys are shared by createIntent and onCreate, so renaming one breaks reading back
         * intents built with the other.
         */
        private const val KEY_URL = "URL"
        private const val KEY_TITLE = "TITLE"
        private const val KEY_CAN_USE_DARK_MODE = "CAN_USE_DARK_MODE"

        /**
         * canUseDarkMode defaults to false, so the dark-mode plugin is added only when a caller
         * asks for it.
         */
        fun createIntent(context: Context?, url: String?, title: String?, canUseDarkMode: Boolean = false): Intent {
            return Intent(context, WebActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_CAN_USE_DARK_MODE, canUseDarkMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra(KEY_URL)
        // An empty URL is handled like a missing one: the activity closes without inflating its
        // layout.
        if (url.isNullOrEmpty()) {
            navigator().close()
        } else {

            // A missing title becomes an empty string.
            val title = (intent.getStringExtra(KEY_TITLE) ?: "")

            setContentView(R.layout.web_activity)

            val errorScope = Scopes.get(ErrorScope::class.java)
            val appScope = Scopes.get(AppScope::class.java)

            val web: WebWidget
            try {

                web = WebWidgetFactory().create(this)

            } catch (th: Exception) {
                WidgetErrorHandler(this, errorScope.errorTracker).openUrlInBrowser(url, th)
                // Returning here means no toolbar, controller or page load is set up when there is
                // no widget.
                return
            }

            findViewById<FrameLayout>(R.id.content_view).addView(web.contentView())

            ToolbarWidget.Builder(
                findViewById<Toolbar>(R.id.toolbar),
                this
            ).setNavigationIcon(0).build()

            setTitle(title)

            val webController = WebViewController
                .Builder(web.webView(), screenLifecycle(), appScope.apiClient, stateRegistry("web_view_registry"))
                .setDebugEnabled(false)
                .addPlugin(AppNamePlugin("PDD"))
                .addPlugin(DefaultPlugin())
                .run {
                    // The run block returns either the builder with the plugin added or the same
                    // builder, so build() is reached in both cases.
                    if (intent.getBooleanExtra(KEY_CAN_USE_DARK_MODE, false)) {
                        addPlugin(DarkModePlugin(appScope.installerInfo))
                    } else {
                        this
                    }
                }
                .build()

            WebWidgetController(
                web,
                webController.navigation(),
                drawer()
            )

            // The page is requested only after the controller has been built with all its plugins.
            webController.navigation().load(LoadRequest(url))
        }
    }
}
