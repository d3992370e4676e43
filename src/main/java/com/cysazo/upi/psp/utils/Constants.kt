/*
 * Holds the fixed values the SDK shares: build flavour names, response and error code lists,
 * transaction and mandate states, account types, scan tag keys, notification types, timeouts and
 * limits. Members declared with const val are compile-time values copied into each place that
 * reads them. The var members and the ArrayList contents can be reassigned or changed while the
 * app runs, so every reader of this single object sees the current shared state. The object is set
 * up on first access, and the lists built from RequestCodes take their values at that moment.
 */
package com.cysazo.upi.psp.utils

import com.cysazo.network.RequestCodes

object Constants {


    const val FLAVOR_IDBI = "IDBI"
    const val FLAVOR_UNITY ="UNITY"
    const val FLAVOR_POSTPAY ="POSTPAY"
    const val FLAVOR_PREPROD = "PREPROD"
    const val FLAVOR_DWARA ="DWARA"
    const val FLAVOR_BOM ="BOM"
    const val FLAVOR_EQT = "EQT"
    const val FLAVOR_JANA = "JANABANK"



    /**
     * Mutable and not const, so it can be set at runtime; until then readers see "0.0".
     */
    var APP_VERSION : String = "0.0"

    const val BASE_URL: String = "https://api-test.upi-psp.example"

    var USER_ABORTED: String = "USER_ABORTED"

    const val TAG = "UniversalSDK"

    /**
     * Double starts at 0.0, while MAX_LITE_BALANCE is an Int, so comparing the two in Kotlin needs
     * an explicit conversion.
     */
    var TEMP_LITE_BALANCE: Double = 0.00
    var MAX_LITE_BALANCE: Int = 2000
    var DEVICE_BINDING_ERROR_RESPONSE = arrayListOf("1006")
    var SUCCESS_RESPONSE = arrayListOf("0")

    /**
     * A code can sit in more than one list. For example, "U67" is here and in TIME_OUT_CODE, and
     * "U68" is in TCC_ERROR_CODE and TIME_OUT_CODE, so a membership test against each list matches
     * both.
     */
    var DRC_ERROR_CODE = arrayListOf("U67", "U90")
    var TCC_ERROR_CODE = arrayListOf("U68", "U91")

    /**
     * These are ArrayLists behind var, so callers can add to them or replace them, and the change
     * shows for every later check.
     */
    var COLLECT_SUCCESS_RESPONSE =
        arrayListOf("0", "91", "92") // success code response list for Collect transactions
    var COLLECT_REJECT_RESPONSE =
        arrayListOf("ZA", "TM", "S0")

    var COMP_REASON_CODES =
        arrayListOf("U008", "U021", "U022", "U023")

    var TIME_OUT_CODE =
        arrayListOf(
            "U67",
            "U68",
            "U82",
            "U85",
            "U87",
            "U88",
            "UM2",
            "UM9",
            "UA111",
            "UA110",
            "UA127",
            "BT",
            "RP","UT","RB","UT","RR",
            "00",
            "96",
            "TB",
            "TP"
        )
    /**
     * Holds the same RequestCodes.READ_TIME_OUT_11 value that PENDING_REQUESTS_OPERATIONS lists
     * first.
     */
    var LOCAL_TIME_OUT_CODE =
        arrayListOf(RequestCodes.READ_TIME_OUT_11.requestCode)

    const val TXN_SUCCESS = "SUCCESS"
    const val TXN_FAILURE = "FAILURE"
    const val TXN_PENDING = "PENDING"
    const val TXN_CREDIT = "CREDIT"
    const val TXN_DEBIT = "DEBIT"
    const val TXN_DEEMED = "DEEMED"


    /* Profile status */
    const val ACTIVE_STATUS = "Active"
    const val REVOKED_STATUS = "Revoked"
    /**
     * Holds the same "A" as COLLECT_AUTH_ACTION_APPROVE, so a plain string comparison cannot tell
     * the two apart.
     */
    const val ACTIVE = "A"

