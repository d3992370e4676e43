/*
 * Stores each animated Float as the offset of one bar in the pin entry view, then redraws it.
 */
package app.pinentry

import android.animation.ValueAnimator
import com.sysara.mahaplus.registration.customviews.PinEntryEditText

class PinEntryBarListener(val pinEntry: PinEntryEditText, val index: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val px = (animation.animatedValue as Float)
        // barOffsets must be non-null and index must be within its bounds, or this frame throws.
        pinEntry.barOffsets!![index] = px
        pinEntry.invalidate()
    }

}
