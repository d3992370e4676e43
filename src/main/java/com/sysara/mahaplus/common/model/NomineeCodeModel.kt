/*
 * Holds one code entry of five nullable strings and makes it Parcelable. writeToParcel writes
 * codeC, entityId, id, codeIdentity and detail in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.sysara.mahaplus.common.model

import android.os.Parcel
import android.os.Parcelable

class NomineeCodeModel() : Parcelable {
    var codeC: String? = null
    var entityId: String? = null
    var id: String? = null
    var codeIdentity: String? = null
    var detail: String? = null

    /**
     * Because all five fields are strings, a mismatch in order would not raise an error. It would
     * silently move values, for example putting entityId's value into id.
     */
    constructor(`in`: Parcel) : this() {
        codeC = `in`.readString()
        entityId = `in`.readString()
        id = `in`.readString()
        codeIdentity = `in`.readString()
        detail = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(codeC)
        dest.writeString(entityId)
        dest.writeString(id)
        dest.writeString(codeIdentity)
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NomineeCodeModel> = object : Parcelable.Creator<NomineeCodeModel> {
            override fun createFromParcel(`in`: Parcel): NomineeCodeModel? {
                return NomineeCodeModel(`in`)
            }

            override fun newArray(size: Int): Array<NomineeCodeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
