/*
 * Holds the success, error and loading callbacks for background tasks and ties their lifetime to
 * an Android lifecycle. Callers chain the setters, then call observe(), which wraps the set
 * callbacks with the filter, calls observerRegister and posts lifecycle registration to
 * mainHandler. Other code reads the callbacks back through the getters. When the owner is
 * destroyed, onDestroy passes this instance to observerReleaser. Callbacks set after observe() are
 * never wrapped by the filter.
 */
package ru.mibevia.pdd.retry

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
// The bg library's task and task failure (a unit of background work computing a result, and its error).
import com.norlavia.android.bg.BackgroundResult as Task
import com.norlavia.android.bg.BgTaskException as TaskException

class PingPongClientObserver<TASK : Task<RESULT>, RESULT : Any>(
    /** Отпускает [PingPongClientObserver]. */
    private val observerReleaser: (PingPongClientObserver<*, *>) -> Unit,
    private val observerRegister: () -> Unit,
    private val mainHandler: Handler
) : DefaultLifecycleObserver {
    private var successCallback: ((task: TASK, result: RESULT) -> Unit)? = null
    private var resultCallback: ((task: TASK, result: RESULT) -> Unit)? = null
    private var errorCallback: ((task: TASK, e: TaskException) -> Unit)? = null
    private var loadingCallback: ((task: TASK) -> Unit)? = null
    private var filter: ((task: TASK) -> Boolean)? = null

    // Оборачивает колбэки так, чтобы они вызывались только для задач, прошедших фильтр
    private fun applyFilter() {
        val f = filter ?: return
        successCallback = successCallback?.let {
            FilteredSuccessCallback(f, it)
        }
        errorCallback = errorCallback?.let {
            FilteredErrorCallback(f, it)
        }
        loadingCallback = loadingCallback?.let {
            FilteredLoadingCallback(f, it)
        }
    }

    /**
     * With a null lifecycle nothing is added, so no lifecycle will call onDestroy and
     * observerReleaser is not called for this instance.
     */
    private fun registerObserver(lifecycle: Lifecycle?, observer: PingPongClientObserver<*, *>) {
        lifecycle?.addObserver(observer)
    }


    /**
     * Returns this for chaining; a second call replaces the earlier callback.
     */
    fun setErrorCallback(errorCallback: (task: TASK, e: TaskException) -> Unit): PingPongClientObserver<TASK, RESULT> {
        this.errorCallback = errorCallback
        return this
    }


    fun setLoadingCallback(loadingCallback: (task: TASK) -> Unit): PingPongClientObserver<TASK, RESULT> {
        this.loadingCallback = loadingCallback
        return this
    }

    fun setSuccessCallback(
        successCallback: (
            task: TASK,
            result: RESULT
        ) -> Unit
    ): PingPongClientObserver<TASK, RESULT> {
        this.successCallback = successCallback
        return this
    }


    /**
     * Runs once the owner's lifecycle reaches destroyed, so the releaser gets this exact instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        observerReleaser(this)
    }

    fun observe(lifecycle: Lifecycle?) {
        // Lifecycle.addObserver must run on the main thread, so registration is posted; it happens
        // after observerRegister below has already run.
        mainHandler.post {
            registerObserver(lifecycle, this@PingPongClientObserver)
        }
        // Runs at each observe() call and wraps whatever callbacks are set at that moment.
        applyFilter()
        observerRegister()
    }

    /**
     * Returns the current callback, which may be a filtered wrapper, or null if none was set.
     */
    fun getErrorCallback(): ((task: TASK, e: TaskException) -> Unit)? {
        return errorCallback
    }

    fun getLoadingCallback(): ((task: TASK) -> Unit)? = loadingCallback

    fun getResultCallback(): ((task: TASK, result: RESULT) -> Unit)? = resultCallback

    fun getSuccessCallback(): ((task: TASK, result: RESULT) -> Unit)? = successCallback

    private class FilteredSuccessCallback<TASK : Task<RESULT>, RESULT : Any>(
        private val filter: (task: TASK) -> Boolean,
        private val callback: (task: TASK, result: RESULT) -> Unit
    ) : (TASK, RESULT) -> Unit {
        override fun invoke(task: TASK, result: RESULT) {
            // When the filter returns false for a task, its event is dropped and the wrapped
            // callback never sees it.
            if (filter(task)) {
                callback(task, result)
            }
        }
    }

    private class FilteredErrorCallback<TASK : Task<RESULT>, RESULT : Any>(
        private val filter: (task: TASK) -> Boolean,
        private val callback: (task: TASK, result: TaskException) -> Unit
    ) : (TASK, TaskException) -> Unit {
        override fun invoke(task: TASK, result: TaskException) {
            if (filter(task)) {
                callback(task, result)
            }
        }
    }

    private class FilteredLoadingCallback<TASK : Task<RESULT>, RESULT : Any>(
        private val filter: (task: TASK) -> Boolean,
        private val callback: (task: TASK) -> Unit
    ) : (TASK) -> Unit {
        override fun invoke(task: TASK) {
            if (filter(task)) {
                callback(task)
            }
        }
    }
}
