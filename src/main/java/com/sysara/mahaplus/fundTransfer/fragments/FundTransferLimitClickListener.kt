/*
 * Asks the server for the transfer limit of the source account chosen in a WithinLVBFTFragment
 * when a view is tapped. It keeps no state of its own: it reads the fragment's selection flag and
 * account-number text, builds the request body, and passes it to the fragment's webServiceCall.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Utilities

class FundTransferLimitClickListener(private val fragment: WithinLVBFTFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Without a chosen source account no request is sent, and a toast says why.
        if (fragment.fromAccountSelected) {
            fragment.webServiceCall(fragment.activity, FundTransferInnerJson(fragment.activity!!,
                    BaseRequest.SubAction.FundTransferLimitService, BaseRequest.Action.FundTransferLimitService)
                    .getFundTransferLimit("self", fragment.tvFromAccountNumber!!.text.toString()),
                    fragment.getString(R.string.please_wait), VolleyRequestTag.GET_FUND_TRANSFER_LIMIT)
        } else {
            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_error_no_acc_selected))
        }

    }
}
