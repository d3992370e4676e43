/*
 * Holds one ledger's details as nullable strings plus its list of transactions, and turns it into
 * an Android Parcel and back so it can be passed between components. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, with the transaction list last.
 */
package com.sysara.mahaplus.goalsLedgerServices.model

import android.os.Parcel
import android.os.Parcelable

class LedgerModel() : Parcelable{
    var customerId: String? = null
    var customerLedgerId: String? = null
    var personalLedgerName: String? = null
    var creationDate: String? = null
    var isActive: String? = null
    var closingBalance: String? = null
    var transactionType: String? = null
    var openingBalance: String? = null
    var ledgerTransaction: List<LedgerTransaction>? = null

    /**
     * Reads values back in exactly the order writeToParcel wrote them, because a Parcel stores
     * values by position and not by name; reordering either side puts values into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this() {
        customerId = parcel.readString()
        customerLedgerId = parcel.readString()
        personalLedgerName = parcel.readString()
        creationDate = parcel.readString()
        isActive = parcel.readString()
        closingBalance = parcel.readString()
        transactionType = parcel.readString()
        openingBalance = parcel.readString()
        // Each element is rebuilt through LedgerTransaction's CREATOR, and a null list written by
        // writeTypedList comes back as null.
        ledgerTransaction = parcel.createTypedArrayList(LedgerTransaction)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(customerLedgerId)
        parcel.writeString(personalLedgerName)
        parcel.writeString(creationDate)
        parcel.writeString(isActive)
        parcel.writeString(closingBalance)
        parcel.writeString(transactionType)
        parcel.writeString(openingBalance)
        parcel.writeTypedList(ledgerTransaction)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field called CREATOR, which naming the
     * companion this way provides.
     */
    companion object CREATOR : Parcelable.Creator<LedgerModel> {
        override fun createFromParcel(parcel: Parcel): LedgerModel {
            return LedgerModel(parcel)
        }

        override fun newArray(size: Int): Array<LedgerModel?> {
            return arrayOfNulls(size)
        }
    }
}
