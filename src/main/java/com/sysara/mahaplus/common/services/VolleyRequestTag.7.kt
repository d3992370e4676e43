package com.sysara.mahaplus.common.services

// String tags that identify service requests.
object VolleyRequestTag {
    /**
     * Each entry is a public var rather than a const, so any code can reassign it at runtime and
     * every later read sees the new string. Matching works on the string value, not on the
     * property name.
     */
    var Create_FD: String = "CreateFD"

    var CUSTOMER_LOGOUT_SERVICE: String = "Logout"

    var DATA_ENCODER: String = "DataEncoder"

    var DELETE_NOTIFICATION_SERVICE: String = "DeleteNotificationService"

    var CHEQUE_STATUS_INQUIRY_SERVICE: String = "ChequeStatusInquiryService"

    var DELETE_ALL_NOTIFICATION_SERVICE: String = "DeleteAllNotificationService"

    var DEMO_URL_SERVICE: String = "DemoUrlService"

    var CANCEL_MMID_SERVICE: String = "CancelMMIDService"

    var CREDIT_SCORE_DEMAND_ACTION_API: String = "CreditScoreDemandActionAPI"

    var COMPLAINT_SERVICE: String = "ComplaintService"

    var BBPS_FATCH_BILL_SERVICE: String = "FetchBill"

    var FD_Enquiry: String = "FD_Enquiry"

    /**
     * The name and value differ here: BBPS_GET_BILLER holds "FetchBillService", while
     * BBPS_FATCH_BILL_SERVICE holds "FetchBill", so the two tags stay distinct.
     */
    var BBPS_GET_BILLER: String = "FetchBillService"

    var CUSTOMER_LOGIN_INTERNET_BANKING: String = "CustomerLoginIBService"

    var BBPS_CCF_SERVICE: String = "GetCCF"

    var DELETE_BILLER_ACCOUNTS: String = "DeleteBillerDetails"

    var DEBITCARDVERIFICATION_SERVICE: String = "DebitCardVerificationService"

    var AUTHMAN: String = "AUTHMAN"

    var CHEQUESTATUSPPS: String = "ChequeStatusEnquiryForPPS"

    var BBPS_GET_LOCATIONS: String = "BBPSUtilityService"

    var CUST_KYC_DETAILS_FETCH: String = "CustomerKYCDetailsFetch"

    var COMPLETE_REGISTRATION: String = "CompleteRegistrationService"

    var BILLER_REGISTER_COMPLAINT: String = "RegisterComplaint"

    /**
     * BILLER_LOGO ("biller_logo") and BILLER_LOGO_URL ("logoURL") are separate strings, so using
     * one in place of the other changes the tag.
     */
    var BILLER_LOGO: String = "biller_logo"

    var CREDIT_CARD_SERVICE: String = "creditCardService"

    var BBPS_TXN_STATUS: String = "GetTransactionStatus"

    var DEBITCARDSETPINCARDVAL: String = "DebitCardSetPinCardValidation"

    var DEBITCARDOTPVALIDATE: String = "DebitCardSetPinValidateOTP"

    var DEBITCARDSETPIN: String = "DebitCardSetPin"

    var DEBIT_CARD_PIN_CHANGE: String = "DebitCardPinChange"

    var APPLY_NEW_LOAN: String = "ApplyNewLoan"

    var APPLY_NEW_LOAN_FINAL: String = "ApplyNewLoanFinal"

    var ENROLLMENT_CALL_SERVICE: String = "EnrollmentCallService"

    var DP_SECURE_LATEST_TRANSACTION: String = "DPSecureLatestTransaction"

    /**
     * String comparison is case-sensitive, so these lower-camel values would not match the same
     * words starting with a capital letter.
     */
    var DELETE_LEDGERS_SERVICE: String = "deleteLedgersService"
    var DELETE_LEDGERS_TRANSACTIONS_SERVICE: String = "deleteLedgersTransactionsService"
    var CREATE_LEDGERS_SERVICE: String = "createLedgersService"
    var EDIT_BENEFICIARY: String = "ModifyBeneInternal"
    var EFRMS_SERVICE: String = "EFRMS_Service"

    var ADD_LEDGERS_TXN_SERVICE: String = "addLedgersTxnService"
    var ADD_REFER_FRIEND_SERVICE: String = "AddReferFriend"
    var ADD_SI: String = "AddSI"
    var ADD_SI_INTRA: String = "SiCreateIntraService"
    var ADD_SI_OTHER_BANK: String = "StandingInstructionDeleteService"
    var ADMIN_NOTIFICATION_SERVICE: String = "AdminNotificationService"
    var APPLY_INSURANCE: String = "applyInsurance"
    var APPROVE_BENEFICIARY: String = "ApproveBene"
    var BALANCE_ENQUIRY: String = "BalanceEnquiryService"
    var BBPS: String = "bbps"
    var BBPS_GET_BILLER_PARAMETERS: String = "GetParameters"
    var BENEFICIARY_DETAILS: String = "BeneficiaryDetails"
    var BILLER_LOCATION: String = "billerLocation"
    var BILLER_LOGO_URL: String = "logoURL"
    var BILLER_NAME: String = "billerName"
    var BilldeskLandingPage: String = "BilldeskLandingPage"
    var BlockThroughAPI: String = "BlockThroughAPI"
    var CANCEL_CASH_WITHDRAWAL_SERVICE: String = "CancelCashWithdrawalService"
    var CARDLESS_CASH_WITHDRAWAL_SERVICE: String = "CardLessCashWithdrawalService"
    var CARDLESS_TXN_VIEW_SERVICE: String = "CardlessTransactionView"
    var CARD_LIMIT_UPDATE: String = "CardLimitAndChannelAccessUpdate"
    var CHANGE_LOGIN_PIN: String = "ChangeLoginPinService"
    var CHANGE_TRANSACTION_PIN: String = "ChangeTransactionPinService"
    var CHANNEL: String = "channel"
    var CHANNEL_ACCESS_UPDATE: String = "ChannelAccessUpdate"
    var CHECK_LOAN_ELIGIBILITY_SERVICE: String = "checkLoanEligibilityService"
    var CHECK_POLICY: String = "checkPolicy"
    var CHECK_UPI_REGISTRATION_SERVICE: String = "CheckUPIRegistrationService"
    var CHEQUE_BOOK_REQUEST_SERVICE: String = "ChequeBookRequestService"
    var CUSTOMER_LOGIN_SERVICE: String = "CustomerLoginService"
    var CreateTD: String = "CreateTermDeposit"
    var DELETE_SI_INTRA: String = "SiDeleteIntraService"
    var DELETE_SI_OTHER_BANK: String = "StandingInstructionDeleteService"
    var DISABLE_BIOMETRIC_SERVICE: String = "DisableBiometricService"
    var ENABLE_BIOMETRIC_SERVICE: String = "EnableBiometricService"
    var EnquireMaturityInstruction: String = "EnquireMaturityInstruction"
}
