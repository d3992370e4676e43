/*
 * Runnable with four actions chosen by lambdaId, each of which casts target to the type it needs.
 * 0 reports a deferred-transaction begin statement to a Room query callback, 1 focuses a PIN field
 * and sends it a synthetic tap, 2 shows the web activity's progress state, and any other id
 * advances the home slider and schedules autoScrollRunnable again.
 */
package app.data

import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.ralnotec.websdk.WebSDKActivity
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import java.util.Collections

class UiRunnable : Runnable {

    val lambdaId: Int
    val target: Any

    constructor(target: Any, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.target = target
    }

    override fun run() {
        when (lambdaId) {
            0 -> {
                val queryCallback = target as androidx.room.RoomDatabase.QueryCallback
                queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList<Any>())
            }
            1 -> {
                val pinEntryEditText = target as PinEntryEditText
                pinEntryEditText.requestFocus()
                // A DOWN event followed by an UP event at local (0, 0) forms a tap, so the field
                // handles it as if touched right after gaining focus.
                pinEntryEditText.dispatchTouchEvent(android.view.MotionEvent.obtain(android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                pinEntryEditText.dispatchTouchEvent(android.view.MotionEvent.obtain(android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
            }
            2 -> {
                val webActivity = target as WebSDKActivity
                webActivity.showProgressState()
            }
            else -> { 
                val homeFragment = target as HomeFragment
                var currentPosition = homeFragment.binding!!.viewPager.currentItem+ 1
                // Wraps to the first page: with 3 images, current item 2 gives 3, which resets to
                // 0.
                if (currentPosition >= homeFragment.sliderImages.size) { currentPosition = 0 }
                (currentPosition).also { homeFragment.binding!!.viewPager.setCurrentItem(it, true) }
                // Schedules the next slide step after 5000 ms; scrolling continues only while
                // something keeps posting it.
                homeFragment.handler.postDelayed(homeFragment.autoScrollRunnable!!, 5000)

            }
        }
    }
}
