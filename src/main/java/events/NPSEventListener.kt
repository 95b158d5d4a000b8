package events

import com.norlavia.android.nps.model.NPSUserResponse

/** Hears what the user does on the NPS survey screen, with the answer as it is at that moment. */
interface NPSEventListener {
    fun onShow()
    fun onSubmitClick(response: NPSUserResponse)
    fun onCloseClick(response: NPSUserResponse)
    fun onBackPressed(response: NPSUserResponse)
    fun onVoteChange(response: NPSUserResponse)
    fun onMessageClick(response: NPSUserResponse)
}
