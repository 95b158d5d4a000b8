/*
 * Handles the taps and dismissals of notifications: the intents built by createIntent arrive at
 * onStartCommand, handleIntent checks them and reports a missing intent or type to the exception
 * listener, and dispatchAction looks up the notification for the channel and hands the tap to its
 * content, delete or action handler for the tag. The service is not bound, and it stops itself
 * after each intent.
 */
package com.norlavia.android.alrevio.notification

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.norlavia.inject.ScopeInjector
import java.io.Serializable

class NotificationUserInteractionService : Service() {

    private val scopeAlrevio by lazy { ScopeInjector.get(AlrevioNotificationScope::class.java) }
    private val exceptionListener by lazy { scopeAlrevio.exceptionListener }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each start handles its intent at once and then calls stopSelf, so the service does not keep
     * running between taps.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            exceptionListener.report(IllegalArgumentException("Intent is null!"))
            return
        }

        val channelId: String? = intent.getStringExtra(EXTRA_CHANNEL_ID)
        val tag = intent.getStringExtra(EXTRA_TYPE)

        // A null type and an empty type are both reported and dropped, so no handler runs for
        // them.
        if (tag.isNullOrEmpty()) {
            exceptionListener.report(IllegalArgumentException("Type is empty!"))
            return
        }

        dispatchAction(channelId!!, tag, intent)
    }

    private fun dispatchAction(channelId: String, tag: String, intent: Intent) {
        val notification = scopeAlrevio.notifications.getNotification(channelId)

        val id = intent.getIntExtra(EXTRA_ID, 0)
        // Intents without this extra count as content taps. The extra holds the enum name written
        // by createIntent, so "DELETE" maps back to ActionFrom.DELETE.
        val actionFrom = if (intent.hasExtra(EXTRA_ACTION_FROM)) {
            ActionFrom.valueOf(intent.getStringExtra(EXTRA_ACTION_FROM)!!)
        } else {
            ActionFrom.CONTENT
        }
        val actionType = intent.getStringExtra(EXTRA_ACTION_TYPE)
        // A missing id or creation time reaches the handler as 0.
        val timeCreated = intent.getLongExtra(EXTRA_TIME_CREATED, 0)
        // A missing bundle becomes an EmptyBundle, so handlers always get a Serializable.
        val bundle = intent.getSerializableExtra(EXTRA_BUNDLE) ?: EmptyBundle()

        // If the channel has no notification, or it has no handler for the tag, the ?. calls make
        // the tap do nothing.
        when (actionFrom) {
            ActionFrom.CONTENT -> {
                val handler = notification?.getContentHandler(tag)
                handler?.handle(id, bundle, timeCreated)
            }
            ActionFrom.DELETE -> {
                val handler = notification?.getDeleteHandler(tag)
                handler?.handle(id, bundle, timeCreated)
            }
            ActionFrom.ACTION -> {
                val handler = notification?.getActionHandler(tag)
                handler?.handle(id, actionType!!, bundle, timeCreated)
            }
        }
    }

    companion object {

        fun createIntent(
            context: Context,
            tag: String,
            id: Int,
            channelId: String,
            actionFrom: ActionFrom,
            actionType: String?,
            bundle: Serializable?
        ): Intent {
            // The creation time is taken when the intent is built, not when the user taps. The
            // keys must match those read in handleIntent.
            return Intent(context, NotificationUserInteractionService::class.java)
                .putExtra(EXTRA_TYPE, tag)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_ACTION_FROM, actionFrom.name)
                .putExtra(EXTRA_ACTION_TYPE, actionType)
                .putExtra(EXTRA_BUNDLE, bundle)
                .putExtra(EXTRA_TIME_CREATED, System.currentTimeMillis())
        }

        private const val EXTRA_TYPE = "extra_tag"
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_CHANNEL_ID = "extra_channel_id"
        private const val EXTRA_ACTION_FROM = "extra_action_from"
        private const val EXTRA_ACTION_TYPE = "extra_action_type"
        private const val EXTRA_BUNDLE = "extra_bundle"
        private const val EXTRA_TIME_CREATED = "extra_time_created"
    }

    enum class ActionFrom {
        CONTENT,
        DELETE,
        ACTION,
    }

    class EmptyBundle : Serializable
}
