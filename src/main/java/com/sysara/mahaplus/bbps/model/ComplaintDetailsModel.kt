/*
 * Holds one complaint record as eleven nullable strings and moves it through a Parcel.
 * writeToParcel and the init block of the Parcel constructor walk the fields in one fixed order,
 * starting with objectid, and CREATOR builds instances from that constructor, so the two lists
 * must change together.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class ComplaintDetailsModel(`in`: Parcel) : Parcelable {
    var complaintid: String? = null
    var complaint_date: String? = null
    var complaint_type: String? = null
    var disposition: String? = null
    var complaint_desc: String? = null
    var complaint_status: String? = null
    var assigned: String? = null
    var objectid: String? = null
    var response_code: String? = null
    var response_status: String? = null
    var bbps_ref_no: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel strings carry no names, only position: objectid goes first here although it is
     * declared later, so the init block must read it first too or every value shifts one field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectid)
        dest.writeString(complaintid)
        dest.writeString(complaint_date)
        dest.writeString(complaint_type)
        dest.writeString(disposition)
        dest.writeString(complaint_desc)
        dest.writeString(complaint_status)
        dest.writeString(assigned)
        dest.writeString(response_code)
        dest.writeString(response_status)
        dest.writeString(bbps_ref_no)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintDetailsModel?> =
            object : Parcelable.Creator<ComplaintDetailsModel?> {
                override fun createFromParcel(`in`: Parcel): ComplaintDetailsModel? {
                    return ComplaintDetailsModel(`in`)
                }

                override fun newArray(size: Int): Array<ComplaintDetailsModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Runs after the property initializers above, so the null defaults are replaced by whatever
     * the parcel holds, including null for a string that was written as null.
     */
    init {
        objectid = `in`.readString()
        complaintid = `in`.readString()
        complaint_date = `in`.readString()
        complaint_type = `in`.readString()
        disposition = `in`.readString()
        complaint_desc = `in`.readString()
        complaint_status = `in`.readString()
        assigned = `in`.readString()
        response_code = `in`.readString()
        response_status = `in`.readString()
        bbps_ref_no = `in`.readString()
    }
}
