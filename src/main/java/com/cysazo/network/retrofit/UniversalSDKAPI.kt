/*
 * Declares the UPI server's calls as a Retrofit interface. They cover registration and device
 * binding, profiles, accounts, PIN setting, payments and collects, complaints, beneficiaries,
 * blocked addresses, mandates, UPI numbers and UPI Lite. Retrofit builds the implementation from
 * the annotations alone, and each returned Call sends nothing until it is executed or enqueued.
 * Every method has the same four parameters and the same answer type, so only the relative path
 * tells them apart. Because the paths have no leading slash, Retrofit resolves them against the
 * client's base URL, keeping any path that base URL already has in front of api/psp/v2.
 */
package com.cysazo.network.retrofit

import com.cysazo.api.model.SDKRequestModel
import com.cysazo.network.response.UniversalSDKResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The UPI server's API. Every call posts an encrypted SDKRequestModel (which also carries the API
 * path, encrypted) with the channel, the institute and the request's sequence number as headers,
 * and gets back an UniversalSDKResponse whose payload is the encrypted answer.
 */
interface UniversalSDKAPI {
    /**
     * Only the annotations decide what goes on the wire. The path string sets the URL, and holdKey
     * is sent under the header name seq-no, not under its own name. The method name matters only
     * to callers, so renaming a method changes no request. channelCode and institute become the
     * channel-code and institute headers of every call. The body is the SDKRequestModel as
     * serialised by the client's converter.
     */
    @POST("api/psp/v2/generate-token")
    fun generateToken(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * The answer comes back with only payload set. The token can be read from mobileAppData only
     * after the payload has been decrypted and parsed into the request code's MobileAppData.
     */
    @POST("api/psp/v2/get-token")
    fun getToken(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/list-keys")
    fun listKeys(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * get-profile-id and get-profile-details are separate endpoints. The first is the one whose
     * answer is read for userProfile when a profile is looked up by mobile number.
     */
    @POST("api/psp/v2/get-profile-id")
    fun getProfileId(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-profile-details")
    fun getProfileDetails(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * A successful deregistration is followed in BaseSDKManager by clearing the device-binding
     * flag, so this path ends the device's bound state on the client too.
     */
    @POST("api/psp/v2/deregister-profile")
    fun deregisterProfile(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * During binding this endpoint is polled with the same SMS text until the server stops
     * answering with the retry code. A Retrofit Call can be executed only once, so each poll needs
     * a freshly created Call, not a reused one.
     */
    @POST("api/psp/v2/device-binding")
    fun bindDevice(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * ingotp and invotp are the generate and validate steps of the device-binding OTP. They are
     * separate from gotp below, which asks the bank for the OTP that comes before setting a UPI
     * PIN.
     */
    @POST("api/psp/v2/ingotp")
    fun deviceBindingGenerateOTP(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/invotp")
    fun deviceBindingValidateOTP(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/capture-consent")
    fun setLocationConsent(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/set-fcm-token")
    fun setFCMToken(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/lap")
    fun listAccountProviders(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/la")
    fun listAccounts(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/list-customer-acc")
    fun listCustomerAccounts(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/store-acc-details")
    fun storeAccountDetails(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/register-mobile")
    fun registerMobile(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * gotp is the bank OTP that starts every PIN-setting flow: new account, reset and reclaim.
     */
    @POST("api/psp/v2/gotp")
    fun generateOTP(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * The method names do not match the paths: resetPIN posts to set-mpin, and the two calls below
     * post to set-mpin-reclaim and change-mpin. When tracing a request in server logs, search by
     * path, not by method name.
     */
    @POST("api/psp/v2/set-mpin")
    fun resetPIN(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/set-mpin-reclaim")
    fun setMPINReclaim(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/change-mpin")
    fun changePIN(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/change-primary-account")
    fun changePrimaryAccount(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/remove-acc-details")
    fun removeAccount(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/set-default-vpa")
    fun setDefaultVpa(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * The balance enquiry is one of the calls whose body carries the encrypted UPI PIN block. Its
     * request is only built after the NPCI library has returned the credentials.
     */
    @POST("api/psp/v2/bal-inq")
    fun checkBalance(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * check-va asks whether an address is free to be created, whereas validate-address below
     * checks an existing payee address.
     */
    @POST("api/psp/v2/check-va")
    fun checkVPAAvailability(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/validate-address")
    fun validateVPA(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/validate-qr")
    fun validateQRGlobal(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * Five methods share common-pay-request: this one, payToSelf, payToMerchantVPA, payToGlobal
     * and payToMerchantGlobal. Retrofit allows one path on several methods. Their URL and headers
     * are the same, so only the request body differs between these payment types.
     */
    @POST("api/psp/v2/common-pay-request")
    fun payToVPA(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/common-pay-request")
    fun payToSelf(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/common-pay-request")
    fun payToMerchantVPA(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/common-pay-request")
    fun payToGlobal(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/common-pay-request")
    fun payToMerchantGlobal(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * collect-request asks another address for money, while collect-auth below answers such a
     * request with an approval or a decline.
     */
    @POST("api/psp/v2/collect-request")
    fun collectFromVPA(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/collect-auth")
    fun collectAuth(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * get-pending-request lists pending payment requests, and get-pending-mandates below lists
     * pending mandate requests. They are different endpoints although both take pending-request
     * bodies.
     */
    @POST("api/psp/v2/get-pending-request")
    fun getAllPendingTransactions(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/transaction-status")
    fun transactionStatusCheck(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-transaction-history")
    fun transactionHistory(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/raise-complaint")
    fun raiseComplaint(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-complaint-list")
    fun complaintList(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-complaint-reason-codes")
    fun complaintReasons(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/check-txn-disput-status")
    fun checkTxnDisputeStatus(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/manage-beneficiary")
    fun manageBeneficiary(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/list-beneficiary")
    fun listBeneficiary(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/list-blocked-vpa")
    fun listBlockUPI(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/unblock-payee-vpa")
    fun unblockUPI(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/manage-mandate")
    fun manageMandate(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-all-mandates")
    fun allMandates(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-pending-mandates")
    fun pendingMandates(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * The path names approval, but the method takes no action argument. An approval and a decline
     * differ only in the body, and only an approval carries a PIN block.
     */
    @POST("api/psp/v2/approve-pending-mandates")
    fun managePendingMandate(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-mandate-history")
    fun mandateHistory(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/initiate-mandate-collect")
    fun initiateMandateCollect(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/manage-international-txn")
    fun manageInternationalTransaction(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/get-upi-number-status")
    fun getUpiNumberStatus(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/list-upi-number")
    fun listUpiNumber(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    @POST("api/psp/v2/manage-upi-number")
    fun manageUpiNumber(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>

    /**
     * UPI Lite details are read here. The state that registers UPI Lite with the NPCI library is
     * handled after a sync answer, not through this call.
     */
    @POST("api/psp/v2/get-upi-lite-details")
    fun getUpiLiteDetails(@Body request: SDKRequestModel, @Header("channel-code") channelCode: String, @Header("institute") institute: String, @Header("seq-no") holdKey: String): Call<UniversalSDKResponse>
}
