/*
 * Holds one abandoned recharge cart, mapped from JSON by Gson through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. The secondary constructor and
 * writeToParcel must handle the fourteen fields in the same order and with matching types. CREATOR
 * connects that constructor to the framework.
 */
package com.ralnotec.recharge.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AbandonCartResponse(

        @field:SerializedName("amount")
        var amount: Double,


        @field:SerializedName("cartUid")
        var cartUid: String?,


        @field:SerializedName("circleId")
        var circleId: Int,


        @field:SerializedName("circleName")
        var circleName: String?,


        @field:SerializedName("countryCode")
        var countryCode: Int,


        @field:SerializedName("currencyCode")
        var currencyCode: String?,


        @field:SerializedName("heading")
        var heading: String?,


        @field:SerializedName("operatorId")
        var operatorId: Int,


        @field:SerializedName("operatorImageUrl")
        var operatorImageUrl: String?,


        @field:SerializedName("operatorName")
        var operatorName: String?,


        @field:SerializedName("rechargeMode")
        var rechargeMode: Int,

        @field:SerializedName("subcategoryId")
        var subcategoryId: String?,

        @field:SerializedName("subtitle")
        var subtitle: String?,

        @field:SerializedName("title")
        var title: String?

) : Parcelable {

    /**
     * Built on each read from countryCode and subtitle. For example, 91 and "98765" give
     * "+91-98765", and a null subtitle is formatted as the text null.
     */
    val subtitleData: String
        get() = String.format("%s%s-%s", "+", countryCode, subtitle)

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one place without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(cartUid)
        parcel.writeInt(circleId)
        parcel.writeString(circleName)
        parcel.writeInt(countryCode)
        parcel.writeString(currencyCode)
        parcel.writeString(heading)
        parcel.writeInt(operatorId)
        parcel.writeString(operatorImageUrl)
        parcel.writeString(operatorName)
        parcel.writeInt(rechargeMode)
        parcel.writeString(subcategoryId)
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    /**
     * Zero because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Parcel looks up
     * when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<AbandonCartResponse> {
        override fun createFromParcel(parcel: Parcel): AbandonCartResponse {
            return AbandonCartResponse(parcel)
        }

        /**
         * Slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<AbandonCartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
