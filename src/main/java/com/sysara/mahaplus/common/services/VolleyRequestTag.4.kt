package com.sysara.mahaplus.common.services

/** Request tags and request parameter keys used by the service calls. */
object VolleyRequestTag {
    /**
     * Every member is a var, not a const val, so any assignment anywhere changes the value for
     * every later reader in the process. None of them can be used where Kotlin requires a
     * compile-time constant.
     */
    var GETINSAREA_SERVICE = "GetInsArea"
    var GETINSUBAREA_SERVICE = "GetInsSubArea"
    var KEEP_ALIVE = "keepMeAlive"
    /**
     * The case differs from kEY_CHANNELID ("ChannelId"). String keys compare case-sensitively, so
     * the two are not interchangeable.
     */
    var KEY_CHANNEL_ID = "channelId"
    /**
     * This has the same value as kEY_CHANNELTYPE. The same holds for KEY_CHANNEL_SUB_CLASS and
     * kEY_CHANNEL_SUBCLASS.
     */
    var KEY_CHANNEL_TYPE = "ChannelType"
    var KEY_CHANNEL_SUB_CLASS = "ChannelSubClass"

    var DP_SECURE_LATEST_TRANSACTION = "DPSecureLatestTransaction"
    var DEMO_URL_SERVICE = "DemoUrlService"
    var GET_DEBIT_CARD_DETAILS = "DebitCardDetails"
    var GET_LIST_OF_DEBIT_CARD = "DebitCardList"
    var GET_DEBIT_CARD_ENQUIRY = "DebitCardEnquiry"
    var DEBITCARDVERIFICATION_SERVICE = "DebitCardVerificationService"
    var DEBITCARDSETPINCARDVAL = "DebitCardSetPinCardValidation"
    var DEBITCARDOTPVALIDATE = "DebitCardSetPinValidateOTP"
    var DEBITCARDSETPIN = "DebitCardSetPin"
    var FORGOT_PIN = "ForgotPassword"
    var DEBIT_CARD_PIN_CHANGE = "DebitCardPinChange"
    var FETCH_DEBIT_CARD_LIMIT = "FetchDebitCardLimit"
    var HOTLIST_DEBIT_CARD_SERVICE = "HotlistDebitCardService"
    var FETCH_DEBIT_CARD_NUMBER = "FetchDebitCardNumber"
    var FETCH_ALL_ACCOUNT_SERVICE = "FetchAllAccountsService"
    /**
     * This holds the same string as ACCOUNT_DETAILS_SERVICE below. Changing one leaves the other
     * on the old value, so both names no longer match the same request.
     */
    var FETCH_ACCOUNT_DETAILS_SERVICE = "AccountDetailsService"
    var IMT_INITIATE_PAYMENT = "IMTInitiatePaymentService"
    var DATA_ENCODER = "DataEncoder"
    var iSSUE_NEW_DEBIT_CARD = "IssueNewDebitCard"
    var KEY_ACC_FLAG = "acctFlag"
    var KEY_ACCOUNT_NUM = "accountNo"
    /**
     * The value "accountType" differs only in case from KEY_ACC_TYPE ("AccountType"). A map or
     * JSON lookup with one will not find the other.
     */
    var KEY_ACCOUNT_TYPE = "accountType"
    var KEY_ACC_TYPE = "AccountType"
    var KEY_AADHAAR_NUMBER = "aadhaarNumber"
    var KEY_ADHAR_NO = "AdhaarNo"
    var KEY_ACTION = "action"
    var GET_UPDATE_SERVICE = "CheckUpdateService"
    var KEY_AS_ON_DATE = "ason_date"
    var GET_FETCH_HOLIDAYS = "FetchHolidays"
    var GET_REQUEST_FOR_CARD="RequestForCard"
    var FETCH_LEDGERS_SERVICE = "fetchLedgersService"
    var GET_PAYMENT_DETAILS_SERVICE = "GetPaymentDetails"
    var FETCH_LEDGERS_TXN_SERVICE = "fetchLedgerTxnService"
    var GET_ATM_STATE_LIST = "GetATMStateList"
    var GET_ATM_CITY_LIST = "GetATMCityList"
    var GET_ATM_AREA__LIST = "GetATMAreaList"
    var GET_B2G2_URL = "GetB2G2Url"
    var GET_FETCH_STATES = "GetBranchStateList"
    var GET_BRANCH_CITY_LIST = "GetBranchCityList"
    var GET_BRANCH_AREA_LIST = "GetBranchAreaList"
    var GET_BRANCH_LIST = "GetBranchList"
    var kEY_BRANCH_CODE = "branchCode"
    var kEY_BRANCH_NAME = "branchName"
    var kEY_AREA = "area"
    var kEY_BRANCH_TOKEN = "token"
    var GENERATE_MMID_SERVICE = "GenerateMMIDService"
    /**
     * This duplicates FETCH_ACCOUNT_DETAILS_SERVICE ("AccountDetailsService"). Keep the two in
     * step or switch callers to one name.
     */
    var ACCOUNT_DETAILS_SERVICE = "AccountDetailsService"
    var GET_BILLER_CATEGORY_SERVICE = "GetBillercategoryService"
    var PAY_BILL_SERVICE = "PayBillService"
    var GetVMN = "GetVMN"
    var GET_SECURITY_TIPS ="SecurityTipsService"
    var GET_BALANCE_CERTIFICATE = "CertificateOfAccountBalancePDFService"
    var Fdrdinquiry = "FdRdEnquiry"
    var FD_Enquiry = "FD_Enquiry"
    var GET_FD_DETAILS = "GetFDDetails"
      /**
       * This is "requestCallBack" with a lowercase r. GET_REQUEST_CALLBACK uses "RequestCallBack",
       * so the two tags are distinct strings.
       */
      var REQUEST_CALLBACK = "requestCallBack"
    var GET_RD_DETAILS = "GetRDDetails"
    var GET_TD_ROI = "GetTDROI"
    var BALANCE_ENQUIRY = "BalanceEnquiry"
    var Create_FD = "CreateFD"
    var createTD = "CreateTermDeposit"
    var EnquireMaturityInstruction = "EnquireMaturityInstruction"
    var NOTICE = "Notice"
    var BALANCE_CERTIFICATE = "BalanceCertificate"
    var EFRMS_SERVICE = "EFRMS_Service"
    var ENROLLMENT_CALL_SERVICE = "EnrollmentCallService"
    var LOAN_APPLICATION = "LoanApplication"
    var LOAN_REPAYMENT = "LoanRepayment"
    var LOAN_INQUIRY = "LoanInquiry"
    /**
     * The values here differ from kEY_CBTPIN ("cbtPin") and kEY_CBS_TPIN ("CBSTPIN"). They are
     * three separate keys, not spellings of one.
     */
    var CBSTPIN = "cbTpin"
    var ATM_CRED_PIN = "atmPin"
    var AGNT_ID = "agntId"
    var kEY_CBTPIN = "cbtPin"
    var kEY_ATM_CRED_PIN = "atmCredPin"
    var kEY_ATM_CRED_DATA = "atmCredData"
    var kEY_BILL_PERIOD = "billPeriod"
    var kEY_BILL_AMT = "billAmt"
    /**
     * This is camel case ("billDate"), unlike KEY_BILL_DATE ("BillDate"). kEY_BANK_REF_NO and
     * BANKREFNO differ the same way.
     */
    var kEY_BILL_DATEE = "billDate"
    var kEY_BANK_REF_NO = "bankRefNo"
    var kEY_BOU_CON_FEE = "bouConFee"
    var kEY_CGST = "cgst"
    var CUST_KYC_DETAILS_FETCH = "CustomerKYCDetailsFetch"
     var RD_ENQUIRY = "RDEnquiry"
    /**
     * This has the same value as kEY_AGENT_ID ("AgentId"), but differs from AGNT_ID ("agntId").
     */
    var kEY_AGENNT_ID = "AgentId"
    var kEY_BENE_TYPE = "BeneType"
    var kEY_BEN_CUSTNAME = "BeneName"
    var GENERATE_GREEN_PIN_SERVICE = "GenerateGreenPinService"

