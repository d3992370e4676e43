package app.handlers3

import android.view.MotionEvent
import android.view.View

/** Swallows every touch on a tab, so the tabs only show which page is on screen. */
class TabTouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
