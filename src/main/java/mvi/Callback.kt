package mvi

import app.action.Action

/** Handles each action dispatched to a screen store; handling may suspend to emit events. */
interface Callback {
    suspend fun handle(action: Action)
}
