/*
 * Scales the PinView paint's text size and alpha by the animator's current float and then requests
 * a redraw; for example, 0.5 gives half the text size and alpha 127.
 */
package app.pinview

import android.animation.ValueAnimator
import com.sysara.mahaplus.utils.pinview.PinView

class PinViewAnimatorListener(val pinView: PinView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        pinView.run {
            val fl = animation.animatedValue as Float
            paint!!.textSize = textSize * fl
            paint!!.alpha = (fl * 255).toInt()
            postInvalidate()
        }
    }
}
