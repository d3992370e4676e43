package com.sysara.mahaplus.common.services

/**
 * Every entry is a var on a singleton, so a reassignment anywhere changes the value for every
 * later reader in the process, and nothing here restores the original.
 */
object VolleyRequestTag {

    var TRACKCOMPLAINT_SERVICE = ""

    var SGB_INVESTOR_CATA = "GetInvestorCategory"
    var SGB_TRANCHE_DETAILS = "GetTrancheDetails"
    var SGB_EXISTING_QUANTITY = "GetExistingQuantity"
    var SGB_APPLY = "ApplyForSGB"

    var SGB_HISTORY_DETAILS = "GetAccountDetails"
    var SGB_HISTORY_DOWNLOAD = "GetSGBCertificate"
    var SGB_STATE_LIST = "GetStateListForSGB"

    /*DEBIT CARD*/
    var VALIDATE_DEBIT_CARD_SERVICE = "ValidateDebitCardService"
    var REGISTER_VIA_INTERNET_BANKING = "RegisterViaInternetBankingService"
    var REGISTER_VIA_DEBIT_CARD = "RegisterViaDebitCardService"
    var REGISTER_VIA_BRANCH_TOKEN = "RegisterViaBranchTokenService"
    var REGISTER_VIA_AADHAAR_CARD = "RegisterViaAadhaarCardService"
    var UNBLOCK_DEBIT_CARD_SERVICE = "BlockUnblockDebitCard"
    var RE_ISSUE_NEW_DEBIT_CARD = "ReIssueDebitCard"
    var SET_PERSONAL_LISE_LIMIT = "SetPersonaliseLimitService"

    var RETRIEVE_MMID_SERVICE = "RetrieveMMIDService"
    var PPSACCTSERVICE = "PPSAccountDetailSaveService"
    var PASSBOOK_ACTIVATION_SERVICE = "PassBookActivationService"
    var NEED_ASSISTANCE_SERVICE = "NeedAssistanceService"
    var PASSBOOK_VIEW_SERVICE = "PassBookViewRecordsService"
    var PASSBOOK_SYNC_SERVICE = "PassBookSyncRecordsService"
    var LIST_OF_PASSBOOK_ACCOUNT_SERVICE = "ListOfActPassBookAccService"
    var MINI_STATEMENT_SERVICE = "MiniStatementService"
    /**
     * A separate entry, updateNominee, holds "UpdateNominee" without the Service suffix; the two
     * are distinct strings and not interchangeable.
     */
    var UPDATE_NOMINEE_SERVICE = "UpdateNomineeService"
    var VIEW_PAYMENT_HISTORY = "ViewPaymentHistory"
    var virtualToPhysicalCardServiceS = "VirtualToPhysicalCardServiceS"
    var virtualDebitCardIssuanceS = "VirtualDebitCardIssuanceS"
    var VIEW_SI_OTHER_BANK = "StandingInstructionEnquiryService"
    var VIEW_SI_INTRA = "SIEnquiryIntraService"
    var REQUEST_FOR_PIN_SERVICE = "RequestForPin"
    var MAB = "MabService"
    var RESET_TRANSACTION_PIN = "ResetTransactionPinService"
    var VALIDATE_OLD_MPIN = "ValidateOldMpin"
    var MOBILE_VERIFICATION = "MobileVerificationService"
    /**
     * Values follow no single pattern of suffix or casing. This one ends in "Service" while
     * TEMP_UN_BLOCK_DEBIT_CARD is "CardUnwarmlisting", so each must be copied exactly rather than
     * built from a rule.
     */
    var TEMP_BLOCK_DEBIT_CARD = "CardWarmListingService"

    var SGB_GENERATE_TOKEN = "SGBGenerateToken"

    var VALIDATE_BENEFICIARY_SERVICE = "ValidateBeneficiary"
    var verifyBeneficiary = "VerifyBeneficiary"
    var verifyBeneficiaryET = "VerifyBeneficiaryET"
    var verifyBeneficiaryIMPS = "VerifyBeneficiaryIMPS"
    // IMT ( International Money Transfer ) BENE
    var VIEW_IMT_BENEFICIARY = "IMTBeneListService"
    //  Update Nominee
    var updateNominee = "UpdateNominee"
    // View Bill Details
    var VIEW_BILL_DETAILS = "ViewBillDetails"
    // View Biller Accounts
    var VIEW_BILLER_ACCOUNTS = "ViewBillerAccounts"

