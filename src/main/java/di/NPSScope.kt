package di

import android.content.Intent
import com.norlavia.android.nps.model.NPSModel
import domain.NPSInteractor
import domain.NPSManager
import errors.ExceptionListener
import events.NPSEventListener

/** What the NPS survey screen (NPSActivity) takes from the app. */
interface NPSScope {
    fun intentResolver(): IntentResolver
    fun exceptionListener(): ExceptionListener
    fun interactor(): NPSInteractor
    fun npsManager(): NPSManager
    fun eventListenerFactory(): EventListenerFactory

    /** Reads the survey screen's arguments from its intent. */
    interface IntentResolver {
        fun getSlug(intent: Intent): String?
        fun getModel(intent: Intent): NPSModel?
        fun getLayoutId(intent: Intent): Int
        fun getUserId(intent: Intent): String?
        fun getSendResultOnClose(intent: Intent): Boolean
    }

    /** Makes the listener of the survey with this slug (null: nobody listens). */
    fun interface EventListenerFactory {
        fun create(slug: String): NPSEventListener?
    }
}
