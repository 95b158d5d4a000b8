/*
 * Receives notification action data through start intents and hands it to a callback. onCreate
 * looks up the component holder in ServiceScopes, builds a NotificationActionScope from its
 * controller, store and tracker, and executes that scope's start binding. onStartCommand gets the
 * router's StartCommandHandler, reads AlrevioNotificationActionData from the intent, and passes it
 * to the handler's ActionCallback. Missing intents or missing data go to the handler's error
 * callback instead. Create and destroy events are forwarded to serviceLifecycle. If no handler is
 * set, start handling falls back to Service's default.
 */
package com.norlavia.android.alrevio.notification.action.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcelable

import action.ActionCallback
import app.activity.ErrorCallback
import app.activity.IntentExtras
import binding.ScopedBinding
import callback.CallbackHolder
import com.norlavia.android.alrevio.lifecycle.service.AlrevioServiceLifecycle
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData
import com.norlavia.android.alrevio.router.service.AlrevioServiceRouter
import command.StartCommandHandler
import app.notification3.ManagerProvider as ComponentHolder
import kotlin.reflect.KClass
import lifecycle.ServiceLifecycle
import notification.NotificationActionScope
import router.ServiceRouter
import scope.ServiceScopes

class AlrevioNotificationActionService : Service() {

    val serviceLifecycle = ServiceLifecycle()
    val router = ServiceRouter(this)
    /** The router as the notification action dispatcher reads it (ActivityHost kind 7): a wrapper around [router]. */
    @JvmField
    val serviceRouter = app.interop.ComponentWrapper(30).also { it.delegate = router }
    /**
     * Key used by onCreate to find the component holder in ServiceScopes.
     */
    val serviceScopeKClass: KClass<*> = NotificationActionScope::class

    /**
     * Runs the framework onCreate before notifying the lifecycle. onCreate calls this before
     * building the scope.
     */
    fun dispatchCreate() {
        super.onCreate()
        (serviceLifecycle as AlrevioServiceLifecycle).onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        dispatchCreate()
        val appComponent = (ServiceScopes.get(serviceScopeKClass) as ComponentHolder).component
        val scope = NotificationActionScope(
            this,
            appComponent.getNotificationController(),
            appComponent.getNotificationStore(),
            appComponent.tracker
        )
        // Bindings are created on first use and cached on the scope.
        var startBinding = scope.startBinding as ScopedBinding?
        if (startBinding == null) {
            // The service binding is created first when it is absent, and it becomes the parent of
            // the start binding. Both are stored on the scope so that later reads of these fields
            // reuse them.
            var serviceBinding = scope.serviceBinding as ScopedBinding?
            if (serviceBinding == null) {
                serviceBinding = ScopedBinding(7, scope)
                scope.serviceBinding = serviceBinding
            }
            startBinding = ScopedBinding(6, serviceBinding)
            scope.startBinding = startBinding
        }
        startBinding.execute()
    }

    override fun onDestroy() {
        // Framework teardown runs before the lifecycle is told, which is the reverse of the order
        // in dispatchCreate.
        super.onDestroy()
        (serviceLifecycle as AlrevioServiceLifecycle).onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The handler, its error callback and its callback holder are looked up on every start. A
        // handler set after onCreate is therefore still used.
        val handler = (router as AlrevioServiceRouter).commandHandler as StartCommandHandler?
        // Without a registered handler the default service behaviour applies.
        val result: Int? = if (handler != null) {
            val errorCallback = handler.errorCallback as ErrorCallback?
            val callbackHolder = handler.callbackHolder as CallbackHolder
            if (intent == null) {
                errorCallback?.onError(IllegalArgumentException("service intent was null"))
            } else {
                // From Android 14 the extra is read through IntentExtras.getActionData. Older
                // versions use the untyped getParcelableExtra under "action_data". Either result
                // is cast, so an extra of another Parcelable type throws ClassCastException.
                val notificationData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    IntentExtras.getActionData(intent)
                } else {
                    intent.getParcelableExtra<Parcelable>("action_data")
                }) as AlrevioNotificationActionData?
                if (notificationData == null) {
                    errorCallback?.onError(IllegalArgumentException("service intent without data"))
                } else {
                    (callbackHolder.callback as ActionCallback?)?.onAction(notificationData)
                }
            }
            // Returned whenever a handler exists, including the two error paths above. The system
            // therefore does not recreate the service after killing it.
            START_NOT_STICKY
        } else {
            null
        }
        return result ?: super.onStartCommand(intent, flags, startId)
    }
}
