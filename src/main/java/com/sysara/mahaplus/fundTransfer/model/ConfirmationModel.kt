/*
 * Holds one key and value string pair that Android can pass between components as a Parcelable, so
 * writeToParcel and the CREATOR must keep one field sequence.
 */
package com.sysara.mahaplus.fundTransfer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcel code writes these two properties in order, and either one may be null.
 */
data class ConfirmationModel(
    var confirmationkey: String?,
    var confirmationvalue: String?)  : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmationkey)
        dest.writeString(confirmationvalue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationModel> = object : Parcelable.Creator<ConfirmationModel> {
            override fun createFromParcel(source: Parcel): ConfirmationModel {
                // Kotlin evaluates these arguments left to right, so the key is read first and the
                // value second, matching the write order; a null that was written comes back as
                // null.
                return ConfirmationModel(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<ConfirmationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
