/*
 * Holds the relative path segments for server endpoints as string constants, grouped loosely by
 * feature: tokens and device binding, payments, accounts and profile, balance and collect
 * requests, MPIN, mandates, complaints, beneficiaries and UPI features. The class is a stateless
 * holder with a single INSTANCE and no methods, so its values are read directly as APIPath.<name>.
 */
package com.cysazo.network;

/**
 * Every field is a static final String set from a literal, which makes it a compile-time constant
 * that Java copies into each class that reads it. After changing a value, recompile those classes,
 * or they keep the old path.
 */
public final class APIPath {

    /**
     * The constructor is implicit and public, so this field is the conventional handle, not an
     * enforced singleton.
     */
    public static final APIPath INSTANCE = new APIPath();

    public static final String transactionStatusCheck = "transaction-status";
    public static final String listKeys = "list-keys";
    public static final String generateToken = "generate-token";
    public static final String getUpiNumberStatus = "get-upi-number-status";
    public static final String manageUpiNumber = "manage-upi-number";
    public static final String listUpiNumber = "list-upi-number";
    public static final String getToken = "get-token";
    /**
     * Short segments such as this one and the two device-binding OTP paths below are not derived
     * from the field names; keep them exactly as written.
     */
    public static final String generateOTP = "gotp";
    public static final String deviceBinding = "device-binding";
    public static final String deviceBindingGenerateOTP = "ingotp";
    public static final String deviceBindingValidateOTP = "invotp";

    /**
     * All four payment fields here, and payMerchantVPAGlobal at the end of the class, hold the
     * same 'common-pay-request' segment. The path alone never tells these payment types apart, and
     * changing one value moves only that field to a separate endpoint.
     */
    public static final String payToSelf = "common-pay-request";
    public static final String payToVPA = "common-pay-request";
    public static final String payMerchantVPA = "common-pay-request";
    public static final String payGlobal = "common-pay-request";

    public static final String validateVPA = "validate-address";

    public static final String listCustomerAccounts = "list-customer-acc";
    public static final String listAccountProviders = "lap";
    public static final String listAccounts = "la";

    public static final String storeAccountDetails = "store-acc-details";
    public static final String checkVpaAvailability = "check-va";

    public static final String getProfileId = "get-profile-id";
    public static final String getProfileDetails = "get-profile-details";
    public static final String registerMobile = "register-mobile";
    public static final String generateORCode = "generateORCode";

    public static final String checkBalance = "bal-inq";
    public static final String pendingTransactions = "get-pending-request";
    public static final String collectAuth = "collect-auth";
    public static final String collectFromVPA = "collect-request";

    public static final String setMPIN = "set-mpin";
    public static final String changeMPIN = "change-mpin";
    public static final String deregisterProfile = "deregister-profile";

    public static final String changePrimaryAccount = "change-primary-account";
    public static final String removeAccount = "remove-acc-details";

    public static final String manageMandate = "manage-mandate";
    public static final String initiateMandateCollect = "initiate-mandate-collect";
    public static final String pendingMandates = "get-pending-mandates";
    public static final String managePendingMandates = "approve-pending-mandates";
    public static final String getMandateHistory = "get-mandate-history";
    public static final String allMandates = "get-all-mandates";
    public static final String manageInternationalTransaction = "manage-international-txn";
    public static final String validateQR = "validate-qr";

    public static final String transactionHistory = "get-transaction-history";
    public static final String raiseComplaint = "raise-complaint";
    public static final String complaintList = "get-complaint-list";
    public static final String checkTxnDisputeStatus = "check-txn-disput-status";
    public static final String complaintReasons = "get-complaint-reason-codes";

    public static final String listBeneficiary = "list-beneficiary";
    public static final String manageBeneficiary = "manage-beneficiary";

    public static final String setMPINReclaim = "set-mpin-reclaim";
    public static final String locationConsent = "capture-consent";
    public static final String listBlockUPI = "list-blocked-vpa";
    public static final String setDefaultVpa = "set-default-vpa";
    public static final String unBlockUPI = "unblock-payee-vpa";
    public static final String getUpiLiteDetails = "get-upi-lite-details";
    public static final String setFCMToken = "set-fcm-token";

    public static final String payMerchantVPAGlobal = "common-pay-request";

    
}
