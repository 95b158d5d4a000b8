package events

/** Handles each event given to it; handling may suspend (for example to emit effects). */
interface EventHandler<T> {

    suspend fun handle(event: T)
}
