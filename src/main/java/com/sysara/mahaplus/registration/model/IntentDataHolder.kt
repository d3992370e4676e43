/*
 * Holds one lazily created IntentDataHolder whose nullable string fields carry payment, mandate
 * and QR values between screens. Callers reach it through getInstance or the instance property.
 * setNull drops the instance so that the next access builds a fresh one with every field null.
 */
package com.sysara.mahaplus.registration.model

import android.content.Context
import com.sysara.mahaplus.utils.BOMApplication

class IntentDataHolder{
    var mContext: Context? = null
    var payeeAddress: String? = null
    var payeeName: String? = null
    var transId: String? = null
    var referId: String? = null
    var transNote: String? = null
    var amount: String? = null
    var merchantCode: String? = null
    var currencyType: String? = null
    var appName: String? = null
    var appId: String? = null
    var minAmount: String? = null
    var url: String? = null
    var umn: String? = null
    var host: String? = null
    var mandateStartDate: String? = null
    var mandateEndDate: String? = null
    var purpose: String? = null
    var initiationMode: String? = null
    var qrData: String? = null
    var venderAddress: String? = null
    var sign: String? = null

    companion object {
        var mInstance: IntentDataHolder? = null
        var mContext: Context? = null

        @JvmStatic
        fun getInstance(): IntentDataHolder? {
            if (mInstance == null) {
                mInstance = IntentDataHolder()
            }
            // This refreshes the companion's own mContext on every access. The instance field
            // mContext is a separate property and is not touched here.
            mContext = BOMApplication.context
            return mInstance
        }

        // The property name that callers use.
        @get:JvmName("instanceValue")
        val instance: IntentDataHolder?
            get() = getInstance()

        fun setNull() {
            mInstance = null
        }
    }
}
