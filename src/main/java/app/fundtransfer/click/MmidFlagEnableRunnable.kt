/*
 * Runnable that sets canProceed to true on the given MmidFTFragment whenever it runs.
 */
package app.fundtransfer.click

import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment

class MmidFlagEnableRunnable(private val fragment : MmidFTFragment) : Runnable{

    override fun run() {
        fragment.canProceed = true
    }
}