    var kEY_CHANNELTYPE = "ChannelType"
    var kEY_CHANNELID = "ChannelId"
    var kEY_CHANNEL_SUBCLASS = "ChannelSubClass"
    var kEY_AGENT_ID = "AgentId"
    var GET_BANK_LIST = "GetBankList"
    /**
     * The value differs from HOTLIST_DEBIT_CARD_SERVICE ("HotlistDebitCardService"). These are two
     * separate tags.
     */
    var HOT_LIST_DEBIT_CARD = "HotListDebitCard"
    var GET_REQUEST_CALLBACK = "RequestCallBack"
    var kEY_BILLER_ID = "BillerId"
    var kEY_BILLAMT = "BillAmt"
    var kEY_BILL = "Bill"
    var kEY_AUTOPAY_AMOUNT = "AutoPayAmount"
    var kEY_BANK_MESSAGE = "BankMessage"
    var kEY_CBS_TPIN = "CBSTPIN"
    var kEY_ATM_TPIN_PIN = "ATMTPINPIN"
    var BENEFICIARY_DETAIL_SERVICE = "BeneficiaryDetailsService"
    var kEY_BENE_NICK_NAME = "BeneNickName"
    var kEY_APPSCALE = "AppScale"
    var kEY_AUTHENTICATION_NO = "AuthenticationNo"
    var GET_CUSTOMER_ACCOUNT_LIST = "GetCustomerAccountList"
    var kEY_ALLFIELDATA = "AllFieldData"
    var kEY_BENEFID = "BeneficiaryId"
    var ENABLE_BIOMETRIC_SERVICE = "EnableBiometricService"
    var DISABLE_BIOMETRIC_SERVICE = "DisableBiometricService"
    /**
     * This duplicates GET_FETCH_STATES. Both resolve to "GetBranchStateList".
     */
    var GET_BRANCH_STATE_LIST = "GetBranchStateList"
    var kEY_ADDRESS_LINE_1 = "AddressLine1"
    var kEY_ADDRESS_LINE_2 = "AddressLine2"
    var kEY_CITY_LGD_CODE = "CITYLGDCode"
    var kEY_CITY = "City"
    var kEY_BRANCH = "Branch"
    var GET_WHATS_NEW_SERVICE = "WhatsNewService"
    var GET_CONTACT_INFO = "GetContactInfo"
    var GET_BANNER_IMAGES = "GetBannerImages"
    var kEY_BIOMETRIC = "BiometricEnabled"
    var kEY_BAL_AFTER_TXN = "BalAfterTxn"
    var kEY_CCF = "ccf"
    var kEY_AUTHANTICATOR_PARAM = "AuthenticatorsParam"
    var kEY_PRODUCT_ID = "ProductId"
    var kEY_PRODUCT_NAME = "ProductName"
    var kEY_RENEW_FLAG = "RenewFlag"
    var kEY_BENEFIC_DETAILS_PARAM = "BenefecDT"
    var kEY_CHANNEL_DETAILS = "ChannelDetails"
    var kEY_SECURITY = "Security"
    /**
     * kEY_TRANS_LIMIT_TYPE holds the same string. kEY_TRANS_AMOUNT ("TransactionAmount") is a
     * different key from this one's amount counterpart.
     */
    var kEY_TRANSACTION_LIMIT_TYPE = "TransactionLimitType"
    var kEY_TRANSACTION_LIMIT_AMOUNT = "TransactionLimitAmount"
    var GET_FUND_TRANSFER_LIMIT = "GetFundrsnsferLimit"
    var kEY_ADDRESS = "Address"
    var kEY_COCUNTRY = "CoCountry"
    var kEY_COLOCALARE = "CoLocalArea"
    var kEY_COSTATE = "CoState"
    var kEY_CO_CITY = "CoCity"
    var kEY_CO_PINCODE = "CoPincode"
    var kEY_DISTRICT_ID = "DistrictId"
    var kEY_EMAIL_ID = "EmailId"
    var kEY_EMP_NAME = "EmploydName"
    var kEY_EMPTYPE = "EmpType"
    var kEY_FATHER_LAST_NAME = "FatherLastName"
    var kEY_FATHER_MIDDLE_NAME = "FatherMiddleName"
    var kEY_FIRSTNAME = "FirstName"
    var kEY_GENDER = "Gender"
    var kEY_HEIGHT = "Height"
    var kEY_GENDER_CODE = "GenderCode"
    var GET_FILTER_COMPLAINT_SERVICE = "FilterRetrieveComplaintsService"
    var kEY_LASTNAME = "LastName"
    var kEY_MEMBER_SINCE_YEAR = "MemberSinceYear"
    var kEY_MIDDLE_NAME = "MiddleName"
    var kEY_MIN_KYC_FLAG = "MinKYCFlag"
    var kEY_MOBILE_NO = "MobileNo"
    var kEY_MOM_FLAG = "MOMFlag"
    var kEY_MOTHER_LAST_NAME = "MotherLastName"
    var kEY_MOTHER_MIDDLE_NAME = "MotherMiddleName"
    var kEY_NATIONALITY = "Nationality"
    var kEY_OCCUPATION = "Occupation"
    var kEY_OCCUPATION_SUB = "OccupationSub"
    var kEY_ORGANIZATION_NAME = "OrganizationName"
    var kEY_OTPREFERENCE = "OTPReference"
    var kEY_PAN = "PAN"
    var kEY_PASSPORT_EXPDATE = "PassportExpDate"
    var kEY_PASSPORT_NUMBER = "PassportNumber"
    var kEY_PINCODE = "Pincode"
    var kEY_POLITICALLY_EXP = "PoliticallyExposed"
    var kEY_PREFERENCE = "Preference"
    var kEY_RELIGION = "Religion"
    var kEY_REQUEST_YEAR = "RequestYear"
    var GET_TRANSACTION_TYPE = "GetTransactionType"
    var kEY_TRANSACTION_TYPE = "TransactionType"
    /**
     * This has the same value as kEY_CKYC.
     */
    var CKYC = "CKYC"
    var AADHAAR = "AADHAR"
    var GET_LOAN_AGAINST_DEPOSIT_SERVICE = "GetLoanAgainstDepositService"
    var GET_LOAN_INTEREST_CERTIFICATE = "GetLoanInterestCertificate"
    var kEY_REMARKS = "Remarks"
    /**
     * kEY_STD and kEY_STDCODE both hold "STDCode". Either name produces the same key.
     */
    var kEY_STD = "STDCode"
    var kEY_STDCODE = "STDCode"
    var kEY_CKYC = "CKYC"
    var CUSTOMER_LOGOUT_SERVICE = "Logout"
    var UPDATE_ADHAR_KYC = "AdhaarKYCService2"
    var GET_BILLER_CAT = "GetBillerCategories"
    var GET_BILLER_LOCATION_BY_CAT = "GetBillerLocationsByCategory"
    var GET_BILLER_DETAILS_BY_CAT_N_LOC = "GetBillerDetails"
    var FETCH_PRODUCT_TYPE = "FetchProductType"
    var GET_CARD_TYPE_SERVICE = "GetCardTypesService"
    var JANSURAKSHA_DOWNLOAD_CERTIFICATE = "JanSurakshaDownloadCertificate"
    var JANSURAKSHA_KYC_ENQUIRY = "JanSurakshaKYCEnquiry"
    var kEY_CATEGORY = "Category"
    var kEY_CATEGOTY_ID = "categoryId"
    var IFSC_VALIDATION = "ImtBeneifsc"
    var kEY_BEN_DETAILS = "BeneBankAccNoDetails"
    var FUND_TRANSFER_SERVICE = "FundsTransferService"
    var GET_PAYMENT_STATUS = "GetPaymentStatus"
    /**
     * This has the same value as PAY_BILL_SERVICE. Comparing tags by string treats the two names
     * as one request.
     */
    var GET_PAY_BILL_SERVICE = "PayBillService"
    var GET_UPI_VPA_LIST = "GetUPIVPAList"
    var GET_COMPLAINT_STATUS = "GetComplaintStatus"
    var kEY_TRANS_LIMIT_TYPE = "TransactionLimitType"
    var kEY_TRANS_AMOUNT = "TransactionAmount"
    var GET_CLIENTID = "GetClientID"
    var GetCustomerCardDetailsFIS = "GetCustomerCardDetailsFIS"
    var GET_NOMINEE_CODES = "GetNomineeCodes"
    var GENERATE_PENSION_SLIP_SERVICE = "GeneratePensionSlipService"
    var EDIT_BENEFICIARY = "ModifyBeneInternal"
    var GET_CHEQUE_REASON = "GetChequeReasons"
    var GET_CHEQUE_LEAVES = "GetChequeLeaves"
    var STOP_CHEQUE_LEAVES = "StopChequeLeaves"
    var kEY_CHEQUE_NO = "ChequeNo"
    var kEY_CHEQUE_DATE = "ChequeDate"
    var kEY_CHEQUE_AMOUNT = "ChequeAmount"
    /**
     * KEY_BILL_ID ("BillId") and BILLID ("BillID") differ only in the case of the last letter.
     * Lookups by one miss the other.
     */
    var KEY_BILL_ID = "BillId"
    var KEY_BILL_DATE = "BillDate"
    var KEY_BILL_NO = "BillNo"
    var BILLID = "BillID"
    var BILLAMOUNT = "BillAmount"
    var BILLPERIOD = "BillPeriod"
    var BOUCONNFEE = "BOUConnFee"
    var BANKREFNO = "BankRefNo"
    var BANKMESSAGE = "BankMessage"
    var kEY_BLRID = "blrId"
    var kEY_CIRCLE_NAME = "CircleName"
    var kEY_BANK_CODE = "BankCode"
    var kEY_CARD_TYPE = "CardType"
    var FETCH_NOMINEE_SERVICE = "FetchNomineeService"
    var GET_PROFILE_DATA = "GetProfileData"
    var GET_PRODUCT_INFO = "GetProductInfo"
    var GET_PERSONAL_LISE_LIMIT = "GetPersonaliseLimit"
    var GET_NEFT_TXN = "GetNEFTTxn"
    var GET_NEFT_TXN_DETAILS = "GetNEFTTxnDetails"
    var GET_DEMAND_DRAFT = "DemandDraftRequestService"
    var GET_RTGS_TXN = "GetRTGSTxn"
    var GET_FISDOM_CONSENT = "GetFisdomKYCCustomerConsent"
    var GET_FISDOM_TOKEN = "GetFisdomToken"
    var GENERATE_BIOMETRIC_TOKEN_SERVICE = "GenerateBiometricTokenService"
    var kEY_FINGER_PRINT_TOKEN = "FingerPrintToken"
    var GET_DEBIT_CARD_LIST_SERVICE = "GetDebitCardListService"
    /**
     * This is the same value as IFSC_VALIDATION, "ImtBeneifsc". It is unrelated to ISFCLOOKUP,
     * whose value is "IFSCLookup".
     */
    var GET_IFSC_DETAIL = "ImtBeneifsc"
    var ISFCLOOKUP = "IFSCLookup"
    var GET_NOMINEE_CITY = "GetNomineeCity"
    var GET_NOMINEE_STATE = "GetNomineeState"
    var IMPS_TRANSFER_LIMIT = "ImpsTransferLimit"
    var GET_FAQ = "GetFAQ"
    var DELETE_LEDGERS_SERVICE = "deleteLedgersService"
    var DELETE_LEDGERS_TRANSACTIONS_SERVICE = "deleteLedgersTransactionsService"
    var DELETE_NOTIFICATION_SERVICE = "DeleteNotificationService"
    var DELETE_ALL_NOTIFICATION_SERVICE = "DeleteAllNotificationService"
    var DELETE_BILLER_ACCOUNTS = "DeleteBillerDetails"
    var DELETE_SI_OTHER_BANK = "StandingInstructionDeleteService"
    var DELETE_SI_INTRA = "SiDeleteIntraService"
    /**
     * Despite the GET_ prefix, this and GET_BILLER_ID hold lowercase key-style values.
     * GET_BILLER_ID ("billerId") differs from kEY_BILLER_ID ("BillerId") and kEY_BLRID ("blrId").
     */
    var GET_BILLER_CATEGORY = "billerCategory"
    var GET_BILLER_ID = "billerId"
    /**
     * This is lowercase "channelDetails", unlike kEY_CHANNEL_DETAILS ("ChannelDetails").
     */
    var CHANNEL_DETAILS = "channelDetails"
    var SCHEME_CODE = "SchemeCode"
    var TERM_DEPOSIT_AMOUNT = "TdAmount"
    var TD_SRC_ACCT = "InitiatorAccountNo"
    var TERM_DEPOSIT_BLOCK_FLAG = "BlockFlag"
    var MODE_OF_OPERATION = "ModeOfoperation"
    var kEY_REVOLVING_AMOUNT_FIXED = "RevolvingAmountFixed"
    var kEY_PRODUCT_INTEREST_PAYMENT = "ProductInterestPayment"
    var kEY_PRODUCT_INTEREST_PAYMENT_ACCOUNT = "ProductInterestPaymentAccount"
    var kEY_NARRATIVE = "Narrative"
    var kEY_PLACE = "Place"
    var CLOSE_LOAN_AC_SERVICE = "CloseLoanAccountService"
    var LOAN_AC_DETAILS_SERVICE = "LoanAccountDetailsService"
    var FETCH_ACC_STATEMENT_DATA = "FetchingAccountStatementData"
    var BAS = "BAS"
    var BUSINESS = "Business"
    var GET_FORM_FORMAT = "GetFormFormat"
}
