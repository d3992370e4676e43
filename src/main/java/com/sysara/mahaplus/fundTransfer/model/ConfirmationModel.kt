package com.sysara.mahaplus.fundTransfer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these two properties, and either one may be null.
 */
@Parcelize
data class ConfirmationModel(
    var confirmationkey: String?,
    var confirmationvalue: String?)  : Parcelable {
}
