/*
 * Holds one pending bill as twenty-three nullable strings plus a list of ParamModel
 * authenticators, and moves it through a Parcel. writeToParcel and the init block of the Parcel
 * constructor handle all twenty-four fields in one fixed order, with the list in the nineteenth
 * slot, and CREATOR builds instances from that constructor. Amounts and dates stay plain strings,
 * so nothing is parsed or checked here.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class PendingBillModel(`in`: Parcel) : Parcelable {
    var billerLogo: String? = null
    var billid: String? = null
    var billerid: String? = null
    var billeraccountid: String? = null
    var billstatus: String? = null
    var billamount: String? = null
    var billperiod: String? = null
    var billduedate: String? = null
    var biller_name: String? = null
    var billdate: String? = null
    var allowed_payment_methods: String? = null
    var cou_conv_fee: String? = null
    var bou_conv_fee: String? = null
    var amount: String? = null
    var pay_after_duedate: String? = null
    var partial_pay: String? = null
    var online_validation: String? = null
    var payAmountValidation: String? = null
    var authenticators: ArrayList<ParamModel>? = null
    var isbillerbbps: String? = null
    var bill_date: String? = null
    var biller_category: String? = null
    var net_billamount: String? = null
    var late_payment_amount: String? = null
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field's slot is its position in this sequence: dropping the billid write alone would
     * make init load billerid's value into billid and shift every later string by one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billerLogo)
        dest.writeString(billid)
        dest.writeString(billerid)
        dest.writeString(billeraccountid)
        dest.writeString(billstatus)
        dest.writeString(billamount)
        dest.writeString(billperiod)
        dest.writeString(billduedate)
        dest.writeString(biller_name)
        dest.writeString(billdate)
        dest.writeString(allowed_payment_methods)
        dest.writeString(cou_conv_fee)
        dest.writeString(bou_conv_fee)
        dest.writeString(amount)
        dest.writeString(pay_after_duedate)
        dest.writeString(partial_pay)
        dest.writeString(online_validation)
        dest.writeString(payAmountValidation)
        // writeTypedList writes the list size, or -1 when authenticators is null, then each
        // ParamModel through its own writeToParcel without a class name, so the reader must supply
        // ParamModel.CREATOR.
        dest.writeTypedList(authenticators)
        dest.writeString(isbillerbbps)
        dest.writeString(bill_date)
        dest.writeString(biller_category)
        dest.writeString(net_billamount)
        dest.writeString(late_payment_amount)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<PendingBillModel?> =
            object : Parcelable.Creator<PendingBillModel?> {
                override fun createFromParcel(`in`: Parcel): PendingBillModel? {
                    return PendingBillModel(`in`)
                }

                override fun newArray(size: Int): Array<PendingBillModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Runs after every property initializer above, since it comes last in the class body, so the
     * values read here replace the null defaults.
     */
    init {
        billerLogo = `in`.readString()
        billid = `in`.readString()
        billerid = `in`.readString()
        billeraccountid = `in`.readString()
        billstatus = `in`.readString()
        billamount = `in`.readString()
        billperiod = `in`.readString()
        billduedate = `in`.readString()
        biller_name = `in`.readString()
        billdate = `in`.readString()
        allowed_payment_methods = `in`.readString()
        cou_conv_fee = `in`.readString()
        bou_conv_fee = `in`.readString()
        amount = `in`.readString()
        pay_after_duedate = `in`.readString()
        partial_pay = `in`.readString()
        online_validation = `in`.readString()
        payAmountValidation = `in`.readString()
        // createTypedArrayList reads the size written by writeTypedList and returns null for -1,
        // so a null list stays null and an empty list comes back empty.
        authenticators = `in`.createTypedArrayList(ParamModel.CREATOR)
        isbillerbbps = `in`.readString()
        bill_date = `in`.readString()
        biller_category = `in`.readString()
        net_billamount = `in`.readString()
        late_payment_amount = `in`.readString()
    }
}
