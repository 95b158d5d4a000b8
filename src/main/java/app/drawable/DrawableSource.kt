/*
 * Wraps a Context or a RangeSource plus a display density. RangeCallback queries go to the
 * RangeSource, while loadDrawable decodes an image file and needs the Context, so each instance
 * supports only the methods that match its constructor.
 */
package app.drawable

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.background.DebouncedClickAction
import app.animation.RangeSource
import decode.DecodeResult
import decode.FileImageSource
import app.images.MultiRoleAdapter
import app.layout.Offset
import app.support.ServiceHolder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import okio.FileSystem
import okio.Path.Companion.toPath

class DrawableSource private constructor(
    @JvmField val source: Any,
    @JvmField var density: Float
) : RangeCallback {

    constructor(context: Context) : this(context, context.resources.displayMetrics.density)

    /**
     * An empty list throws IndexOutOfBoundsException, and density stays -1f until setDensity
     * stores a value.
     */
    constructor(sources: List<RangeSource>) : this(sources[0], -1f)

    /**
     * True means the density was already equal; false means a new value was stored.
     */
    override fun setDensity(density: Float): Boolean {
        if (this.density == density) return true

        this.density = density
        return false
    }

    override fun getSource(): RangeSource = source as RangeSource

    override fun isEmpty(): Boolean = false

    override fun isPending(progress: Float): Boolean = !(source as RangeSource).isFixed()

    override fun getWidth(): Float = (source as RangeSource).width()

    override fun getHeight(): Float = (source as RangeSource).height()

    /**
     * Runs the decode interruptibly, passing an Offset with the density on both axes, then wraps
     * the decoded bitmap with the Context's resources.
     */
    suspend fun loadDrawable(key: String): BitmapDrawable {
        val imageSource = FileImageSource(key.toPath(), FileSystem.SYSTEM)

        val result = runInterruptible(
            EmptyCoroutineContext,
            DebouncedClickAction(
                16, MultiRoleAdapter(
                    imageSource, 19, ServiceHolder((source as Context), Offset(density, density))
                )
            )
        ) as DecodeResult

        return BitmapDrawable(
            (source as Context).resources,
            result.image.bitmap
        )
    }
}
