/*
 * Handles a tap on a complaint item. It serializes the tapped ComplaintList to JSON with Gson and
 * navigates from the transaction history screen to the complaint status screen.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.models.ComplaintList
import com.cysazo.upi.psp.R

internal class ComplaintItemClickListener(private val fragment: TransactionHistoryFragment) :
    (Int, ComplaintList) -> Unit {
    override fun invoke(position: Int, itemData: ComplaintList) {
        val args = Bundle().apply {
            // The destination must read the same "extra_complain_list" key and parse the JSON
            // back; the position argument is unused.
            putString("extra_complain_list", Gson().toJson(itemData))
        }
        fragment.findNavController()
            .navigate(
                R.id.action_transactionHistoryFragment2_to_complaintStatusFragment2,
                args
            )
    }
}
