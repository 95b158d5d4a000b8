/*
 * Shows the user agreement from a bundled HTML asset in a web widget with agreement and theme
 * plugins, a toolbar and a back-button controller, and logs each open to the error tracker first.
 */
package ru.mibevia.pdd.android.app.settings.ui

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import app.base.BaseActivity
import com.norlavia.android.alrevio.web.WebPage
import com.norlavia.android.alrevio.web.WebViewSetup
import com.norlavia.android.alrevio.widget.web.WebWidgetController
import com.norlavia.android.alrevio.widget.web.WebWidgetFactory
import ru.mibevia.pdd.android.app.core.App as ScopeInjector

import app.analytics6.ErrorTrackerFactory as ErrorScope

import app.ui.theme.AppComponents as AppScope
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.core.ui.theme.ThemeWebPlugin
import ru.mibevia.pdd.core.ui.toolbar.setup.ToolbarSetup

class AgreementActivity : BaseActivity() {

    /**
     * Resolved when the activity object is constructed, before onCreate runs.
     */
    private val errorScope = ScopeInjector.get(ErrorScope::class.java)
    private val appScope = ScopeInjector.get(AppScope::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the content_view and toolbar lookups below.
        setContentView(R.layout.agreement_activity)

        errorScope.composite.logMessage("Попытка открыть пользовательское соглашение")

        val webView = WebWidgetFactory().create(this)
        val contentView = findViewById<FrameLayout>(R.id.content_view)
        contentView.addView(webView.rootView())

        val builder = WebViewSetup.Builder(
            webView.webView(),
            lifecycle,
            appScope.apiClient,
            getResultCaller("agreement_registry"))
        builder.setEnabled(false)
        // Plugins are added before build() so the built setup includes them.
        builder.addPlugin(AgreementWebPlugin())
        builder.addPlugin(ThemeWebPlugin(appScope.installerInfo))
        val webSetup = builder.build()
        // Links the widget and its browser to the activity's back button handling.
        WebWidgetController(webView, webSetup.browser(), backButtonController)

        val actionBar = ToolbarSetup(findViewById<Toolbar>(R.id.toolbar), this)
        actionBar.setHomeIcon(0)
        actionBar.apply()

        setTitle(R.string.settings_drom_agreement)

        val web = webSetup.browser()
        // Loading comes last, after the plugins and navigation wiring are in place.
        web.load(WebPage("file:///android_asset/agreement_DPDD_android.html"))
    }
}
