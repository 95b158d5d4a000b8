/*
 * Keeps an auth dialog in step with the token source. The dialog's action opens authentication,
 * and a token event dismisses the dialog.
 */
package ru.mibevia.pdd.android.app.auth.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dialog.DialogWidget
import router.AuthRouter
import token.AuthTokenListener
import token.AuthTokenSource

class AuthTokenDiedController(

    private val dialogWidget: DialogWidget,
    private val authRouter: AuthRouter,
    private val auth_token_source: AuthTokenSource?,
    lifecycle: Lifecycle

) : DefaultLifecycleObserver {

    private val listener: AuthTokenListener = AuthTokenListener { dismissDialog() }

    init {

        dialogWidget.setOnActionListener { authRouter.openAuth() }

        lifecycle.addObserver(this)
    }

    /**
     * The listener is attached only between onResume and onStop, so token events that arrive while
     * the screen is stopped do not touch the dialog.
     */
    override fun onResume(owner: LifecycleOwner) {
        auth_token_source?.addListener(listener)
    }

    override fun onStop(owner: LifecycleOwner) {
        auth_token_source?.removeListener(listener)
    }

    private fun dismissDialog() {
        dialogWidget.dismiss()
    }
}
