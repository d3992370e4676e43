/*
 * Makes a seek bar act as a swipe control on the dashboard. The hint text hides once the bar
 * passes 25, and releasing it past 80 opens fund transfer.
 */
package com.sysara.mahaplus.dashboard

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import com.sysara.mahaplus.fundTransfer.FundTransferActivity

class SwipeSeekBarListener(private val activity: DashBoardNavigationActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if(progress > 25){
            activity.swipeTV!!.visibility = View.GONE
        }else {
            activity.swipeTV!!.visibility = View.VISIBLE
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if(seekBar.progress > 80){
            val intent = Intent(activity, FundTransferActivity::class.java)
            activity.startActivity(intent)
        }else {
            // Releasing at 80 or below snaps the bar back to 0, which also shows the hint again
            // through onProgressChanged.
            seekBar.progress = 0
        }
    }
}
