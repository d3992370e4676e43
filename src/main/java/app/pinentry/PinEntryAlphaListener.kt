/*
 * Applies each animated alpha value to the pin entry view's animation paint.
 */
package app.pinentry

import android.animation.ValueAnimator
import com.sysara.mahaplus.registration.customviews.PinEntryEditText

class PinEntryAlphaListener(val pinEntry: PinEntryEditText) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values. animatedPaint must already be set, or the !!
        // throws on the first frame.
        val alpha = animation.getAnimatedValue() as Int
        pinEntry.animatedPaint!!.setAlpha(alpha)
    }

}
