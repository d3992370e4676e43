package com.sysara.mahaplus.common.services

/**
 * Constant tags used to identify Volley requests and the parameter names
 * sent with them.
 */
class VolleyRequestTag {

    /**
     * Every value lives in this companion object and is shared by the whole process. No
     * VolleyRequestTag instance is needed to read any of them.
     */
    companion object {

        var COMPLETE_REGISTRATION_SERVICE = "CompleteRegistrationService"
        var DELETE_BILLER_DETAILS = "DeleteBillerDetails"

        var BILLER_NAME = "billerName"
        var FETCH_HOLIDAYS = "FetchHolidays"
        var GET_DEBIT_CARD_LIST_SERVICE = "GetDebitCardListService"

        var stateCode = "stateCode"
        var OPENING_BALANCE = "openingBalance"
        var PAYER_MOBILE = "payerMobile"
        var GET_PARAMETERS = "GetParameters"
        var TXNS_STATUS = "txnsStatus"
        var GET_LOAN_INTEREST_CERTIFICATE = "GetLoanInterestCertificate"
        var VALIDATE_USING_OLD_MPIN = "validateUsingOldMPIN"
        var VIEW_BILL_DETAILS = "ViewBillDetails"
        var LOGO_URL = "logoURL"
        var GET_NEFT_TXN = "getNEFTTxn"
        var HOTLIST_DEBIT_CARD_SERVICE = "hotlistDebitCardService"
        var KEY_DISABLE_SERVICE = "disableService"
        var OPENING_DATE = "openingDate"
        var PAYER_IFSC = "payerIfsc"
        var REGISTER_COMPLAINT = "RegisterComplaint"
        var FETCHING_ACCOUNT_STATEMENT_DATA = "FetchingAccountStatementData"
        var CERTIFICATE_OF_ACCOUNT_BALANCE_PDF_SERVICE = "CertificateOfAccountBalancePDFService"
        @JvmField
        var MAKE_PAYMENT = "BBPSMakePayment"
        @JvmField
        var MAKE_SCHEDULE_PAYMENT = "SchedulePayment"
        @JvmField
        var MODIFY_BILLER = "ModifyBillerAccount"
        @JvmField
        var MODIFY_PAYMENT = "ModifyPayment"
        @JvmField
        var MODIFY_REMINDER = "ModifyBillReminder"
        var CHANGE_TRANSACTION_PIN_SERVICE = "ChangeTransactionPinService"
        var VIEW_PAYMENT_HISTORY = "ViewPaymentHistory"
        var BILLER_LOGO = "biller_logo"
        var GET_RTGS_TXN = "getRTGSTxn"
        var CREDIT_CARD_SERVICE = "creditCardService"
        var CHECK_UPI_REGISTRATION_SERVICE = "CheckUPIRegistrationService"
        var KEY_CURRENCY_CODE = "currencyCode"
        var PAYER_MMID = "payerMmid"
        var GET_TRANSACTION_STATUS = "GetTransactionStatus"

        var GET_PROFILE_DATA = "GetProfileData"
        var DEBIT_CARD_SET_PIN_CARD_VALIDATION = "DebitCardSetPinCardValidation"
        var RESET_TRANSACTION_PIN_SERVICE = "ResetTransactionPinService"
        var passBookActivationService = "PassBookActivationService"
        var DEBIT_CARD_ENQUIRY = "DebitCardEnquiry"
        var GET_NEFT_TXN_DETAILS = "getNEFTTxnDetails"
        var preApprovedLoanService = "PreApprovedLoanService"
        var ACTIVATE_UPI_REGISTRATION = "ActivateUPIRegistration"
        var KEY_DAILY_LIMIT = "dailyLimit"
        var PAYER_NAME = "payerName"
        var GET_COMPLAINT_STATUS = "GetComplaintStatus"
        var ruralUrban = "ruralUrban"
        var DEBIT_CARD_SET_PIN_VALIDATE_OTP = "DebitCardSetPinValidateOTP"
        var GET_BILLER_CATEGORY_SERVICE = "GetBillercategoryService"
        var passBookViewRecordsService = "PassBookViewRecordsService"
        var DEBIT_CARD_DETAILS = "DebitCardDetails"
        var GET_TRANSACTION_TYPE = "GetTransactionType"
        var preApprovedCreditCard = "PreApprovedCreditCard"
        var GET_FISDOM_KYC_CUSTOMER_CONSENT = "GetFisdomKYCCustomerConsent"
        var NARRATION = "narration"
        var PAYEE_DETAILS = "payeeDetails"
        var KEY_CUSTNAME = "custName"
        var MIDDLE_NAME = "middleName"
        var DEBIT_CARD_SET_PIN = "DebitCardSetPin"
        var PAY_BILL_SERVICE = "PayBillService"
        var LIST_OF_ACT_PASS_BOOK_ACC_SERVICE = "ListOfActPassBookAccService"
        var HOTLIST_DEBIT_CARD = "HotlistDebitCard"
        var GET_PERSONALISE_LIMIT_SERVICE = "GetPersonaliseLimitService"
        var DEBIT_CARD_PIN_CHANGE = "DebitCardPinChange"
        var SUBMIT_FISDOM_KYC_CUSTOMER_CONSENT = "SubmitFisdomKYCCustomerConsent"
        var BAL_AFTER_TXN = "balAfterTxn"
        var PAYEE_ACCOUNT_TYPE = "payeeAccountType"
        var BILL_AMT = "BillAmt"
        var KEY_FATHER_NAME = "fatherName"
        var fetchLoanDetailService = "FetchLoanDetailService"
        var BILLER_CATEGORY = "billerCategory"
        var passBookSyncRecordsService = "PassBookSyncRecordsService"
        var DEBIT_CARD_LIST = "DebitCardList"
        var SET_PERSONALISE_LIMIT_SERVICE = "SetPersonaliseLimitService"
        /**
         * RESEND_SERVICE and RESEND_OTP_SERVICE both hold "ResendService". Any lookup or
         * comparison by value cannot tell which name was used. Reassigning one of them leaves the
         * other unchanged.
         */
        var RESEND_SERVICE = "ResendService"
        var FISDOM_TOKEN_GENERATION = "FisdomTokenGeneration"
        var PER_TXN_AMOUNT_LIMIT = "perTxnAmountLimit"
        var PAYEE_MOBILE = "payeeMobile"
        var CCF = "CCF"
        /**
         * This holds the same "addressline2" as KEY_CommAddressline2. They are separate mutable
         * properties, so a change to one does not reach the other.
         */
        var ADDRESS_LINE2 = "addressline2"
        var NUCLEI_TXN_ID = "nucleiTxnId"
        @JvmField
        var RAISE_COMPLAINT_SERVICE = "RaiseComplaintService"
        @JvmField
        var RESEND_OTP_SERVICE = "ResendService"
        @JvmField
        var RETRIVE_RECHARGE_PLANS = "RetrieveRechargePlans"

        var BILLER_ID = "billerId"
        var UPDATE_PASS_BOOK_RECORDS_SERVICE = "UpdatePassBookRecordsService"
        var FETCH_DEBIT_CARD_NUMBER = "FetchDebitCardNumber"
        var BBPS = "bbps"
        var VALIDATE_DEBIT_CARD_SERVICE = "validateDebitCardService"
        var KEY_DIFFICULTY_LEVEL = "dificultyLevel"
        var PER_DAY_TXN_ATTEMPTS = "perDayTxnAttempts"
        var PAYEE_IFSC = "payeeIfsc"
        var totalAmt = "TotalAmt"
        var CITY_LGD_CODE_CODE = "cityLgdCodeCode"
        var NUCLEI_ORDER_ID = "nucleiOrderId"
        @JvmField
        var STOP_BILLER_PAYMENT = "StopBillerPayment"
        var APPLY_INSURANCE = "applyInsurance"
        var CARD_WARM_LISTING_SERVICE = "CardWarmListingService"
        var GET_CUSTOMER_CARD_DETAILS_FIS = "GetCustomerCardDetailsFIS"
        var WHATS_NEW_SERVICE = "WhatsNewService"
        var GENERATE_GREEN_PIN_SERVICE = "GenerateGreenPinService"
        var KEY_FEEDBACK = "feedback"
        var PROPERTY = "property"
        var PAYEE_MMID = "payeeMmid"
        var KEY_DEBIT_ACCT_NO = "DebitAcNo"
        var KEY_DISTRICT_LGD_CODE = "districtLgdCode"
        var NUCLEI_CATEGORY = "nucleiCategory"
        var CHECK_POLICY = "checkPolicy"
        var CARD_UNWARMLISTING = "CardUnwarmlisting"

        var APPLY_NEW_LOAN = "ApplyNewLoan"
        var miniStatementService = "MiniStatementService"
        var linkAadhaarService = "LinkAadhaarService"
        var LIKE_MOST = "likeMost"
        var CATEGORY = "category"
        var PAYEE_NAME = "payeeName"
        var KEY_DEBIT_NAR_1 = "DebitNar1"
        var KEY_DISABILITY_STATUS = "disabilityStatus"
        var nucleiToken = "NucleiToken"
        var JAN_SURAKSHA_KYC_ENQUIRY = "JanSurakshaKYCEnquiry"
        var cardRePinService = "CardRePinService"
        var APPLY_NEW_LOAN_FINAL = "ApplyNewLoanFinal"
        var STATEMENT_OF_BILLING_HOLDING = "StatementOfBillingHolding"
        var linkPanService = "LinkPanService"
        var KEY_LEASTLIKE = "likeLeast"
        var BEN_CUST_NAME = "benCustName"
        var PAYEE_ADDR = "payeeAddr"
        var MOB_NO = "MobNo"
        var KEY_DISABILITY_DETAILS = "disabilityDetails"
        var nucleiPaymentService = "NucleiPaymentService"
        /**
         * VALIDATE_OTP_SERVICE is "validateOTPService" and validateOtpService is
         * "ValidateOTPService". String equality is case-sensitive, so a request or response
         * compared against one never matches the other.
         */
        @JvmField
        var VALIDATE_OTP_SERVICE = "validateOTPService"
        @JvmField
        var VALIDATE_PAYMENT = "BBPSValidatePayment"
        @JvmField
        var VALIDATE_TPIN_SERVICE = "validateTPinService"
        var JAN_SURAKSHA_DOWNLOAD_CERTIFICATE = "JanSurakshaDownloadCertificate"
        var tranDate = "tranDate"
        var UPDATE_LOAN_FINAL = "UpdateLoanFinal"
        var STATEMENT_OF_ACCOUNTS = "StatementOfAccounts"
        var GET_FD_DETAILS = "GetFDDetails"
        var APP_SCALE = "appScale"
        var FIRST_NAME = "firstName"
        var PAYEE_TYPE = "payeeType"
        var AGNT_ID = "AgntId"
        var PAN_NO = "panNo"
        var GET_VMN = "GetVMN"
        var ENROLLMENT_CALL_SERVICE = "EnrollmentCallService"
        var tranAmount = "tranAmount"
        var UPDATE_LOAN = "UpdateLoan"
        var DP_SECURE_LATEST_TRANSACTION = "DPSecureLatestTransaction"
        var GET_RD_DETAILS = "GetRDDetails"
        var rechargedEnabled = "rechargedEnabled"
        var KEY_LAST_NAME = "lastName"
        var PAYEE_CODE = "payeeCode"
        var refId = "RefId"
        var KEY_DRIVING_LICENSE = "drivingLicense"
        var FD_RD_PRODUCT_ENQUIRY_SERVICE = "FD_RD_ProductEnquiryService"
        var PAYMENT_STATUS = "paymentStatus"
        var KEY_DEBIT_ACCOUNT_NO = "debitAccNo"
        var FETCH_PRODUCT_TYPE = "FetchProductType"
        var statementOfBillingInquiry = "StatementOfBillingInquiry"
        var GET_TD_ROI = "GetTDROI"
        var BRANCH_TOKEN = "branchToken"
        var KEY_EMAILID = "emailId"
        var PAYEE_AADHAAR_NUM = "payeeAadhaarNum"
        var BLR_ID = "BlrId"
        var CKYC = "ckyc"
        var FD_RD_ENQUIRY = "FdRdEnquiry"
        var CHANGE_LOGIN_PIN_SERVICE = "ChangeLoginPinService"
        var KEY_DEBIT_ACCOUNT_TYPE = "debitAccType"
        var leadEnquiryService = "LeadEnquiryService"

        var STATEMENT_OF_BILLING_DETAILS = "StatementOfBillingDetails"
        var CREATE_FD = "CreateFD"
        var AADHAAR_NO = "aadhaarNo"
        var UTR_NO = "UTRNo"
        var PAYEE_ACCOUNT = "payeeAccount"
        var USR_AGENT_ID = "UsrAgentId"
        var KEY_CKYC_NUMBER = "ckycNumber"
        var VERIFY_BENEFICIARY = "VerifyBeneficiary"
        var ISFC_LOOKUP = "isfcLookup"
        var FORGOT_PASSWORD = "ForgotPassword"
        var BANK_REF_NO = "bankRefNo"
        var TRACK_LOAN_APPLICATION_SERVICE = "TrackLoanApplicationService"
        var FETCH_ALL_ACCOUNTS_SERVICE = "FetchAllAccountsService"
        var ACTION = "action"
        var KEY_CUSTOMER_ID = "customerId"
        var BENEFEC_DETAIL = "benefecDetail"
        var channelRefId = "channelRefId"
        var AGENT_ID = "agentId"
        var NOMINEE_FIRST_NAME = "nomineeFirstName"
        var VERIFY_BENEFICIARY_ET = "VerifyBeneficiaryET"
        var VIRTUAL_DEBIT_CARD_ISSUANCE_S = "VirtualDebitCardIssuanceS"
        var otpGenerationService = "OtpGenerationService"
        var BILL_NUMBER = "billNumber"
        var AUTHMAN = "AUTHMAN"
        var FETCH_DEBIT_CARD_LIMIT = "FetchDebitCardLimit"
        var KEY_CommAddressline1 = "addressline1"
        var ODACCOUNT_SEG_CD = "odaccountsegcd"
        var BENEF_ID = "benefId"
        var ACCOUNT_NUM = "accountNum"
        var BILL_DATE_RAW = "bill_date"
        var NOMINEE_MIDDLE_NAME = "nomineeMiddleName"
        var VERIFY_BENEFICIARY_IMPS = "VerifyBeneficiaryIMPS"
        var GET_UPI_VPA_LIST = "GetUpiVpaList"

        /**
         * This is the upper-case counterpart of VALIDATE_OTP_SERVICE. The two strings differ only
         * in the first letter, so check which one a caller uses before renaming or merging them.
         */
        var validateOtpService = "ValidateOTPService"
        var BILL_DATE = "billDate"
        var BLOCK_THROUGH_API = "BlockThroughAPI"
        var ACCOUNT_DETAILS_SERVICE = "AccountDetailsService"
        var KEY_CommAddressline2 = "addressline2"
        var OUT_ROI = "outroi"
        var PERSONAL_LEDGER_NAME = "personalLedgerName"
        var NO_OF_LEAVES = "noOfLeaves"
        var BILL_PERIOD = "billPeriod"
        var NOMINEE_LAST_NAME = "nomineeLastName"
        var CREATE_TERM_DEPOSIT = "CreateTermDeposit"
        /**
         * A const val is a compile-time constant that can never be reassigned. Its literal is
         * copied into each caller's bytecode, so a new value reaches Kotlin or Java callers only
         * after they are recompiled.
         */
        const val credit_Card_Closure_Request = "creditCardClosureRequest"
        var GET_PAYMENT_DETAILS = "GetPaymentDetails"
        var ACCOUNT_LIST_SERVICE = "AccountListService"
        var PAYMENT_TYPE = "paymentType"
        var ADD_BILLER_DETAILS = "AddBillerDetails"
        var FUNDS_TRANSFER_SERVICE = "FundsTransferService"
        /**
         * The value is "address3", not "addressline3", so it does not follow the pattern of
         * KEY_CommAddressline1 and KEY_CommAddressline2 and cannot be built from them.
         */
        var KEY_CommAddressline3 = "address3"

        var KEY_ELIGIBLEAMTLAD = "eligibleamtlad"
        var IFSC = "ifsc"
        var NOOF_CHEQUE_BOOKS = "noofChequeBooks"
        var NET_BILL_AMOUNT = "net_billAmount"
        var NOMINEE_EMAIL = "nomineeEmail"
        var UPDATE_NOMINEE = "updateNominee"
        var TRACK_REQUEST_SERVICE = "trackRequestService"
        var PASSWORD = "password"
        var BANK_MESSAGE = "BankMessage"
        var BENEFICIARY_DETAILS = "BeneficiaryDetails"
        var BILLDESK_LANDING_PAGE = "BilldeskLandingPage"
        var KEY_CommCityCode = "cityCode"
        var PRINCIPLE_AMT = "principleAmt"
        var MMID = "mmid"
        var KEY_COLLECT_FROM = "collectFrom"
        var KEY_LATE_PAYMENT_AMOUNT = "late_payment_amount"
        var NOMINEE_ADDRESS_LINE1 = "nomineeAddressLine1"
        var UPDATE_MATURITY_INSTRUCTION = "UpdateMaturityInstruction"
        var GET_BRANCH_STATE_LIST = "GetBranchStateList"
        var BALANCE_ENQUIRY_SERVICE = "BalanceEnquiryService"
        var CARD_TYPE = "cardType"
        var modifyBeneficiaryService = "ModifyBeneficiaryService"
        var EFRMS_SERVICE = "EFRMS_Service"
        var KEY_CommPincode = "pinCode"
        var PRINCIPAL_AMOUNT = "principalAmount"
        var BENEFICIARY_NICK_NAME = "beneficiaryNickName"
        var KEY_COMMUNICATION_ADDRESS = "communicationAdd"
        var PAY_AFTER_DUE_DATE = "pay_after_duedate"

        /**
         * The NOM_ keys use upper-case underscore values, unlike the camel-case keys around them.
         * The case must be kept exactly when these are matched against payload fields.
         */
        const val KEY_NOM_GUARD_ADDR2: String = "NOM_GUARD_ADDR2"
        const val KEY_NOM_GUARD_CITY_CODE: String = "NOM_GUARD_CITY_CODE"
        const val KEY_NOM_GUARD_CNTRY_CODE: String = "NOM_GUARD_CNTRY_CODE"
        const val KEY_NOM_GUARD_NAME: String = "NOM_GUARD_NAME"
        const val KEY_NOM_GUARD_PIN_CODE: String = "NOM_GUARD_PIN_CODE"

        const val KEY_NOM_GUARD_STATE_CODE: String = "NOM_GUARD_STATE_CODE"
        const val KEY_NOM_NAME: String = "NOM_NAME"
        const val KEY_NOM_PIN_CODE: String = "NOM_PIN_CODE"
        const val KEY_NOM_RELTN_CODE: String = "NOM_RELTN_CODE"
        const val KEY_NOM_STATE_CODE: String = "NOM_STATE_CODE"

        /**
         * This is read-only but not const. It is not inlined into callers and cannot be used as an
         * annotation argument. Java sees no static field for it, only the getter on
         * VolleyRequestTag.Companion.
         */
        val KEY_NOMINEE_NOM_MOB: String = "NOM_NOM_MOB"
        const val KEY_OCCUPATION_TYPE: String = "occupationType"
        const val KEY_OPERATOR_ID: String = "operatorId"
        const val KEY_PARKING_BRANCH_CODE: String = "parkingBranchCode"
        const val KEY_PARKING_BRANCH_NAME: String = "parkingBranchName"
        @JvmField
        var KEY_PAYMENT_ID: String = "paymentId"
        @JvmField
        var KEY_PAYMENT_METHOD: String = "paymentMethod"
        @JvmField
        var KEY_PAY_LATER_ALLOWED: String = "PayLaterAllowed"
        const val KEY_PERIOD: String = "period"
        const val KEY_PFNUMBER: String = "pfNumber"
        /**
         * From here on several keys carry a value unlike their name. KEY_PHONE_NUMBER is
         * "mobileNo", KEY_TOTAL_AMOUNT is "amount" and KEY_TXNID is "TxnReferenceId". When tracing
         * a field through a request, search by the string rather than the constant name.
         */
        const val KEY_PHONE_NUMBER: String = "mobileNo"
        @JvmField
        var KEY_PINCODE: String = "pinCode"
        const val KEY_PIN_STATE: String = "pinStat"
        const val KEY_PRELIMINARY_LEAD_STATUS: String = "preliminaryLeadStatus"
        const val KEY_PRODUCT_CODE: String = "productCode"
        const val KEY_PRODUCT_TYPE: String = "productType"
        const val KEY_PURPOSE_OF_LOAN: String = "purposeOfLoan"
        const val KEY_REASON: String = "reason"
        const val KEY_RECOMMENDATIONS: String = "recommendations"
        const val KEY_REFERENCE_ID: String = "referenceId"
        const val KEY_REGISTER_BILLER_DETAILS: String = "RegisterBillerDetails"
        /**
         * This differs from REGISTER_COMPLAINT ("RegisterComplaint") only by the case of the first
         * letter. Case-sensitive matching keeps them apart.
         */
        const val KEY_REGISTER_COMPLAINT: String = "registerComplaint"
        const val KEY_REGISTER_MPIN: String = "mpin"
        const val KEY_REGISTER_SHA_MPIN: String = "shaMpin"
        const val KEY_RESIDENTIAL_STATUS: String = "residentialStatus"
        const val KEY_RISK_SCORES: String = "riskScores"
        @JvmField
        var KEY_SCHEDULE_DATE: String = "scheduleDate"
        @JvmField
        var KEY_SECRET_CODE: String = "secretCode"
        const val KEY_SELECT_COMPLAINT_TYPE: String = "selectComplaintType"
        @JvmField
        var KEY_SENDER_MOBILE_NUMBER: String = "senderMobileNo"
        @JvmField
        var KEY_SENDER_NAME: String = "senderName"
        const val KEY_SEQ_NO: String = "sequenceNumber"
        const val KEY_SERVEREASON: String = "ServReason"
        const val KEY_SERVICE_ID: String = "serviceId"
        const val KEY_SESSION_KEY: String = "sessionKey"
        const val KEY_SESSION_TOKEN: String = "sessionToken"
        const val KEY_SIM_SERIAL_NO: String = "simSerialNo"
        @JvmField
        var KEY_START_DATE: String = "startDate"
        const val KEY_SUBJECT: String = "subject"
        const val KEY_TELECOM: String = "telecom"
        const val KEY_TENURE_MONTHS: String = "tenureMonths"
        const val KEY_TITLE: String = "title"
        const val KEY_TOTAL_AMOUNT: String = "amount"
        const val KEY_TOTAL_AMOUNT_WORDS: String = "amountInWords"

        const val KEY_TO_ACCOUNT: String = "toAccount"
        const val KEY_TO_AMOUNT: String = "toAmount"
        const val KEY_TO_DATE: String = "toDate"
        const val KEY_TRANSACTION_ID: String = "transactionId"
        const val KEY_TRN_DATE: String = "trnDate"
        const val KEY_TRN_STATUS: String = "trnStatus"
        const val KEY_TXNID: String = "TxnReferenceId"

        @JvmField
        var KEY_TXN_AMOUNT: String = "txnAmount"
        const val KEY_TXN_DATE: String = "txnDate"
        const val KEY_TXN_ID: String = "txnId"
        const val KEY_TYPE_OF_CUSTOMER: String = "typeOfCustomer"
        const val KEY_TYPE_OF_DEPOSIT: String = "typeOfDeposit"
        const val KEY_TYPE_OF_TERM: String = "typeOfTerm"
        const val KEY_UUID: String = "uuid"

        const val KEY_VERIFICATION_CODE: String = "verificationCode"
        const val KEY_VOTER_ID_NUMBER: String = "voterIdNumber"
        const val KEY_VPAN: String = "vpan"
        const val KEY_XCHANGEID: String = "XchangeId"
        const val KEY_YEAR: String = "year"
    }
}
