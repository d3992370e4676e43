package com.cysazo.upi.psp.ui.fragment

import com.cysazo.models.ReasonCodes

/**
 * Stateless, so one shared object serves every reason list.
 */
internal object ReasonSelectListener : (Int, ReasonCodes) -> Unit {
    override fun invoke(position: Int, itemData: ReasonCodes) {
        // Selecting a reason needs no action here
    }
}
