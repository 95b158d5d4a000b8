package connection

/** A piece of billing work handed to the background interactor. */
fun interface ScheduledAction {
    fun run()
}