    const val CODE_OOOO = "0000"

    var USER_PAYEE = "PAYEE"
    var USER_PAYER = "PAYER"
    var USER_AS_PAYEE = "UserAsPayee"
    var USER_AS_PAYER = "UserAsPayer"


    /*Mandate Related Constants*/
    const val TYPE_COLLECT = "COLLECT"
    const val MANDATE_CREATE = "CREATE"
    const val MANDATE_UPDATE = "UPDATE"
    const val MANDATE_EXECUTE = "EXECUTE"
    const val MANDATE_REVOKE = "REVOKE"
    const val MANDATE_SUSPEND = "SUSPEND"
    const val MANDATE_REACTIVATE = "REACTIVATE"


    const val MAX = "MAX"
    const val ON = "ON"
    const val BEFORE = "BEFORE"
    const val AFTER = "AFTER"
    const val EXACT = "EXACT"
    const val ASPRESENTED = "ASPRESENTED"

    const val DAILY = "DAILY"
    const val WEEKLY = "WEEKLY"
    const val FORTNIGHT = "FORTNIGHTLY"
    const val MONTHLY = "MONTHLY"
    const val BIMONTHLY = "BIMONTHLY"
    const val QUARTERLY = "QUARTERLY"
    const val HALFYEARLY = "HALFYEARLY"
    const val YEARLY = "YEARLY"
    const val ONETIME = "ONETIME"

    const val ACCOUNT_TYPE_BA = "Bank Account"
    const val ACCOUNT_TYPE_CC = "Credit Card"
    const val ACCOUNT_TYPE_CL = "Credit Line"
    const val ACC_SAVINGS = "SAVINGS"
    const val ACC_SOD = "SOD"
    const val ACC_UOD = "UOD"
    const val ACC_CC = "CREDIT"
    const val ACC_CREDITLINE = "CREDITLINE"

    /* List view */
    const val VIEW_TYPE_GRID = 0
    const val VIEW_TYPE_LIST = 1
    const val VIEW_TYPE_BALANCE = 2

    /*Scan Tags*/
    const val SCAN_CU = "cu"
    const val SCAN_PA = "pa"
    const val SCAN_PN = "pn"
    const val SCAN_TR = "tr"
    const val SCAN_AM = "am"
    const val SCAN_AM_RULE = "amrule"
    const val SCAN_UMN = "umn"
    const val SCAN_MN = "mn"
    const val SCAN_TN = "tn"
    const val SCAN_MAM = "mam"
    const val SCAN_MTID = "mtid"
    const val SCAN_TID = "tid"


    const val SCAN_RECUR = "recur"
    const val SCAN_RECUR_TYPE = "recurtype"
    const val SCAN_RECUR_VALUE = "recurvalue"
    const val SCAN_VALIDITY_START = "validitystart"
    const val SCAN_VALIDITY_END = "validityend"
    const val SCAN_NOTE = "note"
    const val SCAN_URL = "url"
    const val SCAN_MID = "mid"
    const val SCAN_SIGN = "sign"
    const val SCAN_MG = "mg"
    const val SCAN_MC = "mc"
    const val SCAN_MSID = "msid"
    const val SCAN_TYPE = "scan_type"
    /**
     * The scan types are the digit strings "1" to "4", not Ints.
     */
    const val SCAN_TYPE_INTENT = "1"
    const val SCAN_TYPE_BHARAT = "2"
    const val SCAN_TYPE_BHIM = "3"
    const val SCAN_TYPE_GLOBAL = "4"
    const val SCAN_IS_EXECUTE = "is_execute"


    //xml tags
    const val SCAN_MNN = "mnn"
    const val SCAN_INVOICE_NO = "invoiceNo"
    const val SCAN_SP = "sp"
    const val SCAN_MODE = "mode"
    const val SCAN_REV = "Rev"
    const val SCAN_TXN_TYPE = "txnType"
    const val SCAN_EN_TIPS = "enTips"


