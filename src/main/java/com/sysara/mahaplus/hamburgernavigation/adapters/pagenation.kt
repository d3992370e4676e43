/*
 * Builds a new list of copies of the first min(size, limit) mini-statement entries. Each copy is a
 * fresh MiniStatementModel built from Parcel.obtain().
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import android.os.Parcel

import com.sysara.mahaplus.hamburgernavigation.model.MiniStatementModel

class pagenation {
    fun getList(complaintList: ArrayList<MiniStatementModel>, limit: Int, page: Int): ArrayList<MiniStatementModel> {
        val tList = ArrayList<MiniStatementModel>()
        // The count is capped by both the list size and limit. For example, 25 entries with limit
        // 10 copy 10, and 3 entries with limit 10 copy 3.
        val counts = Math.min(complaintList.size, limit)
        for (i in 0..counts-1) {
            val loc_balance = MiniStatementModel(Parcel.obtain())
            loc_balance.txn_date = complaintList.get(i).txn_date
            loc_balance.txn_amount = complaintList.get(i).txn_amount
            loc_balance.txn_type = complaintList.get(i).txn_type
            loc_balance.postTxnBalance = complaintList.get(i).postTxnBalance
            loc_balance.Id = complaintList.get(i).Id
            loc_balance.remarks = complaintList.get(i).remarks
            loc_balance.trn_date = complaintList.get(i).trn_date
            // narration is copied only when txn_type is exactly "DR" or "CR". Any other type, or a
            // null type, leaves narration as the constructor set it.
            if (loc_balance.txn_type != null && loc_balance.txn_type !!.equals("DR")) {
                loc_balance.narration = complaintList.get(i).narration
            } else if (loc_balance.txn_type != null && loc_balance.txn_type !! .equals("CR")) {
                loc_balance.narration = complaintList.get(i).narration
            }
            tList.add(loc_balance)
        }
        return tList
    }
}
