package app.events

import app.action.Action

/** Carries a [payload] through the store's event stream. */
data class EventWrapper(@JvmField val payload: Any?) : Action
