package com.sysara.mahaplus.hamburgernavigation.adapters

import android.os.Parcel

import com.sysara.mahaplus.hamburgernavigation.model.MiniStatementModel

class pagenation {
    /**
     * Returns new models for the first min(size, limit) entries; with 25 entries and limit 10,
     * entries 0 to 9 are returned. page does not affect the result.
     */
    fun getList(complaintList: ArrayList<MiniStatementModel>, limit: Int, page: Int): ArrayList<MiniStatementModel> {
        val tList = ArrayList<MiniStatementModel>()
        val counts = Math.min(complaintList.size, limit)
        for (i in 0..counts-1) {
            // A new model is filled field by field for each row.
            val loc_balance = MiniStatementModel(Parcel.obtain())
            loc_balance.setTxn_date(complaintList.get(i).getTxn_date())
            loc_balance.setTxn_amount(complaintList.get(i).getTxn_amount())
            loc_balance.setTxn_type(complaintList.get(i).getTxn_type())
            loc_balance.setPostTxnBalance(complaintList.get(i).getPostTxnBalance())
            loc_balance.setId(complaintList.get(i).getId())
            loc_balance.setRemarks(complaintList.get(i).getRemarks())
            loc_balance.setTrn_date(complaintList.get(i).getTrn_date())
            // Narration is copied only for "DR" or "CR" rows. Other or null types leave it unset.
            if (loc_balance.getTxn_type() != null && loc_balance.getTxn_type() !!.equals("DR")) {
                loc_balance.setNarration(complaintList.get(i).getNarration())
            } else if (loc_balance.getTxn_type() != null && loc_balance.getTxn_type() !! .equals("CR")) {
                loc_balance.setNarration(complaintList.get(i).getNarration())
            }
            tList.add(loc_balance)
        }
        return tList
    }
}
