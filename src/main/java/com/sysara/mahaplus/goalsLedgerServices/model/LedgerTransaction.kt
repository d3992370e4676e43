/*
 * Holds one ledger transaction's values as nullable strings and turns them into an Android Parcel
 * and back. LedgerModel packs a list of these inside its own parcel through this class's CREATOR.
 */
package com.sysara.mahaplus.goalsLedgerServices.model

import android.os.Parcel
import android.os.Parcelable

class LedgerTransaction() : Parcelable {
    var masterLedgerId: String? = null
    var legderTranId: String? = null
    var transactionDate: String? = null
    var amount: String? = null
    var openingBalance: String? = null
    var transactionType: String? = null
    var currencyCode: String? = null
    var remarks: String? = null

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        masterLedgerId = parcel.readString()
        legderTranId = parcel.readString()
        transactionDate = parcel.readString()
        amount = parcel.readString()
        openingBalance = parcel.readString()
        transactionType = parcel.readString()
        currencyCode = parcel.readString()
        remarks = parcel.readString()
    }

    /**
     * Null fields are written as null strings and read back as null, so unset values stay unset
     * after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(masterLedgerId)
        parcel.writeString(legderTranId)
        parcel.writeString(transactionDate)
        parcel.writeString(amount)
        parcel.writeString(openingBalance)
        parcel.writeString(transactionType)
        parcel.writeString(currencyCode)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android finds a Parcelable's creator through a static field of that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<LedgerTransaction> {
        override fun createFromParcel(parcel: Parcel): LedgerTransaction {
            return LedgerTransaction(parcel)
        }

        override fun newArray(size: Int): Array<LedgerTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
