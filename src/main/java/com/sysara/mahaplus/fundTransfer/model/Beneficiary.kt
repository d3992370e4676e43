/*
 * Describes a saved beneficiary as read from JSON, with Gson annotations mapping each property to
 * its key, and also carries it between components as a Parcelable. Only the twenty String fields
 * from entityId to pinccode go through the Parcel, written by writeToParcel and read back by the
 * init block in one shared order. The Any? fields, beneMobile, beneMmid, id, color, beneBankId and
 * validationTime are not written, so an unparceled copy holds their defaults. The only constructor
 * takes a Parcel.
 */
package com.sysara.mahaplus.fundTransfer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Beneficiary(parcel: Parcel) : Parcelable {

    /**
     * Gson fills an Any? field with whatever type the JSON value maps to, such as a String, a
     * Double or a map, so callers must check the runtime type before use.
     */
    @Expose
    @SerializedName("beneAadhaarNo")
    var beneAadhaarNo: Any? = null

    @Expose
    @SerializedName("beneVpa")
    var beneVpa: Any? = null

    @Expose
    @SerializedName("beneCreditCardNo")
    var beneCreditCardNo: Any? = null

    @Expose
    @SerializedName("schemeCode")
    var schemeCode: Any? = null

    @Expose
    @SerializedName("beneDebitCardNo")
    var beneDebitCardNo: Any? = null

    /**
     * The property name differs from the JSON key beneMobileNo; the annotation, not the name,
     * decides the key.
     */
    @Expose
    @SerializedName("beneMobileNo")
    var beneMobile: String? = null

    @Expose
    @SerializedName("beneBranchId")
    var beneBranchId: Any? = null

    @Expose
    @SerializedName("currencyCode")
    var currencyCode: Any? = null

    @Expose
    @SerializedName("beneIinNo")
    var beneIinNo: Any? = null

    @Expose
    @SerializedName("beneMmid")
    var beneMmid: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    var color: Int = 0

    @Expose
    @SerializedName("beneBankId")
    var beneBankId: String? = null

    /**
     * A primitive Long starting at 0, so a missing key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("validationTime")
    var validationTime: Long = 0

    @Expose
    @SerializedName("entityId")
    var entityId: String? = null

    @Expose
    @SerializedName("mobileNo")
    var mobileNo: String? = null

    @Expose
    @SerializedName("transactionType")
    var transactionType: String? = null

    @Expose
    @SerializedName("beneIfsc")
    var beneIfsc: String? = null

    @Expose
    @SerializedName("beneAccNo")
    var beneAccNo: String? = null

    @Expose
    @SerializedName("beneAccountType")
    var beneAccountType: String? = null

    @Expose
    @SerializedName("beneName")
    var beneName: String? = null

    @Expose
    @SerializedName("beneNickName")
    var beneNickName: String? = null

    @Expose
    @SerializedName("isFavourite")
    var isFavourite: String? = null

    /**
     * Stored under the JSON key beneficiaryStatus despite the name isActive, and kept as a String
     * rather than a Boolean.
     */
    @Expose
    @SerializedName("beneficiaryStatus")
    var isActive: String? = null

    @Expose
    @SerializedName("isValidated")
    var isValidated: String? = null

    @Expose
    @SerializedName("accountType")
    var accountType: String? = null

    @Expose
    @SerializedName("payeeId")
    var payeeId: String? = null

    @Expose
    @SerializedName("partyId")
    var partyId: String? = null

    @Expose
    @SerializedName("groupId")
    var groupId: String? = null

    @Expose
    @SerializedName("userCategory")
    var userCategory: String? = null

    @Expose
    @SerializedName("address1")
    var address1: String? = null

    @Expose
    @SerializedName("emailId")
    var emailId: String? = null

    @Expose
    @SerializedName("relationship")
    var relationship: String? = null

    @Expose
    @SerializedName("pinccode")
    var pinccode: String? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the declarations; placed above, the later = null initializers would wipe the values
     * just read.
     */
    init {
        entityId = parcel.readString()
        mobileNo = parcel.readString()
        transactionType = parcel.readString()
        beneIfsc = parcel.readString()
        beneAccNo = parcel.readString()
        beneAccountType = parcel.readString()
        beneName = parcel.readString()
        beneNickName = parcel.readString()
        isFavourite = parcel.readString()
        isActive = parcel.readString()
        isValidated = parcel.readString()
        accountType = parcel.readString()
        payeeId = parcel.readString()
        partyId = parcel.readString()
        groupId = parcel.readString()
        userCategory = parcel.readString()
        address1 = parcel.readString()
        emailId = parcel.readString()
        relationship = parcel.readString()
        pinccode = parcel.readString()
    }

    /**
     * Must write in the same order the init block reads, since a Parcel stores values by position
     * only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(mobileNo)
        parcel.writeString(transactionType)
        parcel.writeString(beneIfsc)
        parcel.writeString(beneAccNo)
        parcel.writeString(beneAccountType)
        parcel.writeString(beneName)
        parcel.writeString(beneNickName)
        parcel.writeString(isFavourite)
        parcel.writeString(isActive)
        parcel.writeString(isValidated)
        parcel.writeString(accountType)
        parcel.writeString(payeeId)
        parcel.writeString(partyId)
        parcel.writeString(groupId)
        parcel.writeString(userCategory)
        parcel.writeString(address1)
        parcel.writeString(emailId)
        parcel.writeString(relationship)
        parcel.writeString(pinccode)
    }

    /**
     * No file descriptors are parceled, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Beneficiary> = object : Parcelable.Creator<Beneficiary> {
            override fun createFromParcel(parcel: Parcel): Beneficiary {
                return Beneficiary(parcel)
            }

            override fun newArray(size: Int): Array<Beneficiary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
