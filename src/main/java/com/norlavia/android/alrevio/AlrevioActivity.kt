package com.norlavia.android.alrevio

import android.view.Menu
import android.view.MenuItem
import com.norlavia.android.alrevio.controller.back.BackButtonController
import com.norlavia.android.alrevio.controller.back.LifecycleAwareBackButtonController
import menu.MenuController
import router.Router

/**
 * A screen of the alrevio screen library: on top of [BaseActivity]'s saved state it gives its
 * controllers the options menus ([menuController]), the router that closes it, and the back-press
 * callbacks, which are asked before the activity handles a back press itself.
 */
abstract class AlrevioActivity : BaseActivity() {

    private val menuController by lazy { MenuController { invalidateOptionsMenu() } }
    private val backButtonController by lazy { LifecycleAwareBackButtonController(lifecycle) }

    fun menuController(): MenuController = menuController

    fun activityRouter(): Router = Router { finish() }

    fun backButtonController(): BackButtonController = backButtonController

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuController.onCreateOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        menuController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!backButtonController.isBackHandled()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
