/*
 * Holds one notification read from JSON, with Payer and Payee nested as objects. Gson fills each
 * field from the key named in its SerializedName annotation, while notificationId has none and so
 * uses its own name. Every property is a mutable var with a default. The class and both nested
 * types implement Serializable, so the whole object can be Java-serialized.
 */
package com.cysazo.upi.psp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor; a
 * missing JSON key leaves its field at the default, e.g. notificationId stays 1.
 */
data class NotificationModel(
    var notificationId: Int = 1,
    @SerializedName("notId")
    var notId: String = "",
    @SerializedName("ProfileId")
    var profileId: String = "",
    @SerializedName("Payer")
    var payer: Payer = Payer(),
    @SerializedName("OriginalTxnId")
    var originalTxnId: String? = null,
    @SerializedName("TxnType")
    var txnType: String? = null,
    @SerializedName("TxnStatus")
    var txnStatus: String? = null,
    @SerializedName("DeviceId")
    var deviceId: String? = null,
    @SerializedName("Amount")
    var amount: String? = null,
    @SerializedName("TxnCompletionDate")
    var txnCompletionDate: String? = null,
    @SerializedName("UpiTranlogId")
    var upiTranlogId: String? = null,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("body")
    var body: String = "",
    @SerializedName("Note")
    var note: String = "",
    @SerializedName("ComplaintRefNo")
    var complaintRefNo: String = "",
    @SerializedName("TargetMobile")
    var targetMobile: String? = null,
    @SerializedName("TxnInitDate")
    var txnInitDate: String? = null,
    @SerializedName("RefId")
    var refId: String? = null,
    @SerializedName("ExpireAfter")
    var ExpireAfter: String? = null,
    @SerializedName("Payee")
    var payee: Payee = Payee()
) : Serializable
