/*
 * Gathers the app's shared string keys, display labels, status codes and request codes in a
 * companion object, so callers reach them without an instance. It also holds some process-wide
 * mutable state. Many keys share one string under different names, so they match at runtime but
 * are not linked in source. The session members work together: setSessionToken and the
 * sessionToken setter write sessionID, and the sessionToken getter chooses between sessionID,
 * UserInfoData's FKDC value and a certificate prefix, so UserInfoData must exist before that
 * getter runs. appID follows isProduction on every read, and EmailValidator checks whole strings
 * against its own pattern.
 */
package com.sysara.mahaplus.utils

/**
 * Only emailPattern belongs to instances. Every other member sits in the companion object or in
 * nested enums and classes, so a Constants() object is needed only to read or change emailPattern.
 * Each instance gets its own copy, starting from the same text.
 */
class Constants {

    var emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    /**
     * Kotlin initializes the non-const properties here in declaration order when the class is
     * first used. const val entries are copied into callers at compile time, so reading one does
     * not load this object, and a changed const value reaches a caller only once that caller is
     * recompiled.
     */
    companion object {

        // constant to set whether hardcode or not
        @JvmField
        val isHardcode : Boolean = false

        /**
         * As a const, this is inlined at every use. isAppProduction below is a plain val read
         * through a getter. appID reads neither of them and follows isProduction instead.
         */
        const val isAppSecured : Boolean = true

        // constants for production
        val isAppProduction : Boolean = true

        const val KEY_URL = "url"
        const val KEY_SUCCESS_NOTE = "note"
        /**
         * KEY_AUTHENTICATION_NO, authenticationNo and AUTHANTICATION_NO further down all hold the
         * same string, so any of the three finds the same entry. Editing one of them leaves the
         * other two unchanged.
         */
        const val KEY_AUTHENTICATION_NO = "authenticationNo"
        const val authenticationNo = "authenticationNo"

        const val KEY_URLARRAY = "urlarray"
        /**
         * value is a mutable var shared by every caller of the companion, unlike the const keys
         * around it. Whatever one caller writes is what the next caller reads.
         */
        var value = ""
        const val KEY_DATA = "data"
        const val OPTION_URL = "optionUrl"
        const val KEY_FORCE_UPDATE_FLAG = "forceUpdateFlag"
        const val KEY_LATEST_VERSION = "latestVersion"
        const val MB_Regi_From_UPI = "flagMBRegiFromUPI"

        const val KEY_NET_BILL_AMOUNT = "net_billAmount"
        /**
         * From here, camelCase keys are mixed with spaced, title-case labels such as "Usage Type".
         * String lookups are sensitive to case and spaces, so each value must be used exactly as
         * written.
         */
        const val KEY_USAGES_TYPE = "Usage Type"
        const val KEY_INVESTOR_CATAGORY = "InventoryCategory"
        const val KEY_TARGET_AMOUNT = "Target Amount"
        const val KEY_GOAL_NAME = "Goal Name"
        const val KEY_GOAL_CATEGORY = "Goal Category"
        const val KEY_FREQUENCY = "Frequency"
        const val KEY_TENURE = "Tenure"
        const val KEY_NO_OF_LEAVES = "Number of leaves"
        /**
         * The getter is renamed for the JVM because Kotlin would otherwise generate
         * getProductUPIFlag(), which clashes with the explicit function of that name below. Java
         * can call either productUPIFlagValue() or getProductUPIFlag(), and both return this
         * field. The setter keeps its default name.
         */
        @get:JvmName("productUPIFlagValue")
        var productUPIFlag = "Y"
        var publicCertificate = ""
        /**
         * This is a var, unlike the const keys near it, so its text can be replaced at runtime.
         * Every later reader then sees the new key.
         */
        var KEY_DISABLE_SERVICE = "disableService"
        const val KEY_HEADER_TITLE = "keyHeaderTitle"
        const val LOAN_SCHEME = "loanScheme"
        const val field_properties = "field_properties"

        const val KEY_USER_DETAILS = "userDetails"
        const val KEY_USER_DETAILS_ORCH = "UserDetailsOrch"

        const val IDENTIFIER_LOAN_PRODUCT_DETAILS = "LOAN_PRODUCT_DETAILS"
        const val KEY_MB_USER = "MB_User"
        const val KEY_MB_PERMITTED = "MB_Permitted"

        const val IDENTIFIER_AGRICULTURE_LOAN_PRODUCT_INFO = "AGRICULTURE_LOAN_PRODUCT_INFO"

        const val CUSTOMER_ACCOUNT_DETAILS = "customerAccountDetails"

        /**
         * IDENTIFIER_ values mix forms: upper snake case such as "LOAN_ACCOUNTS" sits beside
         * spaced text such as "Digi Locker" and "GOVT SCHEME". Each one must be matched exactly as
         * written, spaces and case included.
         */
        const val IDENTIFIER_LOAN_ACCOUNTS = "LOAN_ACCOUNTS"
        const val IDENTIFIER_TRACK_LOAN = "TRACK_LOAN"
        const val IDENTIFIER_APPLY_LOAN = "APPLY_LOAN"
        const val IDENTIFIER_UPDATE_LOAN = "UPDATE_LOAN"
        const val IDENTIFIER_GENERAL_INSURANCE = "GENERAL_INSURANCE"
        const val IDENTIFIER_HEALTH_INSURANCE = "HEALTH_INSURANCE"
        const val IDENTIFIER_DIGILOACKER = "Digi Locker"
        const val IDENTIFIER_INSURANCE = "INSURANCE"
        const val IDENTIFIER_AGRICULTURE_LOAN = "AGRICULTURE_LOAN"

        const val IDENTIFIER_GOVT_SCHEME = "GOVT SCHEME"

        const val IDENTIFIER_CARD_SERVICES_VAS = "Card Services VAS"

        const val KEY_RC_FLAG = "RC_FLAG"

        const val IDENTIFIER_SETTLEMENT_CALENDER = "SETTLEMENT_CALENDER"
        const val KEY_BRANCH_INFO_LIST = "branchInfoList"

        const val IDENTIFIER_APPLY_GOLD_BOND = "APPLY_GOLD_BOND"
        const val IDENTIFIER_APPLY_VIRTUAL_DEBT = "APPLY_VIRTUAL_DEBT"
        const val IDENTIFIER_CARDLESS_CASH = "CARDLESS_CASH"
        /**
         * The four enrollment and certificate identifiers differ only in the word after the scheme
         * name, so a one-word change turns one identifier into another.
         */
        const val IDENTIFIER_PMJJBY_ENROLLMENT = "PMJJBY Enrollment"
        const val IDENTIFIER_PMSBY_ENROLLMENT = "PMSBY Enrollment"
        const val IDENTIFIER_PMJJBY_CERTIFICATE = "PMJJBY Certificate"
        const val IDENTIFIER_PMSBY_CERTIFICATE = "PMSBY Certificate"
        const val IDENTIFIER_CARD_SERVICES = "CARD_SERVICES"
        const val IDENTIFIER_VIEW_SGB_HISTORY = "VIEW_SGB_HISTORY"
        const val IDENTIFIER_NPS = "National Pension System"

        const val KEY_ACTIVITY_TITLE = "activityTitle"
        const val KEY_BODY = "Body"
        const val KEY_AUTO_RENEWAL = "Auto-Renewal"
        const val KEY_ROI = "rateOfInterest"
        const val KEY_APPLICATION_NAME = "Application Name"
        const val KEY_APPLICATION_NUMBER = "Application Number"
        const val KEY_APPLICATION_STATUS = "Application Status"
        const val KEY_APPLICANT_NAME = "Applicant Name"
        const val KEY_PENSION_SLIP = "Base64Pdf"

        const val KEY_AVAILABLE_LIMIT = "availableLimit"
        /**
         * The value simply repeats the constant's own name, a style shared by KEY_VAS,
         * KEY_FAVOURITE_FEATURE and other tag-like keys in this object.
         */
        const val KEY_TRANSACTIONS = "KEY_TRANSACTIONS"


        const val KEY_SCHEDULE_PAYMENT_LIST = "SchedulePaymentList"
        const val KEY_ATM_INFO_LIST = "atmInfoList"

        const val KEY_NPCI_SURVEY_LINK = "KEY_NPCI_SURVEY_LINK"
        const val KEY_INSURANCEAPPLICATION = "InsuranceApplication"


        const val KEY_KYC_REQUIRED = "kycRequired"
        const val KEY_User_CATEGORY = "userCategory"
        const val KEY_DISABILITY_STATUS = "disabilityStatus"


        const val KEY_UBI = "UBI"

        const val KEY_ECOM = "ECOM"
        /**
         * KEY_ECOM, KEY_POS and KEY_ATM hold bare codes equal to their name suffixes, while
         * KEY_VAS also carries the KEY_ prefix inside its value.
         */
        const val KEY_POS = "POS"
        const val KEY_ATM = "ATM"
        const val KEY_VAS = "KEY_VAS"
        const val KEY_CHANNEL_VALUE = "MBANKING"


        const val KEY_GET_CLIENT_ID = "GetClientId"
        const val KEY_FETCH_CUSTOMER_RECORDS = "FetchCustomerRecords"

        /**
         * KEY_LOANPRODUCTDETAILS is a different string from IDENTIFIER_LOAN_PRODUCT_DETAILS, since
         * the two differ in case and underscores.
         */
        const val KEY_LOANPRODUCTDETAILS = "LoanProductDetails"
        const val KEY_LOAN_APPLICATION = "loanApplication"
        const val KEY_ENCRYPTION_KEY = "encryptionKey"
        const val KEY_SESSION_ID = "sessionId"
        const val KEY_DPM_CLIENTID = "DPMClientId"
        const val KEY_CUSTOMER_ID = "customerId"
        const val KEY_CUSTOMER_NAME = "customerName"
        const val KEY_MOBILE_NO = "mobileNo"
        /**
         * KEY_EMAILID and KEY_EMAIL_ID hold the same string, so either name finds the same entry.
         */
        const val KEY_EMAILID = "emailId"
        const val KEY_EMAIL_ID = "emailId"
        const val KEY_EMAIL_REF = "emailRef"
        const val KEY_PAN = "pan"
        /**
         * This is the shared, nullable slot for the session key. The sessionToken setter fills it,
         * and the getter returns it only when the FKDC value is present and sessionID is neither
         * null nor empty. Because it is a public var, it can also be set or cleared directly,
         * which skips the setter's log line.
         */
        var sessionID: String? = null

        // The accessor names that callers use.
        @JvmStatic
        fun setSessionToken(token: String?) {
            // Goes through the sessionToken setter rather than assigning sessionID directly, so
            // the length log and the !! check run here too. Passing null therefore throws
            // NullPointerException before sessionID changes.
            sessionToken = token
        }

        /**
         * fingerPrintToken's own JVM accessors are renamed to fingerPrintTokenValue. That leaves
         * these two functions as what Java sees as getFingerPrintToken and setFingerPrintToken,
         * and both work on the same backing field.
         */
        @JvmStatic
        fun getFingerPrintToken(): String? = fingerPrintToken

        @JvmStatic
        fun setFingerPrintToken(token: String?) {
            fingerPrintToken = token
        }

        /**
         * Returns the productUPIFlag field unchanged, which starts as "Y". Any earlier assignment
         * through the default setter shows up here.
         */
        @JvmStatic
        fun getProductUPIFlag(): String = productUPIFlag

        /**
         * Returns the property's string, which starts as "IFE", not a Boolean. The property's
         * getter is renamed to fingerPrintLoginEnableKey because its default JVM name would also
         * be isFingerPrintLoginEnable().
         */
        @JvmStatic
        fun isFingerPrintLoginEnable(): String = isFingerPrintLoginEnable

        // Stored key when present, else the session ID, else a prefix of the app certificate hash
        @set:JvmName("sessionTokenValue")
        var sessionToken: String?
            set(value) {
                // sessionToken keeps no value of its own, since neither accessor uses field. This
                // setter logs only the token's length and stores the token in sessionID. Its JVM
                // name is sessionTokenValue, which keeps it apart from setSessionToken. Because of
                // the !!, a null token throws here, so sessionID cannot be cleared through this
                // setter.
                Utilities.showLogE("DecryptedSessionID", "length=" + value!!.length)
                sessionID = value
            }
            get() {
                // The branch depends on UserInfoData's FKDC value. When it is present, the key
                // comes from sessionID or FKDC; otherwise it is the certificate prefix, and
                // sessionID is ignored even if set. getInstance() is asserted with !!, so this
                // getter throws if the instance is missing. Examples: FKDC "K1" with sessionID
                // null gives "K1"; FKDC "K1" with sessionID "S9" gives "S9"; FKDC missing with
                // sessionID "S9" gives the certificate prefix.
                if (UserInfoData.getInstance()!!.getValue("FKDC") != null && UserInfoData.getInstance()!!.getValue("FKDC")!!.isNotEmpty() && !UserInfoData.getInstance()!!.getValue("FKDC")
                        .equals("", true)
                ) {
                    // A null sessionID and an empty one both fall through to the FKDC value, so
                    // setting sessionID to either sends later reads back to FKDC.
                    if (sessionID != null && sessionID != "") {
                        // The log line prints fixed text instead of the key and uses LOGKEY as its
                        // tag, so changing LOGKEY changes where this line is filed.
                        Utilities.showLogE(LOGKEY, "Request Key: [redacted]")
                        return sessionID
                    } else {
                        return UserInfoData.getInstance()!!.getValue("FKDC")
                    }
                } else {
                    // Takes the SHA256 certificate info from Utilities and keeps its first 16
                    // characters. substring(0, 16) throws StringIndexOutOfBoundsException if that
                    // text is shorter than 16 characters. BOMApplication.context must already be
                    // set, and the prefix is recomputed on every read rather than cached.
                    val key =
                        Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)
                    return key
                }
            }
        const val KEY_IOS_URL = "iOSUrl"
        const val KEY_ANDROID_URL = "androidUrl"
        const val KEY_APP_URL = "appUrl"
        /**
         * IOSURL, ANDROID_URL and REFERRAL_CODE are mutable and shared process-wide, so a value
         * written by one screen is the value every later reader sees.
         */
        var IOSURL = ""
        var ANDROID_URL = ""
        var REFERRAL_CODE = ""


