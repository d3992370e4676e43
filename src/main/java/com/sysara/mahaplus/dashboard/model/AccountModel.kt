/*
 * Holds one account's identifiers, balances and loan figures as nullable strings, plus a few flags
 * and counters. The model moves between components as a Parcelable or is copied through Gson.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with the
 * same types, so a new field has to be added to both at matching positions. Android uses CREATOR
 * to rebuild instances from a Parcel. The companion key constants repeat some property names as
 * strings.
 */
package com.sysara.mahaplus.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlin.jvm.JvmField

class AccountModel : Parcelable {
    /**
     * This field is nullable, but the parcel path stores null as 0, so a null status comes back as
     * 0 after a round trip.
     */
    var iRACStatus: Int? = null
    var accNum: String? = null
    var isArrear: String? = null
    var balance: String? = null
    var ledgerCRDR: String? = null
    var ledgerBalance: String? = null
    var availableCRDR: String? = null
    var transactionTime: String? = null
    var currencyCode: String? = null
    var rrn: String? = null
    var availableBalance: String? = null
    var netWithdrawalBalance: String? = null
    var accountType: String? = null
    var accStatus: String? = null
    var accFrezCode: String? = null
    var accTypeCode: String? = null
    var accType: String? = null
    var accSubType: String? = null
    var accTypeFlag: String? = null
    var customerName: String? = null
    var nickName: String? = null
    var ifsc: String? = null
    var mbeba: String? = null
    var aeba: String? = null
    var aadhaar: String? = null
    var mmid: String? = null
    var holdingType: String? = null
    var modeOfOperation: String? = null
    var branch: String? = null
    var branchNo: String? = null

    var isBalanceUpdateRequired = false;
    var isBalanceVisible = false;


     var isChecked = false;

    var emi: String? = null;
    var overdues: String? = null;
    var unDisbursedAmount: String? = null;
    var rateOfInterest: String? = null;
    var intrstInCurrentFinYear: String? = null;
    /**
     * This field is not nullable, so it defaults to 0 and is parcelled as a plain int.
     */
    var overdueDays: Int = 0;


    var sanctionAmount: String? = null;
    var loanProductName: String? = null;

    var disbursedAmount: String? = null;
    /**
     * Makes an independent copy by serializing to JSON and parsing it back. Gson builds the new
     * object through the no-arg constructor and then sets the fields it read. Null fields are left
     * out of the JSON, so they stay null in the copy. The companion constants are static and are
     * not copied.
     */
    fun clone(): AccountModel {
        val json = Gson().toJson(this, AccountModel::class.java)
        return Gson().fromJson(json, AccountModel::class.java)
    }

