/*
 * Holds the settings handed to SDK setup as mutable fields with defaults, and checks that the
 * required ones are filled in. verify tests the required fields in a fixed order and returns the
 * error text for the first one that fails, or the Success entry's text when every check passes.
 */
package com.cysazo.manager.manager

import com.cysazo.helpers.models.SDKType
import com.cysazo.manager.universalException.UniversalSDKException

/**
 * Every string field defaults to empty, so a field the caller never sets fails verify if it is one
 * of the checked ones; reInitializeApp is read by UniversalSDKFactory to force device binding.
 */
class SDKParameters(
    var sdkType: SDKType =SDKType.UPI,
    var channelCode:String="",
    var institute:String="",
    var transactionIdPrefix:String="",
    var url:String="",
    var apiKey:String="",
    var reInitializeApp:Boolean=false,
    var enableDeviceBindingOnWifi:Boolean=false,
    var appId:String="",
    var mobileNumber:String="",
    var smsKey:String="",
    var simId:String="",
    var vmn:String="",
    var operatorName:String="",
    var seqNo:String="",
    var profileId:String="",
    var deviceId:String="",
    var authToken:String="",
    var deviceType:String="ANDROID",
    var channelCustomerId:String="",
    ){
    // Fixed text; the placeholders are not interpolated.
    val description: String
        get() = """
                sdkType: '\(String(describing: sdkType?.rawValue))'\n
                channelCode: '\(channelCode ?? "")'\n
                institute: '\(institute ?? "")'\n
                transactionIdPrefix: '\(transactionIdPrefix ?? "")'\n
                url: '\(url ?? "")'\n
                apiKey: '\(apiKey ?? "")'\n
                enableEditingSmsText: '\(String(describing: enableEditingSmsText))'\n
                enableDeviceBindingOnWifi: '\(String(describing: enableDeviceBindingOnWifi))'\n
                appId: '\(appId ?? "")
                mobileNumber: '\(mobileNumber ?? "")
                smsKey: '\(smsKey ?? "")
                vmn: '\(vmn ?? "")
            """

    /**
     * Checks run in order: sdkType, channelCode, institute, url, apiKey, appId, smsKey, vmn. Only
     * the first failure is reported, so a caller with an empty url and an empty vmn gets badUrl's
     * error. Fields such as mobileNumber, simId and transactionIdPrefix are not checked.
     */
    fun verify(): String {
        val exception: UniversalSDKException = if(sdkType==null) {
            UniversalSDKException.invalidSDKType
        } else if(channelCode.isNullOrEmpty()){
            UniversalSDKException.invalidChannelCode
        } else if(institute.isNullOrEmpty()){
            UniversalSDKException.invalidInstitute
        }
        else if(url.isNullOrEmpty()){
            UniversalSDKException.badUrl
        }
        else if(apiKey.isNullOrEmpty()){
            UniversalSDKException.invalidApiKey
        }
        else if(appId.isNullOrEmpty()){
            UniversalSDKException.invalidAppId
        }
        else if(smsKey.isNullOrEmpty()){
            UniversalSDKException.invalidSmsKey
        } else if(vmn.isNullOrEmpty()){
            UniversalSDKException.invalidVmn
        }
        else {
            // Reached only when every check above passes.
            UniversalSDKException.Success
        }
        // The chosen entry's error string is returned to the caller rather than thrown, so callers
        // must compare the result themselves.
        return exception.error
    }
}