        /**
         * "accountType", "Account Type" and "AccType" are three distinct strings and are not
         * interchangeable. ARG_ACCOUNTS_TYPE further down holds the same "accountType" as
         * ACCOUNT_TYPE.
         */
        const val ACCOUNT_TYPE = "accountType"
        const val ACCOUNT_TYPED = "Account Type"
        const val KEY_ACCOUNT_TYPE = "AccType"
        const val ACCOUNT_SCHEME = "accountScheme"
        const val ACCOUNT_STATUS = "AccountStatus"
        const val KEY_HISTORYDETAILS = "SGBAccountDetails"
        const val KEY_TRANCHEDETAILS = "SGBDetails"
        const val SGBExistingQuantity = "SGBExistingQuantity"
        const val INVESTOR_MODEL = "investorDetailModel"
        const val TRANCHE_MODEL = "trancheDetailModel"
        /**
         * These are three-letter account codes. The term-deposit code "TDA" is declared
         * separately, near the PIN patterns, as TERM_DEPOSIT_ACCOUNT, so a search over account
         * codes should include it.
         */
        const val CURRENT_ACCOUNT = "CAA"
        const val SAVINGS_ACCOUNT = "SBA"
        const val LOCKERS = "LOC"
        const val CC_ACCOUNT = "CCA"
        const val LOAN_ACCOUNT = "LNA"
        const val OD_ACCOUNT = "ODA"
        const val FD_ACCOUNT_SUB_TYPE = "Fixed Deposit"
        const val RD_ACCOUNT_SUB_TYPE = "Recurring Deposit"
        /**
         * DEPOSIT_TYPE_FD and DEPOSIT_TYPE_RD are short codes, while the two SUB_TYPE constants
         * above hold the long text. Comparing one kind against the other never matches.
         */
        const val DEPOSIT_TYPE_FD = "FD"
        const val DEPOSIT_TYPE_RD = "RD"
        const val PPF_ACCOUNT = "PPF"
        const val FRM_ACCOUNT_NO = "FromAccountNo"
        const val TO_ACCOUNT_NO = "ToAccountNo"
        /**
         * TRANSACTION_TIME and KEY_TRANSACTION_TIME hold the same string.
         */
        const val TRANSACTION_TIME = "transactionTime"
        const val KEY_TRANSACTION_TIME = "transactionTime"
        const val CLOSE_ON_MATURIY = "closeOnMaturity"
        const val KEY_BENEFICIARY_DETAILS = "getBeneficiaryDetails"
        const val KEY_BENEFICIARY_LIST = "BeneficiaryList"
        const val KEY_PENDING_BENEFICIARY_LIST = "PendingBeneficiaries"
        const val KEY_BENEFICIARY_NICKNAME = "Beneficiary Nick name"
        const val KEY_BENEFICIARY_TYPE = "Beneficiary Type"
        const val KEY_BENEFICIARY_NAME = "Beneficiary Name"
        const val KEY_BENE_ACCT_ACCOUNT = "Beneficiary Account Type"
        const val BENE_ACCT_NO = "beneficiaryAccountNo"
        const val BENE_NAME = "beneficiaryName"
        const val KEY_BENE_MMID = "beneMmid"
        const val KEY_AMOUNT = "Amount"
        const val KEY_REMARKS = "Remarks"
        const val KEY_STATUS = "status"
        const val KEY_INTERNTIONAL_PAYMENT_CHANNEL = "International Payment Channel"
        const val KEY_DOMESTIC_PAYMENT_CHANNEL = "Domestic Payment Channel"
        const val KEY_FAVOURITE_FEATURE = "KEY_FAVOURITE_FEATURE"
        const val KEY_TPIN_EXPIRED = "TPIN_EXPIRED"
        const val KEY_MPIN_EXPIRED = "MPIN_EXPIRED"
        const val VAL_MPIN_EXPIRE = "VAL_MPIN_EXPIRE"
        const val KEY_INSURANCE = "KEY_INSURANCE"
        /**
         * These limit labels are spaced display strings. They differ from the camelCase limit keys
         * a few lines below, such as perTransactionAmountLimit, so the two groups cannot stand in
         * for each other.
         */
        const val KEY_NUMBER_PER_TRANSACTION_LIMIT = "Number of Transaction Per Day"
        const val KEY_ReasonforClosure = "Reason for Closure"
        const val KEY_PER_TRANSACTION_LIMIT = "Per Transaction Limit"
        const val KEY_DAILY_LIMIT = "Daily Limit"
        const val REMAINING_TXN_ALLOWED_PER_DAY = "RemainingTxnAllowedPerDay"
        const val REMAINING_TRANSDER_LIMIT_FOR_DAY = "RemainingTransferLimitForDay"
        const val MAXIMUM_TXN_ALLOWED_PER_DAY = "MaximumTxnAllowedPerDay"
        const val PER_DAY_MAXIMUM_LIMIT = "PerDayMaximumLimit"
        const val PER_DAY_TRANSACTION_ATTEMPS = "perDayTransactionAttempts"
        const val PER_TRANSACTION_AMOUNT_LIMIT = "perTransactionAmountLimit"
        const val TRANSACTION_DAILYLIMIT = "transactionDailyLimit"
        const val KEY_IMPS = "impsLimitDesc"
        const val KEY_NEFT = "neftLimitDesc"
        const val KEY_RTGS = "rtgsLimitDesc"
        const val KEY_MMID_NUMBER = "MMID Number"
        /**
         * Long labels are compared as whole strings, so the comma and slash in this one must match
         * exactly.
         */
        const val KEY_TOTAL_NO_FORMS = "Total Number of Form 15G/H Filled other than this form During Previous Year, if any"
        const val  KEY_ESTIMATED_YEAR = "Estimated income for which declaration being made"
        const val  KEY_PREVIOUS_YEAR = "Previous Year for which declaration is being made"
        const val  KEY_AGGRIGATE_INCOME = "Aggregate Amount of Income for Which Form 15G Filled"
        const val  KEY_FORM_TYPE = "Form Type"
        const val  KEY_TRANSFER_TYPE = "Transfer Type"
        const val KEY_KYC_EXPIRY_DATE = "kycExpiryDate"
        const val KEY_IMT_BENEFICIARY_LIST = "BeneficiaryDetList"
        const val KEY_SI_TYPE = "SI Type"
        const val KEY_SI_DETAILS_LIST = "siDetailsList"
        const val KEY_GOVT_SCHEME = "KEY_GOVT_SCHEME"
        const val KEY_PROFILE = "KEY_PROFILE"
        const val KEY_BR_TEL1 = "brTel1"
        const val KEY_BR_TEL2 = "brTel2"
        const val KEY_BR_TEL3 = "brTel3"
        const val KEY_BR_TEL4 = "brTel4"
        const val KEY_STD_CODE = "stdCode"
        const val KEY_POST_DATA = "keyPostData"
        const val KEY_SUCCESS_DATA = "keySuccessData"

