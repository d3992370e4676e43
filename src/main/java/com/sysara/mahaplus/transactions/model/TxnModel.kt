/*
 * Holds one label and value pair as nullable strings so it can be passed in a Parcel.
 * TxnDetailsFragment builds one of these per detail row.
 */
package com.sysara.mahaplus.transactions.model

import android.os.Parcel
import android.os.Parcelable

class TxnModel : Parcelable {
    var confirmationkey: String? = null

    /**
     * Reads the key first and then the value, matching the order writeToParcel uses; if either
     * order changes, the fields swap.
     */
    constructor(parcel: Parcel) {
        confirmationkey = parcel.readString()
        confirmationvalue = parcel.readString()
    }

    var confirmationvalue: String? = null

    constructor(Key: String?, Value: String?) {
        confirmationkey = Key
        confirmationvalue = Value
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmationkey)
        dest.writeString(confirmationvalue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TxnModel> = object : Parcelable.Creator<TxnModel> {
            override fun createFromParcel(parcel: Parcel): TxnModel {
                return TxnModel(parcel)
            }

            override fun newArray(size: Int): Array<TxnModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
