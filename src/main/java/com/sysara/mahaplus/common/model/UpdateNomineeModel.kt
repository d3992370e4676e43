/*
 * Holds the string fields of a nominee update request: account and mobile details, the nominee's
 * name, birth date, relationship and address, guardian details, and channel, request type, product
 * and serial number. Every field starts null and is set one by one after the no-argument
 * constructor. Parcelable writes all 27 fields as strings in declared order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.sysara.mahaplus.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument constructor leaves every field null, so a caller fills in only what a given
 * request needs.
 */
class UpdateNomineeModel() : Parcelable {

    var flag: String? = null
    var accountType: String? = null
    var accNum: String? = null
    var mobileNo: String? = null
    var nomineeName: String? = null
    var nomineeDOB: String? = null
    var nomineeRelationship: String? = null
    var nomineeAddress: String? = null
    var nomineeAddress2: String? = null
    var nomineeCity: String? = null
    var nomineeState: String? = null
    var nomineeCountry: String? = null
    var nomineePin: String? = null
    /**
     * This is a String, not a Boolean, so whatever text the caller sets is carried as-is, and no
     * conversion takes place here.
     */
    var isNomineeMinor: String? = null
    var guardianName: String? = null
    var gender: String? = null
    var dob: String? = null
    var guardianAddress: String? = null
    var guardianAddress2: String? = null
    var guardianCity: String? = null
    var guardianState: String? = null
    var guardianCountry: String? = null
    var guardianPinCode: String? = null
    var channelName: String? = null
    var requestType: String? = null
    var product: String? = null
    var nomSrNo: String? = null

    /**
     * this() runs first, so every field starts null before each read overwrites it. A null written
     * by writeString comes back as null from readString.
     */
    constructor(parcel: Parcel) : this() {
        flag = parcel.readString()
        accountType = parcel.readString()
        accNum = parcel.readString()
        mobileNo = parcel.readString()
        nomineeName = parcel.readString()
        nomineeDOB = parcel.readString()
        nomineeRelationship = parcel.readString()
        nomineeAddress = parcel.readString()
        nomineeAddress2 = parcel.readString()
        nomineeCity = parcel.readString()
        nomineeState = parcel.readString()
        nomineeCountry = parcel.readString()
        nomineePin = parcel.readString()
        isNomineeMinor = parcel.readString()
        guardianName = parcel.readString()
        gender = parcel.readString()
        dob = parcel.readString()
        guardianAddress = parcel.readString()
        guardianAddress2 = parcel.readString()
        guardianCity = parcel.readString()
        guardianState = parcel.readString()
        guardianCountry = parcel.readString()
        guardianPinCode = parcel.readString()
        channelName = parcel.readString()
        requestType = parcel.readString()
        product = parcel.readString()
        nomSrNo = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This sequence must mirror the reads in the Parcel constructor one for one. A new field
        // needs a write and a read at the same position, or every later field is read into the
        // wrong property.
        dest.writeString(flag)
        dest.writeString(accountType)
        dest.writeString(accNum)
        dest.writeString(mobileNo)
        dest.writeString(nomineeName)
        dest.writeString(nomineeDOB)
        dest.writeString(nomineeRelationship)
        dest.writeString(nomineeAddress)
        dest.writeString(nomineeAddress2)
        dest.writeString(nomineeCity)
        dest.writeString(nomineeState)
        dest.writeString(nomineeCountry)
        dest.writeString(nomineePin)
        dest.writeString(isNomineeMinor)
        dest.writeString(guardianName)
        dest.writeString(gender)
        dest.writeString(dob)
        dest.writeString(guardianAddress)
        dest.writeString(guardianAddress2)
        dest.writeString(guardianCity)
        dest.writeString(guardianState)
        dest.writeString(guardianCountry)
        dest.writeString(guardianPinCode)
        dest.writeString(channelName)
        dest.writeString(requestType)
        dest.writeString(product)
        dest.writeString(nomSrNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateNomineeModel> = object : Parcelable.Creator<UpdateNomineeModel> {
            // The return type is nullable, but this always returns a new instance filled from the
            // parcel.
            override fun createFromParcel(parcel: Parcel): UpdateNomineeModel? {
                return UpdateNomineeModel(parcel)
            }

            override fun newArray(size: Int): Array<UpdateNomineeModel?> {
                // Returns an array of the given size with every slot null, for the framework to
                // fill.
                return arrayOfNulls(size)
            }
        }
    }
}