        const val KEY_FEEDBACK = "KEY_FEEDBACK"
        const val KEY_SERVICE_REQUEST = "KEY_SERVICE_REQUEST"
        const val KEY_TRANSACTION_ID = "TransactionId"
        const val KEY_OBJECT_ID = "objectId"
        const val KEY_SHOW_HELP = "SHOWHELP"
        const val KEY_OPENPPF = "openPPF"
        const val KEY_SHOW_DOWNLOAD = "SHOW_DOWNLOAD"
        /**
         * STORAGE_REQUEST_FOR_DOWNLOAD (1111) and STORAGE_REQUEST_FOR_SHARE (9999) are distinct
         * int codes, so a result handler can tell a download request from a share request by code
         * alone.
         */
        const val STORAGE_REQUEST_FOR_DOWNLOAD = 1111
        const val UPI_REGISTRATION = "upiRegistration"
        const val KEY_SHOW_SHARE = "SHOW_SHARE"
        const val STORAGE_REQUEST_FOR_SHARE = 9999
        const val KEY_RESULT = "RESULT"
        const val KEY_ACCOUNT_NUMBER = "Account Number"
        const val KEY_FROM_ACCOUNT = "From Account"
        const val KEY_TO_ACCOUNT = "To Account"
        const val KEY_CREDIT_ACCOUNT = "Credit Account"
        const val KEY_FUNDING_SOURCE = "From Funding Source Account"
        const val KEY_PAYMENT_FREQUENCY = "Payment Frequency"
        const val KEY_ACCOUNT_DETAILS = "ACCOUNT DETAILS"
        const val KEY_REFERRAL_CODE = "referralCode"
        const val KEY_LAST_LOGIN = "lastLogin"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_LATITUDE = "lattitude"
        const val KEY_IMAGE_URL = "imageURL"
        const val KEY_BANNER_LIST = "bannerList"
        const val KEY_MORE_SERVICES_LIST = "moreServicesList"
        /**
         * KEY_STATUS "status", KEY_STATUS_ "Status" and KEY_STATUSS "STATUS" are three separate
         * entries because string lookups are case-sensitive. status_key further down equals
         * KEY_STATUS.
         */
        const val KEY_STATUS_ = "Status"
        const val KEY_ACC_OPERATIONAL_STATUS = "AccountOperationalStatus"
        const val KEY_LEDGER_TRANSACTION = "ledgerTransaction"
        const val KEY_BILL_DETAILS = "billDetails"
        const val KEY_ACC_STATEMENT = "KEY_ACC_STATEMENT"
        const val KEY_BILL_DATE = "billDate"
        const val KEY_BILL_DASH_LIST = "BillDashList"
        const val KEY_VMN = "VMN"
        const val KEY_MMID = "mmid"
        const val KEY_DESCP = "descp"
        const val KEY_DESCRIPTION = "description"
        const val KEY_TOKEN = "token"
        const val KEY_SUCCESS_INTENT_MSG = "SuccessMessage"
        const val KEY_WEBURL = "WEBURL"
        const val KEY_MOBILE_NUMBER = "Mobile Number"
        const val KEY_DEBIT_ACCOUNT = "Debit Account"
        const val KEY_CUSTOMER_NAME_ = "Customer Name"
        const val KEY_BANK_REF_NO = "Bank Ref No"
        const val KEY_FEEDBACK_LOGOUT = "FeedbackLogout"

