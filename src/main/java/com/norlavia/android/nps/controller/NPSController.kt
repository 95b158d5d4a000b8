/*
 * Runs an NPS survey screen, using the model passed in or, failing that, one fetched from the
 * manager by placement id. If neither gives a model, it reports an exception and closes the
 * router. Otherwise the user's answer lives in a state-registry property, and widget callbacks
 * update it and forward events to the optional listener. Submit always sends the answer to the
 * interactor, while close and back send it only when sendNpsResultOnClose is set. Registry-backed
 * flags make the vote-change and message-click listener events fire only the first time.
 */
package com.norlavia.android.nps.controller

import android.text.Editable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.controller.back.BackButtonController
import com.norlavia.android.nps.model.NPSModel
import com.norlavia.android.nps.model.NPSUserResponse
import domain.NPSInteractor
import domain.NPSManager
import errors.ExceptionListener
import events.NPSEventListener
import keyboard.KeyboardWidget
import router.Router
import state.StateProperty
import state.StateRegistry
import state.stateDelegate
import widget.NPSWidget

class NPSController(
    private val router: Router,
    private val interactor: NPSInteractor,
    npsManager: NPSManager,
    widget: NPSWidget,
    private val keyboardWidget: KeyboardWidget,
    placementId: String?,
    npsModel: NPSModel?,
    stateRegistry: StateRegistry,
    backButtonController: BackButtonController,
    private val listener: NPSEventListener?,
    userId: String?,
    exceptionListener: ExceptionListener,
    lifeCycle: Lifecycle,
    private val sendNpsResultOnClose: Boolean
) : DefaultLifecycleObserver {

    /**
     * Kept in the state registry under fixed keys, defaulting to false, rather than as plain
     * fields, so the "first time" checks read whatever the registry holds.
     */
    private var wasFirstVoteChange by stateDelegate("was_first_vote_change", stateRegistry, false)
    private var wasFirstMessageClick by stateDelegate("was_first_message_click", stateRegistry, false)

    init {
        val model = npsModel ?: npsManager.getModel(placementId!!)
        if (model == null) {
            exceptionListener.onException(IllegalStateException("NPSModel is null!"))
            router.close()
        } else {
            // The default response, built from the model's slug and the user id, is what get()
            // yields until something is set under this key.
            val userResponse = StateProperty(
                key = "go_go_power_rangers",
                defaultValue = NPSUserResponse(model.slug, userId),
                registry = stateRegistry
            )
            bindWidget(widget, model, userResponse)
            // Back presses are only observed, never consumed, because handleBack returns false.
            backButtonController.addListener { handleBack(this, userResponse) }
            lifeCycle.addObserver(this)
        }
    }

    // Returns false so the back press is not consumed.
    private fun handleBack(controller: NPSController, userResponse: StateProperty<NPSUserResponse>): Boolean {
        if (controller.sendNpsResultOnClose) {
            controller.interactor.send(userResponse.get())
        }
        controller.listener?.onBackPressed(userResponse.get())
        return false
    }

    override fun onResume(owner: LifecycleOwner) {
        listener?.onShow()
    }

    private fun dismissController() {
        keyboardWidget.hide()
        router.close()
    }

    private fun bindWidget(widget: NPSWidget, model: NPSModel, userResponse: StateProperty<NPSUserResponse>) {
        widget.bindModel(model)
        widget.setOnSubmitClickListener {
            val response = userResponse.get()
            listener?.onSubmitClick(response)
            interactor.send(response)
            dismissController()
        }
        widget.setOnCloseClickListener {
            if (sendNpsResultOnClose) {
                interactor.send(userResponse.get())
            }
            listener?.onCloseClick(userResponse.get())
            dismissController()
        }
        widget.setOnVoteChangeListener { vote: Int ->
            val response = userResponse.get()

            // The widget's vote is shifted down by one, so a vote of 1 stores 0 and a vote of 10
            // stores 9.
            response.votePosition = vote - 1
            // Only the first vote expands the text field and rebinds the widget; later votes skip
            // the rebind.
            if (response.editTextExpanded.not()) {
                response.editTextExpanded = true
                widget.bindResponse(response)
            }
            // Writes the mutated response back so the registry holds the new vote and expanded
            // flag.
            userResponse.set(response)

            // The listener hears only the first vote change; the flag is set afterwards on every
            // vote.
            if (wasVoteChanged().not()) {
                listener?.onVoteChange(response)
            }
            markVoteChanged(true)
        }
        widget.setOnTextChangeListener { editable: Editable ->
            updateUserResponse(userResponse, editable)
        }
        widget.setOnMessageClickListener {
            if (wasMessageClicked().not()) {
                listener?.onMessageClick(userResponse.get())
            }
            markMessageClicked(true)
        }
        // The initial bind uses whatever response the registry already holds, so a stored answer
        // is shown at once.
        widget.bindResponse(userResponse.get())
    }

    private fun updateUserResponse(
        userResponse: StateProperty<NPSUserResponse>,
        editable: Editable?
    ) {
        // Replaces the free-text answer on each text change and stores the whole response back.
        val response = userResponse.get().apply {
            this.userResponse = editable.toString()
        }
        userResponse.set(response)
    }

    private fun wasVoteChanged() = wasFirstVoteChange
    private fun wasMessageClicked() = wasFirstMessageClick
    private fun markVoteChanged(value: Boolean) {
        wasFirstVoteChange = value
    }

    private fun markMessageClicked(value: Boolean) {
        wasFirstMessageClick = value
    }
}
