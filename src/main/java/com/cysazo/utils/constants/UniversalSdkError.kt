/*
 * Maps SDK error code strings to user-facing English messages. The companion object holds each
 * code as a string constant, and getErrorDescription compares an incoming code against those
 * constants in turn, returning the text of the first match or a generic fallback. Nothing here
 * changes after the class loads, so the lookup needs no setup or call order and can be used from
 * any caller.
 */
package com.cysazo.utils.constants

/**
 * The class has no instance members; callers reach codes and the lookup through the companion, as
 * in UniversalSdkError.TIMEOUT.
 */
class UniversalSdkError {
    companion object {
        /**
         * Success is "0" rather than an "S"-prefixed code, so a caller can test for success by
         * comparing a returned code with this constant.
         */
        val SUCCESS = "0"
        /**
         * These are plain String vals, not const, so each read goes through the companion;
         * getErrorDescription matches them by string content, not by reference.
         */
        val UNKNOWN = "S001"
        val TIMEOUT = "S002"
        val INVALID_SDK_TYPE = "S003"
        val INVALID_CHANNEL_CODE = "S004"
        val INVALID_INSTITUTE = "S005"
        val INVALID_URL = "S006"
        val INVALID_APP_ID = "S007"
        val INVALID_API_KEY = "S008"
        val DEVICE_NOT_SUPPORTED = "S009"
        val NOT_ALLOWED_ON_WIFI = "S010"
        val BAD_URL = "S011"
        val CRYPTO_ERROR = "S012"
        val DATA_FORMAT_ERROR = "S013"
        val GENERATE_SMS_TOKEN_FAILED = "S014"
        val INVALID_RESPONSE = "S015"
        val HTTP_ERROR = "S016"
        val NETWORK_ERROR = "S017"
        val SEND_SMS_FAILED = "S018"
        val VERIFY_SMS_TOKEN_STATUS_FAILED = "S019"
        val SMS_TOKEN_EXPIRED = "S020"
        val MOBILE_NUMBER_MISMATCH = "S021"
        val TOKEN_ID_MISMATCH = "S022"
        val DEVICE_ID_MISMATCH = "S021"
        val CANCELLED_BY_USER = "S022"
        val APP_MOVED_TO_BACKGROUND = "S023"
        val CL_CHALLENGE_CREATION_FAILED = "S024"
        val GET_TOKEN_FAILED = "S025"
        val REGISTER_APP_FAILED = "S026"
        val INVALID_PARAMETERS = "S027"
        val INVALID_QR = "S028"
        val MAX_DEVICE_BINDING_ATTEMPTS = "S029"
        val LITE_REGISTRATION_FAILED = "S030"
        /**
         * This code uses a "UA" prefix instead of the "S" series used above.
         */
        val INSERT_REGISTERED_SIM = "UA108"

        /**
         * Walks a single if/else chain from top to bottom and stops at the first branch whose
         * constant equals errorCode. For example, "S002" passes SUCCESS and UNKNOWN, matches
         * TIMEOUT and returns "Timeout". The parameter is a non-null String, so Kotlin callers
         * cannot pass null. Any unmatched input, such as "S999" or an empty string, ends in the
         * final else.
         */
        fun getErrorDescription(errorCode : String) : String{
            // Exactly one branch of the chain always assigns a value, so this empty initial value
            // is never what the method returns.
            var errorDescription = ""
            // Kotlin == on strings calls equals, so a code built at runtime, for example one
            // parsed from a server reply, still matches. Case and whitespace must be exact, so
            // "s001" or " S001" falls through to the fallback.
            if(errorCode == SUCCESS){
                errorDescription ="Success"
            }else if(errorCode == UNKNOWN){
                errorDescription ="Unknown error occurred. Kindly try again."
            }else if(errorCode == TIMEOUT){
                errorDescription ="Timeout"
            }else if(errorCode == INVALID_SDK_TYPE){
                errorDescription ="Invalid sdk type"
            }else if(errorCode == INVALID_CHANNEL_CODE){
                errorDescription ="Invalid channel code"
            }else if(errorCode == INVALID_INSTITUTE){
                errorDescription ="Invalid institute id"
            }else if(errorCode == INVALID_URL){
                errorDescription ="Invalid server url"
            }else if(errorCode == INVALID_APP_ID){
                errorDescription ="Invalid app id"
            }else if(errorCode == INVALID_API_KEY){
                errorDescription ="Invalid api key"
            }else if(errorCode == DEVICE_NOT_SUPPORTED){
                errorDescription ="Device not supported"
            }else if(errorCode == NOT_ALLOWED_ON_WIFI){
                errorDescription ="Operation not allowed on Wifi Network. Please use mobile data to continue."
            }else if(errorCode == BAD_URL){
                errorDescription ="Invalid Url. Please contact app-support."
            }else if(errorCode == CRYPTO_ERROR){
                errorDescription ="Cryptographic Error. Please contact app-support."
            }else if(errorCode == DATA_FORMAT_ERROR){
                errorDescription ="Data format Error. Please contact app-support."
            }else if(errorCode == GENERATE_SMS_TOKEN_FAILED){
                errorDescription ="Failed to generaet mobile number verification token. Kindly try again."
            }else if(errorCode == INVALID_RESPONSE){
                errorDescription ="Invalid response. Please contact app-support."
            }else if(errorCode == HTTP_ERROR){
                errorDescription ="HTTP error. Kindly try again."
            }else if(errorCode == NETWORK_ERROR){
                errorDescription ="Network error. Kindly check the network connection and try again."
            }else if(errorCode == SEND_SMS_FAILED){
                errorDescription ="Failed to send SMS. Kindly try again."
            }else if(errorCode == VERIFY_SMS_TOKEN_STATUS_FAILED){
                errorDescription ="Failed to verify SMS token. Kindly try device binding again."
            }else if(errorCode == SMS_TOKEN_EXPIRED){
                errorDescription ="SMS Token Expired. Kindly try device binding again."
            }else if(errorCode == MOBILE_NUMBER_MISMATCH){
                errorDescription ="Invalid mobile number. Kindly use same mobile number used while setup."
            }else if(errorCode == TOKEN_ID_MISMATCH){
                errorDescription ="Token id mismatch. Kindly try again."
            }else if(errorCode == DEVICE_ID_MISMATCH){
                errorDescription ="Incorrect device id. Kindly try device binding again."
            }else if(errorCode == CANCELLED_BY_USER){
                errorDescription ="Operation cancelled by user."
            }else if(errorCode == APP_MOVED_TO_BACKGROUND){
                errorDescription ="Application moved to background while performing device binding. Kindly try again."
            }else if(errorCode == CL_CHALLENGE_CREATION_FAILED){
                errorDescription ="Failed to create challenge with CL. Kindly try again."
            }else if(errorCode == GET_TOKEN_FAILED){
                errorDescription ="Failed to get token for secure communication with CL. Kindly try again."
            }else if(errorCode == REGISTER_APP_FAILED){
                errorDescription ="Failed to register app with CL. Kindly try again."
            }else if(errorCode == INVALID_PARAMETERS){
                errorDescription ="Invalid Parameters or Parameters are Mismatch. Kindly Check Parameters."
            }else if(errorCode == MAX_DEVICE_BINDING_ATTEMPTS){
                errorDescription ="Maximum device binding attempts exceeded."
            }else if(errorCode == INVALID_QR){
                errorDescription ="QR is invalid."
            }else if(errorCode == LITE_REGISTRATION_FAILED){
                errorDescription ="Lite registration failed"
            }else if(errorCode == "UA108"){
                errorDescription ="Please insert your registered sim"
            }else{
                errorDescription ="Technical Error"
            }
            // The returned text is fixed English and is not localized here.
            return errorDescription
        }
    }
}