        const val KEY_RESPONSE_CODE = "responseCode"
        /**
         * KEY_RESPONSE_CODE and KEY_responseCode hold the same string.
         */
        const val KEY_responseCode = "responseCode"
        const val KEY_CBS_RESPONSE_CODE = "cbsResponseCode"
        const val KEY_RESPONSE = "response"
        const val KEY_RESPONSE_PARAMETER = "responseParameter"
        const val KEY_FDDETAIL = "FDDetail"
        /**
         * Each _VALUE constant is the display text paired with the code on the line above it.
         * "MMID" maps to itself, "ACC" maps to text equal to OTHER_BANK, and "INT" maps to its own
         * label.
         */
        const val KEY_TRANSACTIONTYPE_MMID = "MMID"
        const val KEY_TRANSACTIONTYPE_MMID_VALUE = "MMID"
        const val KEY_TRANSACTIONTYPE_OTHER = "ACC"
        const val KEY_TRANSACTIONTYPE_OTHER_VALUE = "Other Bank"
        const val KEY_TRANSACTIONTYPE_JNK = "INT"
        const val KEY_TRANSACTIONTYPE_JNK_VALUE = "KDCC Bank"
        const val IS_JNK = "ISJNK"
        const val IS_BBPS = "ISBBPS"
        const val KEY_FEEDBACK_RATING = "Rating"
        const val KEY_FEEDBACK_DESCRIPTION = "Description"
        const val KEY_CARD_DETAILS = "FetchCardDetails"
        const val CardDetails_key = "CardDetails"
        const val KEY_DEBIT_FROM = "Debit From"
        const val TRANSACTION_TYPE = "Transaction Type"
        const val KEY_BENE_MOB_NUMBER = "Beneficiary Mobile Number"
        const val KEY_CUSTOMER_INFO = "customerInfo"
        const val KEY_MSG = "msg"
        const val KEY_BASE64_CERT = "base64_cert"
        const val KEY_DOWNLOAD_CERT = "downloadCert"
        const val KEY_FUND_TRANSFERLIMIT_DATA = "fundTransferLimitData"
        const val KEY_LIST = "list"
        const val KEY_OVERDUE_AMOUNT = "OverdueAmount"
        const val KEY_MONTHLY_INSTALLMENT_DAY = "Monthly Recurring Deposit Installment Day"
        const val KEY_PAY_AFTER_DUE_DATE = "Pay After Due Date"
        const val KEY_LATE_PAY_AMOUNT="latePaymentAmount"
        const val PAYMENT_ONLINE_VALIDATION="paymentOnlineValidation"
        const val PAYMENT_AMOUNT_VALIDATION="paymentAmountOnlineValidation"
        const val PAYMENT_VALIDATION_ID="validationId"
        const val KEY_BILLER_LIST = "BillerList"
        const val KEY_BILlER_LOGO = "BillerLogo"
        /**
         * KEY_BILlER_LOGO and KEY_BILLER_LOGO differ only in the case of their names and hold the
         * same string.
         */
        const val KEY_BILLER_LOGO = "BillerLogo"
        const val KEY_CATEGORY_NAME = "CategoryName"
        const val KEY_BILLER_NAME = "BillerName"
        const val KEY_BILL_NO = "billNo"
        const val KEY_BILL_LIST = "BillList"
        const val KEY_BILL_DETAILS_AUTH_LIST = "AuthList"
        const val KEY_BILL_PERIOD = "BillPeriod"
        const val KEY_PARTIAL_PAY = "PartialPay"
        const val KEY_PAYMENT_HISTORY = "PaymentHistoryList"
        const val KEY_PAY_MODE_IMPS = "IMPS"
        const val KEY_PAY_MODE_NEFT = "NEFT"
        const val KEY_PAY_MODE_RTGS = "RTGS"
        const val KEY_PAY_MODE_INTRA = "INTRA"
        const val KEY_PAY_MODE_P2P = "P2P"
        const val KEY_PAY_MODE_P2A = "P2A"
        const val KEY_PAY_MODE_OWN = "OWN"
        const val KEY_MODE = "Mode"
        const val KEY_DPM_CLIENTIDS = "DPMClientIds"
        const val KEY_CARD_PRODUCT_LIMITS = "cardProductLimits"
        /**
         * PersonaliseLimit and personaliseLimit differ only in the case of the first letter, so
         * they are separate keys.
         */
        const val  KEY_PERSONALLISE_LIMIT_CAPS = "PersonaliseLimit"
        const val KEY_PERSONALLISE_LIMIT = "personaliseLimit"
        const val KEY_PER_TXNAMT_MAX_AMOUNT ="PerTxnMaximumAmount"
        const val PER_TXN_MINIMUM_AMOUNT ="PerTxnMinimumAmount"

        const val KEY_PHYSICAL_DISABILITY = "Physical Disability"
        const val KEY_LIMIT_SANCTION = "limit_sanctioned"
        const val KEY_SANCTION_LIMIT = "sanctionLimit"
        const val KEY_LEADENQUIRYACCOUNT = "LeadEnquiryAccount"

        const val KEY_UPDATE_AVAILABLE = "updateAvailable"
        const val KEY_STATUSS = "STATUS"
        const val KEY_REFER_A_FRIEND = "KEY_REFER_A_FRIEND"

        const val KEY_OTP = "otp"
        const val KEY_CARD_TYPES = "cardTypes"
        const val KEY_CARD_LIST = "cardList"
        const val KEY_DEBIT_CARD_NUMBER = "Debit Card Number"
        const val KEY_CREDIT_CARD_NUMBER = "Credit Card Number"
        const val KEY_CREDIT_CARD_APPLICATION = "CreditCardApplication"
        const val TXN_REF_ID = "TXN_ID"
        const val TXN_AGENT_ID = "AGENT_ID"
        const val REF_ID = "RefId"
        const val BBPS_REF_ID = "BBPS Reference ID"
        const val BLR_ID = "BlrId"
        const val KEY_HOLD_BAL = "hold_amount"
        const val KEY_OUTSTANDING_BAL = "outstd_bal"
        const val KEY_CLEAR_BAL = "ClearBalance"
        const val KEY_UNCLEAR_BAL = "unclear_bal"
        const val KEY_DRAWING_POWER = "DrawingPower"
        const val KEY_MINIMUM_BAL = "MinimumBalance"
        const val KEY_NET_WITHDRAWAL_BAL = "NetWithdrawalBalance"
        const val BALANCE = "Balance"
        const val CLOSING_BALANCE = "closingBalance"
        const val ARG_LEDGERID = "ledgerId"
        /**
         * KEY_MB and PRODUCT_MB further down both hold "MB".
         */
        const val KEY_MB = "MB"
        const val KEY_CHEQUEBOOK_REQUEST = "KEY_CHEQUEBOOK_REQUEST"
        const val KEY_MAX_NO_OF_CHEQUE_BOOKS = "MAX_NO_OF_CHEQUE_BOOKS"
        const val KEY_HOLIDAY_DESCRIPTION = "holidayDescription"
        const val KEY_HOLIDAY_YEAR = "holidayYear"
        const val KEY_DAY_OF_HOLIDAY = "dateOfHoliday"
        const val KEY_REMINDERDATE = "reminderDate"
        const val KEY_HEADER = "header"
        const val KEY_DAY = "day"
        const val KEY_DURATION = "timeDuration"
        const val KEY_BENE_PINCODE = "Pincode"
        const val KEY_BENE_ADDRESS = "Address"
        /**
         * KEY_PINCODE and KEY_BENE_PINCODE differ only in case, as do KEY_ADDRESS and
         * KEY_BENE_ADDRESS, so each pair names two entries.
         */
        const val KEY_PINCODE = "pincode"
        const val KEY_COMM_ADDRESS = "Communication address"
        const val KEY_ADDRESS_LIST = "addresslist"

        const val KEY_APP_OBJECT = "AppObject"

        const val KEY_NOMINEE_CODES = "NomineeCodes"
        const val KEY_BANK_CODE = "bankCode"
        /**
         * KEY_IFSC_CODE and KEY_IFSCCODE hold the same text. IFSC and IFSC_CODE below are
         * different strings from these and from each other.
         */
        const val KEY_IFSC_CODE = "ifscCode"
        const val KEY_IFSCCODE = "ifscCode"
        const val KEY_IFSC_DETAILS = "ifsc_details"
        const val IFSC = "ifsc"
        const val IFSC_CODE = "IFSC Code"
        const val KEY_BANK_ADD_1 = "branchAdd1"
        const val KEY_BANK_ADD_2 = "branchAdd2"
        const val KEY_BANK_ADD_3 = "branchAdd3"
        const val KEY_BRANCH_NAME = "branchName"
        const val KEY_BRANCH_NAME_ = "Branch Name"
        /**
         * Despite its name, BRANCH_NAME holds "branchCode", the same string as KEY_BRANCH_CODE.
         * The branch-name text is in KEY_BRANCH_NAME and KEY_BRANCH_NAME_.
         */
        const val BRANCH_NAME = "branchCode"
        const val BRANCH_ADDRESS = "branchAddress"


        const val LOAN_AMOUNT = "loanAmount"
        const val LOAN_APPROVED_DATE = "loanApprovedDate"
        const val EMI_AMOUNT = "emiAmount"
        const val KEY_DEPOSIT_AMOUNT = "depositAmount"
        const val NEXT_EMI_DATE = "nextEmiDate"
        const val MATURITY_DATE = "maturityDate"
        const val LAST_BOOK_INTEREST_DATE = "lastBookInterestDate"
        const val INTEREST_ACCRUED_TILL_DATE = "interestAccruedTillDate"
        const val INTEREST_RATE = "interestRate"
        const val MATURITY_AMOUNT = "maturityAmount"
        const val INSTALLMENT_DEPOSIT_AMOUNT = "installmentDepositAmount"
        const val MINIMUM_AMOUNT = "minimumAmount"
        const val DEPOSIT_SCHEME = "depositScheme"
        const val NOMINEE_NAME = "nomineeName"
        const val LAST_UPDATE_TIME = "lastUpdatedTime"
        const val TENURE = "tenure"
        const val ROLLOVEROPT = "rollOverOption"
        const val INTPAYOPY = "interestPaymentOption"
        const val LAST_UPDATE_BY = "lastUpdatedBy"
        const val LINKED_ACCOUNT = "linkedAccount"
        const val RRN = "rrn"
        const val INSTANT_P2A = "INSTANT_P2A"
        const val INSTANT_INTRA = "INSTANT_INTRA"
        const val INTEREST_PAYABLE_FREQUENCY = "interestPayableFrequency"
        const val ISSUED_AGAINST = "issuedAgainst"
        const val LOAN_MODEL = "loanModel"
        /**
         * Loan types are upper-case words. OTHER_LOAN further down adds a final S to OTHER, so the
         * two do not match each other.
         */
        const val HOME_LOAN = "HOME"
        const val VEHICLE_LOAN = "VEHICLE"
        const val PERSONAL_LOAN = "PERSONAL"


