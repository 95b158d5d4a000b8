package stateful

import core.SuspendingTask

/** A task that also reports its progress as a state of type [STATE] while it runs. */
interface StatefulTask<DATA, STATE> : SuspendingTask<DATA>

/** The same storage as [internalstate.InternalStateStorage]. */
typealias InternalStateStorage = internalstate.InternalStateStorage
