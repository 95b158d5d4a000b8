/*
 * Loads a drawable from the SVG source on the IO dispatcher, then sets it on the widget's image
 * view; any non-cancellation failure is reported to the session state, wrapped in an exception.
 */
package app.rules3

import android.graphics.drawable.Drawable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SvgDrawableLoader(
    private val target: ImageWidget,
    private val svgSource: String
) {
    private suspend fun loadDrawable(): Drawable? = withContext(Dispatchers.IO) {
        target.loader.loadDrawable(svgSource)
    }

    suspend fun run() {
        try {
            val drawable = loadDrawable()
            target.imageView.setImageDrawable(drawable)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as a
            // decode error.
            throw e
        } catch (e: Exception) {
            target.sessionState.reportError(
                IllegalStateException(
                    "Ошибка декодирования svg в drawable в правилах.",
                    e
                )
            )
        }
    }
}
