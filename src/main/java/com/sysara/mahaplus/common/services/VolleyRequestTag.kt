/*
 * Keeps, in one process-wide object, the strings used as service names and as request and response
 * field keys, together with alias getters and setters that read and replace some of them. Values
 * come in three kinds: const val literals fixed at compile time, val and var properties stored as
 * static fields and set in declaration order when the object first initializes, and getter-only
 * vals that read another property on every call. A setter or a direct assignment changes the
 * string for every later reader in the process, while a field initialized by copying another
 * property keeps the value it copied. Many names hold the same string and many strings differ only
 * in case, so code that compares or builds keys must use exactly the property it means.
 */
package com.sysara.mahaplus.common.services

/**
 * String constants that tag Volley requests and name request keys and values, and the setters
 * that replace some of them.
 */
object VolleyRequestTag {
    /**
     * A plain var in an object compiles to a private static field with accessor methods on the
     * singleton, so Java reads it as VolleyRequestTag.INSTANCE.getCHANNEL_ID(). KEY_CHANNELID
     * returns this field on each call and setKEY_CHANNELID replaces it. After
     * setKEY_CHANNELID("x"), both CHANNEL_ID and KEY_CHANNELID give "x", while CHANNEL_ID2 and the
     * field KEY_CHANNEL_ID stay "channelId".
     */
    var CHANNEL_ID = "channelId"
    @JvmField var KEY_DEVICE = "device"
    /**
     * "accountFlag" here and KEY_ACC_FLAG's "acctFlag" are different keys. A payload built with
     * one will not be found by a lookup that uses the other.
     */
    var ACCOUNT_FLAG = "accountFlag"
    var ACTION_TAKEN = "actionTaken"
    @JvmField var KEY_DEPOSITOR_MOB_NO = "depositorMobNo"
    /**
     * KEY_BANK_CODE is a getter over this field and setKEY_BANK_CODE writes it, so the pair
     * round-trips. After setKEY_BANK_CODE("bc"), reading KEY_BANK_CODE returns "bc".
     */
    var BANK_CODE = "bankCode"
    var GET_EXISTING_QUANTITY = "GetExistingQuantity"
    var needAssistanceService = "NeedAssistanceService"
    var DEBIT_CARD_VERIFICATION_SERVICE = "DebitCardVerificationService"
    var BRANCH_CODE = "branchCode"
    var transactionType = "transactionType"
    var PAYER_ACCOUNT = "payerAccount"
    var FETCH_BILL = "FetchBill"
    var PPO_NO = "ppoNo"
    var CHEQUE_STATUS_ENQUIRY_FOR_PPS = "ChequeStatusEnquiryForPPS"
    var REGISTER_VIA_AADHAAR_CARD_SERVICE = "RegisterViaAadhaarCardService"
    var CREDIT_SCORE_DEMAND_ACTION_API = "CreditScoreDemandActionAPI"
    /**
     * "RequestCallback" differs from GET_REQUEST_CALLBACK's "RequestCallBack" in the case of one
     * letter, so the two tags never compare equal.
     */
    var REQUEST_CALLBACK = "RequestCallback"
    var GET_SGB_CERTIFICATE = "GetSGBCertificate"
    var mobileVerificationService = "MobileVerificationService"
    var VIEW_BILLER_ACCOUNTS = "ViewBillerAccounts"
    var DELETE_ALL_NOTIFICATION_SERVICE = "DeleteAllNotificationService"
    var GENERATE_MMID_SERVICE = "GenerateMMIDService"
    var REQ_CALLBACK_NAME = "reqCallBackName"
    var OLD_CRED_DATA = "oldCredData"
    var OLD_MPIN = "oldMpin"
    var FRIEND_NAME = "friendName"
    var FIELD_26 = "Field26"
    @JvmField var KEY_CONSENT_AUTO_DEBIT = "consentAutoDebit"
    var AADHAR_OTP_GENERATION = "AadharOtpGeneration"
    var BILLER_LOCATION = "billerLocation"
    var GET_ACCOUNT_DETAILS = "GetAccountDetails"
    var DEMO_URL_SERVICE: String = "DemoUrlService"
    var CANCEL_MMID_SERVICE = "CancelMMIDService"
    /**
     * The getter KEY_FROMDATE reads this field, while setKEY_FROMDATE writes the separate
     * KEY_FROM_DATE. So after setKEY_FROMDATE("d"), KEY_FROM_DATE is "d" but KEY_FROMDATE still
     * returns "fromDate". FROMDATE is a third, fixed val with the same starting text.
     */
    var FROM_DATE = "fromDate"
    @JvmField var KEY_CRED_DATA = "credData"
    var NEW_MPIN = "newMpin"
    var FRIEND_EMAIL = "friendEmail"
    @JvmField var KEY_FIELD1 = "Field1"
    var USER_ID_2 = "userId2"
    @JvmField
    var DELETE_BENEFICIARY = "DeleteBeneficiary"
    @JvmField
    var DELETE_BILL_REMINDER_SERVICE = "DeleteBillReminder"
    @JvmField
    var DELETE_REGISTER_BILLER = "DeleteBillersAccount"
    var DATA_ENCODER = "DataEncoder"
    var SGB_GENERATE_TOKEN = "SGBGenerateToken"
    var DELETE_NOTIFICATION_SERVICE = "DeleteNotificationService"
    var CHEQUE_STATUS_INQUIRY_SERVICE = "ChequeStatusInquiryService"
    var AADHAR_OTP_VALIDATION = "AadharOtpValidation"
    var cardHostilingService = "CardHostilingService"
    var GET_INVESTOR_CATEGORY = "GetInvestorCategory"
    var USER_DETAILS_ORCH_SERVICE = "UserDetailsOrchService"
    var COMPLAINT_SERVICE = "ComplaintService"
    var toDate = "toDate"
    var PIN = "pin"
    var USAGE_TYPE = "usageType"
    var refereeMobileNo = "refereeMobileNo"
    var BILL = "bill"
    var CHEQUE_DATE = "chequeDate"
    @JvmField
    var FUND_TRANSFER_UPI = "FundTransferUPI"
    var REGISTER_VIA_BRANCH_TOKEN_SERVICE = "RegisterViaBranchTokenService"
    var GET_BILLER_CAT = "GetBillerCategories"
    var GET_STATE_LIST_FOR_SGB = "GetStateListForSGB"
    var FETCH_BILL_SERVICE = "FetchBillService"
    var GET_INS_AREA = "GetInsArea"
    var BRANCH_NAME = "branchName"
    var MODE = "mode"
    var TRN_TYPE = "trnType"
    var referralCode = "referralCode"
    var req = "req"
    var CHEQUE_AMOUNT = "chequeAmount"
    @JvmField
    var GENERATE_OTP_SERVICE = "OtpGenerationService"
    @JvmField
    var GET_BILL = ""
    @JvmField
    var GET_BILLERS = "RetrieveBillerListByCategory"
    @JvmField
    var GET_BILLER_ACCOUNT_ID = "billerAccountId"
    @JvmField
    var GET_BILLER_BY_CAT_N_LOC = "GetBillerName"
    @JvmField
    var GET_BILLER_BY_CAT_N_LOC_AUTH = "BBPSBillerNameAuthenticators"
    @JvmField
    var GET_BILLER_LIST = "GetBillerList"
    @JvmField
    var GET_BILL_LIST = "GetBillList"
    @JvmField
    var GET_BILL_REMINDER_SERVICE = "GetBillReminderListService"
    @JvmField
    var GET_CATEGORIES = "BBPSCategoryList"
    @JvmField
    var GET_COMPLAINT_REASONS = "TxnComplaintReason"
    @JvmField
    var GET_COMPLAINT_SERVICE = "RetrieveComplaintService"
    @JvmField
    var GET_COMPLAINT_TYPE = "TransactionCategoryComplaint"
    @JvmField
    var GET_LOCATIONS = "BBPSBillerLocation"
    @JvmField
    var GET_OPERATORS_DETAILS = "RetrieveOperatorDetails"
    @JvmField
    var GET_PAYMENT_LIST = "ListPaymentService"
    @JvmField
    var GET_SCHEDULE_PAYMENT_LIST = "ScheduledPaymentList"
    var REGISTER_VIA_INTERNET_BANKING_SERVICE = "RegisterViaInternetBankingService"
    var GET_BILLER_LOCATIONS_BY_CATEGORY = "GetBillerLocationsByCategory"
    var FETCH_USER_DATA_FROM_CBS = "FetchUserDataFromCBS"
    var GET_FAQ = "GetFAQ"
    var GET_INS_SUB_AREA = "GetInsSubArea"
    var CHANNEL_TYPE = "channelType"
    /**
     * KEY_CBTPIN is a getter over this field and setKEY_CBTPIN writes it, so the two stay in step.
     * BANK_CHEQUEBSTINBTN holds the same "cbstpin" as its own fixed val and keeps it after any
     * setter call. CBSTPIN ("cbTpin") and KEY_CBS_TPIN are a different key.
     */
    var CBS_TPIN = "cbstpin"
    var TXN_TYPE = "txnType"
    var ID = "id"
    var PAY_CHANNEL = "payChannel"
    var DRAWEE_BANK_BRANCH_MICR_CODE = "draweeBankBranchMicrCode"
    var CUSTOMER_LOGIN_IB_SERVICE = "CustomerLoginIBService"
    var GET_BILLER_DETAILS = "GetBillerDetails"
    var APPLY_FOR_SGB = "ApplyForSGB"
    var SECURITY_TIPS_SERVICE = "SecurityTipsService"
    var EMPTY_TAG = ""
    var CHANNEL_SUB_CLASS = "channelSubClass"
    var T_PIN = "tPin"
    var PAYER_DETAILS = "payerDetails"
    var GET_CCF = "GetCCF"
    /**
     * "MobileNo" with a capital M is also held by kEY_MOBILE_NO. KEY_MOBILE_NO ("mobileNo"),
     * KEY_MOB_NO and MOB_NO ("MobNo") and MOBILE_NUMBER ("mobileNumber") are all different
     * strings.
     */
    var MOBILE_NO = "MobileNo"
    var ppsAccountDetailSaveService = "PPSAccountDetailSaveService"
    @JvmField
    var IS_BBPS = "isbillerBbps"
    var REGISTER_VIA_DEBIT_CARD_SERVICE = "RegisterViaDebitCardService"
    var GET_FORM_FORMAT = "GetFormFormat"
    @JvmField
    var ADD_BILLER_ACCOUNT  ="AddBillerAccount"
    @JvmField
    var ADD_REMINDER= "AddBillReminder"
    var READ_NOTIFICATION_SERVICE = "ReadNotificationService"
    var REISSUE_DEBIT_CARD = "ReIssueDebitCard"
    /**
     * setKEY_MB_PERMITTED writes KEY_MB_PERMITTED, not this var, so the two names can end up
     * holding different strings.
     */
    var  MB_PERMITTED = "mbPermitted"
    var  IS_REGD_MBANKING = "isRegdMbanking"
    var ACCOUNT_TYPE = "accountType"
    var  MMID_MODE = "mmidMode"
    var FIELD_17 = "Field17"
    @JvmField
    var EDIT_BILLER = "ModifyBiller"
    @JvmField
    var AUTHANTICATORS = "authenticators"
    var FUND_TRANSFER = "FundTransfer"
    var GET_ATM_CITY_LIST = "GetATMCityList"
    @JvmField
    var BBPS_PAY_BILL = "PayBill"
    var INSURANCE_CODE = "insurancecode"
    var GET_ATM_AREA_LIST = "GetATMAreaList"
    var GET_B2G2_URL = "GetB2G2Url"
    var GET_TRANCHE_DETAILS = "GetTrancheDetails"
    var ruralUrbanSemi = "ruralUrbanSemi"
    var CHEQUE_DEPOSIT_SLIP_SERVICE = "ChequeDepositSlipService"
    var CHEQUE_DEPOSIT_SERVICE = "ChequeDepositService"
    var FRIEND_MOBILE_NO = "friendMobileNo"
    var FIELD_16 = "Field16"
    var REGISTER_DEVICE = "RegisterDevice"
    var GET_ATM_STATE_LIST = "GetATMStateList"
    var moreServicesUrls  = "GetMoreServicesUrls"
    var KEEP_ME_ALIVE = "KeepMeAlive"
    /**
     * A const val in an object compiles to a public static final field. Java reads it as
     * VolleyRequestTag.AEPS_VALUE without INSTANCE, and Kotlin can use it as an annotation
     * argument, which the var entries around it cannot be.
     */
    const val AEPS_VALUE = "aepsValue"
    var ATM_CRED_DATA = "atmCredData"
    var PAYABLE_AT = "payableAt"
    var REMARKS = "remarks"
    var DEBIT_CARD_STATUS_SERVICE= "DebitCardStatusService"
    var RETRIEVE_MMID_SERVICE= "RetrieveMMIDService"
    const val AEPS_DEBIT_TRANSACTION_STATUS = "AEPSDebitTransactionStatus"
    const val AEPS_Enable_Disable = "AEPSEnableDisable"
    var LOAN_ACCOUNT = "loanAccount"
    var GENERATE_PENSION_SLIP_SERVICE = "GeneratePensionSlipService"
    var BBPS_UTILITY_SERVICE = "BBPSUtilityService"
    var PAYER_ACCOUNT_TYPE = "payerAccountType"
    var DRAWEE_BANK_CODE = "DraweeBankCode"
    var transactionDate = "transactionDate"
    var MOBILE_NUMBER = "mobileNumber"
    var BLOCK_UNBLOCK_DEBIT_CARD = "BlockUnblockDebitCard"
    var FETCH_STATES = "FetchStates"
    var FILTER_RETRIEVE_COMPLAINT_SERVICE = "FilterRetrieveComplaintService"
    /**
     * The const values from here on cannot be reassigned at runtime, so no setter in this object
     * touches them. Changing one means editing the literal and recompiling every caller.
     */
    const val KEY_APP = "app"
    const val KEY_APP_VERSION = "appVersion"
    const val KEY_MOBILE_OS = "mobileOS"
    const val KEY_DEVICE_IP = "deviceIp"
    const val KEY_LOCATION = "location"
    const val KEY_LATITUDE = "latitude"
    const val KEY_LONGITUDE = "longitude"
    @JvmField
    var KEY_MOBILE_NO = "mobileNo"
    const val KEY_DEVICE_ID = "deviceId"
    const val KEY_EMAIL_ID = "emailId"
    @JvmField
    var KEY_CHANNEL_NAME = "channelName"
    @JvmField var KEY_FROM_DATE = "fromDate"
    @JvmField
    var KEY_ENTITY_ID = "entityId"
    @JvmField
    var KEY_EMIITER_TICKET = "emitterTicket"
    const val KEY_KYC_TYPE = "kycType"
    const val KEY_CBS_MPIN = "cbsmpin"
    @JvmField
    var KEY_DEVICE_PARAM = "device"
    const val KEY_AMOUNT = "Amount"
    const val KEY_ACCT_NO = "accountno"
    @JvmField
    var KEY_ACCOUNTNO = "accountno"
    /**
     * The name ending in NUMBER holds "cardNum", and the name ending in NUM holds "cardNumber".
     * Pick between them by the value the payload needs, not by the name.
     */
    const val KEY_CARD_NUMBER = "cardNum"
    const val KEY_CARD_NUM = "cardNumber"
    const val KEY_ATMPIN = "atmPin"
    const val KEY_DEBIT_CARD_NUMBER = "debitCardNo"
    const val KEY_NEW_CARD_TYPE = "newCardType"
    @JvmField
    var KEY_BANK_NAME = "bankName"
    var KEY_TO_DATE = "toDate"
    /**
     * As with the card keys above, KEY_COMPLAINTDESCRIPTION holds the short "complaintDesc" and
     * KEY_COMPLAINTDESC holds the long "complaintDescription".
     */
    const val KEY_COMPLAINTDESCRIPTION = "complaintDesc"
    const val KEY_COMPLAINTDESC = "complaintDescription"
    const val KEY_COMPLAINT_ID = "complaintId"
    const val KEY_FROM_ACCOUNT = "fromAccount"
    const val KEY_NOM_GUARD_ADDR1 = "NOM_GUARD_ADDR1"
    const val KEY_NOM_DATE_OF_BIRTH = "NOM_DATE_OF_BIRTH"
    const val KEY_NOM_ADDR2 = "NOM_ADDR2"
    const val KEY_NOM_ADDR1 = "NOM_ADDR1"
    const val KEY_NOM_CNTRY_CODE = "NOM_CNTRY_CODE"
    const val KEY_NOM_CITY_CODE = "NOM_CITY_CODE"
    const val KEY_MATURITY_AMOUNT = "MATURITY_AMOUNT"
    const val KEY_INTEREST_AMOUNT = "INTEREST_AMOUNT"
    const val KEY_MINOR_GUARD_CODE = "MINOR_GUARD_CODE"
    const val KEY_LMSLEADID = "lmsleadid"
    const val KEY_FROM_AMOUNT = "fromAmount"
    const val KEY_EXPIRYDATE = "expiryDate"
    const val KEY_COMPLAINTREFID = "complaintRefId"
    const val KEY_MONTH = "month"
    const val KEY_DAY = "day"
    const val KEY_EMAIL = "eMail"
    const val KEY_ADDRESS_TYPE = "addressType"
    const val KEY_DEVICE_OS = "deviceOs"
    const val KEY_DEVICE_VERSION = "deviceVersion"
    const val KEY_IMEI1 = "imei1"
    const val KEY_IMEI2 = "imei2"
    const val KEY_IPV4 = "ipv4"
    const val KEY_IPV6 = "ipv6"
    const val KEY_BBPS_REF_NO = "bbpsRefNo"
    const val KEY_COMPLAINTTYPE = "complaintType"
    @JvmField var KEY_PASSWORD = "password"
    /**
     * The value is "userId", the same as USER_ID and KEY_USER_ID. "userName" is held by USER_NAME
     * and KEY_USER_NAME instead. setKEY_USER_ID changes only USER_ID.
     */
    var KEY_USERNAME = "userId"
    const val KEY_ACCESS_TOKEN = "accessToken"
    const val KEY_ID_TOKEN = "idToken"
    /**
     * "accNum" is its own key. KEY_ACCOUNT_NUM ("accountNo"), ACCOUNT_NUM ("accountNum") and the
     * three "accountno" fields are all different strings.
     */
    @JvmField
    var KEY_ACCOUNT_NUMBER = "accNum"
    const val KEY_COUNTRY = "country"
    const val KEY_DISTRICT = "district"
    const val KEY_CITY_TOWN_VILLAGE = "cityTownVillage"
    const val KEY_ACQUIRER_ID = "acquirerId"
    const val KEY_NAME_ON_CARD = "nameOnCard"
    const val KEY_NAME_OF_COMPANY_FIRM = "nameOfCompanyFirm"
    const val KEY_CUSTOMER_NAME = "customerName"
    const val KEY_DATE_OF_BIRTH = "dateOfBirth"
    const val KEY_DD_AMOUNT = "ddAmount"
    const val KEY_DELIVERY_MODE = "deliveryMode"
    const val KEY_DEPOSIT_AMOUNT = "depositAmount"
    const val KEY_DESCRIPTIONN =  "Description"
    const val KEY_DISPOSITION =  "Disposition"
    const val KEY_COMPLAINT_TYPE =  "ComplaintType"
    /**
     * This and KEY_COMPLAINTTYPE are both const "complaintType" and so stay equal.
     * KEY_COMPLAINT_TYPE is "ComplaintType" with a capital C, and KEY_SELECT_COMPLAINT_TYPE is a
     * fourth key.
     */
    const val KEY_COMPLAINT_TYPE_SMALL_CASE =  "complaintType"
    /**
     * Each flag key in this run has a limit key below formed by appending "Limit", for example
     * "intlAtm" and "intlAtmLimit". The pairs are separate literals, so editing one does not
     * update its partner.
     */
    const val KEY_INT_ATM = "intlAtm"
    const val KEY_DOM_ATM = "domAtm"
    const val KEY_INT_CONTACTLESS = "intlConless"
    const val KEY_DOM_CONTACTLESS = "domConless"
    const val KEY_INT_ECOM = "intlEcom"
    const val KEY_DOM_ECOM = "domEcom"
    const val KEY_INT_POS = "intlPos"
    const val KEY_DOM_POS = "domPos"
    const val KEY_INT_ATM_LIMIT = "intlAtmLimit"
    const val KEY_DOM_ATM_LIMIT = "domAtmLimit"
    const val KEY_INT_CONTACTLESS_LIMIT = "intlConlessLimit"
    const val KEY_DOM_CONTACTLESS_LIMIT = "domConlessLimit"
    const val KEY_INT_ECOM_LIMIT = "intlEcomLimit"
    const val KEY_DOM_ECOM_LIMIT = "domEcomLimit"
    const val KEY_INT_POS_LIMIT = "intlPosLimit"
    const val KEY_DOM_POS_LIMIT = "domPosLimit"
    @JvmField
    var KEY_AUTOPAY_STATUS = "autoPayStatus"
    /**
     * The value contains a space and a capital A. It matches none of the other frequency keys,
     * such as FREQUENCY ("frequency"), FREQUENCY2 ("Frequency") or AUTO_PAY_FREQUENCY
     * ("FREQUENCY").
     */
    @JvmField
    var KEY_AUTO_PAY_FREQUENCY = "Autopay Frequency"
    /**
     * AUTO_PAY_AMOUNT also holds "autoPayAmount", while KEY_AUTOPAY_AMOUNT holds "AutoPayAmount"
     * with a capital A. Only the first two match each other.
     */
    @JvmField
    var KEY_AUTOPAY_AMT = "autoPayAmount"
    @JvmField
    var KEY_AUTOPAY_ACC = "autoPayAcc"
    const val KEY_LOAN_TYPE = "loanType"
    var KEY_LOCATION_ID = "locationId"
    const val KEY_GROSS_MONTHLY_INCOME = "grossMonthlyIncome"
    const val KEY_GROSS_ANNUAL_INCOME = "grossAnnualIncome"
    const val KEY_INCOME_TYPE = "incomeType"
    const val KEY_CONSTITUTION = "constitution"
    const val KEY_APPLICANT_TYPE = "applicantType"
    @JvmField
    var KEY_ACCOUNT_NUMBER_OD = "accountno"
    const val KEY_LOAN_PAN_NUMBER = "panNumber"
    const val KEY_LOAN_AADHAAR_NUMBER = "aadhaarNumber"
    @JvmField var KEY_MOBILE_NUMBER = "mobileNumber"
    const val KEY_EXISTING_DEDUCTIONS_ANNUAL = "existingDeductionsAnnual"
    const val KEY_EXISTING_DEDUCTIONS_MONTHLY = "existingDeductionsMonthly"
    const val KEY_AMOUNT_REQUESTED = "amountRequested"
    const val KEY_DEDUCTION_TYPE = "deductionType"
    const val KEY_APPROXIMATE_PROJECT_COST = "approximateProjectCost"
    var KEY_EXISTING_LOAN_ACCOUNT_NUMBER = "existingLoanAccountNo"
    @JvmField
    var KEY_BANK_TRANSACTION_ID = "bankTxnId"
    @JvmField
    var KEY_BEN_MOBILE_NO = "benMobileNo"
    const val KEY_CUSTOMER_CONSENT = "customerConsent"
    const val KEY_ACCOUNT_DETAILS = "accountDetails"
    const val KEY_IMSI = "imsi"
    const val KEY_CVV = "cvv"
    @JvmField
    var KEY_BILL_DUE_DATE = "billduedate"
    @JvmField
    var KEY_BENEF_ADDRESS = "benefAddress"
    const val KEY_INTEREST_RATE = "interestRate"
    @JvmField
    var KEY_LANGUAGE = "language"
    const val KEY_CLOSE_ON_MAT = "closeOnMaturity"
    const val KEY_BLOCK_UNBLOCK_STR = "blockUnblockString"
    /**
     * This var starts with the same "mobileNo" as KEY_MOBILE_NO. setKEY_MOBILE_NUMBER writes
     * KEY_MOBILE_NO only, so this field keeps "mobileNo" afterwards.
     */
    var KEY_MOBILE_NUMBER_CARD = "mobileNo"
    var KEY_EXISTING_LINE_NUM = "mobileNum"
    /**
     * setKEY_TXN_TYPE writes TXN_TYPE, not this field, although both start as "txnType".
     */
    @JvmField var KEY_TXN_TYPE = "txnType"
    /**
     * "id" is also held by ID, ID2 and KEY_NOTIFICATION_ID. setKEY_ID changes only this field, so
     * a payload mixing these names can end up with two different keys.
     */
    @JvmField var KEY_ID = "id"
    @JvmField var KEY_PAY_CHANNEL = "payChannel"
    /**
     * setKEY_MICR_CODE writes this field, but the getter KEY_MICR_CODE reads
     * DRAWEE_BANK_BRANCH_MICR_CODE. So after setKEY_MICR_CODE("m"), KEY_MICR_CODE still returns
     * "draweeBankBranchMicrCode".
     */
    var KEY_DRAWEE_BANK_BRANCH_MICR_CODE = "draweeBankBranchMicrCode"
    /**
     * KEY_BENE_ACC_N0 holds the same "beneficiaryAccountNo" as a const. Reassigning this var
     * leaves that const as it is.
     */
    var KEY_BEN_ACCT_NUM = "beneficiaryAccountNo"
    const val KEY_BENE_IFSC = "beneIFSC"
    @JvmField
    var KEY_BENE_NAME = "beneficiaryName"
    @JvmField
    var KEY_DYNAMIC_ARRAY = "dynamicArray"
    @JvmField
    var KEY_INPUT_PARAM = "inputParam"
    @JvmField
    var KEY_BILLER_TYPE = "billerType"
    const val KEY_INSTITUTION_ID = "institutionId"
    const val KEY_DESCRIPTION = "description"
    var KEY_START_DATE = "startDate"
    @JvmField
    var KEY_END_DATE = "endDate"
    const val KEY_BENE_ACC_N0 = "beneficiaryAccountNo"
    var KEY_AMOUNT_RECEIVED = "amountReceived"
    var authKey = "YOUR_AUTH_KEY"
    var KEY_LATER_PAY_VALUE = "laterPayValue"
    var KEY_IWK = "iwk"
    var KEY_KHUD = "khud"
    @JvmField var KEY_MATURITY_DATE = "maturityDate"
    var KEY_MAT_INS_AMT_LTR_PAY = "matInstructionAmountToBeLaterPay"
    var KEY_MATURITY_INSTRUCTION = "maturityInstruction"
    var KEY_MAT_INS_LATER_PAY = "matInstructionToLaterPay"
    var KEY_MAT_INS_PRINCIPAL_LTR_PAY = "matInstructionPrincipalToBeLaterPay"
    var KEY_MAT_INS_AMT_RENEW = "matInstructionAmountToBeRenew"
    var KEY_MAT_INS_PRINCIPAL_RENEW = "matInstructionPrincipalToBeRenew"
    var KEY_MAT_INS_REINVEST_AMT = "matInstructionReinvestinfdOfAmount"
    var KEY_MAT_INS_REINVEST_PRINCIPAL = "matInstructionReinvestinfdOfPrincipal"
    /**
     * This holds the same "matInstructionPrincipalToBeRenew" as KEY_MAT_INS_PRINCIPAL_RENEW. Both
     * names put one entry into a map, so the later put overwrites the earlier one.
     */
    var KEY_MAT_INS_RENEW_PRINCIPAL = "matInstructionPrincipalToBeRenew"
    var KEY_MAT_INS_PAYMENT_ACC_TYPE = "matInstructionTransferToPaymentAccType"
    var KEY_MAT_INS_RD_ACCT_NO = "matInstructionTransferToRdAcctNo"
    var KEY_MAT_INS_RD_AMT = "matInstructionTransferToRdAmt"
    var KEY_MAT_INS_RD_BRANCH = "matInstructionTransferToRdBranch"
    var KEY_MAT_INS_RD_INST = "matInstructionTransferToRdInst"
    var KEY_MAT_INS_RD_NSTL = "matInstructionTransferToRdNstl"
    var KEY_MAT_INS_SAVINGS_ACC_NO = "matInstructionTransferToSavAcctNo"
    var KEY_MAT_INS_SAVINGS_ACC_TYPE = "matInstructionTransferToSavAccType"
    var KEY_MAT_INS_SAVINGS_BRANCH = "matInstructionTransferToSavBranch"
    var KEY_OMAS_FLAG_NORMAL_PREMATURE = "normalMaturityAccepted"
    var KEY_FD_INTEREST_RATE = "fdRate"
    var KEY_FD_TOTAL_DEPOSIT = "fdTotalDepositAmt"
    /**
     * "maturityAmount" is also held by KEY_MaturityAmount. It is distinct from KEY_MaturityAMT
     * ("MaturityAmount") and the const KEY_MATURITY_AMOUNT ("MATURITY_AMOUNT").
     */
    var KEY_FD_MATURITY_AMT = "maturityAmount"
    var KEY_FD_MATURITY_DATE = "fdMaturityDate"
    var KEY_FD_AMOUNT_DEPOSIT = "fdAmount"
    const val KEY_FdAccountList = "FdAccountList"
    const val KEY_FdClosureEnquiry = "FdClosureEnquiry"
    const val KEY_FdClose = "FdClose"
    const val KEY_FD_ACT = "fdAccount"
    /**
     * LOGOUT_URL, LOGIN_URL and APP_DETAIL_URL are built from this value once, when the object
     * initializes. Reassigning MASTER_URL later leaves those three on the old base, and only code
     * that reads MASTER_URL itself sees the change.
     */
    var MASTER_URL= "https://mobile.bank.example/MWS/Register"
    var GET_INS_QUESTIONS = "GetInsQuestions"
    var GET_INS_PLAN = "GetInsPlan"
    var GET_SGB_BRANCH = "GetSGBBranch"
    var GET_SGB_RATE = "GetSGBRate"
    var SEARCH_BRANCH = "SearchBranch"
    var SGB_DOC_UPLOAD = "SGBDocUpload"
    var FOREX_RATE_ENQUIRY = "ForexRateEnquiry"
    var VOUCHER_VERIFICATION_SERVICE = "VoucherVerificationService"
    var VOUCHER_HISTORY_SERVICE = "VoucherHistoryService"
    var VOUCHER_STATUS_SERVICE = "VoucherStatusService"
    var VOUCHER_CONFIRMATION_SERVICE = "VoucherConfirmationService"
    var VOUCHER_ENQUIRY_SERVICE = "VoucherEnquiryService"
    var GET_ATM_ADV_SEARCH = "GetATMAdvancedSearch"
    var TRACKER_ID = "trackerId"
    var GET_INS_LIST = "GetInsList"
    var GET_INS_SCHEME = "GetInsScheme"
    var GET_INS_CITY = "GetInsCity"
    var REGISTER_VIA_ATM_SERVICE = "RegisterViaATMService"
    var ACTIVATE_IB_REGISTRATION_SERVICE = "ActivateIBRegistrationService"
    var GET_FORM_FORMAT_FILE_URL = "GetFormFormatFileUrl"
    var QUICK_LINK_SERVICE = "QuickLinkService"
    var BILLER_ADHOC_UTILITY_SERVICE = "BillerAdhocUtilityService"
    var SG_ELIGIBILITY_SERVICE = "SGELIGIBILITY"
    var CHEQUE_BOOK_REQUEST_SERVICE = "ChequeBookRequestService"
    var BILLER_ADHOC_ADD_SERVICE = "BillerAdhocAddService"
    var GET_INTERNATIONAL_WOREKD_TRANSFER = "GetInternationalWorkdTransfer"
    var KEY_EMI = "EMI"
    var KEY_INSTALLMENT_COUNT = "installmentCount"
    var KEY_OVERDUE = "Overdue"
    var KEY_PAYMENT_MINIMUM = "PaymentMinimum"
    const val KEY_DISPOSITTION = "disposition"
    var KEY_INTERNATIONAL_MESSAGE = "internationalMessage"
    var KEY_RISK_STATUS = "riskStatus"
    var KEY_BLOCK_CARD_VALIDDAYS = "validDays"
    var KEY_BLOCK_CARD_MSG = "AlertMessage"
    var KEY_AVAILABLE_BALANCE = "availableBalance"
    var KEY_ANNIVERSARY_DATE = "AnniversaryDate"
    var KEY_CONSENT = "consent"
    var KEY_DOB_OTP = "dobOTP"
    @JvmField var KEY_OTP = "otp"
    @JvmField var KEY_OPENING_DATE = "openingDate"
    var KEY_PAYMENT_TOTALDUE = "PaymentTotalDue"
    var KEY_APP_DETAILS = "appDetails"
    var KEY_FRONT_IMAGE = "frontImg"
    var KEY_BACK_IMAGE = "backImg"
    var KEY_QRTRACKID = "qrTrackId"
    var DEBIT_CARD_REQUEST = "DebitCardRequest"
    var GET_STATE_LIST_FOR_CARDS = "GetStateListForCards"
    var LOGIN_SERVICE_NEW = "LoginService"
    var NPCL_TDR_PAYMENT = "NPCLTDRPayment"
    var AADHAAR_EKYC_SERVICE_NEW = "AadhaarEkycServiceNew"
    var OPEN_OD_ACC = "OpenOverdraft"
    var OD_REQUEST_ACC = "ODEligibleRequest"
    var OD_ACCOUNT_LIST = "ODAccountList"
    var OD_DETAILS = "previousODDetails"
    var PERSONALIZED_STATEMENT = "PersonalizedStatement"
    var GET_ACCOUNT_DETAILS_IB = "GetAccountDetailsIB"
    var DEBIT_CARD_TXN_STATUS = "DebitCardTxnStatus"
    var REGISTER_VIA_CIF_ATM_CARD_PIN = "RegisterViaCIFATMCardPin"
    var PAYER_MOBILE_NUMBER = "payerMobileNo"
    var PAYEE_MMID = "payeeMmId"
    var TRANSACTION_DETAILS = "transactionDetail"
    var MMID_FUND_TRANSFER = "MMIDFundTransfer"
    var NEFT_BENEFICIARY = "NeftBeneficiary"
    var STANDING_INSTRUCTION = "StandingInstruction"
    var INT_BENEFICIARY = "IntBeneficiary"
    var POPULATE_CHEQUE_SERVICE = "PopulateChequeService"
    var DELETE_MMID_BENEFICIARY_SERVICE = "DeleteMMIDBeneficiaryService"
    var AADHAAR_EKYC  = "AadhaarEkycService"
    var ADD_NEFT_BENEFICIARY = "AddNeftBeneficiary"
    var PPS_ADD_NEFT_BENEFICIARY = "PPSAddNeftBeneficiary"
    var INITIAL_REGISTET_VIA_CBS_SERVICE = "RegisterViaCBSInitial"
    var NATIONAL_REGISTER_VIA_CBS_SERVICE = "NationalRegisterViaCBS"
    var INITIATE_REGISTER_VIA_CBS_SERVICE = "InitiateVirtualCardViaCBS"
    var REGENERATE_OLD_FC_MPIN_SERVICE = "RegenerateOldFCMPIN"
    var TOURIST_REGISTER_2 = "TouristRegister2"
    var IFSC_SEARCH = "IfscSearch"
    var REGISTRATION_INTERNET_BANKING_SERVICE = "RegisterViaInternetBankingService"
    var EPS_SLIP_SERVICE = "GeneratePensionSlipService"
    var FUND_TRANSFER_SGB = "SGBFundTransfer"
    var ADD_CHEQUE_SERVICE = "AddChequeService"
    var SIGN_VER_SERVICE = "SignVerService"
    var CHEQUE_REQUEST_HISTORY_SERVICE = "ChequeRequestHistoryService"
    var ACCOUNT_STATEMENT_ADOBE_SERVICE = "AccountStatementService"
    var LOAN_DETAILS_SERVICE = "LoanDetailsService"
    var NPSREGISTRATION_SERVICE = "NPSRegistrationService"
    var EPFREGISTRATION_SERVICE = "EPFRegistrationService"
    var ACCOUNT_SUMMARY_SERVICE = "AccountSummaryService"
    var OTP_VALIDATE_SERVICE = "OtpValidationService"
    var KEY_PHONE_NUMBER = "phoneNumber"
    var INFRA_BONDS_SERVICE = "BookInfraBondService"
    var GENERATE_UNSECURE_PENSION_SLIP_SERVICE = "GenerateUnsecurePensionSlipService"
    var AGRI_LOAN_DETAILS_SERVICE = "AgriLoanDetailsService"
    var UPDATE_NEFT_BENEFICIARY = "UpdateNeftBeneficiary"
    var GET_PPS_ADMIN_MESSAGE_SERVICE = "GetPPSAdminMessage"
    var ELECTRICITY_SERVICE = "BBPSUtilityService"
    var NPS_REGISTER_URL = "NPSRegisterAccount"
    var PENSION_REGISTRATION_SERVICE = "PENSIONREGISTRATION"
    var MMID_REGISTRATION_SERVICE = "ViaMMIDRegistration"
    var EPF_REGISTER_URL = "EPFRegisterAccount"
    var EPS_MORE_DETAILS_FOR_SLIP_SERVICE = "EPDMoreDetailsForSlipService"
    var MORE_ACCOUNT_SERVICE = "AccountDetailsMoreService"
    var GET_SCHEME_LIST_BY_LOAN_TYPE = "GetSchemeListByLoanType"
    var INSTALMENT_AMOUNT_SERVICE = "InstalmentAmountService"
    var APPLY_LOAN_SERVICE = "ApplyLoanService"
    var EPS_STATEMENT_SERVICE = "EpsStatementService"
    /**
     * String concatenation runs once at initialization. MASTER_URL is declared above, so its value
     * is already set when this line runs. The result is MASTER_URL followed by a fixed query
     * string that names the app and sets Function to Logout. The two lines below differ only in
     * their Function value.
     */
    var LOGOUT_URL = MASTER_URL + "?appName=MAHAPLUS&Function=Logout"
    var LOGIN_URL = MASTER_URL + "?appName=MAHAPLUS&Function=login"
    var APP_DETAIL_URL = MASTER_URL + "?appName=MAHAPLUS&Function=appdetails"
    var KNOW_MORE_LOAN = "http://bank.example/agriculture-schemes.html"
  //=========================WEB BASE URL =============================================//
     var BASE_URL ="http://203.0.113.10:8084/MWS/Register"
    /**
     * This is a full literal, not built from MASTER_URL, so reassigning MASTER_URL does not affect
     * it. Its appName parameter also differs from the one the three URLs above append.
     */
    val ACCOUNT_SUMMARY_URL = "https://mobile.bank.example/MWS/Register?appName=PNB&Function=ACCOUNTSUMMARY"
    var GENERATE_PROVISIONAL_PENSION_SLIP_SERVICE = "GenerateProvisionalPensionSlipService"
    /**
     * These vars hold the same strings as the consts KEY_LATITUDE and KEY_LONGITUDE. Only these
     * two can be reassigned.
     */
    var KEY_LAT = "latitude"
    var KEY_LONG = "longitude"
    /**
     * Every value lives in this companion object and is shared by the whole process. No
     * VolleyRequestTag instance is needed to read any of them.
     */