    //Invoice only
    const val SCAN_INVOICE_NAME = "invoiceName"
    const val SCAN_INVOICE_DATE = "invoiceDate"
    const val SCAN_PAYEE_VA = "payeeVa"
    const val SCAN_QR_MEDIUM = "qrMedium"
    const val SCAN_QUERY = "Query"
    const val SCAN_PURPOSE = "purpose"

    //Credit Note only
    const val SCAN_GST_BREAKUP = "gstBrkUp"
    const val SCAN_GST_IN = "gstIn"
    const val SCAN_ORGID = "orgid"

    //Dynamic QR
    const val SCAN_QR_EXPIRE = "QRexpire"


    /**
     * Single-letter action values; each of the four is distinct.
     */
    const val COLLECT_AUTH_ACTION_APPROVE = "A"
    const val COLLECT_AUTH_ACTION_REJECT = "R"
    const val COLLECT_AUTH_ACTION_BLOCK = "B"
    const val COLLECT_AUTH_ACTION_SPAM = "S"


    /**
     * 24 * 60 * 60 * 1000L = 86,400,000 ms. The L suffix makes the whole product a Long.
     */
    const val TIME_24_HOUR = 24 * 60 * 60 * 1000L    //24 hrs * 60 min * 60 sec * 1000 millisecond

    /**
     * 2.00 * 1000 * 100.00 = 200000.0, a Double. One lakh is 100000, so this is the 2 lakh the
     * comment states.
     */
    const val AMOUNT_LIMIT = 2.00 * 1000 * 100.00  //2 Lakh


    const val NOTIFICATION_COLLECT_REQUEST = "COLLECT-REQUEST"
    const val NOTIFICATION_COMPLAINT = "COMPLAINT.TXN"
    const val NOTIFICATION_AUTOPAY_REQUEST = "AUTOPAY REQUEST"
    const val NOTIFICATION_MANDATE_CREATE_PAYER = "MANDATENOTIFICATION"
    const val NOTIFICATION_MANDATE_COLLECT = "MANDATE-COLLECT"
    const val NOTIFICATION_MANDATE_RESPONSE = "MANDATE-RESPONSE"

    /**
     * Holds only two of the six notification types above: COLLECT-REQUEST and MANDATENOTIFICATION.
     */
    val NOTIFICATION_ALLOWED =
        arrayListOf(NOTIFICATION_COLLECT_REQUEST, NOTIFICATION_MANDATE_CREATE_PAYER)


    /**
     * Built from the requestCode values of four RequestCodes entries when the object is first
     * used. It is a val, but the ArrayList it holds can still be changed.
     */
    val PENDING_REQUESTS_OPERATIONS =
        arrayListOf(
            RequestCodes.READ_TIME_OUT_11.requestCode,
            RequestCodes.PENDING_TRANSACTIONS.requestCode,
            RequestCodes.COLLECT_AUTH.requestCode,
            RequestCodes.STATUS_CHECK.requestCode
        )
    const val M_SCROLLER= "mScroller"
    const val SAVE_QR_FOLDER= "/saveQr"
    const val SAVE_SHARE_FOLDER= "/shareDetail"
    /**
     * Both timeouts are 2000 as Long, matching TIME_24_HOUR's unit if they are read as
     * milliseconds.
     */
    const val TIMEOUT= 2000L
    const val TIMEOUT_PAY= 2000L

    const val EXTRA_SHOW_ENABLE_UPI_LITE = "ENABLE_UPI_LITE"



    const val PAY = "PAY"
    const val COLLECT_MANDATE = "COLLECTMANDATE"
    const val PAYEE_NAME_X = "PAYEE X"

    const val VPA_TYPE_ENTITY = "ENTITY"
    const val VPA_TYPE_PERSON = "PERSON"

}
