/*
 * Parcelable holder for three nullable token strings (a session key, an access token and an id
 * token), so they can be passed in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR rebuilds each instance through that
 * constructor.
 */
package com.sysara.mahaplus.cardservices.model

import android.os.Parcel
import android.os.Parcelable

class Authman() : Parcelable {
    var sessionKey: String?=null
    var accessToken: String?=null
    var idToken:String?=null

    constructor(parcel: Parcel) : this() {
        sessionKey = parcel.readString()
        accessToken = parcel.readString()
        idToken = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionKey)
        parcel.writeString(accessToken)
        parcel.writeString(idToken)
    }

    companion object CREATOR : Parcelable.Creator<Authman> {
        override fun createFromParcel(parcel: Parcel): Authman {
            return Authman(parcel)
        }

        override fun newArray(size: Int): Array<Authman?> {
            return arrayOfNulls(size)
        }
    }
}
