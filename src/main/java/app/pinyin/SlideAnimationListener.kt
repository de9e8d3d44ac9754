/*
 * Drives a container's vertical slide from a ValueAnimator by mapping each update onto
 * translationY, and in mode 0 it also fades the container in.
 */
package app.pinyin

import android.animation.ValueAnimator
import android.view.ViewGroup

class SlideAnimationListener(
    private val container: ViewGroup,
    private val distance: Float,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (mode == 0) {
            val factor = animation.animatedFraction
            // The animator must produce Float values. Mode 0 inverts the value: with distance 200,
            // a value of 0.25 gives a shift of 150, and a value of 1 gives 0.
            val shift = ((1f - (animation.animatedValue as Float)) * distance)
            container.translationY = shift
            // Alpha follows the time fraction rather than the animated value, clamped to 0..1.
            container.alpha = factor.coerceIn(0f, 1f)
            return
        }
        val shift = (animation.animatedValue as Float) * distance
        container.translationY = shift
    }
}
