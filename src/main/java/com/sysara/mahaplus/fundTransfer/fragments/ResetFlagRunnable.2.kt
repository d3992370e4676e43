package com.sysara.mahaplus.fundTransfer.fragments

/**
 * Calls resetFlag(true) on the fragment when run, so it can be posted for later.
 */
class ResetFlagRunnable(private val fragment: OtherBankFTFragment) : Runnable {

    override fun run() {
        fragment.resetFlag(true)
    }
}
