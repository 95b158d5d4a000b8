package app.alrevio.mvi

import app.action.Action

/** The store has nothing to do: the screen closes its dialog and keeps its layout. */
object NoAction : Action