        const val CODE = "code"
        const val LOAN_FUND_TRANSFER = "LoanFundTransfer"
        const val LOAN_AGAINST_DEPOSIT = "GetLoanAgainstDepositService"
        // Cheque book Leaves
        const val leaves_list = "chequeBookLeaves"
        /**
         * ifsc_city_list and atm_city_list both hold "cityList", so either name refers to the same
         * entry.
         */
        const val ifsc_city_list = "cityList"
        const val ifsc_state_list = "stateList"
        const val atm_city_list = "cityList"
        const val atm_area_list = "areaList"
        /**
         * These external page addresses are fixed consts. They are not derived from URL or any
         * other mutable setting here.
         */
        const val agUrl = "http://agmarknet.gov.in/"
        const val enamUrl = "https://enam.gov.in/"
        const val cropUrl = "https://www.icar.org.in/weather-based-crop-advisory"
        const val mausamUrl = "https://mausam.imd.gov.in/"
        const val KEY_MPASSBOOK = "KEY_MPASSBOOK"
        const val KEY_LOAN_ACC_DETAILS = "loanAccountsData"
        const val KEY_LOAD_SETTINGS = "KEY_LOAD_SETTINGS"
        const val KEY_LOAD_INBOX = "KEY_LOAD_INBOX"
        const val KEY_RESET_TPIN = "KEY_RESET_TPIN"
        const val KEY_NOTIFICATION = "KEY_NOTIFICATION"
        const val KEY_CHANGE_MT_PIN = "KEY_CHANGE_MT_PIN"
        const val KEY_CHANGE_LOGIN_PIN = "KEY_CHANGE_LOGIN_PIN"
        const val KEY_CHANGE_LANGUAGE = "KEY_CHANGE_LANGUAGE"
        const val KEY_SEARCH = "KEY_SEARCH"
        const val KEY_TABLET_ONBOARD = "KEY_TABLET_ONBOARD"


        /**
         * The value ends with a space, and that space is part of the key, so any string compared
         * with it must carry the space too.
         */
        const val KEY_DP_SECURELATEST_TRANSACTION = "DPSecureLatestTransaction "

        const val KEY_POLICY_END_DATE = "Policy End Date"
        const val KEY_POLICY_START_DATE = "Policy Start Date"
        const val KEY_PREMIUM_AMOUNT = "Premium Amount"
        const val KEY_POLICY_STATUS = "PolicyStatus"
        const val KEY_SCHEME_NAME = "Scheme Name"


        const val KEY_LEADDETAILS = "leaddetails"
        const val KEY_IS_SECURED = "isSecured"

        const val KEY_LMSLEADID = "lmsleadid"
        const val KEY_CITY_CODE = "CityCodeList"

        const val KEY_STATE_CODE = "StateCodeList"
        const val KEY_STATE_LIST = "StateList"
        const val KEY_PRE_LOAN_FLAG = "preApprovedLoanServiceFlag"
        const val KEY_LVBMOBILE = "LVBMOBILE"
        const val PRELIMINARY_LEAD_CUSTOMER_FOLLOW_UP = "Customer Follow-Up"
        const val PRELIMINARY_LEAD_CUSTOMER_INTERESTED = "Customer Interested"


        /**
         * ARG_LMSLEADID equals KEY_LMSLEADID, and ARG_ACCOUNTS_TYPE below equals ACCOUNT_TYPE, so
         * argument and key names can resolve to one entry.
         */
        const val ARG_LMSLEADID = "lmsleadid"
        const val ARG_ACCOUNT_NUMBER = "accountNumber"
        const val ARG_ACCOUNT_BALANCE = "accountBalance"
        const val ARG_ACCOUNTS_SUB_TYPE = "accSubType"
        const val ARG_ACCOUNTS_TYPE = "accountType"
        const val ARG_ACCOUNTS_TYPE_CODE = "accTypeCode"


        const val KEY_ENQUIRY_LEAD_RESPONSE = "enquiryLeadResponse"
        /**
         * KEY_IS_ACTIVE and isActive are two names for one string.
         */
        const val KEY_IS_ACTIVE = "isActive"
        const val isActive = "isActive"
        const val KEY_STATE_NAME = "stateName"

        const val KEY_AVAILABLE_BALANCE = "availableBalance"
        const val KEY_ID = "id"
        const val KEY_UPDATE_LEAD_RESPONSE = "updateLeadResponse"

        const val KEY_UPDATE_LOAN_APPLICATION = "updateLoanApp"

        const val KEY_GENERATE_LEAD_RESPONSE = "generateLeadResponse"
        const val KEY_CKYC_NO = "ckycno"

        /**
         * KEY_ACCOUNT_LIST and accountList_key further down hold one string.
         */
        const val KEY_ACCOUNT_LIST = "accountList"
        const val KEY_TRANSACTION_DETAILS = "transactionDetails"
        const val CardNumber_key = "cardNumber"
        const val flag = "flag"

        const val KEY_CHANNEL_CODE = "CHANNELCODE"
        const val KEY_BILL_DETAILS_LIST = "billDetailsList"
        const val KEY_CONFIRMATION_LIST = "ConfirmationList"
        const val KEY_CUST_DETAILS = "custDetails"
        const val KEY_BASIC_DETAILS = "basicDetails"
        const val kycDetails = "kycDetails"
        const val KEY_PMSBY_DATA = "PMSBY_DATA"
        const val KEY_BILLER_DETAILS_LIST = "billerDetailsList"
        const val KEY_ACCOUNT_STATEMENT = "accountStatement"
        const val KEY_STATEMENT_LIST = "statementList"
        const val KEY_STATEMENT_MODEL = "STATEMENT_MODEL"
        const val KEY_CHEQUE_STATUS = "chequeStatus"
        const val KEY_PRODUCT = "product"
        const val KEY_PRODUCT_INFO = "productInfo"
        const val KEY_PRODUCT_INFO_LIST = "prodcutInfoList"
        /**
         * KEY_PRODUCT_NAME and KEY_PRODUCT_NAME_ differ in the case of "p", and so do the two
         * product-type keys, so each pair names two separate entries.
         */
        const val KEY_PRODUCT_NAME = "product Name"
        const val KEY_PRODUCT_NAME_ = "Product Name"
        const val KEY_PRODUCT_TYPE = "product Type"
        const val KEY_PRODUCT_TYPE_ = "Product Type"
        const val PRODUCT_SELECTED = "productSelected"
        const val ProductList_KEY = "ProductList"
        const val KEY_CONTACT_INFO = "contactInfo"
        const val KEY_CONTACT_INFO_LIST = "contactInfoList"
        const val KEY_CONTACT_TYPE = "contactType"
        const val KEY_CONTACT_NAME = "contactName"
        const val KEY_NOMINEE_RELATION_CODE = "nomineeRelationCode"

        const val KEY_NOMINEE_RELATION_DETAIL = "nomineeRelationDetail"
        const val KEY_NOMINEE_CITY_CODE = "nomineeCityCode"
        const val KEY_NOMINEE_STATE_CODE = "nomineeStateCode"
        const val KEY_ADHAR_NO = "aadharNumber"
        const val KEY_CREATED_ON = "createdOn"
        const val KEY_CREATED_BY = "createdBy"
        const val KEY_UPDATED_BY = "updatedBy"
        const val KEY_UPDATED_ON = "updatedOn"
        const val WhatsNew = "WhatsNew"
        const val KEY_VALUE = "value"
        const val KEY_FIRST_NAME = "firstName"
        const val KEY_LAST_NAME = "lastName"
        const val KEY_ADDRESS = "address"
        const val KEY_CITY = "city"
        const val KEY_SOLID = "solID"
        const val KEY_BSR_CODE = "bsrCode"
        const val KEY_SEQ_NO = "seqNo"
        const val sequenceNo = "sequenceNo"
        const val KEY_BRANCH_CODE = "branchCode"

