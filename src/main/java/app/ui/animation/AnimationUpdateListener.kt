package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import app.photopicker2.PhotoItemViewHolder
import com.airbnb.lottie.LottieDrawable
import fade.FadeHolder
import h.i0_2
import imagepicker.ImageViewHolder
import lottie.cache.DecorationSpec
import panel.ExpandingPanel

/**
 * Dispatches one animator tick to one target chosen by kind; a target of the wrong type throws
 * ClassCastException on the first frame.
 */
class AnimationUpdateListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The zoom controller's animation from its start to its end transform: the working
                // matrix is its resetMatrix, the blended values go through scratchValues, and the
                // shown transform is currentMatrix.
                val rangeCallback = target as ZoomTransformController
                val matrixInLoop = rangeCallback.resetMatrix
                val progress = animation.animatedValue as Float
                val values = rangeCallback.scratchValues
                // Blends all nine entries of a 3x3 matrix linearly. For example, a start of 1, an
                // end of 3 and progress 0.25 give 1*0.75 + 3*0.25 = 1.5.
                for (i in 0..8) {
                    val startValue = rangeCallback.startValues[i]
                    val endValue = rangeCallback.endValues[i]
                    values[i] = startValue * (1.0f - progress) + endValue * progress
                }
                matrixInLoop.setValues(values)
                // The blended values are copied into the output matrix, so holders of that matrix
                // see this frame's values before notifyChanged runs.
                rangeCallback.currentMatrix.set(matrixInLoop)
                rangeCallback.invalidateTransform()
            }
            1 -> {
                val holder = target as PhotoItemViewHolder
                val padding = animation.animatedValue as Int
                holder.image.setPadding(padding, padding, padding, padding)
                holder.image.invalidate()
            }
            2 -> {
                // A Lottie drawable's progress listener (lottie's own LottieDrawable registers its
                // own; nothing in the app builds this kind). A null mode counts as AUTOMATIC, so
                // only an explicit ENABLED takes the plain invalidate path. Otherwise the library
                // moves its composition layer to the animator's frame; that layer is the drawable's
                // private state, so here the drawable is only told to draw again.
                val drawable = target as LottieDrawable
                when (drawable.asyncUpdates ?: com.airbnb.lottie.AsyncUpdates.AUTOMATIC) {
                    com.airbnb.lottie.AsyncUpdates.ENABLED -> drawable.invalidateSelf()
                    else -> {
                        if (drawable.composition != null) {
                            drawable.invalidateSelf()
                        }
                    }
                }
            }
            3 -> {
                val expandingPanel = target as ExpandingPanel
                val state = expandingPanel.state
                val timeInterpolator = expandingPanel.interpolator
                // Uses the animator's raw fraction rather than the animated value, then maps it
                // through the panel's own interpolator.
                val animValue = expandingPanel.animator.animatedFraction
                state.fraction = timeInterpolator.getInterpolation(animValue)
            }
            4 -> {
                val viewHolder = target as ImageViewHolder
                val padding = animation.animatedValue as Int
                viewHolder.imageView.setPadding(padding, padding, padding, padding)
                viewHolder.imageView.invalidate()
            }
            5 -> {
                val parentView = (target as DecorationSpec).host as i0_2
                (parentView.view.parent as View).invalidate()
            }
            else -> {
                val fadeHolder = target as FadeHolder
                val alpha = animation.animatedValue as Float
                fadeHolder.view.alpha = alpha
            }
        }
    }

    /**
     * Always builds kind 5; the view argument is not stored.
     */
    constructor(spec: DecorationSpec, parentView: View) : this(5, spec)
}
