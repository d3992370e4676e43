package app.ui.listener

import android.view.View

/**
 * The profile picture takes taps so they do not fall through to the card behind it; a tap changes
 * nothing.
 */
class ProfileImageClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
