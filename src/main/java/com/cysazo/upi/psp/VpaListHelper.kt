package com.cysazo.upi.psp

// Returns the VPA list entry at the given index of the activity's companion.
object VpaListHelper {
    /**
     * An index outside vpaList throws an out-of-bounds exception.
     */
    fun getVpaListItem(companion: LaunchUiSDKActivity.Companion, index: Int, action: String): Any {
        return companion.vpaList[index]
    }
}
