package interactor

import com.norlavia.android.alrevio.interact.BgInteractor
import com.norlavia.android.bg.BackgroundError
import task.Task

/**
 * Subscribes to the results of the tasks of [taskClass] (posted for [target], or by their class
 * when [target] is null): [onSuccess] gets each result, [onError] each failure.
 */
fun <T : Task<V>, V> BgInteractor.subscribe(
    taskClass: Class<T>,
    target: Any?,
    onSuccess: (V) -> Unit,
    onError: (BackgroundError) -> Unit
) {
    val builder = if (target == null) forClass(taskClass) else forTarget(taskClass, target)
    builder
        .onSuccess { _, result -> onSuccess(result) }
        .onError { _, error -> onError(error) }
        .subscribe()
}

/**
 * Subscribes to the tasks of [taskClass]: [onStart] runs when one starts, [onSuccess] gets its
 * result and [onError] its failure.
 */
fun <T : Task<V>, V> BgInteractor.subscribeWithStart(
    taskClass: Class<T>,
    onStart: (T) -> Unit,
    onSuccess: (V) -> Unit,
    onError: (BackgroundError) -> Unit
) {
    forClass(taskClass)
        .onStart { task -> onStart(task) }
        .onSuccess { _, result -> onSuccess(result) }
        .onError { _, error -> onError(error) }
        .subscribe()
}