        @JvmField
        var KEY_BILLER_DETAILS_ID = "Biller ID"
        @JvmField
        var KEY_BILLER_DETAILS_NAME = "Biller Name"
        @JvmField
        var KEY_AUTO_PAY_STATUS = "Autopay Status"
        @JvmField
        var KEY_AUTO_PAY_VALIDITY = "Autopay Validity"
        @JvmField
        var KEY_AUTO_PAY_AMOUNT = "Autopay Amount"
        @JvmField
        var KEY_AUTO_PAY_FREQUENCY = "Autopay Frequency"
        @JvmField
        var KEY_AUTO_PAY_ACCOUNT = "Autopay Payment Account"
        @JvmField
        var KEY_BILLER_DETAILS_CUSTOMER_NAME = "Customer Name"
        @JvmField
        var KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO = "Customer Mobile Number"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_ID = "Bill ID"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_DATE = "Bill Date"
        @JvmField
        var KEY_BILLER_DETAILS_FROM = "From"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_DATE_N_TIME = "Date & Time"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_PERIOD = "Bill Period"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_NUMBER = "Bill Number"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_DUE_DATE = "Bill Due Date"
        @JvmField
        var KEY_DUE_DATE = "Due Date"
        @JvmField
        var KEY_BILLER_DETAILS_BILL_AMOUNT = "Bill Amount"
        @JvmField
        var KEY_BILLER_DETAILS_CCF = "Customer Convenience Fee"
        @JvmField
        var KEY_BOU_FEE = "BOU Convenience Fee"
        @JvmField
        var KEY_BILLER_DETAILS_TOTAL_AMOUNT = "Total Amount"
        @JvmField
        var KEY_BILLER_DETAILS_CONSUMER_MOBILE_NO = "Consumer Mobile Number"
        @JvmField
        var KEY_EDITED_SCHEDULE_PAYMENT_DATE = "Schedule Payment Date"
        @JvmField
        var KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID = "Biller Account ID"
        @JvmField
        var BILLER_SUCCESS = "BillerSuccess"

        /**
         * This holds "Complaint ID" with a space, while KEY_COMPLAINT_ID below holds "ComplaintID"
         * without one, so the two do not match.
         */
        @JvmField
        var KEY_BILLER_COMPLAINT_ID = "Complaint ID"
        @JvmField
        var KEY_BILLER_COMPLAINT_TXN_ID = "Transaction ID"
        @JvmField
        var KEY_COMPLAINT_REASON = "Complaint Reason"
        @JvmField
        var KEY_COMPLAINT_DESC = "Complaint Description"
        @JvmField
        var KEY_COMPLAINT_STATUS = "Complaint Status"
        @JvmField
        var KEY_COMPLAINT_TYPE = "Complaint Type"
        @JvmField
        var KEY_RELATIONSHIP_REMARKS = "Relationship Remarks"
        @JvmField
        var KEY_COMPLAINT_DATE = "Complaint Date"
        /**
         * Same text as KEY_SHORT_NAME further down.
         */
        @JvmField
        var KEY_BILLER_DETAILS_BILLER_SHORT_NAME = "Short Name"
        const val KEY_COMPLAINT_ID = "ComplaintID"
        @JvmField
        var KEY_CONSUMER_NAME = "Consumer Name"


        @JvmField
        var KEY_BILLER_SCHEDULE_TRANSFER_DATE = "Schedule Transfer Date"
        const val KEY_COMPLAINT_LIST = "ComplaintList"

        const val BANK_NAME = "Example Credit Union"

        const val KEY_DEPOSIT_INSTRUCTION = "depositInstruction"
        const val KEY_DEPOSIT_PERIOD = "depositPeriod"
        const val KEY_RECEIPT_NUMBER = "receiptNumber"

        const val SGST = "SGST"
        const val CGST = "CGST"

        const val KEY_ADHAR_FLAG = "aadharFlag"

        const val KEY_STATEMENT_OF_BILL_INQUIRY = "Statement Of Bill Inquiry"
        const val KEY_STATEMENT_OF_BILL_HOLDING = "Statement Of Bill Holding"
        const val KEY_SOB_INQUIRY = "sobinquiry"
        const val KEY_SOB_HOLDING = "sobholding"
        const val KEY_HOLDING = "holdings"
        const val KEY_ISIN_ARRAY = "isinArray"
        /**
         * Process-wide login state held in a plain var. It starts false, and nothing in this
         * object sets it.
         */
        var userLoggedIn = false

        const val KEY_TYPE_AADHAAR_LINK = "AADHAR_LINK"
        const val KEY_TYPE_AADHAAR_UPDATE = "AADHAR_UPDATE"
        const val KEY_TYPE_PAN_LINK = "PAN_LINK"
        const val KEY_TYPE_PAN_UPDATE = "PAN_UPDATE"
        const val LINK_AADHAAR = "Link Aadhaar"
        const val UPDATE_AADHAAR = "Update Aadhaar"
        const val LINK_PAN = "Link PAN"
        const val UPDATE_PAN = "Update PAN"
        const val KEY_HIDE_TOOLBAR = "hideToolbar"

        // Account Types
        const val TERM_DEPOSIT_ACCOUNT = "TDA"

        const val TAG_REFRESH = "refresh"

        @JvmField
        var SECURE_PIN_PATTERN = "[0123|1234|2345|3456|4567|5678|6789|7890|0987|9876|8765|7654|6543|5432|4321|3210|1111|2222|3333|4444|5555|6666|7777|8888|9999|0000]"
        @JvmField
        var SECURE_MPIN_PATTERN = "[012345|123456|234567|345678|456789|567890|098765|987654|876543|765432|654321|543210|111111|222222|333333|444444|555555|666666|777777|888888|999999|000000]"

        // Status
        const val status_00 = "00"
        /**
         * Status codes are Strings, so comparison is textual: "01" and "1" are different, and the
         * leading zero must be kept.
         */
        const val status_01 = "01"
        const val status_G1 = "G1"
        const val status_02 = "02"
        const val status_03 = "03"
        const val status_09 = "09"


        const val SMS_ADDRESS = "BOMIND"
        const val SMS_ADDRESS1 = "MAHABK"
        var versionNo = "1.0.40"
        /**
         * Recomputed from isProduction on every read, so flipping isProduction at runtime changes
         * the result at once: true gives "BOMPRD" and false gives "BOMUAT". isAppProduction is not
         * consulted.
         */
        val appID: String
            get() {
                var appID = ""
                if (isProduction) {
                    appID = "BOMPRD"
                } else {
                    appID = "BOMUAT"
                }
                return  appID
            }
        @JvmStatic
        val appName: String
            get() {
                var appName = "com.sysara.mahaplus"
                return appName
            }

        var subscriptionInfoIdOne = "SSI1"
        var subscriptionInfoIdTwo = "SSI2"
        var simInfoCahpturedKey = "SICK"

        /**
         * 90 * 1000 evaluates to 90000 milliseconds, which is 90 seconds. It is a var, so a caller
         * can change the timeout for every later reader.
         */
        var REQUEST_TIME_OUT = 90*1000 // Second * Milliseconds

        const val PERMISSIONS_REQUEST = 10101

        /**
         * Separate from isAppProduction above; only this var feeds appID.
         */
        var isProduction  = true

        @JvmField
        var LOGKEY = "BOM"
        var LOGKEYSession = "Session"

        // Request Code
        const val GPS_REQUEST = 1001
        /**
         * LOCATION_REQUEST, REQUEST_READ_CONTACT and REQUEST_READ_PHONE_STATE share 1000, so a
         * handler switching on the code sees those three as one case. GPS_REQUEST is 1001.
         */
        const val LOCATION_REQUEST = 1000
        const val REQUEST_READ_CONTACT = 1000
        const val REQUEST_READ_PHONE_STATE = 1000


        const val PRODUCT_MB = "MB"
        const val PRODUCT_MB_UPI = "MBUPI"
        const val PRODUCT_UPI = "UPI"
        const val PGMY_MODULE = "PGM"
        const val SHARES_MODULE = "SHM"


        // URL
        var URL = "https://middleware.example:443/mobilityMiddleware/services/request"
        /**
         * The string ends with "latlng=", so a caller appends a latitude,longitude pair to form
         * the full request.
         */
        var URL_UPI_GOOGLE = "https://maps.googleapis.com/maps/api/geocode/json?sensor=false&key=YOUR_API_KEY&latlng="

        const val MATURITY_AMOUNT_ = "maturity_amount"
        const val MATURITY_DATE_ = "maturity_date"


        /**
         * These request-field names are vars, unlike most keys here, so they can be reassigned at
         * runtime for every later reader.
         */
        var KEY_ACTION = "action"
        var KEY_SUB_ACTION = "subAction"
        var KEY_INPUT_PARAM = "inputParam"
        var KEY_ENTITY_ID = "entityId"

        var KEY_LANGUAGE = "language"
        var KEY_STATE = "state"
        /**
         * State is a const and KEY_STATE is a var, but both start with the same text.
         */
        const val State = "state"
        var KEY_DATE_AND_TIME = "Date and Time"
        var KEY_INVOICE_ID = "invoiceId"
        var BILLER_TYPE = "BillerType"
        var CARD_NUMBER = "Card Number"
        var CARD_TYPE = "Card Type"
        var REASON = "Reason"
        var KEY_RECENT_TXN_DETAILS = "DETAILS"

        /**
         * Locale codes put an underscore between language and country, as in en_US.
         */
        const val APP_LANGUAGE = "en_US"
        const val APP_LANGUAGE_hi = "hi_IN"
        const val KEY_IS_LANG_SELECTED = "isLanguageSelected"



