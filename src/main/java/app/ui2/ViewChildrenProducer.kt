package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

class ViewChildrenProducer(
    private val view: View
) {
    // Yields the view itself, then every view below it in the hierarchy.
    suspend fun SequenceScope<View>.produce() {
        yield(view)
        if (view is ViewGroup) {
            // descendants does not include the view itself, so nothing is yielded twice.
            yieldAll(view.descendants)
        }
    }
}
