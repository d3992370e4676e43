/*
 * Carries an investor's personal, address, nominee and bank details as 24 nullable strings. Gson
 * fills them from matching JSON keys, and Android can pass the object between components as a
 * Parcelable. writeToParcel writes every field with writeString, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back by position. The Parcel order is not
 * the declaration order: nomineeName is declared before stateId but comes after motherName in both
 * methods. So the two method bodies, not the field list, define the layout.
 */
package com.sysara.mahaplus.goldbond.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvestorDetailsModel() : Parcelable {

    /**
     * Every field starts as "", so a new or partly filled instance reads as empty text. The type
     * stays nullable because a JSON null, or a null read from a Parcel, can replace that default.
     */
    @SerializedName("bankCode")
    @Expose
    var bankCode: String? = ""

    @SerializedName("lastName")
    @Expose
    var lastName: String? = ""

    @SerializedName("gender")
    @Expose
    var gender: String? = ""

    @SerializedName("city")
    @Expose
    var city: String? = ""

    @SerializedName("panNo")
    @Expose
    var panNo: String? = ""

    @SerializedName("dateOfBirth")
    @Expose
    var dateOfBirth: String? = ""


    @SerializedName("emailId")
    @Expose
    var emailId: String? = ""


    @SerializedName("mobileNo")
    @Expose
    var mobileNo: String? = ""

    @SerializedName("firstName")
    @Expose
    var firstName: String? = ""

    @SerializedName("pinCode")
    @Expose
    var pinCode: String? = ""


    @SerializedName("addressLine1")
    @Expose
    var addressLine1: String? = ""


    @SerializedName("addressLine2")
    @Expose
    var addressLine2: String? = ""


    @SerializedName("addressLine3")
    @Expose
    var addressLine3: String? = ""

    @SerializedName("Transaction_Date")
    @Expose
    var transaction_Date: String? = ""

    @SerializedName("nomineeName")
    @Expose
    var nomineeName: String? = ""

    @SerializedName("stateId")
    @Expose
    var stateId: String? = ""

    @SerializedName("cataCode")
    @Expose
    var cataCode: String? = ""

    @SerializedName("cataName")
    @Expose
    var cataName: String? = ""


    @SerializedName("motherName")
    @Expose
    var motherName: String? = ""


    @SerializedName("nomineeGuardianRelation")
    @Expose
    var nomineeGuardianRelation: String? = ""


    @SerializedName("nomineeDOB")
    @Expose
    var nomineeDOB: String? = ""


    @SerializedName("guardianName")
    @Expose
    var guardianName: String? = ""


    @SerializedName("userGender")
    @Expose
    var userGender: String? = ""


    @SerializedName("ifsc")
    @Expose
    var ifsc: String? = ""


    /**
     * Reads the 24 strings in exactly the order writeToParcel wrote them. A Parcel carries no
     * field names, so swapping two lines here would not fail. It would silently put, for example,
     * the city into gender.
     */
    constructor(parcel: Parcel) : this() {
        bankCode = parcel.readString()
        lastName = parcel.readString()
        gender = parcel.readString()
        city = parcel.readString()
        panNo = parcel.readString()
        dateOfBirth = parcel.readString()
        emailId = parcel.readString()
        mobileNo = parcel.readString()
        firstName = parcel.readString()
        pinCode = parcel.readString()
        addressLine1 = parcel.readString()
        addressLine2 = parcel.readString()
        addressLine3 = parcel.readString()
        transaction_Date = parcel.readString()
        // stateId is read fifteenth, even though nomineeName is declared earlier. nomineeName is
        // read after motherName to match the write side.
        stateId = parcel.readString()
        cataCode = parcel.readString()
        cataName = parcel.readString()
        motherName = parcel.readString()
        nomineeName = parcel.readString()
        nomineeGuardianRelation = parcel.readString()
        nomineeDOB = parcel.readString()
        guardianName = parcel.readString()
        userGender = parcel.readString()
        ifsc = parcel.readString()
    }

    /**
     * This write order is the contract the Parcel constructor relies on. Adding a new field at the
     * end of both lists keeps every existing position unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(city)
        parcel.writeString(panNo)
        parcel.writeString(dateOfBirth)
        parcel.writeString(emailId)
        parcel.writeString(mobileNo)
        parcel.writeString(firstName)
        parcel.writeString(pinCode)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(transaction_Date)
        parcel.writeString(stateId)
        parcel.writeString(cataCode)
        parcel.writeString(cataName)
        parcel.writeString(motherName)
        parcel.writeString(nomineeName)
        parcel.writeString(nomineeGuardianRelation)
        parcel.writeString(nomineeDOB)
        parcel.writeString(guardianName)
        parcel.writeString(userGender)
        parcel.writeString(ifsc)

    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field that the platform looks up
     * when unparcelling. newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<InvestorDetailsModel> {
        override fun createFromParcel(parcel: Parcel): InvestorDetailsModel {
            return InvestorDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<InvestorDetailsModel?> {
            return arrayOfNulls(size)
        }
    }


}
