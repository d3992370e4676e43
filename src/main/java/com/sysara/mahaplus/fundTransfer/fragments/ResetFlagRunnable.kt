package com.sysara.mahaplus.fundTransfer.fragments

class ResetFlagRunnable internal constructor(private val fragment: InstaFTFrag) :
    Runnable {
    /**
     * Lets the fragment's flag be reset to true later, from a posted or scheduled run.
     */
    override fun run() {
        fragment.resetFlag(true)
    }

}
