package com.sysara.mahaplus.common.services

/**
 * The suppression keeps lint from flagging names that break Kotlin property naming, such as GetVMN
 * and GetCustomerCardDetailsFIS. It lets these names stay exactly as they are.
 */
@Suppress("PropertyName")
/**
 * Request tags and parameter keys used for the Volley calls.
 */
object VolleyRequestTag {

    /**
     * These are var, so any code can reassign them at runtime, and every user of this singleton
     * then sees the new value. Values mix leading upper and lower case (GetFAQ vs getNEFTTxn), and
     * Kotlin string equality is case-sensitive, so copy them exactly.
     */
    var GET_ATM_STATE_LIST = "GetATMStateList"
    var KEEP_ALIVE = "KeepMeAlive"
    var GET_ATM_CITY_LIST = "GetATMCityList"
    var GET_ATM_AREA__LIST = "GetATMAreaList"
    var GET_B2G2_URL = "GetB2G2Url"
    var GET_REQUEST_CALLBACK = "RequestCallback"
    var GET_BILLER_CAT = "GetBillerCategories"
    var GET_BILLER_LOCATION_BY_CAT = "GetBillerLocationsByCategory"
    var GET_FAQ = "GetFAQ"
    var GET_BILLER_DETAILS_BY_CAT_N_LOC = "GetBillerDetails"
    var GET_SECURITY_TIPS = "SecurityTipsService"
    var GET_FORM_FORMAT = "GetFormFormat"
    var GET_FILTER_COMPLAINT_SERVICE = "FilterRetrieveComplaintService"
    var GET_FETCH_STATES = "FetchStates"
    var GET_FETCH_HOLIDAYS = "FetchHolidays"
    var GET_DEBIT_CARD_LIST_SERVICE = "GetDebitCardListService"
    var GET_LOAN_INTEREST_CERTIFICATE = "GetLoanInterestCertificate"
    var GET_NEFT_TXN = "getNEFTTxn"
    /**
     * This holds a different value from HOT_LIST_DEBIT_CARD ("hotlistDebitCardService" vs
     * "HotlistDebitCard"), so the two names are not interchangeable.
     */
    var HOTLIST_DEBIT_CARD_SERVICE = "hotlistDebitCardService"
    var GET_BALANCE_CERTIFICATE = "CertificateOfAccountBalancePDFService"
    var GET_RTGS_TXN = "getRTGSTxn"
    var GET_PROFILE_DATA = "GetProfileData"
    var GET_DEBIT_CARD_ENQUIRY = "DebitCardEnquiry"
    var GET_NEFT_TXN_DETAILS = "getNEFTTxnDetails"
    var GET_COMPLAINT_STATUS = "GetComplaintStatus"
    var GET_BILLER_CATEGORY_SERVICE = "GetBillercategoryService"
    var GET_DEBIT_CARD_DETAILS = "DebitCardDetails"
    var GET_TRANSACTION_TYPE = "GetTransactionType"
    var GET_FISDOM_CONSENT = "GetFisdomKYCCustomerConsent"
    var GET_PAY_BILL_SERVICE = "PayBillService"
    var HOT_LIST_DEBIT_CARD = "HotlistDebitCard"
    var GET_PERSONAL_LISE_LIMIT = "GetPersonaliseLimitService"
    /**
     * "billerCategory" differs from GET_BILLER_CAT and GET_BILLER_CATEGORY_SERVICE, so each of the
     * three names carries its own string.
     */
    var GET_BILLER_CATEGORY = "billerCategory"
    var GET_LIST_OF_DEBIT_CARD = "DebitCardList"
    var GET_FISDOM_TOKEN = "FisdomTokenGeneration"
    var GET_BILLER_ID = "billerId"
    var GetCustomerCardDetailsFIS = "GetCustomerCardDetailsFIS"
    var GET_WHATS_NEW_SERVICE = "WhatsNewService"
    var JANSURAKSHA_KYC_ENQUIRY = "JanSurakshaKYCEnquiry"
    var JANSURAKSHA_DOWNLOAD_CERTIFICATE = "JanSurakshaDownloadCertificate"
    var GET_FD_DETAILS = "GetFDDetails"
    var GetVMN = "GetVMN"
    var GET_RD_DETAILS = "GetRDDetails"
    var GET_PAYMENT_STATUS = "paymentStatus"
    var GET_TD_ROI = "GetTDROI"
    var ISFCLOOKUP = "isfcLookup"
    /**
     * This is a parameter key rather than a request tag, like KEY_AADHAAR_NUMBER and
     * KEY_ACCOUNT_TYPE.
     */
    var KEY_ACCOUNT_NUM = "accountNum"
    var GET_UPI_VPA_LIST = "GetUpiVpaList"
    var GET_PAYMENT_DETAILS_SERVICE = "GetPaymentDetails"
    var GET_BRANCH_STATE_LIST = "GetBranchStateList"
    var GET_CLIENTID = "GetClientID"
    var GET_FUND_TRANSFER_LIMIT = "FundTransferLimitService"
    var IMPS_TRANSFER_LIMIT = "ImpsTransferLimit"
    var GET_BANNER_IMAGES = "GetBannerImages"
    var GET_UPDATE_SERVICE = "CheckUpdateService"
    var GET_LOAN_AGAINST_DEPOSIT_SERVICE = "GetLoanAgainstDepositService"
    var GET_BANK_LIST = "GetBankList"
    var IFSC_VALIDATION = "IFSCvalidation"
    var GET_CUSTOMER_ACCOUNT_LIST = "GetCustomerAccountList"
    var GET_REQUEST_FOR_CARD = "RequestForCard"
    var KEY_AADHAAR_NUMBER = "AadhaarNumber"
    var GET_CARD_TYPE_SERVICE = "GetCardTypesService"
    var GET_CHEQUE_LEAVES = "GetChequeLeaves"
    var IMT_INITIATE_PAYMENT = "IMTInitiatePaymentService"
    var GET_CHEQUE_REASON = "GetChequeReasons"
    var GET_BRANCH_CITY_LIST = "GetBranchCityList"
    var GET_DEMAND_DRAFT = "DemandDraftRequestService"
    var GET_NOMINEE_CODES = "GetNomineeCodes"
    var GET_BRANCH_LIST = "GetBranchList"
    var GET_NOMINEE_CITY = "GetNomineeCity"
    var GET_BRANCH_AREA_LIST = "GetBranchAreaList"
    var GET_PRODUCT_INFO = "GetProductInfo"
    var GET_NOMINEE_STATE = "GetNomineeState"
    var GET_IFSC_DETAIL = "GetIFSCDetails"
    var GET_CONTACT_INFO = "GetContactInfo"
    var ISSUE_NEW_DEBIT_CARD = "IssueNewDebitCard"
    var KEY_ACCOUNT_TYPE = "accType"
}
