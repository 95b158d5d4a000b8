package domain

import com.norlavia.android.nps.model.NPSUserResponse

/** Sends the user's NPS survey answer (the vote and the review text). */
interface NPSInteractor {
    fun send(response: NPSUserResponse)
}
