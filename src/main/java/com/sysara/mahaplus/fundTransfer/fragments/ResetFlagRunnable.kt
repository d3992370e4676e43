package com.sysara.mahaplus.fundTransfer.fragments

/**
 * Lets the proceed button of InstaFTFrag or OtherBankFTFragment accept taps again, from a posted
 * or scheduled run.
 */
class ResetFlagRunnable : Runnable {
    private val resetFlag: (Boolean) -> Unit

    internal constructor(fragment: InstaFTFrag) {
        resetFlag = { fragment.proceedEnabled = it }
    }

    constructor(fragment: OtherBankFTFragment) {
        resetFlag = { fragment.canProceed = it }
    }

    override fun run() {
        resetFlag(true)
    }

}
