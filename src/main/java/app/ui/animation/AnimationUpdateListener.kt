package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import app.photopicker2.PhotoItemViewHolder
import fade.FadeHolder
import h.i0_2
import imagepicker.ImageViewHolder
import k3.a_2
import k3.t_2
import listeners.DecorationSpec
import panel.ExpandingPanel

/**
 * Dispatches one animator tick to one target chosen by kind; a target of the wrong type throws
 * ClassCastException on the first frame.
 */
class AnimationUpdateListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val rangeCallback = target as RangeCallback
                val matrixInLoop = rangeCallback.matrix
                val progress = animation.animatedValue as Float
                val values = rangeCallback.values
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
                rangeCallback.outputMatrix.set(matrixInLoop)
                rangeCallback.notifyChanged()
            }
            1 -> {
                val holder = target as PhotoItemViewHolder
                val padding = animation.animatedValue as Int
                holder.image.setPadding(padding, padding, padding, padding)
                holder.image.invalidate()
            }
            2 -> {
                val drawable = target as t_2
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED takes the plain
                // invalidate path.
                when (drawable.c0 ?: a_2.AUTOMATIC) {
                    a_2.ENABLED -> drawable.invalidateSelf()
                    else -> {
                        val callback = drawable.F
                        if (callback != null) {
                            val renderableComposition = drawable.b
                            val currentFrame = renderableComposition.a()
                            callback.r(currentFrame)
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
                (parentView.h.parent as View).invalidate()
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
