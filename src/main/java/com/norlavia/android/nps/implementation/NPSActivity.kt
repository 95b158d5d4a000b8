/*
 * Hosts the NPS survey screen. It reads the slug, model, layout id, user id and send-on-close flag
 * from the intent through the resolver of NPSScope. It then builds the menu, toolbar and NPSWidget
 * from the layout's views and creates an NPSController with them. The controller is not kept in a
 * field; the callbacks it registers on the widget, back button controller and lifecycle hold the
 * references to it.
 */
package com.norlavia.android.nps.implementation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.norlavia.android.alrevio.AlrevioActivity
import com.norlavia.android.nps.controller.NPSController
import com.norlavia.android.nps.model.NPSModel
import di.NPSScope
import keyboard.AndroidKeyboardWidget as ActivityKeyboardWidget
import menu.MenuWidget
import ru.mibevia.pdd.android.app.R
import com.norlavia.inject.ScopeInjector as Scopes
import toolbar.ToolbarWidget
import widget.NPSWidget

class NPSActivity : AlrevioActivity() {

    private val scope = Scopes.get(NPSScope::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resolver = scope.intentResolver()
        val slug: String? = resolver.getSlug(intent)
        val model: NPSModel? = resolver.getModel(intent)
        val contentViewId = resolver.getLayoutId(intent)
        val userId: String? = resolver.getUserId(intent)
        val sendOnClose: Boolean = resolver.getSendResultOnClose(intent)
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(contentViewId)

        // A slug alone is enough because the controller can fetch the model by placement id, so
        // only the case with neither one ends the screen here.
        if (model == null && slug == null) {
            scope.exceptionListener().onException(IllegalStateException("NPSModel is null!"))
            finish()
            return
        }

        val menuId = R.menu.nps
        val menuWidget = MenuWidget(menuId)
        menuController().add(menuWidget)

        val toolbarWidget = ToolbarWidget(findViewById<Toolbar>(R.id.nps_toolbar), this)

        val widget = NPSWidget(
            toolbarWidget,
            menuWidget,
            findViewById(R.id.nps_title),
            findViewById(R.id.nps_slider),
            findViewById(R.id.nps_edit_text),
            findViewById(R.id.nps_negative_vote_text),
            findViewById(R.id.nps_positive_vote_text),
            findViewById(R.id.nps_scroll_view),
            findViewById(R.id.nps_root_view)
        )

        NPSController(
            router = activityRouter(),
            interactor = scope.interactor(),
            npsManager = scope.npsManager(),
            widget = widget,
            keyboardWidget = ActivityKeyboardWidget(this),
            placementId = slug,
            npsModel = model,
            stateRegistry = stateRegistry("nps_registry"),
            backButtonController = backButtonController(),
            listener = scope.eventListenerFactory().create(slug ?: model?.slug ?: ""),
            userId = userId,
            exceptionListener = scope.exceptionListener(),
            lifeCycle = lifecycle,
            sendNpsResultOnClose = sendOnClose
        )
    }
}