        var registeredSIM = "FAE"


        const val accountList_key = "accountList"
        const val accounNo = "accountNo"

        const val SERVICE_ID_ADD_BENEFICIARY = "AddBeneficiary"
        const val SERVICE_ID_FUND_TRANSFER = "FundTransfer"
        const val SERVICE_ID_FD = "CreateFD"
        const val SERVICE_ID_DEBIT_CARD = "DEBITCARD"
        const val SERVICE_ID_BBPS = "BBPS"
        const val SERVICE_ID_HOTLIST_DEBIT_CARD = "DEBITCARDHOTLIST"


        const val status_2754 = "2754"
        const val status_04 = "04"

        /**
         * Debit-card status codes are mutable strings: "0" through "3" cover the four actions
         * named here, while the two-digit codes below form a separate set for card states. The two
         * sets share no value.
         */
        var BLOCK_DEBIT_CARD_STATUS = "3"

        var UNBLOCK_DEBIT_CARD_STATUS = "0"

        var HOTLIST_DEBIT_CARD_STATUS = "2"

        var TEMP_BLOCK_DEBIT_CARD_STATUS = "1"

        var ACTIVE_CARD_STATUS = "50"
        var HOTLIST_CARD_STATUS = "43"
        var TEMPORARY_BLOCK_CARD_STATUS = "60"
        var BLOCK_CARD_AFTER_PIN_EXCEED_STATUS = "75"




        const val AGENT_REF_ID = "AgntRefId"

        const val BILL_AMT = "BillAmt"
        const val CCF_AMT = "CCFAmt"
        const val TOTAL_AMT = "totalAmt"
        const val TOTAL = "total"
        const val KEY_STRING_TOTAL = "strTotal"

        /**
         * This is the third name for the same string as KEY_AUTHENTICATION_NO.
         */
        const val AUTHANTICATION_NO = "authenticationNo"


        const val status_11 = "11"

        const val status_05 = "05"

        var SMSGateway = "+910000000000"


        const val status_45 = "45"

        /**
         * Both accessors are renamed to fingerPrintTokenValue. The getter and setter differ in
         * parameters, so sharing one name is legal, and it leaves getFingerPrintToken and
         * setFingerPrintToken free for the explicit functions above. The value stays null until
         * one of the setters runs.
         */
        @get:JvmName("fingerPrintTokenValue")
        @set:JvmName("fingerPrintTokenValue")
        var fingerPrintToken: String? = null
        const val VAL_TPIN = "VAL_TPIN"
        const val IS_GENERATED_TPIN = "isGenerateTPin"
        /**
         * Only the getter is renamed. Kotlin drops the "is" prefix when naming the setter of an
         * is-named property, so the setter is setFingerPrintLoginEnable.
         */
        @get:JvmName("fingerPrintLoginEnableKey")
        var isFingerPrintLoginEnable = "IFE"
        const val Blr_ExceptanceType = "billExceptanceType"
        const val Blr_ExceptanceSubType = "billExceptanceSubType"
        /**
         * Despite their names, city_list equals KEY_BRANCH_INFO_LIST and state_list equals
         * KEY_STATE_LIST.
         */
        const val city_list = "branchInfoList"
        const val state_list = "StateList"


        const val Branch_list = "branchList"
        const val Bank_list = "bankList"
        /**
         * Underscore form, distinct from KEY_COMPLAINT_TYPE, which uses a space.
         */
        var KEY_BILLER_COMPLAINT_TYPE = "Complaint_Type"
        const val Reason_list = "reasonList"
        const val faq_List = "faq"
        const val TransactionTypeList = "transactionTypeList"


        const val PROD_CODE = "productCode"
        /**
         * FlagValueY holds the same "Y" that productUPIFlag and openPreApprovedOfferDialogFlag
         * start with.
         */
        const val FlagValueY = "Y"
        /**
         * Nullable and shared by every caller for the life of the process. They stay set until a
         * caller assigns null.
         */
        var old_card_pin: String? = null
        var new_card_pin: String? = null

        /**
         * Yes/no flags are held as "N" or "Y" strings rather than Booleans, so checks must compare
         * text, for example against FlagValueY.
         */
        var islogotback: String = "N"

        var isLogout: String = "N"

        var KEY_BILLER = "Biller"

        @JvmField
        var KEY_BILLER_ACCOUNT_ID = "billerAccountId"
        var openPreApprovedOfferDialogFlag = "Y"

        /**
         * status_key, msg_key and responseParameter_key repeat the values of KEY_STATUS, KEY_MSG
         * and KEY_RESPONSE_PARAMETER.
         */
        const val status_key = "status"
        const val complaint_key = "Complaint"
        const val responseParameter_key = "responseParameter"
        const val bbpsResponse_key = "bbpsResponse"
        const val comments_key = "comments"
        const val msg_key = "msg"
        const val subject_key = "subject"
        const val txnID_key = "txnId"
        val KEY_MAP_DATA = "MapData"
        var KEY_BBPS_RESPONSE = "bbpsResponse"
        var KEY_BILLER_CATEGORIES = "BillerCategories"
        /**
         * "BillerId" here, "Biller ID" in KEY_BILLER_DETAILS_ID and "billerAccountId" in
         * KEY_BILLER_ACCOUNT_ID are three different strings.
         */
        const val KEY_BILLER_ID = "BillerId"
        @JvmField
        var KEY_BILLER_TYPE = "Biller Type"
        @JvmField
        var KEY_BILLER_STATUS = "Biller Status"
        @JvmField
        var KEY_SHORT_NAME = "Short Name"
        var KEY_BILLER_DETAILS_CONSUMER_NO = "Consumer Number"

        @JvmField
        var KEY_NICK_NAME_FOR_REMINDER = "Nick Name for Reminder"
        @JvmField
        var KEY_REMINDER_DATE = "Reminder Date"
        var KEY_COMPLAINT_STATUS_RESPONSE = "ComplaintStatusResponse"
        var KEY_TXN_LIST = "TxnList"
        var KEY_TXN_MODEL = "TxnModel"
        @JvmField
        var KEY_CATEGORY = "Category"
        @JvmField
        var KEY_BILLER_CATEGORY = "BillerCategory"
        @JvmField
        var KEY_BILLER_LOCATION = "BillerLocation"
        var KEY_COMPLAINT_RESPONSE = "ComplaintResponse"



        const val ARG_FLOW_MOBILE_NO = "mobileNumber"

        const val ARG_FLOW_IDENTIFIER = "flowIdentifier"
        const val ARG_SUB_FLOW_IDENTIFIER = "subflowIdentifier"
        const val ARG_CURRENT_ACCOUNT_LIST = "currentAccountList"
        const val ARG_SAVING_ACCOUNT_LIST = "savingAccountList"
        const val ARG_ODCC_ACCOUNT_LIST = "ODCCAccountList"
        const val ARG_WITHIN_ACCOUNT_LIST = "withinAccountList"
        const val ARG_ALL_ACCOUNT_LIST = "allAccountList"
        const val ARG_TRANSACTION_TYPE = "transactionType"
        const val ARG_FUND_TRANSFER_MODEL = "transferModel"
        const val ARG_BENE_NICK_NAME = "beneNickName"
        const val ARG_BENE_MOBILE = "beneMobile"
        const val ARG_BENE_NAME = "beneName"
        const val ARG_BENE_IFSC = "beneIfsc"

        const val ARG_AADHAAR_PAN_VALUE = "aadhaarPanValue"
        const val ARG_BENENO = "mmidNo"

        const val ARG_USER_DETAILS_lIST = "UserList"

        const val NUMBER_OF_FLOW = "numberOfFlow"


        const val ARG_MMID_VAL = "mmidValue"
        const val ARG_PAYER_MMID = "payerMMID"
        const val ARG_PAYER_TYPE = "payerType"

        const val ARG_BENEMOB_NO = "beneficiaryMobNo"

        const val ARG_TAB_POSITION = "tabPosition"
        const val ARG_PAGER_POSITION = "pagerPosition"

        const val BACK_SELECTED_FROM = "Back"
        /**
         * ENTITY_ID is fixed, while LOGKEY starts with the same text but is a var, so the two can
         * diverge at runtime.
         */
        const val ENTITY_ID = "BOM"

        const val ARG__NICK_NAME = "nickName"
        const val TOOLBAR_NAME = "toolbarName"

        const val Aeps_Transaction_Control = "AEPS Transaction Control"

        /**
         * KEY_DEPOSIT_ACCOUNT holds the same text as ARG_ACCOUNT_NUMBER.
         */
        const val KEY_DEPOSIT_ACCOUNT = "accountNumber"
        const val accountDetails = "accountDetails"
        const val KEY_MPASSBOOK_DAYS_LIMIT = "mpassbookDaysLimit"

