/*
 * Enumerates the statuses the SDK reports, pairing each constant with a fixed, human-readable
 * message that getError returns. Despite the name, it is an enum, not a Throwable. It also holds
 * non-failure states such as Success, authenticationDone and nextbuttonclick. The constants fall
 * loosely into groups: setup and configuration, network, SMS and device binding, CL setup, profile
 * and account calls, payments and mandates, and UPI numbers. As in the other enums, getEntries
 * returns a list built once from values() in declaration order.
 */
package com.cysazo.manager.universalException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UniversalSDKException {
    Success("Success"),
    invalidSDKType("Invalid SDK Type. Please use valid sdk"),
    invalidChannelCode("Invalid Channel code"),
    invalidInstitute("Invalid Institute"),
    badUrl("Bad Url"),
    invalidAppId("Invalid app id"),
    invalidApiKey("Invalid app key"),
    invalidSmsKey("Invalid sms key"),
    invalidVmn("Invalid vmn"),
    deviceNotSupported("Device not supported"),
    cryptoError("Crypto error"),
    dataFormatError("Data format error"),
    invalidRequestParameters("Invalid request parameters"),
    invalidResponse("Invalid response"),
    httpError("HTTP Error"),
    networkError("Network Error"),
    networkNotAvailable("Network not available"),
    /**
     * Shares its message with networkPermissionError, so the message text alone does not tell
     * these two constants apart.
     */
    networkPermissionNotGranted("Network permissions not granted"),
    sendSmsFailed("Failed to send sms"),
    deviceBindingFailed("Device binding failed"),
    deviceBindingAborted("Device binding is aborted"),
    deviceBindingNotDone("Device binding not done"),
    smsTokenExpired("SMS token expired"),
    mobileNumberMismatch("Mobile number mismatch"),
    tokenIdMismatch("Token Id mismatch"),
    deviceIdMismatch("Device Id mismatch"),
    clChallengeCreationFailed("Failed to create challenge for communicating with CL"),
    getTokenFailed("Failed to get token for communicating with CL"),
    registerAppFailed("Failed to register app for communicating with CL"),
    timeout("Timeout"),
    cancelledByUser("Operation cancelled by user"),
    checkNetwork("Please check your network connectivity"),
    mobileDataConnection("Please use mobile data to authenticate"),
    insertSIM("Please insert sim"),
    insertRegisteredSIM("Please insert your registered sim"),
    networkPermissionError("Network permissions not granted"),
    /**
     * The count of three exists only in this text; nothing in this enum tracks or enforces
     * attempts.
     */
    deviceBindingRichLimit("To Many Attempts!! You have tried to Bind the Device more the 3 times!!"),
    smsPermissionIssue("SMS permissions are not granted"),
    /**
     * This is the generic send failure; the four constants after it name specific send failures,
     * and the delivery-related ones follow them.
     */
    smsSendFail("Send SMS Failed. Generic Failure"),
    smsSendFailNoService("Send SMS Failed. No Service"),
    smsSendFailNullPDU("Send SMS Failed. Null PDU"),
    smsSendFailRadioOff("Send SMS Failed. Radio Off"),
    smsSendFailUnknownError("Send SMS Failed. Unknown Error"),
    smsNotDelivered("SMS not delivered"),
    smsUnknowDeliveredReceipt("Unknown Error for SMS delivery receipt"),
    appGoesToBackgroud("Device Binding process terminated as the App entered background"),
    clInitializationFailed("CL initialization failed"),
    getProfileIdFailed("ProfileId failed"),
    getProfileDetailFailed("Profile detail failed"),
    checkVpaAvailabilityFailed("Check Vpa Availability Failed"),
    vpaNotAvailable("Virtual address not available"),
    generateOtpFailed("Failed to generate OTP! Please try again later"),
    listCustomerAccountsFailed("List Customer Accounts failed!!"),
    listAccountProvidersFailed("List account providers failed!!"),
    listAccountsFailed("List accounts failed!!"),
    listKeysFailed("List keys failed"),
    tokenRegisterationFailed("Token registration failed"),
    keysNotReceived("Keys not received. Please try after sometime."),
    tokenNotReceived("Token not received. Please try after sometime."),
    registerMobileFailed("Add Account Register mobile failed."),
    generateTokenFailed("Failed to generate Token! Please try again later"),
    collectFromVPAFailed("Failed to collect from vpa! Please try again later"),
    checkBalanceFailed("Balance Enquiry Failed"),
    transactionStatusFailed("Failed to get transaction status"),
    mandateHistoryFailed("Failed to get Mandate History"),
    mandateListFailed("Failed to get Mandates"),
    transactionHistoryFailed("Failed to get Transaction History"),
    complaintReasonsFailed("Failed to get Complaint Reasons Codes"),
    raiseComplaintFailed("Raise Complaint Failed"),
    someErrorOccured("Something went wrong please try again!!"),
    failedToGenerateChallenge("Failed to generate challenge"),
    /**
     * These four messages cover the HOLD and RELEASE modes whose strings
     * PayToMerchantVpaHoldAndReleaseReq defines.
     */
    payToMerchantHoldTransactionTimeOut("PayToMerchant HOLD Transaction Timed Out."),
    payToMerchantHoldReleaseTransactionNotMatched("PayToMerchant HOLD and RELEASE Transaction Not Matched."),
    payToMerchantHoldTransactionNotFound("PayToMerchant HOLD Transaction Not Found."),
    invalidPayToMerchantTransactionMode("Invalid PayToMerchant Transaction Mode."),
    generateORCodeFailed("Failed to generate QR Code! Please try again later"),
    invalidQR("Invalid QR"),
    authenticationDone("Authentication done"),
    failedToGetMobileNumber("Failed to get mobile number"),
    deregisterFailed("Failed to Deregister the Profile."),
    resetPinFailed("Failed to Set Pin."),
    sms_verification_failed("Sent SMS Verification Failed"),
    forgotUPIPin("Forgot UPI PIN"),
    getUpiNumberStatus("Get Upi Number Status failed"),
    manageUpiNumber("Manage Upi Number failed"),
    listUpiNumber("List Upi Number failed"),
    locationConsent("Location Consent Failed"),
    /**
     * Records a user action rather than a failure, like authenticationDone above it.
     */
    nextbuttonclick("You have clicked on next button on cl"),
    methodNotSupported("This method is not supported."),
    fcmTokenFailed("FCM Token failed to save"),
    deviceBindingGenerateOTPFailed("Failed to generate device binding OTP"),
    deviceBindingValidateOTPFailed("Device binding validate OTP failed"),
    sdkNotInitialized("SDK not initialized");

    /**
     * Java runs enum static initializers after creating all constants, so values() here already
     * returns every constant in declaration order.
     */
    private static final EnumEntries<UniversalSDKException> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Always assigned from a string literal in a constant's declaration, so it is never null.
     */
    @NotNull
    private final String error;

    /**
     * Enum constructors are implicitly private, so a new message can only be added as a new
     * constant above.
     */
    UniversalSDKException(String error){
        this.error = error;
    }

    /**
     * Reordering or inserting constants changes the positions in this list and each constant's
     * ordinal().
     */
    @NotNull
    public static EnumEntries<UniversalSDKException> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the message verbatim, which differs from name(): sdkNotInitialized.name() is
     * "sdkNotInitialized", while its getError() is "SDK not initialized".
     */
    @NotNull
    public final String getError(){
        return error;
    }
}
