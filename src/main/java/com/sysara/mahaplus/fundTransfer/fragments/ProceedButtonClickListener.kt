/*
 * Forwards proceed clicks to an OtherBankFTFragment: when its self-transfer adapter exists, it
 * closes the from sheet and lets that adapter handle proceeding.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.view.View

class ProceedButtonClickListener(private val fragment: OtherBankFTFragment) : View.OnClickListener {


    override fun onClick(view: View) {

        if (fragment.selfTransferAdapter != null) {
            fragment.fromSheet!!.dismiss()

            fragment.selfTransferAdapter!!.handleProceedButtonClick()
        }
    }

}