    /**
     * Leaves every property at its declared default: null strings and status, false flags and zero
     * overdue days.
     */
    constructor()
    /**
     * Reads in exactly the order writeToParcel writes. A mismatch shifts every later value into
     * the wrong field.
     */
    constructor(`in`: Parcel) {
        iRACStatus = `in`.readInt()
        accNum = `in`.readString()
        isArrear = `in`.readString()
        balance = `in`.readString()
        ledgerCRDR = `in`.readString()
        ledgerBalance = `in`.readString()
        availableCRDR = `in`.readString()
        transactionTime = `in`.readString()
        currencyCode = `in`.readString()
        rrn = `in`.readString()
        availableBalance = `in`.readString()
        netWithdrawalBalance = `in`.readString()
        accountType = `in`.readString()
        accStatus = `in`.readString()
        accFrezCode = `in`.readString()
        accTypeCode = `in`.readString()
        accType = `in`.readString()
        accSubType = `in`.readString()
        accTypeFlag = `in`.readString()
        customerName = `in`.readString()
        nickName = `in`.readString()
        ifsc = `in`.readString()
        mbeba = `in`.readString()
        aeba = `in`.readString()
        aadhaar = `in`.readString()
        mmid = `in`.readString()
        holdingType = `in`.readString()
        modeOfOperation = `in`.readString()
        branch = `in`.readString()
        branchNo = `in`.readString()
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isBalanceUpdateRequired = `in`.readByte().toInt() != 0
        isBalanceVisible = `in`.readByte().toInt() != 0
        isChecked = `in`.readByte().toInt() != 0
        emi = `in`.readString()
        overdues = `in`.readString()
        unDisbursedAmount = `in`.readString()
        rateOfInterest = `in`.readString()
        intrstInCurrentFinYear = `in`.readString()
        overdueDays = `in`.readInt()
        sanctionAmount = `in`.readString()
        loanProductName = `in`.readString()
        disbursedAmount = `in`.readString()
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis operator writes 0 for a null status because Parcel.writeInt needs a non-null
        // value.
        dest.writeInt(iRACStatus ?: 0)
        // writeString accepts null and readString returns it as null, so the nullable string
        // fields keep their nulls through a round trip.
        dest.writeString(accNum)
        dest.writeString(isArrear)
        dest.writeString(balance)
        dest.writeString(ledgerCRDR)
        dest.writeString(ledgerBalance)
        dest.writeString(availableCRDR)
        dest.writeString(transactionTime)
        dest.writeString(currencyCode)
        dest.writeString(rrn)
        dest.writeString(availableBalance)
        dest.writeString(netWithdrawalBalance)
        dest.writeString(accountType)
        dest.writeString(accStatus)
        dest.writeString(accFrezCode)
        dest.writeString(accTypeCode)
        dest.writeString(accType)
        dest.writeString(accSubType)
        dest.writeString(accTypeFlag)
        dest.writeString(customerName)
        dest.writeString(nickName)
        dest.writeString(ifsc)
        dest.writeString(mbeba)
        dest.writeString(aeba)
        dest.writeString(aadhaar)
        dest.writeString(mmid)
        dest.writeString(holdingType)
        dest.writeString(modeOfOperation)
        dest.writeString(branch)
        dest.writeString(branchNo)
        // Booleans go into the parcel as single bytes, 1 for true and 0 for false.
        dest.writeByte((if (isBalanceUpdateRequired) 1 else 0).toByte())
        dest.writeByte((if (isBalanceVisible) 1 else 0).toByte())
        dest.writeByte((if (isChecked) 1 else 0).toByte())
        dest.writeString(emi)
        dest.writeString(overdues)
        dest.writeString(unDisbursedAmount)
        dest.writeString(rateOfInterest)
        dest.writeString(intrstInCurrentFinYear)
        dest.writeInt(overdueDays)
        dest.writeString(sanctionAmount)
        dest.writeString(loanProductName)
        dest.writeString(disbursedAmount)
    }

    companion object {
        /**
         * These keys match the property names exactly (for example ACCOUNT_NUMBER is "accNum"), so
         * they can name the same fields by string.
         */
        const val ACCOUNT_STATUS: String = "accStatus"
        const val ACC_FREZ_CODE: String = "accFrezCode"
        const val ACC_TYPE_CODE: String = "accTypeCode"
        const val ACC_TYPE: String = "accType"
        const val ACC_SUB_TYPE: String = "accSubType"
        const val ACCOUNT_NUMBER: String = "accNum"
        const val BALANCE: String = "balance"
        const val CUSTOMER_NAME: String = "customerName"
        const val IFSC: String = "ifsc"
        const val MBEBA: String = "mbeba"
        const val AEBA: String = "aeba"
        const val AADHAAR: String = "aadhaar"
        const val MMID: String = "mmid"
        const val CURRENCY_CODE: String = "currencyCode"


        @JvmField val CREATOR: Parcelable.Creator<AccountModel> = object : Parcelable.Creator<AccountModel> {
            override fun createFromParcel(`in`: Parcel): AccountModel {
                return AccountModel(`in`)
            }

            // Returns an array of nulls of the requested size for the caller to fill with
            // instances from createFromParcel.
            override fun newArray(size: Int): Array<AccountModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
