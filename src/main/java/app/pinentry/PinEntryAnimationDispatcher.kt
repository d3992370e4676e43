/*
 * Forwards each ValueAnimator frame to one of three targets, selected by an integer code. Code 0
 * sets the pin entry's animated paint text size from a Float value and redraws. Code 1 hands the
 * frame to a MobileController handler. Any other code passes it to a slide height update for a
 * View.
 */
package app.pinentry

import android.animation.ValueAnimator
import android.view.View
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.ralnotec.recharge.controller.MobileController
import com.ralnotec.recharge.utils.AnimationUtil

class PinEntryAnimationDispatcher(val capturedField: Any, val switchingField: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (switchingField) {
            0 -> {
                var capturedField1 = capturedField as PinEntryEditText
                // This branch needs an animator that produces Float values and a non-null
                // animatedPaint. The invalidate() call is what makes the new size appear on the
                // next draw.
                capturedField1.animatedPaint!!.setTextSize(animation.getAnimatedValue() as Float)
                capturedField1.invalidate()
            }
            1 -> {
                MobileController.handleAnimationUpdate(
                    capturedField as MobileController,
                    animation
                )
            }
            else -> {
                AnimationUtil.updateSlideHeight(
                    capturedField as View,
                    animation
                )
            }
        }
    }

}