        const val Bene_Details = "BeneDetails"
        const val Flag = "Flag"
        const val EDIT = "isEdit"
        const val Key_KOL = "KOL"
        const val GREEN_PIN = "GreenPin"
        const val PHYSICAL_PIN = "PhysicalPin"

        const val securityTips = "securityTips"
        const val securityTipsFlag = "securityTipsFlag"
        const val securityTipsMsg = "securityTipsMsg"
        const val Instatnt_TYPE  = "Instant FT Type"
        const val Holidays = "holidays"
        const val urls = "urls"
        const val KEY_SECTION = "sections"
        const val KEY_SECTION_DETAILS = "sectiondetails"
        const val KEY_LINK_TEXT = "linkText"
        const val KEY_DEMO_LINK = "demoLink"
        const val KEY_HELPER_DATA_MODEL = "helperDataModel"
        const val KEY_TRACK_REQUEST_MODEL = "TrackRequestModel"
        const val KEY_TRACK_REQUEST_TAG = "TrackRequestTag"


        const val KEY_IS_MIGRATE_USER = "IsMigratedUser"
        const val KEY_IS_REG_CREDIT_CARD = "isRegCreditCard"
        const val KEY_IS_REG_MBANKING = "isRegMbanking"
        const val KEY_IS_REG_UPI = "isRegUpi"
        const val KEY_IS_REG_WALLET = "isRegWallet"
        const val KEY_IS_UBI_CUSTOMER = "isUbiCustomer"

        const val states = "states"
        const val INT_PAY_OUT_AMT = "interestPayOutAmt"
        const val PRINCIPAL_AMOUNT = "principalAmount"
        const val periodicPayout = "periodicPayout"



        const val CHEQUE_BOOK_TAG = "ChequeBook"
        const val DEBIT_CARD_TAG = "DebitCard"
        const val TAG_RETRIVE = "RETRIVE"
        const val TAG_GENERATE = "GENERATE"

        const val STOP_CHEQUE_TAG = "StopChequeBook"

        const val TAG_CANCEL = "CANCEL"



        /**
         * OTHER_BANK equals KEY_TRANSACTIONTYPE_OTHER_VALUE.
         */
        const val OTHER_BANK = "Other Bank"
        const val WITHIN_BANK = "Within Bank"
        const val WITHIN_LVB = "WithinLVB"


        const val ACCEPT_FLAG  = "ACCEPT_FLAG"
        const val ACC_OPENING_DATE = "accountOpeningDate"
        const val ACC_OPENING_CODE  = "accountOpeningCode"
        const val OPTION_ARRAY  = "optionArray"
        const val ACCOUNT_CODE  = "AccountCode"
        const val ACCOUNT_OPENING_DATE  = "AccountOpeningDate"
        /**
         * AADHAAR and PAN are short codes, distinct from KEY_ADHAR_NO and KEY_PAN.
         */
        const val AADHAAR  = "AADHARNO"
        const val PAN  = "PANNO"

        const val ALREADY_REGISTERED = "Already Registered"

        const val Question = "question"
        const val Answer = "answer"
        const val FORGOT_MPIN  = "FORGOTMPIN"
        const val FORGOT_VPA_REGISTERED  = "FORGOTVPAREGISTERED"
        const val FORGOT_VPA_NOT_REGISTERED  = "FORGOTVPANOTREGISTERED"

        const val YEAR  = "year"

        const val IMT_PAY_TYPE  = "IMT Pay Type"

        const val IMT_TO_SELF = "To Self"
        const val IMT_TO_BENE  = "To Bene"
        const val IMT_TO_NEW_BENE  = "To New Bene"

        // Nominee
        const val KEY_NOMINEE_NAME  = "Nominee Name"
        /**
         * Nominee labels are spaced text. KEY_NOMINEE_STATE is "State", which differs from
         * KEY_STATE and State only in case.
         */
        const val KEY_NOMINEE_DOB  = "Nominee Date of Birth"
        const val KEY_NOMINEE_RELATIONSHIP  = "Nominee Relationship"
        const val KEY_NOMINEE_CITY  = "City"
        const val KEY_NOMINEE_STATE  = "State"
        const val KEY_NOMINEE_DISTRICT  = "District"

        //Guardian Details
        const val KEY_GUARDIAN_NAME  = "Guardian Name"
        const val KEY_GUARDIAN_DOB  = "Guardian Date of Birth"
        const val KEY_GUARDIAN_RELATIONSHIP  = "Guardian Relationship"
        /**
         * Guardian city and state use camelCase key-style values, unlike the spaced nominee labels
         * above.
         */
        const val KEY_GUARDIAN_CITY  = "keyCity"
        const val KEY_GUARDIAN_STAE  = "keyState"

        const val KEY_NICK_NAME  = "Nick Name"

        const val KEY_BANK_LIMITS = "bankLimits"
        const val KEY_BANK_NAME = "bankName"

        const val OTHER = "OTHER"
        const val OTHER_LOAN = "OTHERS"
        const val  BENE_MMID= "Beneficiary MMID"


        const val KEY_MOBILE_NUMBER_OPERATOR = "Operator"
        const val KEY_MOBILE_NUMBER_OPERATOR_CIRCLE = "Circle"
        const val KEY_MOBILE_NUMBER_OPERATORS = "Operators"


        // SI
        const val KEY_SI_START_DATE = "SI Start Date"
        const val KEY_SI_END_DATE = "SI End Date"


        var KEY_FROM_CONTACT_US = "fromContactUs"



        const val LIMIT_IS_NOT_AVAILABLE = "Limits is not available."

        const val KEY_IS_TPIN_SET = "isTpinSet"

        const val BENE_TYPE  = "Beneficiary_Type"

        const val UserInteractionTimeout = 180000

    }

    /**
     * ordinal() follows declaration order in these enums, so inserting a value in the middle
     * shifts the ordinals of the values after it. name() stays tied to each identifier.
     */
    enum class ResponseTypeTag {
        SUCCESS,
        FAILED
    }

    /**
     * Each value tags one dialog case. A when used as an expression over this enum must cover
     * every value or have else, so adding a value means revisiting any such when.
     */
    enum class ErrorDialogTag {
        PassBookViewRecordsService,
        CUSTOM_MSG,
        NetworkError,
        PreApprovedLoan,
        PermissionError,
        NoSimCard,
        BalEnq,
        AccountDetails,
        AccountStatement,
        Login,
        SessionLogout,
        DeregisterService,
        Logout,
        ResendOTP,
        AddPayeeError,
        FetchDebitCardError,
        InvalidDebitCard,
        SaveLoanDraftSuccess,
        TaxCredit,
        OpenNPS,
        TransactNPS,
        BSE_Settlement,
        NSE_Settlement,
        About_Digilocker,
        Faq_Digilocker,
        Apply_Digilocker,
        CommonError,
        InvalidOTP,
        IssueReissueDebitCardError,
        NoMMID,
        MPIN_Expired,
        MTPIN_Expired,
        SMSNotDelivered,
        FingerPrintSuccess,
        FingerPrintAuthentication,
        FingerPrintDialog,
        DownloadSS,
        DownloadPDF,
        BioEnable,
        BioDisable,
        UPITnc,
        checkPermission,
        NoSIMError,
        locationPermissionDeny,
        AccessPhoto,
        storageGalleryPermissionDeny,
        storageCameraPermissionDeny,
        DefaultSIM,
        ServiceRetry,
        AccountStatementPDF,
        ContactDetails,
        AccountStatementOverMial,
        NoLoanAccount,
        NoAccount,
        DebitCardOTPValidation,
        DebitCardPinValidation,
        DebitCardGeneratePin,
        STATUS11,
        NotRegister
    }

    /**
     * Declaration order is the ordinal order here: MANAGE_PAYEE is 0 and FASTTAG is 7.
     */
    enum class MenuItems {
        MANAGE_PAYEE,
        FUND_TRANSFER,
        UPI,
        IMT_CARDLESS_CASH,
        MOBILE_RECHARGE,
        DTH,
        TNEB,
        FASTTAG
    }

    /**
     * values() returns BASIC, DETAILED and INFO, in that order.
     */
    enum class SuccessViewType {
        BASIC,
        DETAILED,
        INFO
    }

    /**
     * values() has four entries, with DOWNLOAD at ordinal 0 and PROCEED at 3.
     */
    enum class SuccessActionTag {
        DOWNLOAD,
        SHARE,
        HOME,
        PROCEED
    }

    enum class FavFeatureTags {
        VIEW,
        DELETE,
        FAVOURITE
    }


    /**
     * A nested class, not inner, so it holds no reference to a Constants instance; its members
     * live in its own companion.
     */
    class EmailValidator {
        companion object {
            @JvmStatic
            val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

            //function to validate email
            fun isEmailValid(email: String): Boolean {
                return Regex(EMAIL_REGEX).matches(email)
            }
        }
    }
}
