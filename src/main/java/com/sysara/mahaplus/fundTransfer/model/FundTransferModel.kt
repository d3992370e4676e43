/*
 * Holds the details of one fund transfer as nullable strings for the payer, the payee and the
 * payment, and moves them through a Parcel. writeToParcel and the Parcel constructor walk the
 * twenty-five fields in one fixed sequence, so a new field must go at the same position in both.
 * The companion also keeps one shared model, which getInstance creates lazily and removeReference
 * drops, so callers can fill it across steps.
 */
package com.sysara.mahaplus.fundTransfer.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class FundTransferModel : Parcelable {
    /**
     * Reads each string in the exact sequence writeToParcel wrote it; if one field is out of
     * place, every later value lands in the wrong property.
     */
    constructor(`in`: Parcel) {
        paymentMode = `in`.readString()
        credData = `in`.readString()
        channelName = `in`.readString()
        remarks = `in`.readString()
        txnAmount = `in`.readString()
        payerAccount = `in`.readString()
        payerMobile = `in`.readString()
        payerIfsc = `in`.readString()
        payerMmid = `in`.readString()
        payerName = `in`.readString()
        payeeName = `in`.readString()
        payeeNickName = `in`.readString()
        payeeMmid = `in`.readString()
        payeeIfsc = `in`.readString()
        payeeAccountType = `in`.readString()
        payeeAddr = `in`.readString()
        payeeType = `in`.readString()
        payeeCode = `in`.readString()
        payeeAadhaarNum = `in`.readString()
        payeeAccount = `in`.readString()
        payeeMobile = `in`.readString()
        payerType = `in`.readString()
        payerAccountType = `in`.readString()
        payerBalance = `in`.readString()
        paymentType = `in`.readString()
    }

    /**
     * Leaves every property at its empty-string default, so a new model holds no nulls until a
     * caller or a Parcel sets one.
     */
    constructor()

    var paymentMode: String? = ""
    var credData: String? = ""
    var channelName: String? = ""
    var remarks: String? = ""
    var txnAmount: String? = ""
    var payerAccount: String? = ""
    var payerMobile: String? = ""
    var payerIfsc: String? = ""
    var payerMmid: String? = ""
    var payerName: String? = ""

    var payeeName: String? = ""
    var payeeNickName: String? = ""
    var payeeMmid: String? = ""
    var payeeIfsc: String? = ""
    var payeeAccountType: String? = ""
    var payeeAddr: String? = ""
    var payeeType: String? = ""
    var payeeCode: String? = ""
    var payeeAadhaarNum: String? = ""
    var payeeAccount: String? = ""
    var payeeMobile: String? = ""
    var payerType: String? = ""
    var payerAccountType: String? = ""
    var payerBalance: String? = ""
    var paymentType: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null property is written as null, so a model restored from the Parcel may hold null where
     * a fresh model holds an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMode)
        parcel.writeString(credData)
        parcel.writeString(channelName)
        parcel.writeString(remarks)
        parcel.writeString(txnAmount)
        parcel.writeString(payerAccount)
        parcel.writeString(payerMobile)
        parcel.writeString(payerIfsc)
        parcel.writeString(payerMmid)
        parcel.writeString(payerName)

        parcel.writeString(payeeName)
        parcel.writeString(payeeNickName)
        parcel.writeString(payeeMmid)
        parcel.writeString(payeeIfsc)
        parcel.writeString(payeeAccountType)
        parcel.writeString(payeeAddr)
        parcel.writeString(payeeType)
        parcel.writeString(payeeCode)
        parcel.writeString(payeeAadhaarNum)
        parcel.writeString(payeeAccount)
        parcel.writeString(payeeMobile)
        parcel.writeString(payerType)
        parcel.writeString(payerAccountType)
        parcel.writeString(payerBalance)
        parcel.writeString(paymentType)
    }

    companion object {
        /**
         * Every caller of getInstance shares this model; writing to or reading from a Parcel never
         * sets or reads it.
         */
        private var instance: FundTransferModel? = null

        @JvmStatic
        fun getInstance(): FundTransferModel? {

            // The first call creates an empty model, and later calls return that same object until
            // removeReference clears it.
            if (instance == null) {
                instance = FundTransferModel()
            }
            return instance
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FundTransferModel> = object : Parcelable.Creator<FundTransferModel> {
            override fun createFromParcel(`in`: Parcel): FundTransferModel {
                return FundTransferModel(`in`)
            }

            override fun newArray(size: Int): Array<FundTransferModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Clears the companion's shared model, not this object's fields; the next getInstance returns
     * a new empty model, while old references still point to the previous one.
     */
    fun removeReference(){
        instance=null
    }
}
