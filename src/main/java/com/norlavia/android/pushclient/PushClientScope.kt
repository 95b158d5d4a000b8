package com.norlavia.android.pushclient

/**
 * What the push client's background sync (PushSyncWorker) takes from the app: the sync component
 * and where to report the errors the sync throws.
 */
interface PushClientScope {
    val syncComponent: SyncComponent
    val exceptionListener: ExceptionListener

    /** The sync step: the syncer, the subscriptions it registers and the client's log. */
    interface SyncComponent {
        val syncer: Syncer
        val params: Set<PushSubscription>

        fun log(message: String)
    }

    /** Registers the push token with the given subscriptions; false when the sync failed. */
    fun interface Syncer {
        fun sync(subscriptions: Set<PushSubscription>): Boolean
    }

    /** Receives the errors that the sync can not handle itself. */
    fun interface ExceptionListener {
        fun report(error: Throwable)
    }
}
