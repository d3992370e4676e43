/*
 * Waits 2000 ms, then stops the fragment's media player if there is one; cancelling during the
 * wait skips the stop.
 */
package com.cysazo.upi.psp.ui.fragment

import kotlinx.coroutines.delay

class InfoMessageCloseTask(
    private val fragment: AddBankAccountFragment
) {

    suspend fun stopAfterDelay() {
        delay(2000)
        fragment.mediaPlayer?.stop()
    }
}
