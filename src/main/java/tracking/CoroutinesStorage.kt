package tracking

import core.Coroutine
import java.util.concurrent.CopyOnWriteArrayList

/** The async library's tasks that are still running, so a re-created screen can wait for them. */
class CoroutinesStorage {

    private val running = CopyOnWriteArrayList<Coroutine<*, *>>()

    fun add(coroutine: Coroutine<*, *>) {
        running.add(coroutine)
    }

    fun remove(coroutine: Coroutine<*, *>) {
        running.remove(coroutine)
    }

    fun coroutines(): Collection<Coroutine<*, *>> = ArrayList(running)

    fun getCoroutines(): Collection<Coroutine<*, *>> = coroutines()

    fun clear() {
        running.clear()
    }
}