        var COMPLETE_REGISTRATION_SERVICE = "CompleteRegistrationService"
        /**
         * DELETE_BILLER_ACCOUNTS holds the same "DeleteBillerDetails". DELETE_REGISTER_BILLER
         * ("DeleteBillersAccount") is a different tag.
         */
        var DELETE_BILLER_DETAILS = "DeleteBillerDetails"
        var BILLER_NAME = "billerName"
        var FETCH_HOLIDAYS = "FetchHolidays"
        var GET_DEBIT_CARD_LIST_SERVICE = "GetDebitCardListService"
        /**
         * setKEY_STATE_CODE writes this field. KEY_CommState and KEY_STATE_CODE start with the
         * same "stateCode" but are separate fields: the first has its own setter, and the second
         * is changed by neither.
         */
        var stateCode = "stateCode"
        var OPENING_BALANCE = "openingBalance"
        var PAYER_MOBILE = "payerMobile"
        var GET_PARAMETERS = "GetParameters"
        var TXNS_STATUS = "txnsStatus"
        var GET_LOAN_INTEREST_CERTIFICATE = "GetLoanInterestCertificate"
        /**
         * "validateUsingOldMPIN" and VALIDATE_OLD_MPIN's "ValidateOldMpin" differ in case and
         * wording, so they are separate tags.
         */
        var VALIDATE_USING_OLD_MPIN = "validateUsingOldMPIN"
        var VIEW_BILL_DETAILS = "ViewBillDetails"
        var LOGO_URL = "logoURL"
        var GET_NEFT_TXN = "getNEFTTxn"
        /**
         * The value starts with a lower-case h. HOTLIST_DEBIT_CARD ("HotlistDebitCard") and
         * HOT_LIST_DEBIT_CARD ("HotListDebitCard") differ from it and from each other.
         */
        var HOTLIST_DEBIT_CARD_SERVICE = "hotlistDebitCardService"
        @JvmField var KEY_DISABLE_SERVICE = "disableService"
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
        /**
         * CHANGE_TRANSACTION_PIN holds the same "ChangeTransactionPinService" in a separate var.
         */
        var CHANGE_TRANSACTION_PIN_SERVICE = "ChangeTransactionPinService"
        var VIEW_PAYMENT_HISTORY = "ViewPaymentHistory"
        var BILLER_LOGO = "biller_logo"
        var GET_RTGS_TXN = "getRTGSTxn"
        var CREDIT_CARD_SERVICE = "creditCardService"
        var CHECK_UPI_REGISTRATION_SERVICE = "CheckUPIRegistrationService"
        @JvmField var KEY_CURRENCY_CODE = "currencyCode"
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
        @JvmField var KEY_DAILY_LIMIT = "dailyLimit"
        var PAYER_NAME = "payerName"
        var GET_COMPLAINT_STATUS = "GetComplaintStatus"
        /**
         * setKEY_RURAL_URBAN writes this var. KEY_RURAL_URBAN starts with the same "ruralUrban"
         * but is not changed by that setter.
         */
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
        @JvmField var KEY_CUSTNAME = "custName"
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
        /**
         * The getter KEY_BILLAMT reads this "BillAmt", while KEY_BILL_AMT reads BILL_AMOUNT
         * ("billAmount"). BILLAMOUNT ("BillAmount") is a third spelling.
         */
        var BILL_AMT = "BillAmt"
        @JvmField var KEY_FATHER_NAME = "fatherName"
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
        /**
         * "CCF" is a field key read by the getter KEY_CCF and written by setKEY_CCF. GET_CCF and
         * BBPS_CCF_SERVICE ("GetCCF") are service tags, not this key.
         */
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
        /**
         * BILLER_ID2 and GET_BILLER_ID hold the same "billerId". The getter KEY_BILLER_ID reads
         * BILLER_ID2, so reassigning this var does not change what KEY_BILLER_ID returns.
         */
        var BILLER_ID = "billerId"
        var UPDATE_PASS_BOOK_RECORDS_SERVICE = "UpdatePassBookRecordsService"
        var FETCH_DEBIT_CARD_NUMBER = "FetchDebitCardNumber"
        var BBPS = "bbps"
        var VALIDATE_DEBIT_CARD_SERVICE = "validateDebitCardService"
        @JvmField var KEY_DIFFICULTY_LEVEL = "dificultyLevel"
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
        @JvmField var KEY_FEEDBACK = "feedback"
        var PROPERTY = "property"
        @JvmField var KEY_DEBIT_ACCT_NO = "DebitAcNo"
        @JvmField var KEY_DISTRICT_LGD_CODE = "districtLgdCode"
        var NUCLEI_CATEGORY = "nucleiCategory"
        var CHECK_POLICY = "checkPolicy"
        var CARD_UNWARMLISTING = "CardUnwarmlisting"
        var APPLY_NEW_LOAN = "ApplyNewLoan"
        var miniStatementService = "MiniStatementService"
        var linkAadhaarService = "LinkAadhaarService"
        var LIKE_MOST = "likeMost"
        var CATEGORY = "category"
        var PAYEE_NAME = "payeeName"
        @JvmField var KEY_DEBIT_NAR_1 = "DebitNar1"
        @JvmField var KEY_DISABILITY_STATUS = "disabilityStatus"
        var nucleiToken = "NucleiToken"
        var JAN_SURAKSHA_KYC_ENQUIRY = "JanSurakshaKYCEnquiry"
        var cardRePinService = "CardRePinService"
        var APPLY_NEW_LOAN_FINAL = "ApplyNewLoanFinal"
        var STATEMENT_OF_BILLING_HOLDING = "StatementOfBillingHolding"
        var linkPanService = "LinkPanService"
        @JvmField var KEY_LEASTLIKE = "likeLeast"
        var BEN_CUST_NAME = "benCustName"
        var PAYEE_ADDR = "payeeAddr"
        var MOB_NO = "MobNo"
        @JvmField var KEY_DISABILITY_DETAILS = "disabilityDetails"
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
        /**
         * The value is "AgntId" with a capital A. AGENT_ID ("agentId") and KEY_AGENT_ID and
         * KEY_AGENNT_ID ("AgentId") are spelled differently and do not match it.
         */
        var AGNT_ID = "AgntId"
        var PAN_NO = "panNo"
        var GET_VMN = "GetVMN"
        var ENROLLMENT_CALL_SERVICE = "EnrollmentCallService"
        var tranAmount = "tranAmount"
        var UPDATE_LOAN = "UpdateLoan"
        var DP_SECURE_LATEST_TRANSACTION = "DPSecureLatestTransaction"
        var GET_RD_DETAILS = "GetRDDetails"
        var rechargedEnabled = "rechargedEnabled"
        @JvmField var KEY_LAST_NAME = "lastName"
        var PAYEE_CODE = "payeeCode"
        var refId = "RefId"
        @JvmField var KEY_DRIVING_LICENSE = "drivingLicense"
        var FD_RD_PRODUCT_ENQUIRY_SERVICE = "FD_RD_ProductEnquiryService"
        var PAYMENT_STATUS = "paymentStatus"
        @JvmField var KEY_DEBIT_ACCOUNT_NO = "debitAccNo"
        var FETCH_PRODUCT_TYPE = "FetchProductType"
        var statementOfBillingInquiry = "StatementOfBillingInquiry"
        var GET_TD_ROI = "GetTDROI"
        var BRANCH_TOKEN = "branchToken"
        @JvmField var KEY_EMAILID = "emailId"
        var PAYEE_AADHAAR_NUM = "payeeAadhaarNum"
        var BLR_ID = "BlrId"
        var CKYC = "ckyc"
        var FD_RD_ENQUIRY = "FdRdEnquiry"
        var CHANGE_LOGIN_PIN_SERVICE = "ChangeLoginPinService"
        @JvmField var KEY_DEBIT_ACCOUNT_TYPE = "debitAccType"
        var leadEnquiryService = "LeadEnquiryService"
        var STATEMENT_OF_BILLING_DETAILS = "StatementOfBillingDetails"
        var CREATE_FD = "CreateFD"
        var AADHAAR_NO = "aadhaarNo"
        var UTR_NO = "UTRNo"
        var PAYEE_ACCOUNT = "payeeAccount"
        var USR_AGENT_ID = "UsrAgentId"
        @JvmField var KEY_CKYC_NUMBER = "ckycNumber"
        var VERIFY_BENEFICIARY = "VerifyBeneficiary"
        /**
         * ISFCLOOKUP ("IFSCLookup") and verifyBeneficiaryIFSCLOOKUP ("benISFCLOOKUP") are
         * different strings from this one.
         */
        var ISFC_LOOKUP = "isfcLookup"
        var FORGOT_PASSWORD = "ForgotPassword"
        var BANK_REF_NO = "bankRefNo"
        var TRACK_LOAN_APPLICATION_SERVICE = "TrackLoanApplicationService"
        var FETCH_ALL_ACCOUNTS_SERVICE = "FetchAllAccountsService"
        var ACTION = "action"
        @JvmField var KEY_CUSTOMER_ID = "customerId"
        /**
         * The getter KEY_BEN_DETAILS reads this field, while KEY_BENEFIC_DETAILS_PARAM reads
         * BENEFICIARY_DETAIL. Each getter follows only its own field's setter.
         */
        var BENEFEC_DETAIL = "benefecDetail"
        var channelRefId = "channelRefId"
        var AGENT_ID = "agentId"
        var NOMINEE_FIRST_NAME = "nomineeFirstName"
        var VERIFY_BENEFICIARY_ET = "VerifyBeneficiaryET"
        var VIRTUAL_DEBIT_CARD_ISSUANCE_S = "VirtualDebitCardIssuanceS"
        /**
         * GENERATE_OTP_SERVICE and OTP_GENERATE hold the same "OtpGenerationService". Comparing by
         * value treats all three names as one request.
         */
        var otpGenerationService = "OtpGenerationService"
        var BILL_NUMBER = "billNumber"
        var AUTHMAN = "AUTHMAN"
        var FETCH_DEBIT_CARD_LIMIT = "FetchDebitCardLimit"
        /**
         * "addressline1" is all lower case after the first letter. It does not match
         * KEY_ADDRESS_LINE_1 ("AddressLine1"), which belongs to a different set of keys.
         */
        @JvmField var KEY_CommAddressline1 = "addressline1"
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
        @JvmField var KEY_CommAddressline2 = "addressline2"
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
        @JvmField var KEY_CommAddressline3 = "address3"
        @JvmField var KEY_ELIGIBLEAMTLAD = "eligibleamtlad"
        var IFSC = "ifsc"
        var NOOF_CHEQUE_BOOKS = "noofChequeBooks"
        var NET_BILL_AMOUNT = "net_billAmount"
        var NOMINEE_EMAIL = "nomineeEmail"
        /**
         * "updateNominee" here, updateNominee's "UpdateNominee" and UPDATE_NOMINEE_SERVICE's
         * "UpdateNomineeService" are three distinct tags.
         */
        var UPDATE_NOMINEE = "updateNominee"
        var TRACK_REQUEST_SERVICE = "trackRequestService"
        var PASSWORD = "password"
        var BANK_MESSAGE = "BankMessage"
        var BENEFICIARY_DETAILS = "BeneficiaryDetails"
        var BILLDESK_LANDING_PAGE = "BilldeskLandingPage"
        @JvmField var KEY_CommCityCode = "cityCode"
        var PRINCIPLE_AMT = "principleAmt"
        var MMID = "mmid"
        @JvmField var KEY_COLLECT_FROM = "collectFrom"
        @JvmField var KEY_LATE_PAYMENT_AMOUNT = "late_payment_amount"
        var NOMINEE_ADDRESS_LINE1 = "nomineeAddressLine1"
        var UPDATE_MATURITY_INSTRUCTION = "UpdateMaturityInstruction"
        var GET_BRANCH_STATE_LIST = "GetBranchStateList"
        var BALANCE_ENQUIRY_SERVICE = "BalanceEnquiryService"
        var CARD_TYPE = "cardType"
        var modifyBeneficiaryService = "ModifyBeneficiaryService"
        var EFRMS_SERVICE = "EFRMS_Service"
        /**
         * KEY_PINCODE holds the same "pinCode". kEY_PINCODE ("Pincode"), KEY_NOMINEE_PINCODE
         * ("nomineePincode") and KEY_GUARDIAN_PINCODE ("guardianPinCode") are all different keys.
         */
        @JvmField var KEY_CommPincode = "pinCode"
        var PRINCIPAL_AMOUNT = "principalAmount"
        var BENEFICIARY_NICK_NAME = "beneficiaryNickName"
        @JvmField var KEY_COMMUNICATION_ADDRESS = "communicationAdd"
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
         * This one is a plain val, not const, so it is read through a getter on INSTANCE. Unlike
         * its neighbours, it cannot be used as an annotation argument.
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
        const val KEY_SUBJECT: String = "subject"
        const val KEY_TELECOM: String = "telecom"
        const val KEY_TENURE_MONTHS: String = "tenureMonths"
        const val KEY_TITLE: String = "title"
        const val KEY_TOTAL_AMOUNT: String = "amount"
        const val KEY_TOTAL_AMOUNT_WORDS: String = "amountInWords"
        const val KEY_TO_ACCOUNT: String = "toAccount"
        const val KEY_TO_AMOUNT: String = "toAmount"
        const val KEY_TRANSACTION_ID: String = "transactionId"
        const val KEY_TRN_DATE: String = "trnDate"
        const val KEY_TRN_STATUS: String = "trnStatus"
        /**
         * "TxnReferenceId" is a separate key from KEY_TXN_ID ("txnId") and KEY_TRANSACTION_ID
         * ("transactionId").
         */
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
	/**
	 * This alias is a getter because ACCOUNT_STATEMENT_OVER_EMAIL is declared much further down.
	 * Object properties are initialized in declaration order. A plain initializer here would read
	 * the target before it is assigned, whereas the getter reads it at call time, after
	 * initialization has finished.
	 */
	val ACCOUNT_STATEMENT_OVER_MAIL:String
		get() = ACCOUNT_STATEMENT_OVER_EMAIL
	/**
	 * setKEY_MODULE writes KEY_MODULE, not this val. A val cannot be reassigned, so MODULE keeps
	 * "module" even when KEY_MODULE has been changed.
	 */
	val  MODULE:String = "module"
        /**
         * "cou_conv_fee" and BOU_CONV_FEE's "bou_conv_fee" differ only in their first letter. Each
         * has its own setter.
         */
        @JvmField var KEY_CUST_CONV_FEE = "cou_conv_fee"
    /**
     * "BalanceEnquiry" differs from BALANCE_ENQUIRY_SERVICE's "BalanceEnquiryService", so the two
     * tags never match each other.
     */
    var BALANCE_ENQUIRY = "BalanceEnquiry"
	val  MAB_SERVICE:String = "MabService"
	val  AS_ON_DATE:String = "asOnDate"
	val  ENQUIRE_MATURITY_INST_SERVICE:String = "EnquireMaturityInstruction"
    var GET_BANK_LIST = "GetBankList"
    var GET_CUSTOMER_ACCOUNT_LIST = "GetCustomerAccountList"
	val  BANK_CHEQUEBSTINBTN:String = "cbstpin"
    @JvmField var CITY_2 = "city"
    var CHANNEL: String = "channel"
	/**
	 * Same value as CHANNEL_TYPE and different from CHANNEL ("channel"), which QR_CHANNEL repeats.
	 */
    @JvmField var CHANNEL_TYPE2 = "channelType"
        @JvmField var KEY_CommDistrict = "district"
        @JvmField var KEY_CommState = "stateCode"
        @JvmField var KEY_CommCountry = "country"
	val  ALL_FIELD_DATA:String = "allFieldData"
        var IS_FAVOURITE = "isFavourite"
	/**
	 * KEY_CUSTOMER_LEDGER_ID below starts with the same "customerLedgerId".
	 * setKEY_CUSTOMER_LEDGER_ID changes only that var, and this val stays fixed.
	 */
	val  KEY_CustomerLedgerId:String = "customerLedgerId"
        @JvmField
        var KEY_CUSTOMER_LEDGER_ID = "customerLedgerId"
	val  KEY_CoustomerID:String = "customerId"
	/**
	 * "PANNumber" is also held by PAN_NUMBER, which the getter KEY_PAN_NUMBER reads. KEY_PAN
	 * ("PAN"), PAN_NO ("panNo") and KEY_LOAN_PAN_NUMBER ("panNumber") are different keys.
	 */
	val  KEY_PanNumber:String = "PANNumber"
	val  KEY_Name:String = "nickName"
	/**
	 * Same ordering rule as KEY_CUSTOMER_LEDGER_ID: KEY_Name must stay declared before this line.
	 */
	val  NICK_NAME:String=KEY_Name
	var  USER_NAME:String = "userName"
     var PARTICIPATION_TYPE : String = "ParticipationType"
        @JvmField var KEY_KYC_DETAILS = "KycService"
        @JvmField var KEY_DEPOSITOR_EMAIL = "depositorEmail"
        @JvmField var KEY_DOB = "dob"
        var GENDER = "gender"
        @JvmField var KEY_DATE_OF_ENROLLMENT = "dateofEnrollment"
	val  KEY_CATEGORY_NAME:String = "categoryName"
	val  KEY_CustomerName:String = "name"
	/**
	 * setKEY_TYPE writes this field directly, so the setter and the field share a name here.
	 * KEY_TYPEE ("type") is a different key.
	 */
	@JvmField var KEY_TYPE: String = "keyType"
        @JvmField var KEY_LEDGER_TXN_ID = "ledgerTranId"
        @JvmField var KEY_LAST_COUNT = "lastCount"
	val  MAX_AMOUNT:String = "maxAmount"
	val  MIN_AMOUNT:String = "minAmount"
	val  KEY_MaturityAmount:String = "maturityAmount"
	val  INTEREST_PAYOUT:String = "interestPayout"
	val  KEY_MaturityDate:String = "maturityDate"
	val  KEY_TenureType:String = "tenureType"
	val  KEY_TenureYear:String = "tenureYear"
	val  KEY_TenureMonth:String = "tenureMonth"
	val  KEY_TenureDays:String = "tenureDays"
	val  KEY_DepositRate:String = "depositRate"
	/**
	 * Differs from KEY_MaturityAmount only in the case of the first letter. Map and JSON key
	 * lookups are case-sensitive, so the two are not interchangeable.
	 */
	val  KEY_MaturityAMT:String = "MaturityAmount"
	val  MATURITY_VALUE:String = "maturityValue"
	val  KEY_Priority:String = "priority"
	val  KEY_PayoutInd:String = "payoutInd"
	val  KEY_ExpiryDate:String = "expiryDate"
	val  KEY_AlterNateCredReqd:String = "alternateCredReqd"
	val  KEY_DepositScheme:String = "depositScheme"
	val  KEY_DepositPeriod:String = "depositPeriod"
	val  KEY_DepositPrincipal:String = "depositPrincipal"
	val  KEY_InterestRate:String = "interestRate"
	val  KEY_DateMaturity:String = "dateMaturity"
	val  KEY_DepositReceiptNo:String = "depositReceiptNo"
	/**
	 * Same value as KEY_MaturityDate, but defined as a separate literal rather than an alias.
	 */
	val  MATURITY_DATE:String = "maturityDate"
	val  MIN_MARGIN_REQ:String = "minMarginReq"
	val  NO_OF_TRAN:String = "NoOfTran"
	val  NO_OF_UNITS:String = "noOfUnits"
	/**
	 * "accountType" is held by at least ACCOUNT_TYPE, ACCOUNT_TYPE2, KEY_ACCOUNT_TYPE and
	 * KEY_NOMINEE_ACCOUNTTYPE as separate properties. Only the vars among them can be reassigned,
	 * each on its own.
	 */
	val  KEY_ACCT_TYPE:String = "accountType"
	/**
	 * The getter KEY_PAY_MODE reads the var PAY_MODE, not this val. After setKEY_PAY_MODE("m"),
	 * KEY_PAY_MODE returns "m" while KEY_PayMode still holds "PayMode".
	 */
	val  KEY_PayMode:String = "PayMode"
	val  KEY_PayChannel:String = "PayChannel"
	val  KEY_Rrn:String = "rrn"
	val  KEY_SplitAmt:String = "SplitAmt"
	val  KEY_SplitPay:String = "SplitPay"
	val  REQUESTDATA:String = "requestData"
     var PAY_MODE : String = "PayMode"
     var PAY_CHANNEL2 : String = "PayChannel"
	/**
	 * "chanel" here, CHANNEL's "channel" and KEY_PayChannel's "PayChannel" are three separate
	 * keys.
	 */
	val  PAY_CHANEL1:String = "chanel"
    @JvmField var CHANNEL_ID2 = "channelId"
    @JvmField var CHANNEL_SUB_CLASS2 = "channelSubClass"
	var  USER_ID:String = "userId"
        var IB_PASSWORD = "ibPassword"
	val  UPI_BIO_TOKEN:String = "upiBioToken"
	val  PAYER_ADDRESS:String = "payerAddress"
        var INSURER_CODE = "insurerCode"
	val  MASTER_POLICY_NUMBER:String = "masterPolicyNumber"
        var FIELD2 = "Field2"
	val  SPLIT_NAME2:String = "SplitName"
     var PAYMENT : String = "payment"
	val  GET_IFSC_DETAILS:String = "GetIFSCDetails"
	/**
	 * Resolves to UPDATE_BENEFICIARY, which is declared later in this object. Keep it a getter so
	 * the read happens after initialization; a field initializer would run too early. Both names
	 * send "UpdateBeneficiary".
	 */
	val  ADD_BENEFICIARY:String
		get() = UPDATE_BENEFICIARY
    /**
     * setKEY_BILL_ID writes this "billId" field, not KEY_BILL_ID ("BillId"). The two start with
     * different case and can drift further apart after the call.
     */
    @JvmField var BILL_ID = "billId"
    @JvmField var BILL_AMOUNT = "billAmount"
     var quickPay : String = "quickPay"
     var PAYMENT_REMARKS : String = "paymentRemarks"
     /**
      * KEY_Rrn and KEY_RRN also hold "rrn". setKEY_RRN changes only this var, so the other two
      * keep "rrn".
      */
     var rrn : String = "rrn"
     var splitAmt : String = "SplitAmt"
     var splitPay : String = "SplitPay"
    /**
     * The values here differ from kEY_CBTPIN ("cbtPin") and kEY_CBS_TPIN ("CBSTPIN"). They are
     * three separate keys, not spellings of one.
     */
    var CBSTPIN = "cbTpin"
    var GET_PRODUCT_INFO = "GetProductInfo"
    var VIEW_BENEFICIARY = "viewBeneficiaries"
	/**
	 * The var BENEFICIARY_DETAILS holds the same "BeneficiaryDetails". BENEFICIARY_DETAIL_SERVICE
	 * ("BeneficiaryDetailsService") is a different tag.
	 */
	val  BeneficiaryDetails:String = "BeneficiaryDetails"
     var PAYMENT_MODE : String = "paymentMode"
	val  body:String = "body"
     var subAction : String = "subAction"
    var IFSC_VALIDATION = "ImtBeneifsc"
     var PAYEE_ID : String = "payeeId"
    @JvmField var BENE_TYPE = "beneType"
    var GET_LOAN_AGAINST_DEPOSIT_SERVICE = "GetLoanAgainstDepositService"
	/**
	 * GET_PRODUCT and PRODUCT both hold "product", a field key rather than a service name.
	 */
	val  GET_PRODUCT:String = "product"
        var IS_REGD_UPI = "isRegdUpi"
	val  UPI_MOBILENUMBER:String = "upiRegdMobileNo"
	val  ACTIVATE_UPI_REGISTRATION_SERVICE:String = "ActivateUPIRegistration"
	val  OTP_GENERATE_LAD:String = "otpGenrateLAD"
	val  OTP_GENERATE_EFRMS:String = "otpGenrateEFRMS"
     var OTP : String = "otp"
     var registeredMode : String = "registeredMode"
	val  methodId:String = "methodId"
	var otpValidation: String = "otpValidation"
        var IS_MINOR = "isMinor"
        var IS_ACTIVE = "isActive"
	val  QR_PAYLOAD_JSON:String = "qrPayloadJson"
	val  QR_CAPTURED_IMAGE:String = "qrCapturedImage"
	val  QR_CHANNEL:String = "channel"
	val  QR_PAYEEID:String = "payeeId"
	val  QR_SENDFROMACCBALANCE:String = "sendFromAccBalance"
	/**
	 * This group gives upper-case names to the camel-case deposit keys above. Each one always
	 * returns exactly the same string as its source.
	 */
	val KEY_DEPOSIT_SCHEME:String
		get() = KEY_DepositScheme
	val KEY_DEPOSIT_PERIOD:String
		get() = KEY_DepositPeriod
	val KEY_DEPOSIT_RECEIPT_NUMBER:String
		get() = KEY_DepositReceiptNo
        var INVOICE_ID = "invoiceId"
    var CHECK_LOAN_ELIGIBILITY_SERVICE: String = "checkLoanEligibilityService"
	/**
	 * The trailing colon is part of the value. Code matching on this string must include it, and
	 * code building keys must not add another colon.
	 */
	val MATURITY_DETAILS_COMMA:String = "maturityDetails:"
    var TRANSFER_LIMIT_REQUEST_SERVICE = "TransferLimitRequestService"
	/**
	 * This val is the target of the ADD_BENEFICIARY getter. Since a val is never reassigned,
	 * ADD_BENEFICIARY returns "UpdateBeneficiary" on every call after initialization.
	 */
	val UPDATE_BENEFICIARY:String = "UpdateBeneficiary"
	val REQUEST_FOR_PIN:String = "RequestForPin"
	val REQUEST_FOR_CARD:String = "RequestForCard"
	val VALIDATE_BENEFICIARY:String = "ValidateBeneficiary"
    var DELETE_SI_INTRA = "SiDeleteIntraService"
	val AUTHENTICATORS_PARAM:String = "authenticatorsParam"
	val AUTHENTICATION_NO:String = "authenticationNo"
    var TOKEN = "token"
    var ENABLE_BIOMETRIC_SERVICE = "EnableBiometricService"
    var DISABLE_BIOMETRIC_SERVICE = "DisableBiometricService"
    @JvmField var BENEFICIARY_DETAIL = "benefecDetail"
        var FREQUENCY = "frequency"
    var TOKEN_FCM = "tokenFCM"
	val FUND_TRANSFER_LIMIT_SERVICE:String = "FundTransferLimitService"
    var IMPS_TRANSFER_LIMIT = "ImpsTransferLimit"
	/**
	 * "paylater_allowed" is also the start value of the var PAYLATER_ALLOWED, which the getter
	 * KEY_PAYLATER_ALLOWED reads and setKEY_PAYLATER_ALLOWED writes. This val does not follow
	 * those changes. KEY_PAY_LATER_ALLOWED ("PayLaterAllowed") is another key.
	 */
	val PAY_LATER_ALLOWED:String = "paylater_allowed"
        var IS_BIO_METRIC = "isBioMetric"
    @JvmField var BIOMETRIC_ENABLED = "biometricEnabled"
	val ACCOUNT_STATEMENT_SERVICE:String = "AccountStatementService"
	val FROM_ACCOUNT:String = "fromAccount"
     var PRODUCT : String = "product"
	val SEND_YONO_ID:String = "sendyonoid"
	val RECEIVE_YONO_ID:String = "receiveMoneyYONO"
	val CUSTOMER_KYC_DETAILS_FETCH:String = "CustomerKYCDetailsFetch"
    var CHANGE_TRANSACTION_PIN: String = "ChangeTransactionPinService"
	val FD_ENQUIRY:String = "FD_Enquiry"
	val BILL_DESK_RRN:String = "billDeskRRN"
    @JvmField var BILLER_ID2 = "billerId"
	val VALIDATION_ID:String = "validationId"
	val VIRTUAL_TO_PHYSICAL_CARD_SERVICE_S:String  = "VirtualToPhysicalCardServiceS"
	/**
	 * Forward alias to ACCOUNT_HOLDER_NAME, so it returns the field key "accountHolderName", not a
	 * service name. It stays a getter because its target is declared later.
	 */
	val ACCOUNT_HOLDER_NAME_SERVICE:String
		get() = ACCOUNT_HOLDER_NAME
	val ACCOUNT_TYPE2:String = "accountType"
    var CHANNEL_DETAILS = "channelDetails"
    @JvmField var ISSUE_NEW_DEBIT_CARD = "IssueNewDebitCard"
	/**
	 * No declared type; it is inferred as String from the literal, just like
	 * DELETE_LEDGERS_TRANSACTIONS_SERVICE.
	 */
	val ACCOUNT_STATEMENT_WITH_CIF  = "AccountStatementWithCif"
	val ACCOUNT_STATEMENT_PDF_SERVICE:String = "AccountStatementPDFService"
    var DELETE_LEDGERS_TRANSACTIONS_SERVICE = "deleteLedgersTransactionsService"
	val  AUTO_PAY_AMOUNT:String = "autoPayAmount"
     var PAN_NUMBER : String = "PANNumber"
        var DP_CLIENT_ID = "dpClientId"
    var CUSTOMER_LOGIN_INTERNET_BANKING: String = "CustomerLoginIBService"
    var BlockThroughAPI: String = "BlockThroughAPI"
    var CHANNEL_ACCESS_UPDATE: String = "ChannelAccessUpdate"
	val  SCHEME:String = "scheme"
    @JvmField var BRANCH = "branch"
	val  SOL_ID:String = "solID"
    var BILLER_LOGO_URL: String = "logoURL"
	val  TOKEN_KEY:String = "tokenKey"
    @JvmField var CATEGORY_ID = "categoryId"
    var CUSTOMER_LOGIN_SERVICE: String = "CustomerLoginService"
    var CUSTOMER_LOGOUT_SERVICE = "Logout"
	val  GET_CLIENT_ID:String = "GetClientID"
val  VIEW_BILL_SERVICE:String = "ViewBillService"
    /**
     * BBPS_UTILITY_SERVICE and ELECTRICITY_SERVICE hold the same "BBPSUtilityService", so a tag
     * comparison cannot tell which of the three names built a request.
     */
    var BBPS_GET_LOCATIONS: String = "BBPSUtilityService"
    var BILLER_REGISTER_COMPLAINT: String = "RegisterComplaint"
val  GET_COMPLETE_REGISTRATION:String = "GetCompleteRegistration"
    var COMPLETE_REGISTRATION: String = "CompleteRegistrationService"
	val  REQUEST_TYPE:String = "requestType"
    var CHANGE_LOGIN_PIN: String = "ChangeLoginPinService"
	val  STATE:String = "state"
	val  CITY:String = "city"
	val  ADDRESS:String = "address"
	val  ACCOUNT_ESTATEMENT_SERVICE:String = "AccountEStatementService"
    @JvmField var CIRCLE_NAME = "circle_name"
     var STYPE : String = "stype"
	val  SEARCH_BY:String = "searchBy"
    var BilldeskLandingPage: String = "BilldeskLandingPage"
	val  NEWS_AND_EVENTS_SERVICE:String = "NewsAndEvents"
    /**
     * The name and value differ here: BBPS_GET_BILLER holds "FetchBillService", while
     * BBPS_FATCH_BILL_SERVICE holds "FetchBill", so the two tags stay distinct.
     */
    var BBPS_GET_BILLER: String = "FetchBillService"
    var CARDLESS_CASH_WITHDRAWAL_SERVICE: String = "CardLessCashWithdrawalService"
    var BBPS_CCF_SERVICE: String = "GetCCF"
    var BBPS_FATCH_BILL_SERVICE: String = "FetchBill"
    var BBPS_TXN_STATUS: String = "GetTransactionStatus"
    var BBPS_GET_BILLER_PARAMETERS: String = "GetParameters"
    var GET_CHEQUE_REASON = "GetChequeReasons"
    var GET_CHEQUE_LEAVES = "GetChequeLeaves"
    @JvmField var CHEQUE_NO = "chequeNo"
	/**
	 * This val is what ACCOUNT_HOLDER_NAME_SERVICE returns. ACCOUNT_HOLDER_NAME2 holds
	 * "AccHolderName", which is a different key.
	 */
	val  ACCOUNT_HOLDER_NAME:String = "accountHolderName"
	val  STOP_CHEQUE_NO_REASON:String = "stopChqReason"
	val  DEMAND_DRAFT_REQUEST_SERVICE:String = "DemandDraftRequestService"
    var GET_BRANCH_LIST = "GetBranchList"
	val  SGST:String = "SGST"
    /**
     * The getter KEY_CGST reads this field and setKEY_CGST writes it. SGST is a fixed val, and
     * setKEY_SGST writes the separate var sgst instead.
     */
    @JvmField var CGST = "CGST"
        var FLAG = "flag"
    var GET_BRANCH_CITY_LIST = "GetBranchCityList"
    var GET_BRANCH_AREA_LIST = "GetBranchAreaList"
	val  REQUESTNO:String = "requestNo"
    var FETCH_LEDGERS_SERVICE = "fetchLedgersService"
    var FETCH_LEDGERS_TXN_SERVICE = "fetchLedgerTxnService"
    var CREATE_LEDGERS_SERVICE: String = "createLedgersService"
    var DELETE_LEDGERS_SERVICE = "deleteLedgersService"
    var ADD_LEDGERS_TXN_SERVICE: String = "addLedgersTxnService"
    var CANCEL_CASH_WITHDRAWAL_SERVICE: String = "CancelCashWithdrawalService"
	val  STOP_CHEQUE_INSTRUMENT_DATE:String = "stopInstructionDate"
	val  GET_CC_APPS:String = "GetCCApps"
	var LOCATE_ATM: String = "LocateATM"
	var LOCATE_BRANCH: String = "LocateBranch"
	var LOCATE_BRANCH_BY_PINCODE: String = "LocateBranchByPincode"
	val  REQUEST_STOP_CHEQUE_SERVICE:String = "RequestStopChequeService"
    var CARDLESS_TXN_VIEW_SERVICE: String = "CardlessTransactionView"
	val  TRANSACTION_SEARCH_SERVICE:String = "TransactionSearchService"
	val  IFSC_CITY2:String = "IFSC_city"
	val  PHONE_NO2:String = "Phone_no"
	val  REGISTRATION_TYPE2:String = "RegistrationType"
	val  USER_CITY:String = "User_City"
	@JvmField var KEY_SCHEME: String = "scheme"
	val  MOTHER_NAME:String = "motherName"
	val  NOMINEE_ADDRESS_LINE2:String = "nomineeAddressLine2"
	val  NOMINEE_CITY_LGD_CODE:String = "nomineeCityLgdCode"
	val  NOMINEE_DISTRICT_LGD_CODE:String = "nomineeDistrictLGDCode"
	val  NOMINEE_STATE_LGD_CODE:String = "nomineeStateLgdCode"
	val  NOMINEE_ADDRESS:String = "nomineeAddress"
	val  NOMINEE_PINCODE:String = "nomineePincode"
	val  NOMINEE_CITY:String = "nomineeCity"
	val  NOMINEE_DISTRICT:String = "nomineeDistrict"
	val  NOMINEE_STATE:String = "nomineeState"
	val  NOMINEE_RELATIONSHIP:String = "nomineeRelationship"
	val  NOMINEE_DOB:String = "nomineeDOB"
	val  NOMINEE_GUARDIAN_RELATION:String = "nomineeGuardianRelation"
        var GUARDIAN_MOBILE_NO = "guardianMobileNo"
        var GUARDIAN_EMAIL_ID = "guardianEmailId"
        var GUARDIAN_FIRST_NAME = "guardianFirstName"
        var GUARDIAN_MIDDLE_NAME = "guardianMiddleName"
        var GUARDIAN_LAST_NAME = "guardianLastName"
        var GUARDIAN_ADDRESS = "guardianAddress"
        var GUARDIAN_PIN_CODE = "guardianPinCode"
	val  AREA:String = "area"
        var GUARDIAN_STATE = "guardianState"
        var GUARDIAN_CITY = "guardianCity"
        var GUARDIAN_DISTRICT = "guardianDistrict"
        var GUARDIAN_NAME = "guardianName"
        var GUARDIAN_RELATION = "guardianRelation"
	val  NOMINEE_NAME:String = "nomineeName"
	val  ACCOUNT_HOLDER_NAME2:String = "AccHolderName"
    var UPDATE_NOMINEE_SERVICE = "UpdateNomineeService"
    var GET_NOMINEE_CODES = "GetNomineeCodes"
    var GET_NOMINEE_STATE = "GetNomineeState"
    var GET_NOMINEE_CITY = "GetNomineeCity"
    /**
     * CHEQUE_STATUS_ENQUIRY_FOR_PPS holds the same "ChequeStatusEnquiryForPPS" in its own var.
     */
    var CHEQUESTATUSPPS: String = "ChequeStatusEnquiryForPPS"
	val  ACCOUNT_EMAIL:String = "AccountEmailId"
	val  AADHAAR_NUMBER:String = "AadhaarNumber"
	val  REQUEST_TYPE2:String = "request_type"
	val  SOURCE_REF_NUMBER:String = "source_ref_no"
	val  STATUS2:String = "AadhaarSeeding"
    var ADD_SI: String = "AddSI"
	val  STANDING_INSTRUCTION_ENQUIRY_SERVICE:String = "StandingInstructionEnquiryService"
    var FETCH_NOMINEE_SERVICE = "FetchNomineeService"
	/**
	 * Upper-case "FREQUENCY" differs from FREQUENCY ("frequency") and FREQUENCY2 ("Frequency").
	 * Each matches only its exact spelling.
	 */
	val  AUTO_PAY_FREQUENCY:String = "FREQUENCY"
	val  REG_MODE:String = "registrationMode"
	val  FREQUENCY2:String = "Frequency"
	val  SI_ENQUIRY_INTRA_SERVICE:String = "SiEnquiryIntraService"
	val  SI_CREATE_INTRA_SERVICE:String = "SiCreateIntraService"
    var DELETE_SI_OTHER_BANK = "StandingInstructionDeleteService"
    var ADD_SI_OTHER_BANK: String = "StandingInstructionCreateService"
	val  ACCOUNT_STATEMENT_OVER_EMAIL:String = "AccountStatementOverEmail"
	val  ACCOUNT_STATEMENT_CONTACT_SERVICE:String = "AccountStatementContactDetails"
	val  MINIMUM_ONE_INVESMENT2:String = "minimumoneInvesment"
	val  DEBITCARD_ACCOUNT_TYPE:String = "debitCardAccType"
	val  AUTO_DEBIT_ALLOWED:String = "autoDebitAllowed"
	val  TXN_STATISTICS_FOR_INT_PAY:String = "TransactionStatisticsForIntPay"
	val  INT_PAYMENT:String = "INT_PAY"
	val  BILLER_NAME2:String = "billerName"
	val  BILL_ADD_BILLER:String = "Bill1"
    var GET_BANNER_IMAGES = "GetBannerImages"
    /**
     * The val APPROVE_BENE on the next line holds the same "ApproveBene". Only this var can be
     * reassigned.
     */
    var APPROVE_BENEFICIARY: String = "ApproveBene"
	val  APPROVE_BENE:String = "ApproveBene"
    var ADD_SI_INTRA: String = "SiCreateIntraService"
	val  COMPANY_NAME2:String = "CompanyName"
	val  AADHAR_FLAG:String = "aadhaar_flag"
	val  PAY_TM:String = "PayTm"
	val  PAY_TORQUES:String = "paytorques"
	val  ACCOUNT_ENQUIRY:String = "AccountEnquiry"
	val  SUBMIT_FB:String = "Submitfeedback"
	val  UPDATE_FAVOURITES:String = "UpdateFavourites"
	val  UTR_NUMBER:String = "utrNumber"
	val  ACCOUNT_NUMBER2:String = "AccountNumber"
	val  GET_CARD_TYPES_SERVICE:String = "GetCardTypesService"
	/**
	 * Holds the same string as ISSUE_NEW_DEBIT_CARD, but as its own literal. A change to one does
	 * not carry over to the other.
	 */
	val  ISSUE_DEBIT_CARD_SERVICE:String = "IssueNewDebitCard"
	val  CARD_LIMIT_AND_CHANNEL_ACCESS_UPDATE:String = "CardLimitAndChannelAccessUpdate"
    var CARD_LIMIT_UPDATE: String = "CardLimitAndChannelAccessUpdate"
	val  GET_CHEQUE_STATUS_SERVICE:String = "GetChequeStatus"
	/**
	 * Contains a space and is all upper case. It cannot stand in for AADHAAR_NUMBER or
	 * AADHAR_CARD, which hold different strings.
	 */
	val  AADHAR_NUMBER:String = "AADHAR NUMBER"
	val  ISSUE_ATM_SERVICE:String = "IssueATM"
        var IS_PRE_APPROVED_CREDIT_CARD = "isPreApprovedCreditCard"
	val  CARD:String = "card"
        var GROUP_ID = "groupId"
	/**
	 * Like MATURITY_DETAILS_COMMA, this value ends with a colon that belongs to the string itself.
	 */
	val  RESOURCE_ID:String = "resourceId:"
	/**
	 * These three constants hold different spellings of one place name. String equality matches
	 * only the exact spelling held by each.
	 */
	val  TIRVENDRUM2:String = "Tirvendrum"
	val  TIRUVANANTHAPURAM:String = "Thiruvananthpuram"
	val TIRUVANANTHAPURAM2:String = "TIRUVANANTHAPURAM"
	/**
	 * Another case variant of the ledger id key: "Customerledgerid" will not match
	 * "customerLedgerId" held by KEY_CustomerLedgerId.
	 */
	val KEY_CUSTOMER_LEDGER_ID2:String = "Customerledgerid"
	/**
	 * "solId" differs from SOL_ID ("solID") only in the last letter's case, so one constant cannot
	 * replace the other in a key lookup.
	 */
	val SOL_ID2:String = "solId"
	val  SHORT_NAME:String = "shortName"
	/**
	 * Upper-case variant of SHORT_NAME. Keep both, because each key matches only its own casing.
	 */
	val SHORT_NAME2:String = "ShortName"
	val  PURPOSE_CODE:String = "purposeCode"
	val ID2:String = "id"
	val  STATUS:String = "status"
    var GET_CONTACT_INFO = "GetContactInfo"
	val  AADHAR_CARD:String = "aadharcard"
	val  AUTHENTICATION:String = "AUTHENTICATION"
	val  ADD_IMT_BENE_SERVICE:String = "AddIMTBeneService"
	val  ADD_IMT_GET_HISTORY_SERVICE:String = "IMTHistoryService"
    var ADD_REFER_FRIEND_SERVICE: String = "AddReferFriend"
    var ADMIN_NOTIFICATION_SERVICE: String = "AdminNotificationService"
	val  ACCOUNT_STATEMENT_DOWNLOAD_SERVICE:String = "AccountStatementDownloadService"
	val  FROMDATE:String = "fromDate"
	val  TODATE:String = "toDate"
    /**
     * Every member is a var, not a const val, so any assignment anywhere changes the value for
     * every later reader in the process. None of them can be used where Kotlin requires a
     * compile-time constant.
     */
    var GETINSAREA_SERVICE = "GetInsArea"
    var GETINSUBAREA_SERVICE = "GetInsSubArea"
    /**
     * KEEP_ME_ALIVE holds the same "KeepMeAlive" in a separate var.
     */
    var KEEP_ALIVE = "KeepMeAlive"
    /**
     * The case differs from kEY_CHANNELID ("ChannelId"). String keys compare case-sensitively, so
     * the two are not interchangeable.
     */
    @JvmField var KEY_CHANNEL_ID = "channelId"
    /**
     * This has the same value as kEY_CHANNELTYPE. The same holds for KEY_CHANNEL_SUB_CLASS and
     * kEY_CHANNEL_SUBCLASS.
     */
    @JvmField var KEY_CHANNEL_TYPE = "ChannelType"
    @JvmField var KEY_CHANNEL_SUB_CLASS = "ChannelSubClass"
    var GET_DEBIT_CARD_DETAILS = "DebitCardDetails"
    var GET_LIST_OF_DEBIT_CARD = "DebitCardList"
    var GET_DEBIT_CARD_ENQUIRY = "DebitCardEnquiry"
    var DEBITCARDVERIFICATION_SERVICE = "DebitCardVerificationService"
    var DEBITCARDSETPINCARDVAL = "DebitCardSetPinCardValidation"
    var DEBITCARDOTPVALIDATE = "DebitCardSetPinValidateOTP"
    var DEBITCARDSETPIN = "DebitCardSetPin"
    var FORGOT_PIN = "ForgotPassword"
    var FETCH_ALL_ACCOUNT_SERVICE = "FetchAllAccountsService"
    /**
     * This holds the same string as ACCOUNT_DETAILS_SERVICE below. Changing one leaves the other
     * on the old value, so both names no longer match the same request.
     */
    var FETCH_ACCOUNT_DETAILS_SERVICE = "AccountDetailsService"
    var IMT_INITIATE_PAYMENT = "IMTInitiatePaymentService"
    /**
     * ISSUE_NEW_DEBIT_CARD and ISSUE_DEBIT_CARD_SERVICE also hold "IssueNewDebitCard". This is a
     * third copy that changes independently.
     */
    @JvmField var iSSUE_NEW_DEBIT_CARD = "IssueNewDebitCard"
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
    /**
     * "ason_date" is snake case and does not match AS_ON_DATE's "asOnDate".
     */
    var KEY_AS_ON_DATE = "ason_date"
    var GET_FETCH_HOLIDAYS = "FetchHolidays"
    var GET_REQUEST_FOR_CARD="RequestForCard"
    var GET_PAYMENT_DETAILS_SERVICE = "GetPaymentDetails"
    var GET_ATM_AREA__LIST = "GetATMAreaList"
    /**
     * The value is "GetBranchStateList", the same as GET_BRANCH_STATE_LIST. It is not
     * FETCH_STATES's "FetchStates".
     */
    var GET_FETCH_STATES = "GetBranchStateList"
    /**
     * A getter with no backing field returns BRANCH_CODE on each access. After
     * setKEY_BRANCH_CODE("b"), both BRANCH_CODE and this getter give "b". Java calls it as
     * VolleyRequestTag.INSTANCE.getKEY_BRANCH_CODE().
     */
    val KEY_BRANCH_CODE: String
        get() = BRANCH_CODE
    val KEY_BRANCH_NAME: String
        get() = BRANCH_NAME
    var KEY_AREA = "area"
    val KEY_BRANCH_TOKEN: String
        get() = BRANCH_TOKEN
    var GetVMN = "GetVMN"
    var GET_SECURITY_TIPS ="SecurityTipsService"
    var GET_BALANCE_CERTIFICATE = "CertificateOfAccountBalancePDFService"
    var Fdrdinquiry = "FdRdEnquiry"
    var FD_Enquiry = "FD_Enquiry"
    var Create_FD = "CreateFD"
    @JvmField var createTD = "CreateTermDeposit"
    var EnquireMaturityInstruction = "EnquireMaturityInstruction"
    var NOTICE = "Notice"
    var BALANCE_CERTIFICATE = "BalanceCertificate"
    var LOAN_APPLICATION = "LoanApplication"
    var LOAN_REPAYMENT = "LoanRepayment"
    var LOAN_INQUIRY = "LoanInquiry"
    /**
     * "atmPin" is also the const KEY_ATMPIN. KEY_ATM_CRED_PIN ("atmCredPin") and KEY_ATM_CRED_DATA
     * ("atmCredData") are other keys.
     */
    var ATM_CRED_PIN = "atmPin"
    /**
     * This returns CBS_TPIN ("cbstpin"), which setKEY_CBTPIN writes. So the getter and that setter
     * act on the same field.
     */
    val KEY_CBTPIN: String
        get() = CBS_TPIN
    var KEY_ATM_CRED_PIN = "atmCredPin"
    var KEY_ATM_CRED_DATA = "atmCredData"
    val KEY_BILL_PERIOD: String
        get() = BILL_PERIOD
    val KEY_BILL_AMT: String
        get() = BILL_AMOUNT
    /**
     * This is camel case ("billDate"), unlike KEY_BILL_DATE ("BillDate"). kEY_BANK_REF_NO and
     * BANKREFNO differ the same way.
     */
    val KEY_BILL_DATEE: String
        get() = BILL_DATE
    val KEY_BANK_REF_NO: String
        get() = BANK_REF_NO
    /**
     * BOU_CONV_FEE is declared near the setters, well below this line. Because this is a getter,
     * the read happens at call time, after all fields are set.
     */
    val KEY_BOU_CON_FEE: String
        get() = BOU_CONV_FEE
    val KEY_CGST: String
        get() = CGST
    var CUST_KYC_DETAILS_FETCH = "CustomerKYCDetailsFetch"
     var RD_ENQUIRY = "RDEnquiry"
    /**
     * This has the same value as kEY_AGENT_ID ("AgentId"), but differs from AGNT_ID ("agntId").
     */
    var KEY_AGENNT_ID = "AgentId"
    val KEY_BENE_TYPE: String
        get() = BENE_TYPE
    val KEY_BEN_CUSTNAME: String
        get() = BEN_CUST_NAME
    val KEY_CHANNELTYPE: String
        get() = CHANNEL_TYPE
    val KEY_CHANNELID: String
        get() = CHANNEL_ID
    val KEY_CHANNEL_SUBCLASS: String
        get() = CHANNEL_SUB_CLASS
    var KEY_AGENT_ID = "AgentId"
    /**
     * The value differs from HOTLIST_DEBIT_CARD_SERVICE ("HotlistDebitCardService"). These are two
     * separate tags.
     */
    var HOT_LIST_DEBIT_CARD = "HotListDebitCard"
    var GET_REQUEST_CALLBACK = "RequestCallBack"
    /**
     * This reads BILLER_ID2, which setKEY_BILLER_ID writes. BILLER_ID and GET_BILLER_ID start with
     * the same string but are not connected to this getter.
     */
    val KEY_BILLER_ID: String
        get() = BILLER_ID2
    val KEY_BILLAMT: String
        get() = BILL_AMT
    val KEY_BILL: String
        get() = BILL
    var KEY_AUTOPAY_AMOUNT = "AutoPayAmount"
    val KEY_BANK_MESSAGE: String
        get() = BANK_MESSAGE
    /**
     * This returns CBSTPIN ("cbTpin"), which setKEY_CBS_TPIN writes. That makes it a different key
     * from KEY_CBTPIN.
     */
    val KEY_CBS_TPIN: String
        get() = CBSTPIN
    var KEY_ATM_TPIN_PIN = "ATMTPINPIN"
    var BENEFICIARY_DETAIL_SERVICE = "BeneficiaryDetailsService"
    val KEY_BENE_NICK_NAME: String
        get() = BENEFICIARY_NICK_NAME
    /**
     * "AppScale" differs in case from APP_SCALE's "appScale". The same holds for
     * KEY_AUTHENTICATION_NO and AUTHENTICATION_NO, and for KEY_ALLFIELDATA and ALL_FIELD_DATA.
     */
    var KEY_APPSCALE = "AppScale"
    var KEY_AUTHENTICATION_NO = "AuthenticationNo"
    var KEY_ALLFIELDATA = "AllFieldData"
    val KEY_BENEFID: String
        get() = BENEF_ID
    var KEY_ADDRESS_LINE_1 = "AddressLine1"
    var KEY_ADDRESS_LINE_2 = "AddressLine2"
    val KEY_CITY_LGD_CODE: String
        get() = CITY_LGD_CODE_CODE
    val KEY_CITY: String
        get() = CITY_2
    val KEY_BRANCH: String
        get() = BRANCH
    var GET_WHATS_NEW_SERVICE = "WhatsNewService"
    /**
     * This returns BIOMETRIC_ENABLED ("biometricEnabled"). KEY_IS_BIOMETRIC and IS_BIO_METRIC
     * ("isBioMetric") are a different key.
     */
    val KEY_BIOMETRIC: String
        get() = BIOMETRIC_ENABLED
    val KEY_BAL_AFTER_TXN: String
        get() = BAL_AFTER_TXN
    val KEY_CCF: String
        get() = CCF
    var KEY_AUTHANTICATOR_PARAM = "AuthenticatorsParam"
    var KEY_PRODUCT_ID = "ProductId"
    var KEY_PRODUCT_NAME = "ProductName"
    var KEY_RENEW_FLAG = "RenewFlag"
    val KEY_BENEFIC_DETAILS_PARAM: String
        get() = BENEFICIARY_DETAIL
    val KEY_CHANNEL_DETAILS: String
        get() = CHANNEL_DETAILS
    var KEY_SECURITY = "Security"
    /**
     * kEY_TRANS_LIMIT_TYPE holds the same string. kEY_TRANS_AMOUNT ("TransactionAmount") is a
     * different key from this one's amount counterpart.
     */
    var KEY_TRANSACTION_LIMIT_TYPE = "TransactionLimitType"
    var KEY_TRANSACTION_LIMIT_AMOUNT = "TransactionLimitAmount"
    var GET_FUND_TRANSFER_LIMIT = "GetFundrsnsferLimit"
    var KEY_ADDRESS = "Address"
    var KEY_COCUNTRY = "CoCountry"
    var KEY_COLOCALARE = "CoLocalArea"
    var KEY_COSTATE = "CoState"
    var KEY_CO_CITY = "CoCity"
    var KEY_CO_PINCODE = "CoPincode"
    var KEY_DISTRICT_ID = "DistrictId"
    /**
     * Names starting with lower-case kEY_ hold Pascal-case values, such as "EmailId", "Gender" and
     * "MiddleName". They differ in case from KEY_EMAILID ("emailId"), KEY_GENDER ("gender") and
     * KEY_MIDDLE_NAME ("middleName").
     */
    @JvmField var kEY_EMAIL_ID = "EmailId"
    var KEY_EMP_NAME = "EmploydName"
    var KEY_EMPTYPE = "EmpType"
    var KEY_FATHER_LAST_NAME = "FatherLastName"
    var KEY_FATHER_MIDDLE_NAME = "FatherMiddleName"
    var KEY_FIRSTNAME = "FirstName"
    @JvmField var kEY_GENDER = "Gender"
    var KEY_HEIGHT = "Height"
    var KEY_GENDER_CODE = "GenderCode"
    var GET_FILTER_COMPLAINT_SERVICE = "FilterRetrieveComplaintsService"
    var KEY_LASTNAME = "LastName"
    var KEY_MEMBER_SINCE_YEAR = "MemberSinceYear"
    @JvmField var kEY_MIDDLE_NAME = "MiddleName"
    var KEY_MIN_KYC_FLAG = "MinKYCFlag"
    @JvmField var kEY_MOBILE_NO = "MobileNo"
    var KEY_MOM_FLAG = "MOMFlag"
    var KEY_MOTHER_LAST_NAME = "MotherLastName"
    var KEY_MOTHER_MIDDLE_NAME = "MotherMiddleName"
    var KEY_NATIONALITY = "Nationality"
    var KEY_OCCUPATION = "Occupation"
    var KEY_OCCUPATION_SUB = "OccupationSub"
    var KEY_ORGANIZATION_NAME = "OrganizationName"
    var KEY_OTPREFERENCE = "OTPReference"
    var KEY_PAN = "PAN"
    var KEY_PASSPORT_EXPDATE = "PassportExpDate"
    var KEY_PASSPORT_NUMBER = "PassportNumber"
    @JvmField var kEY_PINCODE = "Pincode"
    var KEY_POLITICALLY_EXP = "PoliticallyExposed"
    var KEY_PREFERENCE = "Preference"
    var KEY_RELIGION = "Religion"
    var KEY_REQUEST_YEAR = "RequestYear"
    @JvmField var kEY_TRANSACTION_TYPE = "TransactionType"
    /**
     * Several spellings exist side by side: "AADHAR" here, AADHAR_NUMBER, AADHAAR_NUMBER
     * ("AadhaarNumber"), KEY_AADHAAR_NUMBER ("aadhaarNumber"), KEY_ADHAR_NO ("AdhaarNo"),
     * AADHAAR_NO ("aadhaarNo") and AADHAR_CARD. Each matches only itself.
     */
    var AADHAAR = "AADHAR"
    @JvmField var kEY_REMARKS = "Remarks"
    /**
     * kEY_STD and kEY_STDCODE both hold "STDCode". Either name produces the same key.
     */
    var KEY_STD = "STDCode"
    var KEY_STDCODE = "STDCode"
    /**
     * This returns CKYC ("ckyc"). KEY_CKYC_NUMBER ("ckycNumber") is a separate field with its own
     * setter.
     */
    val KEY_CKYC: String
        get() = CKYC
    var UPDATE_ADHAR_KYC = "AdhaarKYCService2"
    var GET_BILLER_LOCATION_BY_CAT = "GetBillerLocationsByCategory"
    var GET_BILLER_DETAILS_BY_CAT_N_LOC = "GetBillerDetails"
    var GET_CARD_TYPE_SERVICE = "GetCardTypesService"
    var JANSURAKSHA_DOWNLOAD_CERTIFICATE = "JanSurakshaDownloadCertificate"
    var JANSURAKSHA_KYC_ENQUIRY = "JanSurakshaKYCEnquiry"
    @JvmField var kEY_CATEGORY = "Category"
    val KEY_CATEGOTY_ID: String
        get() = CATEGORY_ID
    val KEY_BEN_DETAILS: String
        get() = BENEFEC_DETAIL
    /**
     * The value is "FundsTransferService", the same as FUNDS_TRANSFER_SERVICE. FUND_TRANSFER
     * ("FundTransfer") is a different tag.
     */
    var FUND_TRANSFER_SERVICE = "FundsTransferService"
    var GET_PAYMENT_STATUS = "GetPaymentStatus"
    /**
     * This has the same value as PAY_BILL_SERVICE. Comparing tags by string treats the two names
     * as one request.
     */
    var GET_PAY_BILL_SERVICE = "PayBillService"
    var KEY_TRANS_LIMIT_TYPE = "TransactionLimitType"
    var KEY_TRANS_AMOUNT = "TransactionAmount"
    var GET_CLIENTID = "GetClientID"
    var GetCustomerCardDetailsFIS = "GetCustomerCardDetailsFIS"
    var EDIT_BENEFICIARY = "ModifyBeneInternal"
    var STOP_CHEQUE_LEAVES = "StopChequeLeaves"
    val KEY_CHEQUE_NO: String
        get() = CHEQUE_NO
    val KEY_CHEQUE_DATE: String
        get() = CHEQUE_DATE
    val KEY_CHEQUE_AMOUNT: String
        get() = CHEQUE_AMOUNT
    /**
     * KEY_BILL_ID ("BillId") and BILLID ("BillID") differ only in the case of the last letter.
     * Lookups by one miss the other.
     */
    @JvmField var KEY_BILL_ID = "BillId"
    @JvmField var KEY_BILL_DATE = "BillDate"
    @JvmField var KEY_BILL_NO = "BillNo"
    var BILLID = "BillID"
    var BILLAMOUNT = "BillAmount"
    var BILLPERIOD = "BillPeriod"
    /**
     * "BOUConnFee" does not match BOU_CONV_FEE's "bou_conv_fee", which the getter KEY_BOU_CON_FEE
     * returns.
     */
    var BOUCONNFEE = "BOUConnFee"
    var BANKREFNO = "BankRefNo"
    var BANKMESSAGE = "BankMessage"
    val KEY_BLRID: String
        get() = BLR_ID
    val KEY_CIRCLE_NAME: String
        get() = CIRCLE_NAME
    val KEY_BANK_CODE: String
        get() = BANK_CODE
    val KEY_CARD_TYPE: String
        get() = CARD_TYPE
    var GET_PERSONAL_LISE_LIMIT = "GetPersonaliseLimit"
    var GET_DEMAND_DRAFT = "DemandDraftRequestService"
    var GET_FISDOM_CONSENT = "GetFisdomKYCCustomerConsent"
    var GET_FISDOM_TOKEN = "GetFisdomToken"
    var GENERATE_BIOMETRIC_TOKEN_SERVICE = "GenerateBiometricTokenService"
    var KEY_FINGER_PRINT_TOKEN = "FingerPrintToken"
    /**
     * This is the same value as IFSC_VALIDATION, "ImtBeneifsc". It is unrelated to ISFCLOOKUP,
     * whose value is "IFSCLookup".
     */
    var GET_IFSC_DETAIL = "ImtBeneifsc"
    var ISFCLOOKUP = "IFSCLookup"
    var DELETE_BILLER_ACCOUNTS = "DeleteBillerDetails"
    /**
     * Despite the GET_ prefix, this and GET_BILLER_ID hold lowercase key-style values.
     * GET_BILLER_ID ("billerId") differs from kEY_BILLER_ID ("BillerId") and kEY_BLRID ("blrId").
     */
    var GET_BILLER_CATEGORY = "billerCategory"
    var GET_BILLER_ID = "billerId"
    /**
     * "SchemeCode" differs in case from schemeCode and KEY_SCHEME_CODE ("schemeCode").
     * setKEY_SCHEME_CODE changes only schemeCode.
     */
    var SCHEME_CODE = "SchemeCode"
    var TERM_DEPOSIT_AMOUNT = "TdAmount"
    var TD_SRC_ACCT = "InitiatorAccountNo"
    var TERM_DEPOSIT_BLOCK_FLAG = "BlockFlag"
    var MODE_OF_OPERATION = "ModeOfoperation"
    var KEY_REVOLVING_AMOUNT_FIXED = "RevolvingAmountFixed"
    var KEY_PRODUCT_INTEREST_PAYMENT = "ProductInterestPayment"
    var KEY_PRODUCT_INTEREST_PAYMENT_ACCOUNT = "ProductInterestPaymentAccount"
    var KEY_NARRATIVE = "Narrative"
    var KEY_PLACE = "Place"
    var CLOSE_LOAN_AC_SERVICE = "CloseLoanAccountService"
    var LOAN_AC_DETAILS_SERVICE = "LoanAccountDetailsService"
    var FETCH_ACC_STATEMENT_DATA = "FetchingAccountStatementData"
    var BAS = "BAS"
    var BUSINESS = "Business"
        /**
         * Holds the same value as KEY_CRED_DATA, "credData". If both are put into one parameter
         * map they share a single entry, and the later put wins. For example, put(KEY_CRED_DATA,
         * "a") followed by put(KEY_CREAD_DATE, "b") leaves only credData=b.
         */
        @JvmField
        var KEY_CREAD_DATE = "credData"
        @JvmField
        var KEY_CommCityName = "city"
    /**
     * From here on, many getter names do not match the companion field they read. KEY_FIELD16
     * reads FIELD_16, and KEY_FIELD2 reads FIELD2. When renaming, follow the getter body, not the
     * name.
     */
    val KEY_FIELD16: String
        get() = FIELD_16
    val KEY_FIELD17: String
        get() = FIELD_17
    val KEY_FIELD2: String
        get() = FIELD2
    val KEY_FIELD26: String
        get() = FIELD_26
    val KEY_FIRST_NAME: String
        get() = FIRST_NAME
    val KEY_FLAG: String
        get() = FLAG
    val KEY_FREQUENCY: String
        get() = FREQUENCY
    /**
     * Reads ACTION_TAKEN ("actionTaken"), not a field with FRIEND in its name.
     */
    val KEY_FRIEND_ACTIONTAKEN: String
        get() = ACTION_TAKEN
    /**
     * Friend email key.
     */
    @JvmField var KEY_FRIEND_EMAIL = "friendEmail"
    val KEY_FRIEND_MOBILE_NUMBER: String
        get() = FRIEND_MOBILE_NO
    /**
     * Friend name key.
     */
    @JvmField var KEY_FRIEND_NAME = "friendName"
    /**
     * Reads FROM_DATE, which is "fromDate".
     */
    val KEY_FROMDATE: String
        get() = FROM_DATE
    /**
     * Gender key.
     */
    @JvmField var KEY_GENDER = "gender"
    /**
     * "dpClientId" key. GET is part of the constant name only, not the value.
     */
    @JvmField var KEY_GET_DP_CLIENTID = "dpClientId"
    /**
     * Group id key.
     */
    @JvmField var KEY_GROUP_ID = "groupId"
    /**
     * Guardian address key.
     */
    @JvmField var KEY_GUARDIAN_ADDRESS = "guardianAddress"
    /**
     * Guardian city key.
     */
    @JvmField var KEY_GUARDIAN_CITY = "guardianCity"
    /**
     * Guardian district key.
     */
    @JvmField var KEY_GUARDIAN_DISTRICT = "guardianDistrict"
    /**
     * Guardian email id key.
     */
    @JvmField var KEY_GUARDIAN_EMAILID = "guardianEmailId"
    /**
     * Guardian first name key.
     */
    @JvmField var KEY_GUARDIAN_FIRST_NAME = "guardianFirstName"
    /**
     * Guardian last name key.
     */
    @JvmField var KEY_GUARDIAN_LAST_NAME = "guardianLastName"
    /**
     * Guardian middle name key.
     */
    @JvmField var KEY_GUARDIAN_MIDDLE_NAME = "guardianMiddleName"
    /**
     * Guardian mobile number key.
     */
    @JvmField var KEY_GUARDIAN_MOBILE = "guardianMobileNo"
    /**
     * Guardian name key.
     */
    @JvmField var KEY_GUARDIAN_NAME = "guardianName"
    /**
     * Guardian pin code key.
     */
    @JvmField var KEY_GUARDIAN_PINCODE = "guardianPinCode"
    /**
     * Guardian relation key.
     */
    @JvmField var KEY_GUARDIAN_RELATION = "guardianRelation"
    /**
     * Guardian state key.
     */
    @JvmField var KEY_GUARDIAN_STATE = "guardianState"
    /**
     * IB password key.
     */
    @JvmField var KEY_IB_PASSWORD = "ibPassword"
    /**
     * IFSC code key.
     */
    @JvmField var KEY_IFSC = "ifsc"
    /**
     * INSURANCE_CODE key.
     */
    @JvmField var KEY_INSURANCE_CODE = "insurancecode"
    /**
     * Insurer code key.
     */
    @JvmField var KEY_INSURER_CODE = "insurerCode"
    /**
     * Invoice id key.
     */
    @JvmField var KEY_INVOICE_ID = "invoiceId"
    /**
     * isActive key.
     */
    @JvmField var KEY_IS_ACTIVE = "isActive"
    /**
     * Biometric flag key.
     */
    @JvmField var KEY_IS_BIOMETRIC = "isBioMetric"
    /**
     * Favourite flag key.
     */
    @JvmField var KEY_IS_FAVOURITE = "isFavourite"
    /**
     * Is nominee minor key.
     */
    @JvmField var KEY_IS_NOMINEE_MINOR = "isMinor"
    /**
     * Pre-approved credit card flag key.
     */
    @JvmField var KEY_IS_PRE_APPROVED_CREDIT_CARD = "isPreApprovedCreditCard"
    /**
     * IS_REGD_MBANKING key.
     */
    @JvmField var KEY_IS_REGDMBANKING = "isRegdMbanking"
    /**
     * UPI registered flag key.
     */
   @JvmField var KEY_IS_REGDUPI = "isRegdUpi"
    /**
     * Loan account number key.
     */
    @JvmField var KEY_LOAN_ACCOUNT = "loanAccount"
    /**
     * Master policy number key.
     */
    @JvmField var KEY_MASTER_POLICY_NUMBER = "masterPolicyNumber"
    /**
     * Maturity value key.
     */
    @JvmField var KEY_MATURITY_VALUE = "maturityValue"
    /**
     * Max amount key.
     */
    @JvmField var KEY_MAX_AMOUNT = "maxAmount"
    /**
     * MB_PERMITTED key.
     */
    @JvmField var KEY_MB_PERMITTED = "mbPermitted"
    /**
     * Reads DRAWEE_BANK_BRANCH_MICR_CODE, not a field named MICR_CODE.
     */
    val KEY_MICR_CODE: String
        get() = DRAWEE_BANK_BRANCH_MICR_CODE
    /**
     * Middle name key.
     */
    @JvmField var KEY_MIDDLE_NAME = "middleName"
    /**
     * Min amount key.
     */
    @JvmField var KEY_MIN_AMOUNT = "minAmount"
    /**
     * Min margin req key.
     */
    @JvmField var KEY_MIN_MARGIN_REQ = "minMarginReq"
    /**
     * MMID key.
     */
    @JvmField var KEY_MMID = "mmid"
    /**
     * MMID mode key.
     */
    @JvmField var KEY_MMID_MODE = "mmidMode"
    /**
     * Mobile number key.
     */
    @JvmField var KEY_MOB_NO = "MobNo"
    /**
     * This reads MOBILE_NUMBER, while setKEY_MOB_NUMBER writes KEY_MOBILE_NUMBER. After
     * setKEY_MOB_NUMBER("m"), this getter still returns "mobileNumber".
     */
    val KEY_MOB_NUMBER: String
        get() = MOBILE_NUMBER
    /**
     * mode key.
     */
    @JvmField var KEY_MODE = "mode"
    /*
    * MODULE KEY
    */
    @JvmField var KEY_MODULE = "module"
    /**
     * This reads LIKE_MOST, but setKEY_MOSTLIKE writes KEY_LIKE_MOST. After setKEY_MOSTLIKE("m"),
     * this still returns "likeMost", while KEY_LIKE_MOST is "m".
     */
    val KEY_MOSTLIKE: String
        get() = LIKE_MOST
    /**
     * Mother name key.
     */
    @JvmField var KEY_MOTHER_NAME = "motherName"
    /**
     * Narration key.
     */
    @JvmField var KEY_NARRATION = "narration"
    /**
     * Net bill amount key.
     */
    @JvmField var KEY_NET_BILL_AMOUNT = "net_billAmount"
    /**
     * newMpin key.
     */
    @JvmField var KEY_NEW_MPIN = "newMpin"
    /**
     * Nick name key.
     */
    @JvmField var KEY_NICK_NAME = "nickName"
    /**
     * Nominee account type key.
     */
    @JvmField var KEY_NOMINEE_ACCOUNTTYPE = "accountType"
    /**
     * Nominee address key.
     */
    @JvmField var KEY_NOMINEE_ADDRESS = "nomineeAddress"
    /**
     * Nominee address line 1 key.
     */
    @JvmField var KEY_NOMINEE_ADDRESS_LINE1 = "nomineeAddressLine1"
    /**
     * Nominee address line 2 key.
     */
    @JvmField var KEY_NOMINEE_ADDRESS_LINE2 = "nomineeAddressLine2"
    /**
     * Nominee city key.
     */
    @JvmField var KEY_NOMINEE_CITY = "nomineeCity"
    /**
     * Nominee city LGD code key.
     */
    @JvmField var KEY_NOMINEE_CITY_LGD_CODE = "nomineeCityLgdCode"
    /**
     * Nominee district key.
     */
    @JvmField var KEY_NOMINEE_DISTRICT = "nomineeDistrict"
    /**
     * Nominee district LGD code key.
     */
    @JvmField var KEY_NOMINEE_DISTRICT_LGD_CODE = "nomineeDistrictLGDCode"
    /**
     * Nominee DOB key.
     */
    @JvmField var KEY_NOMINEE_DOB = "nomineeDOB"
    /**
     * Nominee email id key.
     */
    @JvmField var KEY_NOMINEE_EMAIL = "nomineeEmail"
    /**
     * Nominee first name key.
     */
    @JvmField var KEY_NOMINEE_FIRST_NAME = "nomineeFirstName"
    /**
     * Nominee last name key.
     */
    @JvmField var KEY_NOMINEE_LAST_NAME = "nomineeLastName"
    /**
     * Nominee middle name key.
     */
    @JvmField var KEY_NOMINEE_MIDDLE_NAME = "nomineeMiddleName"
    /**
     * Nominee name key.
     */
    @JvmField var KEY_NOMINEE_NAME = "nomineeName"
    /**
     * Nominee pincode key.
     */
    @JvmField var KEY_NOMINEE_PINCODE = "nomineePincode"
    /**
     * Nominee relationship key.
     */
    @JvmField var KEY_NOMINEE_RELATIONSHIP = "nomineeRelationship"
    /**
     * Nominee state key.
     */
    @JvmField var KEY_NOMINEE_STATE = "nomineeState"
    /**
     * Nominee state LGD code key.
     */
    @JvmField var KEY_NOMINEE_STATE_LGD_CODE = "nomineeStateLgdCode"
    /**
     * Nominee guardian relation key.
     */
    @JvmField var KEY_NOM_GUARD_RELATION = "nomineeGuardianRelation"
    /**
     * Nominee serial number key.
     */
    @JvmField var KEY_NOM_SR_NO = "NOM_SR_NO"
    /**
     * Notification id key.
     */
    @JvmField var KEY_NOTIFICATION_ID = "id"
    /**
     * This reads NOOF_CHEQUE_BOOKS, while setKEY_NO_OF_CHEQUE_BOOK writes KEY_NOOF_CHEQUE_BOOKS.
     * Setting one does not change what this getter returns.
     */
    val KEY_NO_OF_CHEQUE_BOOK: String
        get() = NOOF_CHEQUE_BOOKS
    /**
     * This field copies NO_OF_LEAVES once, at initialization, and does not follow it afterwards.
     * If NO_OF_LEAVES is set to "n" later, this field still holds "noOfLeaves". The same applies
     * to the copies on the next five lines.
     */
    @JvmField var KEY_NO_OF_LEAVES: String = NO_OF_LEAVES
    @JvmField var KEY_NO_OF_TRAN: String = NO_OF_TRAN
    @JvmField var KEY_NO_OF_UNITS: String = NO_OF_UNITS
    /**
     * These copy their source once, when the object initializes. The sources are declared above,
     * so they are already set at that point. setKEY_NUCLEI_CATEGORY and its neighbours write the
     * copies, not the sources.
     */
    @JvmField var KEY_NUCLEI_CATEGORY: String = NUCLEI_CATEGORY
    @JvmField var KEY_NUCLEI_ORDER_ID: String = NUCLEI_ORDER_ID
    @JvmField var KEY_NUCLEI_TXN_ID: String = NUCLEI_TXN_ID
    val KEY_ODACCOUNTSEGCD: String
        get() = ODACCOUNT_SEG_CD
    val KEY_OLD_CRED_DATA: String
        get() = OLD_CRED_DATA
    val KEY_OLD_MPIN: String
        get() = OLD_MPIN
    val KEY_OPENING_BALANCE: String
        get() = OPENING_BALANCE
    val KEY_OUTROI: String
        get() = OUT_ROI
    val KEY_PAN_NO: String
        get() = PAN_NO
    val KEY_PAN_NUMBER: String
        get() = PAN_NUMBER
    val KEY_PARTTYPE: String
        get() = PARTICIPATION_TYPE
    val KEY_PAYABLE_AT: String
        get() = PAYABLE_AT
    val KEY_PAYEE_AADHAR_NUM: String
        get() = PAYEE_AADHAAR_NUM
    val KEY_PAYEE_ACCOUNT: String
        get() = PAYEE_ACCOUNT
    val KEY_PAYEE_ACCOUNT_TYPE: String
        get() = PAYEE_ACCOUNT_TYPE
    val KEY_PAYEE_ADDR: String
        get() = PAYEE_ADDR
    val KEY_PAYEE_CODE: String
        get() = PAYEE_CODE
    val KEY_PAYEE_DETAILS: String
        get() = PAYEE_DETAILS
    val KEY_PAYEE_ID: String
        get() = PAYEE_ID
    val KEY_PAYEE_IFSC: String
        get() = PAYEE_IFSC
    val KEY_PAYEE_MMID: String
        get() = PAYEE_MMID
    val KEY_PAYEE_MOBILE: String
        get() = PAYEE_MOBILE
    val KEY_PAYEE_NAME: String
        get() = PAYEE_NAME
    val KEY_PAYEE_TYPE: String
        get() = PAYEE_TYPE
    val KEY_PAYER_ACCOUNT: String
        get() = PAYER_ACCOUNT
    val KEY_PAYER_ACCOUNT_TYPE: String
        get() = PAYER_ACCOUNT_TYPE
    val KEY_PAYER_DETAILS: String
        get() = PAYER_DETAILS
    val KEY_PAYER_IFSC: String
        get() = PAYER_IFSC
    val KEY_PAYER_MMID: String
        get() = PAYER_MMID
    val KEY_PAYER_MOBILE: String
        get() = PAYER_MOBILE
    val KEY_PAYER_NAME: String
        get() = PAYER_NAME
    /**
     * This reads PAYLATER_ALLOWED, which is declared near the end of the object. Because this is a
     * getter, the read waits until call time.
     */
    val KEY_PAYLATER_ALLOWED: String
        get() = PAYLATER_ALLOWED
    val KEY_PAYMENT: String
        get() = PAYMENT
    val KEY_PAYMENT_MODE: String
        get() = PAYMENT_MODE
    val KEY_PAYMENT_REMARKS: String
        get() = PAYMENT_REMARKS
    val KEY_PAYMENT_TYPE: String
        get() = PAYMENT_TYPE
    val KEY_PAY_AFTER_DUE_DATE: String
        get() = PAY_AFTER_DUE_DATE
    /**
     * KEY_PAY_CHANEL reads PAY_CHANNEL2, while KEY_PAY_CHANNEL below reads PAY_CHANNEL. These are
     * two separate fields.
     */
    val KEY_PAY_CHANEL: String
        get() = PAY_CHANNEL2
    val KEY_PAY_MODE: String
        get() = PAY_MODE
    val KEY_PERSONAL_LEDGER_NAME: String
        get() = PERSONAL_LEDGER_NAME
    /**
     * Reads PER_DAY_TXN_ATTEMPTS.
     */
    val KEY_PER_FAY_TXN_ATTEMPTS: String
        get() = PER_DAY_TXN_ATTEMPTS
    val KEY_PER_TXN_AMOUNT_LIMIT: String
        get() = PER_TXN_AMOUNT_LIMIT
    val KEY_PPO_NUMBER: String
        get() = PPO_NO
    /**
     * KEY_PRINCIPLE_AMOUNT reads PRINCIPAL_AMOUNT, while KEY_PRINCIPLE_AMT reads PRINCIPLE_AMT.
     * These are two separate fields.
     */
    val KEY_PRINCIPLE_AMOUNT: String
        get() = PRINCIPAL_AMOUNT
    val KEY_PRINCIPLE_AMT: String
        get() = PRINCIPLE_AMT
    val KEY_PRODUCT: String
        get() = PRODUCT
    val KEY_PROPERTY: String
        get() = PROPERTY
	/**
	 * Keys are matched exactly, case included, so mixed styles such as "RefId", "SGST" and
	 * "TotalAmt" must stay as written. Most entries are var, so reassigning one changes the key
	 * for every later user in the process.
	 */
	@JvmField var KEY_QUICK_PAY: String = "quickPay"
	@JvmField var KEY_RECHARGABLE_ENABLED: String = "rechargedEnabled"
	@JvmField var KEY_RECONCILE_BILL_DESK: String = "reconcileBillDesk"
	/**
	 * The value is "referralCode" even though the constant is named for the referee.
	 */
	@JvmField var KEY_REFEREE_CODE: String = "referralCode"
	@JvmField var KEY_REFEREE_MOBILE_NO: String = "refereeMobileNo"
	@JvmField var KEY_REF_ID: String = "RefId"
	@JvmField var KEY_REGISTERED_MODE: String = "registeredMode"
	@JvmField var KEY_REMARKS: String = "remarks"
	@JvmField var KEY_REQ: String = "req"
	@JvmField var KEY_REQUEST_CALLBACK_NAME: String = "reqCallBackName"
	@JvmField var KEY_REQUEST_NO: String = "requestNo"
	@JvmField var KEY_REQUEST_TYPE: String = "requestType"
	@JvmField var KEY_RRN: String = "rrn"
	@JvmField var KEY_RURAL_URBAN: String = "ruralUrban"
	@JvmField var KEY_RURAL_URBAN_SEMI: String = "ruralUrbanSemi"
	@JvmField var KEY_SCHEME_CODE: String = "schemeCode"
	@JvmField var KEY_SCHEME_TYPE: String = "schemeType"
	@JvmField var KEY_SEARCH_BY: String = "searchBy"
	@JvmField var KEY_SEARCH_TYPE: String = "stype"
	/**
	 * The name differs from the key: this holds "channelRefId".
	 */
	@JvmField var KEY_SECURE_NUMBER: String = "channelRefId"
	@JvmField var KEY_SGST: String = "SGST"
	@JvmField var KEY_SHORT_NAME: String = "shortName"
	@JvmField var KEY_SOL_ID: String = "solID"
	@JvmField var KEY_SOURCE_REF_NO: String = "source_ref_no"
	@JvmField var KEY_SPLIT_AMT: String = "SplitAmt"
	@JvmField var KEY_SPLIT_PAY: String = "SplitPay"
	@JvmField var KEY_STATE: String = "state"
	@JvmField var KEY_STATEMENT_OF_BILLING_INQUIRY: String = "StatementOfBillingInquiry"
	@JvmField var KEY_STATE_CODE: String = "stateCode"
	@JvmField var KEY_STOP_CHEQUE_REASON: String = "stopChqReason"
	@JvmField var KEY_STOP_INSTRUCTION_DATE: String = "stopInstructionDate"
	@JvmField var KEY_SUB_ACTION: String = "subAction"
	@JvmField var KEY_TODATE: String = "toDate"
	@JvmField var KEY_TOTAL_AMT: String = "TotalAmt"
	@JvmField var KEY_TRANSACTION_DATE: String = "transactionDate"
	@JvmField var KEY_TRANSACTION_TYPE: String = "transactionType"
	@JvmField var KEY_TRAN_AMOUNT: String = "tranAmount"
	@JvmField var KEY_TRAN_DATE: String = "tranDate"
	@JvmField var KEY_TRN_TYPE: String = "trnType"
	@JvmField var KEY_TXN_STATUS: String = "txnsStatus"
	/**
	 * "type" is its own key. KEY_TYPE holds "keyType" and has a setter, while this val does not.
	 */
	val KEY_TYPEE: String = "type"
	@JvmField var KEY_USAGE_TYPE: String = "usageType"
	@JvmField var KEY_USERID_2: String = "userId2"
	@JvmField var KEY_USER_AGENT_ID: String = "UsrAgentId"
	@JvmField var KEY_USER_ID: String = "userId"
	@JvmField var KEY_USER_NAME: String = "userName"
	@JvmField var KEY_UTR_NO: String = "UTRNo"
	/**
	 * The val VALIDATION_ID holds the same "validationId". Only this var can be reassigned.
	 */
	var KEY_VALIDATION_ID: String = "validationId"
	/**
	 * The key here is "body", not a field named after Aadhaar or PAN.
	 */
	var KEY_VALUE_AADHAR_PAN: String = "body"
	/**
	 * From here on the values are service or method names, not field keys. Several keep the
	 * constant name as the value.
	 */
	var LADCallingService: String = "LADCallingService"
	var LEAD_ENQUIRY_SERVICE: String = "LeadEnquiryService"
	var LINK_AADHAAR_SERVICE: String = "LinkAadhaarService"
	var LINK_PAN_SERVICE: String = "LinkPanService"
	var LIST_OF_PASSBOOK_ACCOUNT_SERVICE: String = "ListOfActPassBookAccService"
	/**
	 * MAB_SERVICE holds the same "MabService" as a fixed val.
	 */
	var MAB: String = "MabService"
	var METHOD_ID: String = "methodId"
	var MINI_STATEMENT_SERVICE: String = "MiniStatementService"
	var MOBILE_VERIFICATION: String = "MobileVerificationService"
	var MODIFY_BENEFICIARY_DETAILS: String = "ModifyBeneficiaryService"
	var MORE_SERVICES: String = "GetMoreServicesUrls"
	var NEED_ASSISTANCE_SERVICE: String = "NeedAssistanceService"
	var NOTIFICATION_SERVICE: String = "NotificationService"
	var NUCLEI_PAYMENT_SERVICE: String = "NucleiPaymentService"
	var NUCLEI_TOKEN: String = "NucleiToken"
	var OTP_GENERATE: String = "OtpGenerationService"
	/**
	 * "ValidateOTPService" matches validateOtpService and differs from VALIDATE_OTP_SERVICE in the
	 * case of its first letter.
	 */
	var OTP_VALIDATE: String = "ValidateOTPService"
	var otpGenrateEFRMS: String = "otpGenrateEFRMS"
	var otpGenrateLAD: String = "otpGenrateLAD"
	var PASSBOOK_ACTIVATION_SERVICE: String = "PassBookActivationService"
	var PASSBOOK_SYNC_SERVICE: String = "PassBookSyncRecordsService"
	var PASSBOOK_VIEW_SERVICE: String = "PassBookViewRecordsService"
	/**
	 * The value "CardHostilingService" is also held by cardHostilingService. It is reached here
	 * through a different name.
	 */
	var PERMANENT_BLOCK_DEBIT_CARD: String = "CardHostilingService"
	var PPSACCTSERVICE: String = "PPSAccountDetailSaveService"
	var PREAPPROVED_CREDIT_CARD: String = "PreApprovedCreditCard"
	var PREAPPROVED_LOAN_SERVICE: String = "PreApprovedLoanService"
	var REGENERATE_PIN_OF_DEBIT_CARD: String = "CardRePinService"
	/**
	 * These two are val, so they stay fixed. Their values are used exactly as spelled.
	 */
	val verifyBeneficiaryEDITIFSCLOOKUP: String = "benEditLookUp"
	val verifyBeneficiaryIFSCLOOKUP: String = "benISFCLOOKUP"
    /**
     * CREATE_TERM_DEPOSIT and createTD hold the same "CreateTermDeposit". Each of the three is a
     * separate var.
     */
    @JvmField var CreateTD: String = "CreateTermDeposit"
    /**
     * The getter KEY_BOU_CON_FEE and setKEY_BOU_CON_FEE both work on this field, so a set followed
     * by a get returns the new value.
     */
    @JvmField var BOU_CONV_FEE = "bou_conv_fee"
    /**
     * No check is made on the value: an empty string is kept as the key exactly as given. Because
     * the parameter is a non-null String, a Java caller passing null gets an exception before the
     * field changes.
     */
    fun setKEY_BAL_AFTER_TXN(KEY_BAL_AFTER_TXN: String) {
        this.BAL_AFTER_TXN = KEY_BAL_AFTER_TXN
    }
    /**
     * This writes the field that the getter KEY_BANK_CODE reads. After setKEY_BANK_CODE("bc"),
     * KEY_BANK_CODE returns "bc".
     */
    fun setKEY_BANK_CODE(KEY_BANK_CODE: String) {
        this.BANK_CODE = KEY_BANK_CODE
    }
    fun setKEY_BANK_MESSAGE(KEY_BANK_MESSAGE: String) {
        this.BANK_MESSAGE = KEY_BANK_MESSAGE
    }
    fun setKEY_BANK_REF_NO(KEY_BANK_REF_NO: String) {
        this.BANK_REF_NO = KEY_BANK_REF_NO
    }
    /**
     * This writes BENEFICIARY_DETAIL, the field behind KEY_BENEFIC_DETAILS_PARAM. KEY_BEN_DETAILS
     * reads BENEFEC_DETAIL and is not affected.
     */
    fun setKEY_BENEFIC_DETAILS_PARAM(KEY_BENEFIC_DETAILS_PARAM: String) {
        this.BENEFICIARY_DETAIL = KEY_BENEFIC_DETAILS_PARAM
    }
    fun setKEY_BENEFID(KEY_BENEFID: String) {
        this.BENEF_ID = KEY_BENEFID
    }
    fun setKEY_BENE_NICK_NAME(KEY_BENE_NICK_NAME: String) {
        this.BENEFICIARY_NICK_NAME = KEY_BENE_NICK_NAME
    }
    fun setKEY_BENE_TYPE(KEY_BENE_TYPE: String) {
        this.BENE_TYPE = KEY_BENE_TYPE
    }
    fun setKEY_BEN_CUSTNAME(KEY_BEN_CUSTNAME: String) {
        this.BEN_CUST_NAME = KEY_BEN_CUSTNAME
    }
    /**
     * This writes BENEFEC_DETAIL, which shares its starting value with BENEFICIARY_DETAIL. After
     * this call the two may differ.
     */
    fun setKEY_BEN_DETAILS(KEY_BEN_DETAILS: String) {
        this.BENEFEC_DETAIL = KEY_BEN_DETAILS
    }
    fun setKEY_BILL(KEY_BILL: String) {
        this.BILL = KEY_BILL
    }
    /**
     * This writes BILL_AMT ("BillAmt"), while setKEY_BILL_AMT writes BILL_AMOUNT ("billAmount").
     * Both keys can be live at once with different values.
     */
    fun setKEY_BILLAMT(KEY_BILLAMT: String) {
        this.BILL_AMT = KEY_BILLAMT
    }
    /**
     * This writes BILLER_ID2 ("billerId"), which is a different field from BLR_ID ("BlrId") set by
     * setKEY_BLRID.
     */
    fun setKEY_BILLER_ID(KEY_BILLER_ID: String) {
        this.BILLER_ID2 = KEY_BILLER_ID
    }
    /**
     * This writes BILL_AMOUNT, not BILL_AMT, despite the matching suffix in the name.
     */
    fun setKEY_BILL_AMT(KEY_BILL_AMT: String) {
        this.BILL_AMOUNT = KEY_BILL_AMT
    }
    /**
     * This writes BILL_DATE_RAW ("bill_date"). The camel-case BILL_DATE ("billDate") is set by
     * setKEY_BILL_DATEE instead.
     */
    fun setKEY_BILL_DATE(KEY_BILL_DATE: String) {
        this.BILL_DATE_RAW = KEY_BILL_DATE
    }
    fun setKEY_BILL_DATEE(KEY_BILL_DATEE: String) {
        this.BILL_DATE = KEY_BILL_DATEE
    }
    fun setKEY_BILL_ID(KEY_BILL_ID: String) {
        this.BILL_ID = KEY_BILL_ID
    }
    fun setKEY_BILL_NO(KEY_BILL_NO: String) {
        this.BILL_NUMBER = KEY_BILL_NO
    }
    fun setKEY_BILL_PERIOD(KEY_BILL_PERIOD: String) {
        this.BILL_PERIOD = KEY_BILL_PERIOD
    }
    /**
     * This writes BIOMETRIC_ENABLED, the field behind the KEY_BIOMETRIC getter. KEY_IS_BIOMETRIC
     * has its own setter.
     */
    fun setKEY_BIOMETRIC(KEY_BIOMETRIC: String) {
        this.BIOMETRIC_ENABLED = KEY_BIOMETRIC
    }
    fun setKEY_BLRID(KEY_BLRID: String) {
        this.BLR_ID = KEY_BLRID
    }
    /**
     * BOU_CONV_FEE and KEY_CUST_CONV_FEE are set independently. Changing one fee key never touches
     * the other.
     */
    fun setKEY_BOU_CON_FEE(KEY_BOU_CON_FEE: String) {
        this.BOU_CONV_FEE = KEY_BOU_CON_FEE
    }
    fun setKEY_BRANCH(KEY_BRANCH: String) {
        this.BRANCH = KEY_BRANCH
    }
    fun setKEY_BRANCH_CODE(KEY_BRANCH_CODE: String) {
        this.BRANCH_CODE = KEY_BRANCH_CODE
    }
    fun setKEY_BRANCH_NAME(KEY_BRANCH_NAME: String) {
        this.BRANCH_NAME = KEY_BRANCH_NAME
    }
    fun setKEY_BRANCH_TOKEN(KEY_BRANCH_TOKEN: String) {
        this.BRANCH_TOKEN = KEY_BRANCH_TOKEN
    }
    fun setKEY_CARD_TYPE(KEY_CARD_TYPE: String) {
        this.CARD_TYPE = KEY_CARD_TYPE
    }
    /**
     * This returns CATEGORY ("category"), which setKEY_CATEGORY writes on the next lines.
     * kEY_CATEGORY ("Category") is a separate field.
     */
    val KEY_CATEGORY: String
        get() = CATEGORY
    fun setKEY_CATEGORY(KEY_CATEGORY: String) {
        this.CATEGORY = KEY_CATEGORY
    }
    /**
     * This writes CATEGORY_ID ("categoryId"), which is kept apart from CATEGORY ("category") and
     * its setter setKEY_CATEGORY.
     */
    fun setKEY_CATEGOTY_ID(KEY_CATEGOTY_ID: String) {
        this.CATEGORY_ID = KEY_CATEGOTY_ID
    }
    /**
     * This writes CBSTPIN, and setKEY_CBTPIN writes CBS_TPIN, the reverse of what the names
     * suggest.
     */
    fun setKEY_CBS_TPIN(KEY_CBS_TPIN: String) {
        this.CBSTPIN = KEY_CBS_TPIN
    }
    fun setKEY_CBTPIN(KEY_CBTPIN: String) {
        this.CBS_TPIN = KEY_CBTPIN
    }
    fun setKEY_CCF(KEY_CCF: String) {
        this.CCF = KEY_CCF
    }
    fun setKEY_CGST(KEY_CGST: String) {
        this.CGST = KEY_CGST
    }
    /**
     * This writes CHANNEL_ID, while setKEY_CHANNEL_ID writes CHANNEL_ID2. Likewise
     * setKEY_CHANNELTYPE and setKEY_CHANNEL_SUBCLASS write the unnumbered fields, and
     * setKEY_CHANNEL_TYPE and setKEY_CHANNEL_SUB_CLASS write the ones ending in 2.
     */
    fun setKEY_CHANNELID(KEY_CHANNELID: String) {
        this.CHANNEL_ID = KEY_CHANNELID
    }
    fun setKEY_CHANNELTYPE(KEY_CHANNELTYPE: String) {
        this.CHANNEL_TYPE = KEY_CHANNELTYPE
    }
    fun setKEY_CHANNEL_DETAILS(KEY_CHANNEL_DETAILS: String) {
        this.CHANNEL_DETAILS = KEY_CHANNEL_DETAILS
    }
    fun setKEY_CHANNEL_ID(KEY_CHANNEL_ID: String) {
        this.CHANNEL_ID2 = KEY_CHANNEL_ID
    }
    fun setKEY_CHANNEL_SUBCLASS(KEY_CHANNEL_SUBCLASS: String) {
        this.CHANNEL_SUB_CLASS = KEY_CHANNEL_SUBCLASS
    }
    fun setKEY_CHANNEL_SUB_CLASS(KEY_CHANNEL_SUB_CLASS: String) {
        this.CHANNEL_SUB_CLASS2 = KEY_CHANNEL_SUB_CLASS
    }
    fun setKEY_CHANNEL_TYPE(KEY_CHANNEL_TYPE: String) {
        this.CHANNEL_TYPE2 = KEY_CHANNEL_TYPE
    }
    fun setKEY_CHEQUE_AMOUNT(KEY_CHEQUE_AMOUNT: String) {
        this.CHEQUE_AMOUNT = KEY_CHEQUE_AMOUNT
    }
    fun setKEY_CHEQUE_DATE(KEY_CHEQUE_DATE: String) {
        this.CHEQUE_DATE = KEY_CHEQUE_DATE
    }
    fun setKEY_CHEQUE_NO(KEY_CHEQUE_NO: String) {
        this.CHEQUE_NO = KEY_CHEQUE_NO
    }
    fun setKEY_CIRCLE_NAME(KEY_CIRCLE_NAME: String) {
        this.CIRCLE_NAME = KEY_CIRCLE_NAME
    }
    /**
     * This writes CITY_2 only. KEY_CommCityName keeps whatever value it had.
     */
    fun setKEY_CITY(KEY_CITY: String) {
        this.CITY_2 = KEY_CITY
    }
    fun setKEY_CITY_LGD_CODE(KEY_CITY_LGD_CODE: String) {
        this.CITY_LGD_CODE_CODE = KEY_CITY_LGD_CODE
    }
    fun setKEY_CKYC(KEY_CKYC: String) {
        this.CKYC = KEY_CKYC
    }
    fun setKEY_CKYC_NUMBER(KEY_CKYC_NUMBER: String) {
        // The parameter shadows the property of the same name, so the this. prefix is required.
        // Without it the line would assign to the parameter, which Kotlin rejects at compile time.
        this.KEY_CKYC_NUMBER = KEY_CKYC_NUMBER
    }
    fun setKEY_COLLECT_FROM(KEY_COLLECT_FROM: String) {
        this.KEY_COLLECT_FROM = KEY_COLLECT_FROM
    }
    fun setKEY_COMMUNICATION_ADDRESS(KEY_COMMUNICATION_ADDRESS: String) {
        this.KEY_COMMUNICATION_ADDRESS = KEY_COMMUNICATION_ADDRESS
    }
    fun setKEY_CONSENT_AUTO_DEBIT(KEY_CONSENT_AUTO_DEBIT: String) {
        this.KEY_CONSENT_AUTO_DEBIT = KEY_CONSENT_AUTO_DEBIT
    }
    /**
     * KEY_CREAD_DATE and KEY_CRED_DATA start with the same "credData" but have separate setters.
     * Calling one changes only its own field.
     */
    fun setKEY_CREAD_DATE(KEY_CREAD_DATE: String) {
        this.KEY_CREAD_DATE = KEY_CREAD_DATE
    }
    fun setKEY_CRED_DATA(KEY_CRED_DATA: String) {
        this.KEY_CRED_DATA = KEY_CRED_DATA
    }
    fun setKEY_CURRENCY_CODE(KEY_CURRENCY_CODE: String) {
        this.KEY_CURRENCY_CODE = KEY_CURRENCY_CODE
    }
    fun setKEY_CUSTNAME(KEY_CUSTNAME: String) {
        this.KEY_CUSTNAME = KEY_CUSTNAME
    }
    fun setKEY_CUSTOMER_ID(KEY_CUSTOMER_ID: String) {
        this.KEY_CUSTOMER_ID = KEY_CUSTOMER_ID
    }
    fun setKEY_CUSTOMER_LEDGER_ID(KEY_CUSTOMER_LEDGER_ID: String) {
        this.KEY_CUSTOMER_LEDGER_ID = KEY_CUSTOMER_LEDGER_ID
    }
    fun setKEY_CUST_CONV_FEE(KEY_CUST_CONV_FEE: String) {
        this.KEY_CUST_CONV_FEE = KEY_CUST_CONV_FEE
    }
    fun setKEY_CommAddressline1(KEY_CommAddressline1: String) {
        this.KEY_CommAddressline1 = KEY_CommAddressline1
    }
    fun setKEY_CommAddressline2(KEY_CommAddressline2: String) {
        this.KEY_CommAddressline2 = KEY_CommAddressline2
    }
    fun setKEY_CommAddressline3(KEY_CommAddressline3: String) {
        this.KEY_CommAddressline3 = KEY_CommAddressline3
    }
    fun setKEY_CommCityCode(KEY_CommCityCode: String) {
        this.KEY_CommCityCode = KEY_CommCityCode
    }
    fun setKEY_CommCityName(KEY_CommCityName: String) {
        this.KEY_CommCityName = KEY_CommCityName
    }
    fun setKEY_CommCountry(KEY_CommCountry: String) {
        this.KEY_CommCountry = KEY_CommCountry
    }
    fun setKEY_CommDistrict(KEY_CommDistrict: String) {
        this.KEY_CommDistrict = KEY_CommDistrict
    }
    fun setKEY_CommPincode(KEY_CommPincode: String) {
        this.KEY_CommPincode = KEY_CommPincode
    }
    fun setKEY_CommState(KEY_CommState: String) {
        this.KEY_CommState = KEY_CommState
    }
    fun setKEY_DAILY_LIMIT(KEY_DAILY_LIMIT: String) {
        this.KEY_DAILY_LIMIT = KEY_DAILY_LIMIT
    }
    fun setKEY_DATE_OF_ENROLLMENT(KEY_DATE_OF_ENROLLMENT: String) {
        this.KEY_DATE_OF_ENROLLMENT = KEY_DATE_OF_ENROLLMENT
    }
    /**
     * Three debit account keys exist side by side: KEY_DEBIT_ACCOUNT_NO ("debitAccNo"),
     * KEY_DEBIT_ACCT_NO ("DebitAcNo") and KEY_DEBIT_ACCOUNT_TYPE. Each has its own setter, so
     * renaming one leaves the others as they were.
     */
    fun setKEY_DEBIT_ACCOUNT_NO(KEY_DEBIT_ACCOUNT_NO: String) {
        this.KEY_DEBIT_ACCOUNT_NO = KEY_DEBIT_ACCOUNT_NO
    }
    fun setKEY_DEBIT_ACCOUNT_TYPE(KEY_DEBIT_ACCOUNT_TYPE: String) {
        this.KEY_DEBIT_ACCOUNT_TYPE = KEY_DEBIT_ACCOUNT_TYPE
    }
    fun setKEY_DEBIT_ACCT_NO(KEY_DEBIT_ACCT_NO: String) {
        this.KEY_DEBIT_ACCT_NO = KEY_DEBIT_ACCT_NO
    }
    fun setKEY_DEBIT_NAR_1(KEY_DEBIT_NAR_1: String) {
        this.KEY_DEBIT_NAR_1 = KEY_DEBIT_NAR_1
    }
    fun setKEY_DEPOSITOR_EMAIL(KEY_DEPOSITOR_EMAIL: String) {
        this.KEY_DEPOSITOR_EMAIL = KEY_DEPOSITOR_EMAIL
    }
    fun setKEY_DEPOSITOR_MOB_NO(KEY_DEPOSITOR_MOB_NO: String) {
        this.KEY_DEPOSITOR_MOB_NO = KEY_DEPOSITOR_MOB_NO
    }
    /**
     * This writes KEY_DEVICE only. KEY_DEVICE_PARAM keeps "device" even though it starts with the
     * same string.
     */
    fun setKEY_DEVICE(KEY_DEVICE: String) {
        this.KEY_DEVICE = KEY_DEVICE
    }
    fun setKEY_DIFFICULTY_LEVEL(KEY_DIFFICULTY_LEVEL: String) {
        this.KEY_DIFFICULTY_LEVEL = KEY_DIFFICULTY_LEVEL
    }
    fun setKEY_DISABILITY_DETAILS(KEY_DISABILITY_DETAILS: String) {
        this.KEY_DISABILITY_DETAILS = KEY_DISABILITY_DETAILS
    }
    fun setKEY_DISABILITY_STATUS(KEY_DISABILITY_STATUS: String) {
        this.KEY_DISABILITY_STATUS = KEY_DISABILITY_STATUS
    }
    fun setKEY_DISABLE_SERVICE(KEY_DISABLE_SERVICE: String) {
        this.KEY_DISABLE_SERVICE = KEY_DISABLE_SERVICE
    }
    fun setKEY_DISTRICT_LGD_CODE(KEY_DISTRICT_LGD_CODE: String) {
        this.KEY_DISTRICT_LGD_CODE = KEY_DISTRICT_LGD_CODE
    }
    fun setKEY_DOB(KEY_DOB: String) {
        this.KEY_DOB = KEY_DOB
    }
    fun setKEY_DRIVING_LICENSE(KEY_DRIVING_LICENSE: String) {
        this.KEY_DRIVING_LICENSE = KEY_DRIVING_LICENSE
    }
    fun setKEY_ELIGIBLEAMTLAD(KEY_ELIGIBLEAMTLAD: String) {
        this.KEY_ELIGIBLEAMTLAD = KEY_ELIGIBLEAMTLAD
    }
    /**
     * This writes the var KEY_EMAILID. The const KEY_EMAIL_ID keeps "emailId", and kEY_EMAIL_ID
     * keeps "EmailId".
     */
    fun setKEY_EMAILID(KEY_EMAILID: String) {
        this.KEY_EMAILID = KEY_EMAILID
    }
    fun setKEY_FATHER_NAME(KEY_FATHER_NAME: String) {
        this.KEY_FATHER_NAME = KEY_FATHER_NAME
    }
    fun setKEY_FEEDBACK(KEY_FEEDBACK: String) {
        this.KEY_FEEDBACK = KEY_FEEDBACK
    }
    fun setKEY_FIELD1(KEY_FIELD1: String) {
        this.KEY_FIELD1 = KEY_FIELD1
    }
    /**
     * This writes FIELD_16, the same field the getter KEY_FIELD16 reads. The FIELD17, FIELD2 and
     * FIELD26 setters pair with their getters in the same way.
     */
    fun setKEY_FIELD16(KEY_FIELD16: String) {
        this.FIELD_16 = KEY_FIELD16
    }
    fun setKEY_FIELD17(KEY_FIELD17: String) {
        this.FIELD_17 = KEY_FIELD17
    }
    fun setKEY_FIELD2(KEY_FIELD2: String) {
        this.FIELD2 = KEY_FIELD2
    }
    fun setKEY_FIELD26(KEY_FIELD26: String) {
        this.FIELD_26 = KEY_FIELD26
    }
    /**
     * This writes FIRST_NAME, which the getter KEY_FIRST_NAME reads. KEY_FIRSTNAME ("FirstName")
     * is not affected.
     */
    fun setKEY_FIRST_NAME(KEY_FIRST_NAME: String) {
        this.FIRST_NAME = KEY_FIRST_NAME
    }
    fun setKEY_FLAG(KEY_FLAG: String) {
        this.FLAG = KEY_FLAG
    }
    fun setKEY_FREQUENCY(KEY_FREQUENCY: String) {
        this.FREQUENCY = KEY_FREQUENCY
    }
    /**
     * This writes ACTION_TAKEN, a field whose name does not follow the KEY_ pattern of the setter.
     */
    fun setKEY_FRIEND_ACTIONTAKEN(KEY_FRIEND_ACTIONTAKEN: String) {
        this.ACTION_TAKEN = KEY_FRIEND_ACTIONTAKEN
    }
    /**
     * Friend mobile number key, set through setKEY_FRIEND_MOBILE_NUMBER.
     */
    @JvmField var KEY_FRIEND_MOBILE_NO = "friendMobileNo"
    /**
     * Most-liked key, set through setKEY_MOSTLIKE.
     */
    @JvmField var KEY_LIKE_MOST = "likeMost"
    /**
     * Number of cheque books key.
     */
    @JvmField var KEY_NOOF_CHEQUE_BOOKS = "noofChequeBooks"
    //----------------------- Setters ------------------------------- //

