package pingpong

import android.os.Handler
import android.os.Looper
import com.norlavia.android.bg.BackgroundResult as Task
import com.norlavia.android.bg.BgTaskException as TaskException
import ru.mibevia.pdd.retry.PingPongClientObserver
import ru.mibevia.pdd.retry.api.PingPongRetryException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Sends request tasks to the background and hands each one's start, result or failure, on the main
 * thread, to the observers made for its class. A task that answers with a retry
 * ([PingPongRetryException]) is sent again after the delay it asks for.
 */
class PingPongInteractor(
    private val executor: Executor = Executors.newSingleThreadExecutor(),
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
) {
    private val observers = LinkedHashMap<Class<*>, MutableList<PingPongClientObserver<*, *>>>()

    /** An observer of the tasks of [taskClass] and their [resultClass] results; it starts with observe(lifecycle). */
    fun <TASK : Task<RESULT>, RESULT : Any> observe(
        taskClass: Class<TASK>,
        target: Any?,
        resultClass: Class<RESULT>
    ): PingPongClientObserver<TASK, RESULT> {
        lateinit var observer: PingPongClientObserver<TASK, RESULT>
        observer = PingPongClientObserver(
            { released -> synchronized(observers) { observers[taskClass]?.remove(released) } },
            { synchronized(observers) { observers.getOrPut(taskClass) { ArrayList() }.add(observer) } },
            mainHandler
        )
        return observer
    }

    /** Keeps the requests of [requestClass] answered into [handlerClass] results while the returned observer is bound. */
    fun <TASK : Task<RESULT>, RESULT : Any> subscribe(
        requestClass: Class<TASK>,
        target: Any?,
        handlerClass: Class<RESULT>
    ): PingPongClientObserver<TASK, RESULT> = observe(requestClass, target, handlerClass)

    fun send(request: Task<*>) {
        @Suppress("UNCHECKED_CAST")
        val task = request as Task<Any>
        mainHandler.post { observersOf(task).forEach { it.getLoadingCallback()?.invoke(task) } }
        executor.execute {
            try {
                val result = task.run()
                mainHandler.post {
                    observersOf(task).forEach { it.getSuccessCallback()?.invoke(task, result ?: Unit) }
                }
            } catch (retry: PingPongRetryException) {
                // The other side asked to be asked again later.
                mainHandler.postDelayed({ send(task) }, retry.retryAfter)
            } catch (e: TaskException) {
                mainHandler.post { observersOf(task).forEach { it.getErrorCallback()?.invoke(task, e) } }
            } catch (e: Exception) {
                val failure = TaskException(1001, e)
                mainHandler.post { observersOf(task).forEach { it.getErrorCallback()?.invoke(task, failure) } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun observersOf(task: Task<*>): List<PingPongClientObserver<Task<Any>, Any>> =
        synchronized(observers) {
            observers.filterKeys { it.isInstance(task) }.values.flatten().toList()
        } as List<PingPongClientObserver<Task<Any>, Any>>
}
