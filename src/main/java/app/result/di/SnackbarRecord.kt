package app.result.di

import com.google.android.material.snackbar.BaseTransientBottomBar
import java.lang.ref.WeakReference

/**
 * One queued bar of the app's snackbar queue (the copy in [ImageAttachmentAdapter]): a weak
 * reference to its callback, its duration in ms (or -1 short, -2 indefinite) and whether its
 * dismiss timeout is paused.
 */
class SnackbarRecord(duration: Int, callback: SnackbarCallback) {
    @JvmField val a: WeakReference<SnackbarCallback> = WeakReference(callback)
    @JvmField var b: Int = duration
    @JvmField var c: Boolean = false
}

/** The queue's handle on one bar: [a] is the bar the show/dismiss messages are sent for. */
class SnackbarCallback(@JvmField val a: BaseTransientBottomBar<*>)
