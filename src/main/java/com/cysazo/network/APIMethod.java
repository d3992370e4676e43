/*
 * Enumerates the remote operations the SDK can call. Each constant carries a method string that
 * getMethod returns, and getEntries exposes all constants as a Kotlin EnumEntries list built once
 * when the class loads. Most constants carry their own name as the string, so getMethod and name()
 * agree for them.
 */
package com.cysazo.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum APIMethod
{
    generateToken("generateToken"),
    deviceBinding("deviceBinding"),
    getToken("getToken"),
    listKeys("listKeys"),
    getProfileID("getProfileID"),
    getProfileDetails("getProfileDetails"),
    getCustomerAccounts("getCustomerAccounts"),
    checkVPAAvailability("checkVPAAvailability"),
    listAccountProviders("listAccountProviders"),
    listAccounts("listAccounts"),
    storeAccountDetails("storeAccountDetails"),
    registerMobile("registerMobile"),
    generateOTPForVPAAddition("generateOTPForVPAAddition"),
    checkBalance("checkBalance"),
    validateAddress("validateAddress"),
    getPendingRequests("getPendingRequests"),
    collectAuth("collectAuth"),
    collectFromVPA("collectFromVPA"),
    setMPIN("setMPIN"),
    changeMPIN("changeMPIN"),
    collectStatusCheck("collectStatusCheck"),
    deRegisterProfile("deRegisterProfile"),
    changeDefaultAccount("changeDefaultAccount"),
    getAllMandates("getAllMandates"),
    getMandateHistory("getMandateHistory"),
    manageMandates("manageMandates"),
    managePendingMandates("managePendingMandates"),
    pendingMandates("pendingMandates"),
    manageInternationalTransaction("manageInternationalTransaction"),
    validateQR("validateQR"),
    initiateCollectMandate("initiateCollectMandate"),
    payToAccount("payToAccount"),
    payToSelf("payToSelf"),
    payToVPA("payToVPA"),
    payToMerchant("payToMerchant"),
    getTransactionHistory("getTransactionHistory"),
    getComplaintReasons("getComplaintReasons"),
    raiseComplaint("raiseComplaint"),
    getDisputeStatus("getDisputeStatus"),
    getComplaintList("getComplaintList"),
    listBeneficiary("listBeneficiary"),
    manageBeneficiary("manageBeneficiary"),
    validateQRGlobal("validateQRGlobal"),

    getRegisteredMobileNumber("getRegisteredMobileNumber"),
    removeAccount("removeAccount"),
    getGenerateQRCode("getGenerateQRCode"),
    getQRData("getQRData"),
    setMPINReclaim("setMPINReclaim"),
    /**
     * Unlike its neighbours, this constant and the next two carry a phrase ending in 'failed'
     * rather than their own name. So getUpiNumberStatus.getMethod() returns 'Get Upi Number Status
     * failed', while name() returns 'getUpiNumberStatus'. Code that needs the identifier for these
     * three should use name().
     */
    getUpiNumberStatus("Get Upi Number Status failed"),
    manageUpiNumber("Manage Upi Number failed"),
    listUpiNumber("List Upi Number failed"),
    linkAccount("linkAccount"),

    setDefaultVpa("setDefaultVpa"),
    listBlockUPI("listBlockUPI"),
    unBlockUPI("unBlockUPI"),
    setLocationConsent("setLocationConsent"),

    getUpiLiteDetails("getUpiLiteDetails"),
    registerUPILiteOnBoarding("registerUPILiteOnBoarding"),
    addMoney("addMoney"),
    deleteUPILite("deleteUPILite"),
    syncLite("syncLite"),
    getUPILiteBalance("getUPILiteBalance"),

    setFCMToken("setFCMToken");


    /**
     * Built from values() once in the static initializer, after every constant exists. getEntries
     * therefore hands back the same list in declaration order each time, instead of the fresh
     * array that values() creates on each call.
     */
    private static final EnumEntries<APIMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String method;
    

    @NotNull
    public final String getMethod() {
        return method;
    }

    /**
     * Stores the string as given; each constant passes a literal, so method is never null.
     */
    private APIMethod(String method){
        this.method = method;
    }

    @NotNull
    public static EnumEntries<APIMethod> getEntries() {
        return $ENTRIES;
    }
}
