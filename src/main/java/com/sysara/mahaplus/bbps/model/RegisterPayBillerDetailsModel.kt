/*
 * Holds a registered biller's account, bill and autopay details, all as nullable strings except
 * the authenticators list, and makes the object passable through a Parcel. writeToParcel writes
 * the values and the Parcel constructor reads them back in one fixed order. The typed
 * authenticators list sits between biller_name and short_name rather than at the end. CREATOR's
 * createFromParcel just calls that constructor, and no other constructor exists, so every instance
 * starts from parcel data.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class RegisterPayBillerDetailsModel : Parcelable {
    var billerLogo:String? = null
    var billerid:String? = null
    var billeraccountid:String? = null
    var status:String? = null
    var biller_name:String? = null
    /**
     * Non-null ArrayList with no initializer; the Parcel constructor is what assigns it.
     */
    var authenticators:ArrayList<ParamModel>
    var short_name:String? = null
    var autopay_status:String? = null
    var biller_category:String? = null
    var billerRegState:String? = null
    var biller_type:String? = null
    var allowed_payment_methods:String? = null
    var billamount:String? = null
    var cou_conv_fee:String? = null
    var pay_after_duedate:String? = null
    var online_validation:String? = null
    var amount:String? = null
    var billduedate:String? = null
    var partial_pay:String? = null
    var payAmountValidation:String? = null
    var isbillerbbps:String? = null
    var tnebConsumerNo:String? = null
    var billdate:String? = null
    var late_payment_amount:String? = null
    var net_billamount:String? = null
    var autopay_amount:String? = null
    var account_number:String? = null

    /**
     * Reads must follow writeToParcel exactly because Parcel values carry no names. Swapping two
     * lines, say billamount and amount, would silently give each field the other's value, and
     * dropping one would shift every later field by one slot.
     */
    constructor(parcel: Parcel) {
        billerLogo = parcel.readString()
        billerid = parcel.readString()
        billeraccountid = parcel.readString()
        status = parcel.readString()
        biller_name = parcel.readString()
        // Read sixth because it is written sixth; the !! makes a null result from
        // createTypedArrayList fail with an exception rather than leave the property null.
        authenticators = parcel.createTypedArrayList(ParamModel.CREATOR)!!
        short_name = parcel.readString()
        autopay_status = parcel.readString()
        biller_category = parcel.readString()
        billerRegState = parcel.readString()
        biller_type = parcel.readString()
        allowed_payment_methods = parcel.readString()
        billamount = parcel.readString()
        cou_conv_fee = parcel.readString()
        pay_after_duedate = parcel.readString()
        online_validation = parcel.readString()
        amount = parcel.readString()
        billduedate = parcel.readString()
        partial_pay = parcel.readString()
        payAmountValidation = parcel.readString()
        isbillerbbps = parcel.readString()
        tnebConsumerNo = parcel.readString()
        billdate = parcel.readString()
        late_payment_amount = parcel.readString()
        net_billamount = parcel.readString()
        autopay_amount = parcel.readString()
        account_number = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billerLogo)
        dest.writeString(billerid)
        dest.writeString(billeraccountid)
        dest.writeString(status)
        dest.writeString(biller_name)
        // writeTypedList writes the list length and then each element's own parcel data, which
        // createTypedArrayList in the constructor reads back in the same position.
        dest.writeTypedList(authenticators)
        dest.writeString(short_name)
        dest.writeString(autopay_status)
        dest.writeString(biller_category)
        dest.writeString(billerRegState)
        dest.writeString(biller_type)
        dest.writeString(allowed_payment_methods)
        dest.writeString(billamount)
        dest.writeString(cou_conv_fee)
        dest.writeString(pay_after_duedate)
        dest.writeString(online_validation)
        dest.writeString(amount)
        dest.writeString(billduedate)
        dest.writeString(partial_pay)
        dest.writeString(payAmountValidation)
        dest.writeString(isbillerbbps)
        dest.writeString(tnebConsumerNo)
        dest.writeString(billdate)
        dest.writeString(late_payment_amount)
        dest.writeString(net_billamount)
        dest.writeString(autopay_amount)
        dest.writeString(account_number)
    }

    /**
     * Returning 0 reports that no special objects, such as file descriptors, are in the parceled
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterPayBillerDetailsModel> = object : Parcelable.Creator<RegisterPayBillerDetailsModel> {
            // Declared to return a nullable type, but it always returns a new instance built from
            // the parcel.
            override fun createFromParcel(parcel: Parcel): RegisterPayBillerDetailsModel? {
                return RegisterPayBillerDetailsModel(parcel)
            }

            override fun newArray(size: Int): Array<RegisterPayBillerDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