    fun setKEY_MB_PERMITTED(value: String){
        // Each setter has the same JVM name as the setter Kotlin would generate for its property,
        // which is allowed only because @JvmField turns off generated accessors. Removing the
        // annotation from a field makes its setter clash. Java reaches the field statically and
        // the setters through VolleyRequestTag.INSTANCE.
        this.KEY_MB_PERMITTED = value
    }
    /**
     * Values are taken unchecked. Setting a key to a string another key already holds gives both
     * parameters the same name.
     */
    fun setKEY_IS_REGDMBANKING(value: String){
        this.KEY_IS_REGDMBANKING = value
    }
    fun setKEY_MMID_MODE(value: String){
        this.KEY_MMID_MODE = value
    }
    /**
     * The default "insurancecode" is all lower case.
     */
    fun setKEY_INSURANCE_CODE(value: String){
        this.KEY_INSURANCE_CODE = value
    }
    fun setKEY_FRIEND_NAME(value: String){
        this.KEY_FRIEND_NAME = value
    }
    /**
     * Writes KEY_FROM_DATE; the setter name drops the underscore.
     */
    fun setKEY_FROMDATE(value: String){
        this.KEY_FROM_DATE = value
    }
    fun setKEY_NEW_MPIN(value: String){
        this.KEY_NEW_MPIN = value
    }
    fun setKEY_FRIEND_EMAIL(value: String){
        this.KEY_FRIEND_EMAIL = value
    }
    /**
     * Writes KEY_FRIEND_MOBILE_NO, not a field named with NUMBER.
     */
    fun setKEY_FRIEND_MOBILE_NUMBER(value: String){
        this.KEY_FRIEND_MOBILE_NO = value
    }
    fun setKEY_MODE(value: String){
        this.KEY_MODE = value
    }
    /**
     * Changes only KEY_ID; KEY_NOTIFICATION_ID keeps its own copy of "id".
     */
    fun setKEY_ID(value: String){
        this.KEY_ID = value
    }
    /**
     * Writes KEY_DRAWEE_BANK_BRANCH_MICR_CODE.
     */
    fun setKEY_MICR_CODE(value: String){
        this.KEY_DRAWEE_BANK_BRANCH_MICR_CODE = value
    }
    /**
     * Despite its name, this writes KEY_MOBILE_NO, the "MobileNo" key. KEY_MOBILE_NUMBER
     * ("mobileNumber") is changed through setKEY_MOB_NUMBER below.
     */
    fun setKEY_MOBILE_NUMBER(value: String){
        this.KEY_MOBILE_NO = value
    }
    /**
     * Writes KEY_MOBILE_NUMBER ("mobileNumber"), not KEY_MOB_NO ("MobNo"), which has its own
     * setter, setKEY_MOB_NO.
     */
    fun setKEY_MOB_NUMBER(value: String){
        this.KEY_MOBILE_NUMBER = value
    }
    fun setKEY_LOAN_ACCOUNT(value: String){
        this.KEY_LOAN_ACCOUNT = value
    }
    fun setKEY_NARRATION(value: String){
        this.KEY_NARRATION = value
    }
    fun setKEY_MIDDLE_NAME(value: String){
        this.KEY_MIDDLE_NAME = value
    }
    /**
     * Writes KEY_LIKE_MOST; the setter name orders the words differently from the field.
     */
    fun setKEY_MOSTLIKE(value: String){
        this.KEY_LIKE_MOST = value
    }
    fun setKEY_LEASTLIKE(value: String){
        this.KEY_LEASTLIKE = value
    }
    /**
     * "MobNo" is a separate key from "MobileNo" and "mobileNumber"; each has its own field.
     */
    fun setKEY_MOB_NO(value: String){
        this.KEY_MOB_NO = value
    }
    fun setKEY_LAST_NAME(value: String){
        this.KEY_LAST_NAME = value
    }
    fun setKEY_NOMINEE_FIRST_NAME(value: String){
        this.KEY_NOMINEE_FIRST_NAME = value
    }
    fun setKEY_NOMINEE_MIDDLE_NAME(value: String){
        this.KEY_NOMINEE_MIDDLE_NAME = value
    }
    fun setKEY_NOMINEE_LAST_NAME(value: String){
        this.KEY_NOMINEE_LAST_NAME = value
    }
    /**
     * This writes KEY_IFSC only. The var IFSC starts with the same "ifsc" but keeps it.
     */
    fun setKEY_IFSC(value: String){
        this.KEY_IFSC = value
    }
    /**
     * Writes KEY_NOOF_CHEQUE_BOOKS; the setter name is singular and splits NO_OF.
     */
    fun setKEY_NO_OF_CHEQUE_BOOK(value: String){
        this.KEY_NOOF_CHEQUE_BOOKS = value
    }
    /**
     * The default "net_billAmount" mixes snake case and camel case.
     */
    fun setKEY_NET_BILL_AMOUNT(value: String){
        this.KEY_NET_BILL_AMOUNT = value
    }
    fun setKEY_NOMINEE_EMAIL(value: String){
        this.KEY_NOMINEE_EMAIL = value
    }
    /**
     * This writes KEY_MMID only. The var MMID keeps "mmid".
     */
    fun setKEY_MMID(value: String){
        this.KEY_MMID = value
    }
    /**
     * The default "late_payment_amount" is snake case.
     */
    fun setKEY_LATE_PAYMENT_AMOUNT(value: String){
        this.KEY_LATE_PAYMENT_AMOUNT = value
    }
    fun setKEY_NOMINEE_ADDRESS_LINE1(value: String){
        this.KEY_NOMINEE_ADDRESS_LINE1 = value
    }
    fun setKEY_NOMINEE_ADDRESS_LINE2(value: String){
        this.KEY_NOMINEE_ADDRESS_LINE2 = value
    }
    fun setKEY_IS_PRE_APPROVED_CREDIT_CARD(value: String){
        this.KEY_IS_PRE_APPROVED_CREDIT_CARD = value
    }
    fun setKEY_NOMINEE_PINCODE(value: String){
        this.KEY_NOMINEE_PINCODE = value
    }
    fun setKEY_GET_DP_CLIENTID(value: String){
        this.KEY_GET_DP_CLIENTID = value
    }
    fun setKEY_MIN_MARGIN_REQ(value: String){
        this.KEY_MIN_MARGIN_REQ = value
    }
    /**
     * KEY_NOTIFICATION_ID and KEY_ID both start as "id" but are separate fields. Replacing one
     * leaves the other at "id".
     */
    fun setKEY_NOTIFICATION_ID(value: String){
        this.KEY_NOTIFICATION_ID = value
    }
    fun setKEY_NOMINEE_CITY_LGD_CODE(value: String){
        this.KEY_NOMINEE_CITY_LGD_CODE = value
    }
    fun setKEY_NOM_GUARD_RELATION(value: String){
        this.KEY_NOM_GUARD_RELATION = value
    }
    fun setKEY_INVOICE_ID(value: String){
        this.KEY_INVOICE_ID = value
    }
    fun setKEY_MATURITY_VALUE(value: String){
        this.KEY_MATURITY_VALUE = value
    }
    fun setKEY_IS_FAVOURITE(value: String){
        this.KEY_IS_FAVOURITE = value
    }
    fun setKEY_NOMINEE_CITY(value: String){
        this.KEY_NOMINEE_CITY = value
    }
    fun setKEY_MOTHER_NAME(value: String){
        this.KEY_MOTHER_NAME = value
    }
    fun setKEY_MATURITY_DATE(value: String){
        this.KEY_MATURITY_DATE = value
    }
    fun setKEY_IS_ACTIVE(value: String){
        this.KEY_IS_ACTIVE = value
    }
    fun setKEY_NOMINEE_STATE_LGD_CODE(value: String){
        this.KEY_NOMINEE_STATE_LGD_CODE = value
    }
    /**
     * The default "nomineeDistrictLGDCode" has LGD in capitals, while the city and state keys use
     * "Lgd". Keep the exact case when replacing it.
     */
    fun setKEY_NOMINEE_DISTRICT_LGD_CODE(value: String){
        this.KEY_NOMINEE_DISTRICT_LGD_CODE = value
    }
    /**
     * The default is "KycService", which starts with a capital and does not match the field's
     * DETAILS wording.
     */
    fun setKEY_KYC_DETAILS(value: String){
        this.KEY_KYC_DETAILS = value
    }
    fun setKEY_NOMINEE_DISTRICT(value: String){
        this.KEY_NOMINEE_DISTRICT = value
    }
    fun setKEY_MODULE(value: String){
        this.KEY_MODULE = value
    }
    fun setKEY_NOMINEE_STATE(value: String){
        this.KEY_NOMINEE_STATE = value
    }
    /**
     * This writes KEY_NICK_NAME. The vals KEY_Name and NICK_NAME hold "nickName" as fixed values
     * that no setter changes.
     */
    fun setKEY_NICK_NAME(value: String){
        this.KEY_NICK_NAME = value
    }
    /**
     * This writes KEY_GUARDIAN_RELATION. The var GUARDIAN_RELATION starts with the same
     * "guardianRelation" and is not changed. The other guardian setters follow this pattern.
     */
    fun setKEY_GUARDIAN_RELATION(value: String){
        this.KEY_GUARDIAN_RELATION = value
    }
    fun setKEY_LEDGER_TXN_ID(value: String){
        this.KEY_LEDGER_TXN_ID = value
    }
    fun setKEY_GUARDIAN_FIRST_NAME(value: String){
        this.KEY_GUARDIAN_FIRST_NAME = value
    }
    fun setKEY_NOMINEE_NAME(value: String){
        this.KEY_NOMINEE_NAME = value
    }
    fun setKEY_GUARDIAN_MIDDLE_NAME(value: String){
        this.KEY_GUARDIAN_MIDDLE_NAME = value
    }
    /**
     * This writes KEY_IB_PASSWORD only. IB_PASSWORD keeps "ibPassword".
     */
    fun setKEY_IB_PASSWORD(value: String){
        this.KEY_IB_PASSWORD = value
    }
    fun setKEY_NOMINEE_DOB(value: String){
        this.KEY_NOMINEE_DOB = value
    }
    fun setKEY_GUARDIAN_LAST_NAME(value: String){
        this.KEY_GUARDIAN_LAST_NAME = value
    }
    fun setKEY_MIN_AMOUNT(value: String){
        this.KEY_MIN_AMOUNT = value
    }
    /**
     * The default "accountType" has no nominee prefix, unlike the other nominee keys here.
     */
    fun setKEY_NOMINEE_ACCOUNTTYPE(value: String){
        this.KEY_NOMINEE_ACCOUNTTYPE = value
    }
    /**
     * The default "guardianPinCode" capitalises Code, unlike "nomineePincode".
     */
    fun setKEY_GUARDIAN_PINCODE(value: String){
        this.KEY_GUARDIAN_PINCODE = value
    }
    fun setKEY_MAX_AMOUNT(value: String){
        this.KEY_MAX_AMOUNT = value
    }
    fun setKEY_NOMINEE_RELATIONSHIP(value: String){
        this.KEY_NOMINEE_RELATIONSHIP = value
    }
    fun setKEY_GUARDIAN_MOBILE(value: String){
        this.KEY_GUARDIAN_MOBILE = value
    }
    fun setKEY_LAST_COUNT(value: String){
        this.KEY_LAST_COUNT = value
    }
    fun setKEY_NOMINEE_ADDRESS(value: String){
        this.KEY_NOMINEE_ADDRESS = value
    }
    fun setKEY_GUARDIAN_EMAILID(value: String) {
        this.KEY_GUARDIAN_EMAILID = value
    }
    /**
     * The default "isMinor" has no nominee prefix even though the field is named for the nominee.
     */
    fun setKEY_IS_NOMINEE_MINOR(value: String){
        this.KEY_IS_NOMINEE_MINOR = value
    }
    fun setKEY_GUARDIAN_STATE(value: String){
        this.KEY_GUARDIAN_STATE = value
    }
    /**
     * The default "NOM_SR_NO" is upper snake case, unlike the camel-case keys around it.
     */
    fun setKEY_NOM_SR_NO(value: String){
        this.KEY_NOM_SR_NO = value
    }
    fun setKEY_GUARDIAN_CITY(value: String){
        this.KEY_GUARDIAN_CITY = value
    }
    /**
     * The default "isBioMetric" capitalises the M.
     */
    fun setKEY_IS_BIOMETRIC(value: String){
        this.KEY_IS_BIOMETRIC = value
    }
    fun setKEY_GUARDIAN_NAME(value: String){
        this.KEY_GUARDIAN_NAME = value
    }
    fun setKEY_GUARDIAN_DISTRICT(value: String){
        this.KEY_GUARDIAN_DISTRICT = value
    }
    fun setKEY_GROUP_ID(value: String){
        this.KEY_GROUP_ID = value
    }
    fun setKEY_GENDER(value: String){
        this.KEY_GENDER = value
    }
    fun setKEY_MASTER_POLICY_NUMBER(value: String){
        this.KEY_MASTER_POLICY_NUMBER = value
    }
    fun setKEY_INSURER_CODE(value: String){
        this.KEY_INSURER_CODE = value
    }
    fun setKEY_IS_REGDUPI(value: String){
        this.KEY_IS_REGDUPI = value
    }
    /**
     * This writes ODACCOUNT_SEG_CD, the field the getter KEY_ODACCOUNTSEGCD reads, so a set
     * followed by a get returns the new value.
     */
    fun setKEY_ODACCOUNTSEGCD(value: String){
        this.ODACCOUNT_SEG_CD = value
    }
    fun setKEY_GUARDIAN_ADDRESS(value: String){
        this.KEY_GUARDIAN_ADDRESS = value
    }
    /**
     * This writes the copy made at initialization, not NO_OF_LEAVES itself. After
     * setKEY_NO_OF_LEAVES("n"), NO_OF_LEAVES still holds "noOfLeaves".
     */
    fun setKEY_NO_OF_LEAVES(value: String){
        this.KEY_NO_OF_LEAVES = value
    }
    fun setKEY_NO_OF_TRAN(value: String){
        this.KEY_NO_OF_TRAN = value
    }
    fun setKEY_NO_OF_UNITS(value: String){
        this.KEY_NO_OF_UNITS = value
    }
    fun setKEY_NUCLEI_CATEGORY(value: String){
        this.KEY_NUCLEI_CATEGORY = value
    }
    fun setKEY_NUCLEI_ORDER_ID(value: String){
        this.KEY_NUCLEI_ORDER_ID = value
    }
    fun setKEY_NUCLEI_TXN_ID(value: String){
        this.KEY_NUCLEI_TXN_ID = value
    }
     /**
      * This var is the field behind the getter KEY_PAYLATER_ALLOWED. The lower-case vars in this
      * run are the ones the later setters write.
      */
     var PAYLATER_ALLOWED : String = "paylater_allowed"
     var reconcileBillDesk : String = "reconcileBillDesk"
     var remarks : String = "remarks"
     var requestNo : String = "requestNo"
     var requestType : String = "requestType"
     var scheme : String = "scheme"
     var schemeCode : String = "schemeCode"
     var schemeType : String = "schemeType"
     var searchBy : String = "searchBy"
     var sgst : String = "SGST"
     var shortName : String = "shortName"
     /**
      * The name is solId, but the value is "solID" with a capital D, matching SOL_ID and
      * KEY_SOL_ID. SOL_ID2 holds "solId".
      */
     var solId : String = "solID"
     var sourceRefNo : String = "source_ref_no"
     var state : String = "state"
     var stopChqReason : String = "stopChqReason"
     var stopInstructionDate : String = "stopInstructionDate"
    /**
     * Each setter writes the shared field, so it changes the key for every user. Whichever value was set most recently
     * is the one in effect, and the store takes no lock. No check is made: an empty string is
     * stored as is. A Java caller passing null fails on entry because the parameter is non-null.
     */
    fun setKEY_OLD_CRED_DATA(OLD_CRED_DATA : String){
        VolleyRequestTag.OLD_CRED_DATA = OLD_CRED_DATA
    }
    /**
     * This writes OLD_MPIN, the field the getter KEY_OLD_MPIN reads. The two stay in step.
     */
    fun setKEY_OLD_MPIN(OLD_MPIN : String){
        VolleyRequestTag.OLD_MPIN = OLD_MPIN
    }
    fun setKEY_OPENING_BALANCE(OPENING_BALANCE : String){
        VolleyRequestTag.OPENING_BALANCE = OPENING_BALANCE
    }
    fun setKEY_OPENING_DATE(OPENING_DATE : String){
        VolleyRequestTag.OPENING_DATE = OPENING_DATE
    }
    fun setKEY_OTP(OTP : String){
        VolleyRequestTag.OTP = OTP
    }
    /**
     * This writes OUT_ROI, default "outroi", which is all lower case.
     */
    fun setKEY_OUTROI(OUT_ROI : String){
        VolleyRequestTag.OUT_ROI = OUT_ROI
    }
    fun setKEY_PAN_NO(PAN_NO : String){
        VolleyRequestTag.PAN_NO = PAN_NO
    }
    fun setKEY_PAN_NUMBER(PAN_NUMBER : String){
        VolleyRequestTag.PAN_NUMBER = PAN_NUMBER
    }
    /**
     * This writes PARTICIPATION_TYPE, default "ParticipationType".
     */
    fun setKEY_PARTTYPE(PARTICIPATION_TYPE : String){
        VolleyRequestTag.PARTICIPATION_TYPE = PARTICIPATION_TYPE
    }
    fun setKEY_PASSWORD(PASSWORD : String){
        VolleyRequestTag.PASSWORD = PASSWORD
    }
    fun setKEY_PAYABLE_AT(PAYABLE_AT : String){
        VolleyRequestTag.PAYABLE_AT = PAYABLE_AT
    }
    /**
     * This writes PAYEE_AADHAAR_NUM, default "payeeAadhaarNum".
     */
    fun setKEY_PAYEE_AADHAR_NUM(PAYEE_AADHAAR_NUM : String){
        VolleyRequestTag.PAYEE_AADHAAR_NUM = PAYEE_AADHAAR_NUM
    }
    fun setKEY_PAYEE_ACCOUNT(PAYEE_ACCOUNT : String){
        VolleyRequestTag.PAYEE_ACCOUNT = PAYEE_ACCOUNT
    }
    fun setKEY_PAYEE_ACCOUNT_TYPE(PAYEE_ACCOUNT_TYPE : String){
        VolleyRequestTag.PAYEE_ACCOUNT_TYPE = PAYEE_ACCOUNT_TYPE
    }
    fun setKEY_PAYEE_ADDR(PAYEE_ADDR : String){
        VolleyRequestTag.PAYEE_ADDR = PAYEE_ADDR
    }
    fun setKEY_PAYEE_CODE(PAYEE_CODE : String){
        VolleyRequestTag.PAYEE_CODE = PAYEE_CODE
    }
    fun setKEY_PAYEE_DETAILS(PAYEE_DETAILS : String){
        VolleyRequestTag.PAYEE_DETAILS = PAYEE_DETAILS
    }
    fun setKEY_PAYEE_ID(PAYEE_ID : String){
        VolleyRequestTag.PAYEE_ID = PAYEE_ID
    }
    fun setKEY_PAYEE_IFSC(PAYEE_IFSC : String){
        VolleyRequestTag.PAYEE_IFSC = PAYEE_IFSC
    }
    fun setKEY_PAYEE_MMID(PAYEE_MMID : String){
        VolleyRequestTag.PAYEE_MMID = PAYEE_MMID
    }
    fun setKEY_PAYEE_MOBILE(PAYEE_MOBILE : String){
        VolleyRequestTag.PAYEE_MOBILE = PAYEE_MOBILE
    }
    fun setKEY_PAYEE_NAME(PAYEE_NAME : String){
        VolleyRequestTag.PAYEE_NAME = PAYEE_NAME
    }
    fun setKEY_PAYEE_TYPE(PAYEE_TYPE : String){
        VolleyRequestTag.PAYEE_TYPE = PAYEE_TYPE
    }
    fun setKEY_PAYER_ACCOUNT(PAYER_ACCOUNT : String){
        VolleyRequestTag.PAYER_ACCOUNT = PAYER_ACCOUNT
    }
    fun setKEY_PAYER_ACCOUNT_TYPE(PAYER_ACCOUNT_TYPE : String){
        VolleyRequestTag.PAYER_ACCOUNT_TYPE = PAYER_ACCOUNT_TYPE
    }
    fun setKEY_PAYER_DETAILS(PAYER_DETAILS : String){
        VolleyRequestTag.PAYER_DETAILS = PAYER_DETAILS
    }
    fun setKEY_PAYER_IFSC(PAYER_IFSC : String){
        VolleyRequestTag.PAYER_IFSC = PAYER_IFSC
    }
    fun setKEY_PAYER_MMID(PAYER_MMID : String){
        VolleyRequestTag.PAYER_MMID = PAYER_MMID
    }
    fun setKEY_PAYER_MOBILE(PAYER_MOBILE : String){
        VolleyRequestTag.PAYER_MOBILE = PAYER_MOBILE
    }
    fun setKEY_PAYER_NAME(PAYER_NAME : String){
        VolleyRequestTag.PAYER_NAME = PAYER_NAME
    }
    /**
     * This writes the var that KEY_PAYLATER_ALLOWED reads. The val PAY_LATER_ALLOWED keeps
     * "paylater_allowed".
     */
    fun setKEY_PAYLATER_ALLOWED(PAYLATER_ALLOWED : String){
        VolleyRequestTag.PAYLATER_ALLOWED = PAYLATER_ALLOWED
    }
    fun setKEY_PAYMENT(PAYMENT : String){
        VolleyRequestTag.PAYMENT = PAYMENT
    }
    fun setKEY_PAYMENT_MODE(PAYMENT_MODE : String){
        VolleyRequestTag.PAYMENT_MODE = PAYMENT_MODE
    }
    fun setKEY_PAYMENT_REMARKS(PAYMENT_REMARKS : String){
        VolleyRequestTag.PAYMENT_REMARKS = PAYMENT_REMARKS
    }
    fun setKEY_PAYMENT_TYPE(PAYMENT_TYPE : String){
        VolleyRequestTag.PAYMENT_TYPE = PAYMENT_TYPE
    }
    fun setKEY_PAY_AFTER_DUE_DATE(PAY_AFTER_DUE_DATE : String){
        VolleyRequestTag.PAY_AFTER_DUE_DATE = PAY_AFTER_DUE_DATE
    }
    /**
     * This writes PAY_CHANNEL2, not PAY_CHANNEL. Its default "PayChannel" differs from
     * "payChannel" only in the case of the first letter. They are unequal strings, so mixing up
     * the two setters changes which key is used.
     */
    fun setKEY_PAY_CHANEL(PAY_CHANNEL2 : String){
        VolleyRequestTag.PAY_CHANNEL2 = PAY_CHANNEL2
    }
    fun setKEY_PAY_CHANNEL(PAY_CHANNEL : String){
        VolleyRequestTag.PAY_CHANNEL = PAY_CHANNEL
    }
    fun setKEY_PAY_MODE(PAY_MODE : String){
        VolleyRequestTag.PAY_MODE = PAY_MODE
    }
    fun setKEY_PERSONAL_LEDGER_NAME(PERSONAL_LEDGER_NAME : String){
        VolleyRequestTag.PERSONAL_LEDGER_NAME = PERSONAL_LEDGER_NAME
    }
    /**
     * This writes PER_DAY_TXN_ATTEMPTS, default "perDayTxnAttempts".
     */
    fun setKEY_PER_FAY_TXN_ATTEMPTS(PER_DAY_TXN_ATTEMPTS : String){
        VolleyRequestTag.PER_DAY_TXN_ATTEMPTS = PER_DAY_TXN_ATTEMPTS
    }
    fun setKEY_PER_TXN_AMOUNT_LIMIT(PER_TXN_AMOUNT_LIMIT : String){
        VolleyRequestTag.PER_TXN_AMOUNT_LIMIT = PER_TXN_AMOUNT_LIMIT
    }
    /**
     * This writes PPO_NO, default "ppoNo".
     */
    fun setKEY_PPO_NUMBER(PPO_NO : String){
        VolleyRequestTag.PPO_NO = PPO_NO
    }
    /**
     * This writes PRINCIPAL_AMOUNT ("principalAmount"), despite the setter name. PRINCIPLE_AMT
     * ("principleAmt") is a separate key with its own setter just below.
     */
    fun setKEY_PRINCIPLE_AMOUNT(PRINCIPAL_AMOUNT : String){
        VolleyRequestTag.PRINCIPAL_AMOUNT = PRINCIPAL_AMOUNT
    }
    fun setKEY_PRINCIPLE_AMT(PRINCIPLE_AMT : String){
        VolleyRequestTag.PRINCIPLE_AMT = PRINCIPLE_AMT
    }
    /**
     * This writes the var PRODUCT, which the getter KEY_PRODUCT reads. The val GET_PRODUCT keeps
     * "product".
     */
    fun setKEY_PRODUCT(PRODUCT : String){
        VolleyRequestTag.PRODUCT = PRODUCT
    }
    fun setKEY_PROPERTY(PROPERTY : String){
        VolleyRequestTag.PROPERTY = PROPERTY
    }
    fun setKEY_QUICK_PAY(quickPay : String){
        VolleyRequestTag.quickPay = quickPay
    }
    /**
     * This writes rechargedEnabled, default "rechargedEnabled".
     */
    fun setKEY_RECHARGABLE_ENABLED(rechargedEnabled : String){
        VolleyRequestTag.rechargedEnabled = rechargedEnabled
    }
    fun setKEY_RECONCILE_BILL_DESK(reconcileBillDesk : String){
        VolleyRequestTag.reconcileBillDesk = reconcileBillDesk
    }
    /**
     * This writes referralCode, not refereeMobileNo, which has its own setter below.
     */
    fun setKEY_REFEREE_CODE(referralCode : String){
        VolleyRequestTag.referralCode = referralCode
    }
    fun setKEY_REFEREE_MOBILE_NO(refereeMobileNo : String){
        VolleyRequestTag.refereeMobileNo = refereeMobileNo
    }
    fun setKEY_REF_ID(refId : String){
        VolleyRequestTag.refId = refId
    }
    fun setKEY_REGISTERED_MODE(registeredMode : String){
        VolleyRequestTag.registeredMode = registeredMode
    }
    /**
     * This writes remarks, the lower-case var. REMARKS and KEY_REMARKS, which also start as
     * "remarks", are not changed.
     */
    fun setKEY_REMARKS(remarks : String){
        VolleyRequestTag.remarks = remarks
    }
    fun setKEY_REQ(req : String){
        VolleyRequestTag.req = req
    }
    /**
     * This writes REQ_CALLBACK_NAME, the first field in the companion. The setters are not in the
     * same order as the fields.
     */
    fun setKEY_REQUEST_CALLBACK_NAME(REQ_CALLBACK_NAME : String){
        VolleyRequestTag.REQ_CALLBACK_NAME = REQ_CALLBACK_NAME
    }
    fun setKEY_REQUEST_NO(requestNo : String){
        VolleyRequestTag.requestNo = requestNo
    }
    fun setKEY_REQUEST_TYPE(requestType : String){
        VolleyRequestTag.requestType = requestType
    }
    fun setKEY_RRN(rrn : String){
        VolleyRequestTag.rrn = rrn
    }
    fun setKEY_RURAL_URBAN(ruralUrban : String){
        VolleyRequestTag.ruralUrban = ruralUrban
    }
    fun setKEY_RURAL_URBAN_SEMI(ruralUrbanSemi : String){
        VolleyRequestTag.ruralUrbanSemi = ruralUrbanSemi
    }
    fun setKEY_SCHEME(scheme : String){
        VolleyRequestTag.scheme = scheme
    }
    fun setKEY_SCHEME_CODE(schemeCode : String){
        VolleyRequestTag.schemeCode = schemeCode
    }
    fun setKEY_SCHEME_TYPE(schemeType : String){
        VolleyRequestTag.schemeType = schemeType
    }
    fun setKEY_SEARCH_BY(searchBy : String){
        VolleyRequestTag.searchBy = searchBy
    }
    /**
     * This writes STYPE, whose default is "stype".
     */
    fun setKEY_SEARCH_TYPE(STYPE : String){
        VolleyRequestTag.STYPE = STYPE
    }
    /**
     * This writes channelRefId (default "channelRefId"); no field carries the setter's name.
     */
    fun setKEY_SECURE_NUMBER(channelRefId : String){
        VolleyRequestTag.channelRefId = channelRefId
    }
    fun setKEY_SGST(sgst : String){
        VolleyRequestTag.sgst = sgst
    }
    fun setKEY_SHORT_NAME(shortName : String){
        VolleyRequestTag.shortName = shortName
    }
    /**
     * This writes solId, not SOL_ID or KEY_SOL_ID. All three start as "solID".
     */
    fun setKEY_SOL_ID(solId : String){
        VolleyRequestTag.solId = solId
    }
    fun setKEY_SOURCE_REF_NO(sourceRefNo : String){
        VolleyRequestTag.sourceRefNo = sourceRefNo
    }
    fun setKEY_SPLIT_AMT(splitAmt : String){
        VolleyRequestTag.splitAmt = splitAmt
    }
    fun setKEY_SPLIT_PAY(splitPay : String){
        VolleyRequestTag.splitPay = splitPay
    }
    fun setKEY_STATE(state : String){
        VolleyRequestTag.state = state
    }
    fun setKEY_STATEMENT_OF_BILLING_INQUIRY(statementOfBillingInquiry : String){
        VolleyRequestTag.statementOfBillingInquiry = statementOfBillingInquiry
    }
    /**
     * This writes stateCode, not KEY_STATE_CODE or KEY_CommState.
     */
    fun setKEY_STATE_CODE(stateCode : String){
        VolleyRequestTag.stateCode = stateCode
    }
    fun setKEY_STOP_CHEQUE_REASON(stopChqReason : String){
        VolleyRequestTag.stopChqReason = stopChqReason
    }
    fun setKEY_STOP_INSTRUCTION_DATE(stopInstructionDate : String){
        VolleyRequestTag.stopInstructionDate = stopInstructionDate
    }
    fun setKEY_SUB_ACTION(subAction : String){
        VolleyRequestTag.subAction = subAction
    }
    /**
     * This writes toDate, default "toDate".
     */
    fun setKEY_TODATE(toDate : String){
        VolleyRequestTag.toDate = toDate
    }
    fun setKEY_TOTAL_AMT(totalAmt : String){
        VolleyRequestTag.totalAmt = totalAmt
    }
    fun setKEY_TRANSACTION_DATE(transactionDate : String){
        VolleyRequestTag.transactionDate = transactionDate
    }
    fun setKEY_TRANSACTION_TYPE(transactionType : String){
        VolleyRequestTag.transactionType = transactionType
    }
    fun setKEY_TRAN_AMOUNT(tranAmount : String){
        VolleyRequestTag.tranAmount = tranAmount
    }
    fun setKEY_TRAN_DATE(tranDate : String){
        VolleyRequestTag.tranDate =tranDate
    }
    fun setKEY_TRN_TYPE(TRN_TYPE : String){
        VolleyRequestTag.TRN_TYPE = TRN_TYPE
    }
    fun setKEY_TXN_STATUS(TXNS_STATUS : String){
        VolleyRequestTag.TXNS_STATUS = TXNS_STATUS
    }
    fun setKEY_TXN_TYPE(TXN_TYPE : String){
        VolleyRequestTag.TXN_TYPE = TXN_TYPE
    }
    /**
     * This is one of the few setters whose target shares its name. It writes KEY_TYPE directly.
     */
    fun setKEY_TYPE(KEY_TYPE : String){
        VolleyRequestTag.KEY_TYPE = KEY_TYPE
    }
    /**
     * This writes USAGE_TYPE. KEY_USAGE_TYPE keeps "usageType".
     */
    fun setKEY_USAGE_TYPE(USAGE_TYPE : String){
        VolleyRequestTag.USAGE_TYPE = USAGE_TYPE
    }
    /**
     * This writes USER_ID_2. KEY_USERID_2 keeps "userId2".
     */
    fun setKEY_USERID_2(USER_ID_2 : String){
        VolleyRequestTag.USER_ID_2 = USER_ID_2
    }
    fun setKEY_USER_AGENT_ID(USR_AGENT_ID : String){
        VolleyRequestTag.USR_AGENT_ID = USR_AGENT_ID
    }
    fun setKEY_USER_ID(USER_ID : String){
        VolleyRequestTag.USER_ID = USER_ID
    }
    /**
     * This writes USER_NAME. KEY_USER_NAME keeps "userName".
     */
    fun setKEY_USER_NAME(USER_NAME : String){
        VolleyRequestTag.USER_NAME = USER_NAME
    }
    /**
     * This writes UTR_NO ("UTRNo"). KEY_UTR_NO is unchanged, and UTR_NUMBER ("utrNumber") is a
     * different key.
     */
    fun setKEY_UTR_NO(UTR_NO : String){
        VolleyRequestTag.UTR_NO = UTR_NO
    }
    var TRACKCOMPLAINT_SERVICE = ""
    var SGB_INVESTOR_CATA = "GetInvestorCategory"
    var SGB_TRANCHE_DETAILS = "GetTrancheDetails"
    var SGB_EXISTING_QUANTITY = "GetExistingQuantity"
    var SGB_APPLY = "ApplyForSGB"
    /**
     * The value "GetAccountDetails" is the same as GET_ACCOUNT_DETAILS, so tag comparisons cannot
     * tell the two names apart.
     */
    var SGB_HISTORY_DETAILS = "GetAccountDetails"
    var SGB_HISTORY_DOWNLOAD = "GetSGBCertificate"
    var SGB_STATE_LIST = "GetStateListForSGB"
    /**
     * REGISTER_VIA_INTERNET_BANKING_SERVICE and REGISTRATION_INTERNET_BANKING_SERVICE hold the
     * same string in separate vars.
     */
    var REGISTER_VIA_INTERNET_BANKING = "RegisterViaInternetBankingService"
    var REGISTER_VIA_DEBIT_CARD = "RegisterViaDebitCardService"
    var REGISTER_VIA_BRANCH_TOKEN = "RegisterViaBranchTokenService"
    var REGISTER_VIA_AADHAAR_CARD = "RegisterViaAadhaarCardService"
    var UNBLOCK_DEBIT_CARD_SERVICE = "BlockUnblockDebitCard"
    var RE_ISSUE_NEW_DEBIT_CARD = "ReIssueDebitCard"
    var SET_PERSONAL_LISE_LIMIT = "SetPersonaliseLimitService"
    var virtualToPhysicalCardServiceS = "VirtualToPhysicalCardServiceS"
    var virtualDebitCardIssuanceS = "VirtualDebitCardIssuanceS"
    var VIEW_SI_OTHER_BANK = "StandingInstructionEnquiryService"
    /**
     * "SIEnquiryIntraService" differs in case from SI_ENQUIRY_INTRA_SERVICE's
     * "SiEnquiryIntraService", so the two never match.
     */
    var VIEW_SI_INTRA = "SIEnquiryIntraService"
    var REQUEST_FOR_PIN_SERVICE = "RequestForPin"
    var RESET_TRANSACTION_PIN = "ResetTransactionPinService"
    /**
     * "ValidateOldMpin" is a different tag from VALIDATE_USING_OLD_MPIN's "validateUsingOldMPIN".
     */
    var VALIDATE_OLD_MPIN = "ValidateOldMpin"
    /**
     * Values follow no single pattern of suffix or casing. This one ends in "Service" while
     * TEMP_UN_BLOCK_DEBIT_CARD is "CardUnwarmlisting", so each must be copied exactly rather than
     * built from a rule.
     */
    var TEMP_BLOCK_DEBIT_CARD = "CardWarmListingService"
    /**
     * The val VALIDATE_BENEFICIARY holds the same "ValidateBeneficiary". Only this var can be
     * reassigned.
     */
    var VALIDATE_BENEFICIARY_SERVICE = "ValidateBeneficiary"
    var verifyBeneficiary = "VerifyBeneficiary"
    var verifyBeneficiaryET = "VerifyBeneficiaryET"
    var verifyBeneficiaryIMPS = "VerifyBeneficiaryIMPS"
    // IMT ( International Money Transfer ) BENE
    var VIEW_IMT_BENEFICIARY = "IMTBeneListService"
    //  Update Nominee
    var updateNominee = "UpdateNominee"
    /**
     * UPDATE_MATURITY_INSTRUCTION holds the same "UpdateMaturityInstruction" in a separate var.
     */
    var updateMaturityInstruction = "UpdateMaturityInstruction"
    var USER_DETAILS_ORCH = "UserDetailsOrchService"
    var BillerDetailsServiceUUID = "BillerDetailsServiceUUID"
    /**
     * The value "UpdatePassBookRecordsService" is the same as UPDATE_PASS_BOOK_RECORDS_SERVICE.
     */
    var UPDATE_REMARKS_SERVICE = "UpdatePassBookRecordsService"
    var SUBMIT_FEEDBACK = "Submitfeedback"
    var TEMP_UN_BLOCK_DEBIT_CARD = "CardUnwarmlisting"
    var UPDATE_FAVOURATES = "UpdateFavourites"
    /**
     * The value "FetchUserDataFromCBS" is the same as FETCH_USER_DATA_FROM_CBS.
     */
    var SGB_INVESTOR_DETAILS = "FetchUserDataFromCBS"
    var SUBMIT_FISDOM_CONSENT = "SubmitFisdomKYCCustomerConsent"
    var TXN_SEARCH_SERVICE = "TransactionSearchService"
    var STATEMENT_OF_ACCOUNT = "StatementOfAccounts"
    var STATEMENT_BILLING_HOLDING = "StatementOfBillingHolding"
    var statementOfBillingDetails = "StatementOfBillingDetails"
    var STOP_CHEQUE_REQUEST_SERVICE = "RequestStopChequeService"
    var PRODUCTINQUIRY_FDRD = "FD_RD_ProductEnquiryService"
    /**
     * The value "UpdateLoan" is the same as UPDATE_LOAN. UPDATE_LOAN_FINAL ("UpdateLoanFinal") is
     * a different tag.
     */
    var UPDATE_NEW_LOAN = "UpdateLoan"
    /*<!-- Update Address For KYC -->*/
    var UPDATE_ADDRESS_KYC = "UpdateAddressForKYC"
}
