package contacts

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import ru.mibevia.pdd.contacts.request.ui.ContactsRequestActivity

/**
 * Shows the contacts request form (ContactsRequestActivity) once: the first call opens it, later
 * calls do nothing (kept in [preferences]).
 */
class ContactsRequestShowController(
    private val context: Context,
    private val preferences: SharedPreferences,
) {
    fun show() {
        if (preferences.getBoolean(KEY_SHOWN, false)) return
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
        context.startActivity(Intent(context, ContactsRequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        const val KEY_SHOWN = "contacts_request_shown"
    }
}
