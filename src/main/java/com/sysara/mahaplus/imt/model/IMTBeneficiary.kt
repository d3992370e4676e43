/*
 * Holds one beneficiary record that Gson maps from JSON keys such as BeneficiaryName and that
 * Android can pass as a Parcelable. Instances are built only from a Parcel. The with* methods then
 * set single fields and return the same object, so calls can be chained. The init block and
 * writeToParcel move the six annotated fields in one fixed order.
 */
package com.sysara.mahaplus.imt.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IMTBeneficiary(`in`: Parcel) : Parcelable {
    @SerializedName("BeneficiaryAddress")
    @Expose
    var beneficiaryAddress: String? = null

    @SerializedName("BeneficiaryMobile")
    @Expose
    var beneficiaryMobile: String? = null

    @SerializedName("BeneficiaryName")
    @Expose
    var beneficiaryName: String? = null

    @SerializedName("BeneficiaryPINCode")
    @Expose
    var beneficiaryPINCode: String? = null

    @SerializedName("DateOfRegistartion")
    @Expose
    var dateOfRegistartion: String? = null

    @SerializedName("ChannelId")
    @Expose
    var channelId: String? = null
    var color = 0

    /**
     * Reads six strings in the order writeToParcel writes them. For example, the third string read
     * becomes beneficiaryName because writeToParcel writes beneficiaryName third.
     */
    init {
        beneficiaryAddress = `in`.readString()
        beneficiaryMobile = `in`.readString()
        beneficiaryName = `in`.readString()
        beneficiaryPINCode = `in`.readString()
        dateOfRegistartion = `in`.readString()
        channelId = `in`.readString()
    }

    /**
     * Each with* setter stores its argument, null included, and returns this. So
     * IMTBeneficiary(p).withChannelId(x).withBeneficiaryName(y) updates one object.
     */
    fun withBeneficiaryAddress(beneficiaryAddress: String?): IMTBeneficiary {
        this.beneficiaryAddress = beneficiaryAddress
        return this
    }

    fun withBeneficiaryMobile(beneficiaryMobile: String?): IMTBeneficiary {
        this.beneficiaryMobile = beneficiaryMobile
        return this
    }

    fun withBeneficiaryName(beneficiaryName: String?): IMTBeneficiary {
        this.beneficiaryName = beneficiaryName
        return this
    }

    fun withBeneficiaryPINCode(beneficiaryPINCode: String?): IMTBeneficiary {
        this.beneficiaryPINCode = beneficiaryPINCode
        return this
    }

    fun withChannelId(channelId: String?): IMTBeneficiary {
        this.channelId = channelId
        return this
    }

    fun withDateOfRegistartion(dateOfRegistartion: String?): IMTBeneficiary {
        this.dateOfRegistartion = dateOfRegistartion
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beneficiaryAddress)
        parcel.writeString(beneficiaryMobile)
        parcel.writeString(beneficiaryName)
        parcel.writeString(beneficiaryPINCode)
        parcel.writeString(dateOfRegistartion)
        parcel.writeString(channelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMTBeneficiary?> = object : Parcelable.Creator<IMTBeneficiary?> {
            override fun createFromParcel(`in`: Parcel): IMTBeneficiary? {
                return IMTBeneficiary(`in`)
            }

            override fun newArray(size: Int): Array<IMTBeneficiary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