    var updateMaturityInstruction = "UpdateMaturityInstruction"
    var USER_DETAILS_ORCH = "UserDetailsOrchService"
    var BillerDetailsServiceUUID = "BillerDetailsServiceUUID"

    var UPDATE_REMARKS_SERVICE = "UpdatePassBookRecordsService"

    var SUBMIT_FEEDBACK = "Submitfeedback"

    var LINK_AADHAAR_SERVICE = "LinkAadhaarService"
    var PERMANENT_BLOCK_DEBIT_CARD = "CardHostilingService"
    var VIEW_BENEFICIARY = "viewBeneficiaries"
    var REGENERATE_PIN_OF_DEBIT_CARD = "CardRePinService"
    var LINK_PAN_SERVICE = "LinkPanService"
    var TEMP_UN_BLOCK_DEBIT_CARD = "CardUnwarmlisting"
    var LADCallingService = "LADCallingService"
    var NUCLEI_TOKEN = "NucleiToken"
    var UPDATE_FAVOURATES = "UpdateFavourites"
    var OTP_GENERATE = "OtpGenerationService"
    /**
     * otpValidation below holds "otpValidation", a different string from this
     * "ValidateOTPService".
     */
    var OTP_VALIDATE = "ValidateOTPService"
    /**
     * Unlike most entries, this value and those of METHOD_ID, KEY_VALUE_AADHAR_PAN and TOKEN are
     * short lower-case words. KEY_VALUE_AADHAR_PAN holds only "body".
     */
    var KEY_VALIDATION_ID = "validationId"
    var otpValidation = "otpValidation"
    var NOTIFICATION_SERVICE = "NotificationService"
    var LOAN_DETAILS_SERVICE = "FetchLoanDetailService"
    var SGB_INVESTOR_DETAILS = "FetchUserDataFromCBS"
    var otpGenrateLAD = "otpGenrateLAD"
    var otpGenrateEFRMS = "otpGenrateEFRMS"
    var SUBMIT_FISDOM_CONSENT = "SubmitFisdomKYCCustomerConsent"
    var TXN_SEARCH_SERVICE = "TransactionSearchService"
    var MODIFY_BENEFICIARY_DETAILS = "ModifyBeneficiaryService"
    var TRANSFER_LIMIT_REQUEST_SERVICE = "TransferLimitRequestService"

    var STATEMENT_OF_ACCOUNT = "StatementOfAccounts"
    var STATEMENT_BILLING_HOLDING = "StatementOfBillingHolding"
    var statementOfBillingDetails = "StatementOfBillingDetails"
    var READ_NOTIFICATION_SERVICE = "ReadNotificationService"
    var LEAD_ENQUIRY_SERVICE = "LeadEnquiryService"
    var STOP_CHEQUE_REQUEST_SERVICE = "RequestStopChequeService"

    var NUCLEI_PAYMENT_SERVICE = "NucleiPaymentService"
    var TRACK_LOAN_APPLICATION_SERVICE = "TrackLoanApplicationService"

    var PRODUCTINQUIRY_FDRD = "FD_RD_ProductEnquiryService"
    var METHOD_ID = "methodId"
    var KEY_VALUE_AADHAR_PAN = "body"

    var UPDATE_LOAN_FINAL = "UpdateLoanFinal"
    var UPDATE_NEW_LOAN = "UpdateLoan"
    /**
     * This value starts lower-case, unlike most values ending in Service, so keep its case as
     * written.
     */
    var TRACK_REQUEST_SERVICE = "trackRequestService"
    var PREAPPROVED_CREDIT_CARD = "PreApprovedCreditCard"
    var MORE_SERVICES = "GetMoreServicesUrls"
    var PREAPPROVED_LOAN_SERVICE = "PreApprovedLoanService"
    var RESEND_SERVICE = "ResendService"


    /*<!-- Update Address For KYC -->*/
    var UPDATE_ADDRESS_KYC = "UpdateAddressForKYC"

    /*<!-- Locate Branch -->*/
    var LOCATE_BRANCH = "LocateBranch"
    //<!-- Locate Branch By Pincode -->
    var LOCATE_BRANCH_BY_PINCODE = "LocateBranchByPincode"
    //<!-- Locate ATM -->
    var LOCATE_ATM = "LocateATM"

    //<!-- tokenFCM -->
    var TOKEN_FCM = "tokenFCM"
    var TOKEN = "token"
}
