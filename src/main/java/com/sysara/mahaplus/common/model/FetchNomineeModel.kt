/*
 * Holds one record of 27 nullable string fields and makes it Parcelable. The fields cover names,
 * address lines, pin codes, and city, state and country codes and names for the nom and nomGuard
 * prefixes, plus transactionTime, rrn and nomSrNo. writeToParcel writes every field in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both lists must change together.
 */
package com.sysara.mahaplus.common.model

import android.os.Parcel
import android.os.Parcelable

class FetchNomineeModel() : Parcelable {

     /**
      * Every field is a nullable String with no default, so an instance made by the no-arg
      * constructor has all 27 fields null until they are set.
      */
     var nomcitycode: String? = null
     var nomGuardName: String? = null
     var nomGuardCityCode: String? = null
     var nomPinCode: String? = null
     var nomAddr2: String? = null
     var nomGuardCntryCode: String? = null
     var nomStateCode: String? = null
     var nomAddr1: String? = null
     var transactionTime: String? = null
     var nomReltnCode: String? = null
     var minorGuardCode: String? = null
     var rrn: String? = null
     var nomGuardStateCode: String? = null
     var nomGuardPinCode: String? = null
     var nomName: String? = null
     var nomCntrYCode: String? = null
     var nomDateOfBirth: String? = null
     var nomGuardAddr1: String? = null
     var nomGuardAddr2: String? = null
     var nomReltnName: String? = null
     var nomCityName: String? = null
     var nomStateName: String? = null
     var nomCntryName: String? = null
     var nomGuardCityName: String? = null
     var nomGuardStateName: String? = null
     var nomGuardCntryName: String? = null
     var nomSrNo: String? = null

    /**
     * A Parcel stores no field names, only a sequence of values: each readString takes the next
     * value in the stream. This order must therefore match writeToParcel exactly. Adding a field
     * to only one of the two lists would shift every later value into the wrong property. A null
     * written by writeString comes back as null.
     */
    constructor(`in`: Parcel) : this() {
        nomcitycode = `in`.readString()
        nomGuardName = `in`.readString()
        nomGuardCityCode = `in`.readString()
        nomPinCode = `in`.readString()
        nomAddr2 = `in`.readString()
        nomGuardCntryCode = `in`.readString()
        nomStateCode = `in`.readString()
        nomAddr1 = `in`.readString()
        // transactionTime and rrn sit between the nom fields in the stream, and their position,
        // not their meaning, decides where they are read.
        transactionTime = `in`.readString()
        nomReltnCode = `in`.readString()
        minorGuardCode = `in`.readString()
        rrn = `in`.readString()
        nomGuardStateCode = `in`.readString()
        nomGuardPinCode = `in`.readString()
        nomName = `in`.readString()
        nomCntrYCode = `in`.readString()
        nomDateOfBirth = `in`.readString()
        nomGuardAddr1 = `in`.readString()
        nomGuardAddr2 = `in`.readString()
        nomReltnName = `in`.readString()
        nomCityName = `in`.readString()
        nomStateName = `in`.readString()
        nomCntryName = `in`.readString()
        nomGuardCityName = `in`.readString()
        nomGuardStateName = `in`.readString()
        nomGuardCntryName = `in`.readString()
        nomSrNo = `in`.readString()

    }

    /**
     * flags is not used, because only strings are written and there is no nested Parcelable that
     * would need them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nomcitycode)
        dest.writeString(nomGuardName)
        dest.writeString(nomGuardCityCode)
        dest.writeString(nomPinCode)
        dest.writeString(nomAddr2)
        dest.writeString(nomGuardCntryCode)
        dest.writeString(nomStateCode)
        dest.writeString(nomAddr1)
        dest.writeString(transactionTime)
        dest.writeString(nomReltnCode)
        dest.writeString(minorGuardCode)
        dest.writeString(rrn)
        dest.writeString(nomGuardStateCode)
        dest.writeString(nomGuardPinCode)
        dest.writeString(nomName)
        dest.writeString(nomCntrYCode)
        dest.writeString(nomDateOfBirth)
        dest.writeString(nomGuardAddr1)
        dest.writeString(nomGuardAddr2)
        dest.writeString(nomReltnName)
        dest.writeString(nomCityName)
        dest.writeString(nomStateName)
        dest.writeString(nomCntryName)
        dest.writeString(nomGuardCityName)
        dest.writeString(nomGuardStateName)
        dest.writeString(nomGuardCntryName)
        // nomSrNo is last in both lists, so a new field appended after it here must also be read
        // after nomSrNo in the constructor.
        dest.writeString(nomSrNo)
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FetchNomineeModel> = object : Parcelable.Creator<FetchNomineeModel> {
            override fun createFromParcel(`in`: Parcel): FetchNomineeModel? {
                return FetchNomineeModel(`in`)
            }

            // Returns a null-filled array of the requested size for the framework to fill in.
            override fun newArray(size: Int): Array<FetchNomineeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
