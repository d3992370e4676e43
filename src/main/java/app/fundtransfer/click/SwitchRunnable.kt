/*
 * Runs one action chosen by item: 0 sets canProceed on a WithinLVBFTFragment, 1 clears
 * doubleBackToExitPressedOnce on LoginActivity, 2 flushes a BaseQueueProcessor, and any other
 * value calls MyQrCodeFragment.shareOrShowDownload with the target.
 */
package app.fundtransfer.click

import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.registration.LoginActivity
import com.ralnotec.eventqueue.BaseQueueProcessor
import com.cysazo.upi.psp.ui.fragment.MyQrCodeFragment

class SwitchRunnable(private var target: Any?, private var item: Int) : Runnable {
    override fun run() {
        when (item) {
            0 -> {
                (target as WithinLVBFTFragment).canProceed = true
            }
            1 -> {
                (target as LoginActivity).doubleBackToExitPressedOnce = false
            }
            2 -> {
                (target as BaseQueueProcessor<*, *>).flush()
            }

            else -> {
                MyQrCodeFragment.shareOrShowDownload(target as MyQrCodeFragment)
            }
        }
    }

}
