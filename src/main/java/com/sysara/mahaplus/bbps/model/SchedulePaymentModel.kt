/*
 * Holds the details of one scheduled bill payment as nullable strings plus a list of ParamModel
 * authenticators, so that it can be passed between Android components as a Parcelable. The
 * secondary constructor rebuilds an object by reading the fields in exactly the order
 * writeToParcel writes them, and CREATOR is the entry point Android uses to call that constructor
 * when unparcelling.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class SchedulePaymentModel : Parcelable {

	var billerLogo: String? = null
	var billerid: String? = null
	var billeraccountid: String? = null
	var schedule_date: String? = null
	var biller_name: String? = null
	var payment_amount: String? = null
	var debit_amount: String? = null
	var cou_conv_fee: String? = null
	var bou_conv_fee: String? = null
	var authenticators: ArrayList<ParamModel>? = null
	var paymentid: String? = null
	var referenceId: String? = null
	var billperiod: String? = null
	var billduedate: String? = null
	var paylater_allowed: String? = null

	/**
	 * Read order must match the write order below field for field; adding or moving a field in
	 * only one of the two methods shifts every later value into the wrong property.
	 */
	constructor(parcel: Parcel) {
		billerLogo = parcel.readString()
		billerid = parcel.readString()
		billeraccountid = parcel.readString()
		schedule_date = parcel.readString()
		biller_name = parcel.readString()
		payment_amount = parcel.readString()
		debit_amount = parcel.readString()
		cou_conv_fee = parcel.readString()
		bou_conv_fee = parcel.readString()
		// The list is read at this point in the sequence because writeTypedList writes it between
		// bou_conv_fee and paymentid; a null list written there comes back as null.
		authenticators = parcel.createTypedArrayList(ParamModel.CREATOR)
		paymentid = parcel.readString()
		referenceId = parcel.readString()
		billperiod = parcel.readString()
		billduedate = parcel.readString()
		paylater_allowed = parcel.readString()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(billerLogo)
		parcel.writeString(billerid)
		parcel.writeString(billeraccountid)
		parcel.writeString(schedule_date)
		parcel.writeString(biller_name)
		parcel.writeString(payment_amount)
		parcel.writeString(debit_amount)
		parcel.writeString(cou_conv_fee)
		parcel.writeString(bou_conv_fee)
		parcel.writeTypedList(authenticators)
		parcel.writeString(paymentid)
		parcel.writeString(referenceId)
		parcel.writeString(billperiod)
		parcel.writeString(billduedate)
		parcel.writeString(paylater_allowed)
	}

	/**
	 * Returns 0 because the parcel holds only strings and ParamModel entries, with no file
	 * descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@SuppressLint("ParcelCreator")
		@JvmField
		val CREATOR: Parcelable.Creator<SchedulePaymentModel> = object : Parcelable.Creator<SchedulePaymentModel> {
			override fun createFromParcel(parcel: Parcel): SchedulePaymentModel? {
				return SchedulePaymentModel(parcel)
			}

			override fun newArray(size: Int): Array<SchedulePaymentModel?> {
				// Array slots start as null and are filled by the caller.
				return arrayOfNulls(size)
			}
		}
	}
}
