/*
 * Holds fixed string values shared across the program as compile-time constants, plus one mutable
 * timestamp kept in this single process-wide object.
 */
package com.cysazo.utils

object UpiLite {
    const val TOPUP: String = "TOPUP"
    const val LOAD: String = "LOAD"
    const val SIGNATURE: String = "SIGNATURE"
    const val details: String = "details"
    const val ARQC: String = "ARQC"
    const val ALPH: String = "ALPH"
    const val NUM: String = "NUM"
    const val PIN: String = "PIN"
    /**
     * This is a String of digits, not an Int, so any numeric use must convert it.
     */
    const val LENGTH: String = "2048"
    const val DELETE: String = "DELETE"
    const val LITE_NOT_REGISTERED: String = "LITE_NOT_REGISTERED"
    const val LITE_REGISTERED: String = "LITE_REGISTERED"
    const val LITE_DELETED: String = "LITE_DELETED"
    const val LITE_SYNC_REQUIRED: String = "LITE_SYNC_REQUIRED"
    const val LITE_SYNCED: String = "LITE_SYNCED"
    const val LITE_RECOVERY_REQUIRED: String = "LITE_RECOVERY_REQUIRED"
    const val LITE_SYNC_FAILED: String = "LITE_SYNC_FAILED"
    const val MPIN: String = "MPIN"
    const val GET_TOKEN_TXN_TYPE: String = "GetLite"

    /**
     * The only mutable member. It starts empty and any code can overwrite it, so every reader sees
     * the last value written.
     */
    var timeStamp: String = ""

    const val upiLiteList: String = "upiLiteList"
    const val PAY_REQUEST: String = "payRequest"
    const val LiteSync: String = "LiteSync"
    const val IDENTITY: String = "IDENTITY"
    const val DEVICE: String = "DEVICE"
}
