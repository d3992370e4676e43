package com.sysara.mahaplus.common.services

/**
 * Holds the parameter names that service requests are built with. Each name exists twice: as a
 * companion field for static access, and as an instance getter further down that reads that field.
 */
class VolleyRequestTag {

    companion object {
        // Parameter names sent with service requests
        @JvmField
        var KEY_CUSTNAME = "custName"

        @JvmField
        var KEY_DEVICE = "device"

        @JvmField
        var KEY_DAILY_LIMIT = "dailyLimit"

        @JvmField
        var IS_REGD_MBANKING = "isRegdMbanking"

        @JvmField
        var FROM_DATE = "fromDate"

        @JvmField
        var IFSC = "ifsc"

        /**
         * "DebitAcNo" is a different string from the "debitAccNo" of KEY_DEBIT_ACCOUNT_NO below.
         * The two keys are not interchangeable, so use the one the target service reads.
         */
        @JvmField
        var KEY_DEBIT_ACCT_NO = "DebitAcNo"

        @JvmField
        var KEY_DEBIT_NAR_1 = "DebitNar1"

        @JvmField
        var KEY_CRED_DATA = "credData"

        /**
         * Holds the same value as KEY_CRED_DATA, "credData". If both are put into one parameter
         * map they share a single entry, and the later put wins. For example, put(KEY_CRED_DATA,
         * "a") followed by put(KEY_CREAD_DATE, "b") leaves only credData=b.
         */
        @JvmField
        var KEY_CREAD_DATE = "credData"

        @JvmField
        var FLAG = "flag"

        @JvmField
        var KEY_CURRENCY_CODE = "currencyCode"

        @JvmField
        var KEY_CKYC_NUMBER = "ckycNumber"

        @JvmField
        var ID = "id"

        @JvmField
        var KEY_COLLECT_FROM = "collectFrom"

        @JvmField
        var KEY_CONSENT_AUTO_DEBIT = "consentAutoDebit"

        @JvmField
        var GUARDIAN_NAME = "guardianName"

        @JvmField
        var IS_MINOR = "isMinor"

        @JvmField
        var GUARDIAN_RELATION = "guardianRelation"

        @JvmField
        var GUARDIAN_DISTRICT = "guardianDistrict"

        @JvmField
        var GUARDIAN_CITY = "guardianCity"

        @JvmField
        var GUARDIAN_PIN_CODE = "guardianPinCode"

        @JvmField
        var GUARDIAN_MOBILE_NO = "guardianMobileNo"

        @JvmField
        var GUARDIAN_EMAIL_ID = "guardianEmailId"

        @JvmField
        var GUARDIAN_FIRST_NAME = "guardianFirstName"

        @JvmField
        var GUARDIAN_MIDDLE_NAME = "guardianMiddleName"

        @JvmField
        var GUARDIAN_LAST_NAME = "guardianLastName"

        @JvmField
        var GUARDIAN_ADDRESS = "guardianAddress"

        @JvmField
        var GUARDIAN_STATE = "guardianState"

        @JvmField
        var FRIEND_NAME = "friendName"

        @JvmField
        var FRIEND_EMAIL = "friendEmail"

        @JvmField
        var FRIEND_MOBILE_NO = "friendMobileNo"

        @JvmField
        var ACTION_TAKEN = "actionTaken"

        /**
         * Values here are sent exactly as written, so this snake_case key must stay snake_case
         * even though most of its neighbours are camelCase.
         */
        @JvmField
        var KEY_LATE_PAYMENT_AMOUNT = "late_payment_amount"

        @JvmField
        var KEY_DISABILITY_STATUS = "disabilityStatus"

        @JvmField
        var KEY_DISABILITY_DETAILS = "disabilityDetails"

        /**
         * The Field* values start with a capital F, unlike most keys in this class. The constant
         * names are also not uniform: FIELD2, KEY_FIELD1 and FIELD_16 all name the same kind of
         * key.
         */
        @JvmField
        var FIELD2 = "Field2"

        @JvmField
        var KEY_FIELD1 = "Field1"

        @JvmField
        var FIELD_16 = "Field16"

        @JvmField
        var FIELD_17 = "Field17"

        @JvmField
        var FIELD_26 = "Field26"

        @JvmField
        var FIRST_NAME = "firstName"

        @JvmField
        var KEY_DOB = "dob"

        @JvmField
        var KEY_DRIVING_LICENSE = "drivingLicense"

        @JvmField
        var KEY_EMAILID = "emailId"

        @JvmField
        var KEY_COMMUNICATION_ADDRESS = "communicationAdd"

        @JvmField
        var KEY_CUSTOMER_ID = "customerId"

        @JvmField
        var GENDER = "gender"

        @JvmField
        var KEY_DISABLE_SERVICE = "disableService"

        @JvmField
        var GROUP_ID = "groupId"

        @JvmField
        var KEY_LEASTLIKE = "likeLeast"

        @JvmField
        var KEY_DIFFICULTY_LEVEL = "dificultyLevel"

        @JvmField
        var KEY_CommCityCode = "cityCode"

        @JvmField
        var KEY_CommPincode = "pinCode"

        @JvmField
        var KEY_CommCountry = "country"

        @JvmField
        var KEY_CommState = "stateCode"

        @JvmField
        var INSURANCE_CODE = "insurancecode"

        @JvmField
        var KEY_DEPOSITOR_MOB_NO = "depositorMobNo"

        @JvmField
        var KEY_FATHER_NAME = "fatherName"

        @JvmField
        var KEY_FEEDBACK = "feedback"

        @JvmField
        var KEY_DISTRICT_LGD_CODE = "districtLgdCode"

        @JvmField
        var KEY_LAST_NAME = "lastName"

        @JvmField
        var KEY_DEBIT_ACCOUNT_NO = "debitAccNo"

        @JvmField
        var KEY_DEBIT_ACCOUNT_TYPE = "debitAccType"

        @JvmField
        var KEY_CommAddressline1 = "addressline1"

        @JvmField
        var KEY_CommAddressline2 = "addressline2"

        /**
         * The value is "address3", not built on the "addressline" pattern of the two keys above.
         * It cannot be derived from that pattern.
         */
        @JvmField
        var KEY_CommAddressline3 = "address3"

        @JvmField
        var KEY_ELIGIBLEAMTLAD = "eligibleamtlad"

        @JvmField
        var IS_PRE_APPROVED_CREDIT_CARD = "isPreApprovedCreditCard"

        @JvmField
        var DP_CLIENT_ID = "dpClientId"

        @JvmField
        var INVOICE_ID = "invoiceId"

        @JvmField
        var KEY_CommDistrict = "district"

        @JvmField
        var IS_FAVOURITE = "isFavourite"

        @JvmField
        var KEY_CommCityName = "city"

        @JvmField
        var IS_ACTIVE = "isActive"

        /**
         * The constant name and the value differ: KEY_KYC_DETAILS sends "KycService".
         */
        @JvmField
        var KEY_KYC_DETAILS = "KycService"

        @JvmField
        var KEY_CUSTOMER_LEDGER_ID = "customerLedgerId"

        @JvmField
        var KEY_LEDGER_TXN_ID = "ledgerTranId"

        @JvmField
        var IB_PASSWORD = "ibPassword"

        @JvmField
        var KEY_LAST_COUNT = "lastCount"

        @JvmField
        var FREQUENCY = "frequency"

        @JvmField
        var IS_BIO_METRIC = "isBioMetric"

        @JvmField
        var KEY_CUST_CONV_FEE = "cou_conv_fee"

        @JvmField
        var KEY_DEPOSITOR_EMAIL = "depositorEmail"

        @JvmField
        var INSURER_CODE = "insurerCode"

        @JvmField
        var IS_REGD_UPI = "isRegdUpi"

        @JvmField
        var KEY_DATE_OF_ENROLLMENT = "dateofEnrollment"

    }

    /**
     * Every getter below reads the companion field on each call and caches nothing. A reassigned
     * companion var is therefore seen here at once. For example, after KEY_CKYC_NUMBER = "x", this
     * getter returns "x".
     */
    val KEY_CKYC_NUMBER: String
        get() = Companion.KEY_CKYC_NUMBER

    val KEY_COLLECT_FROM: String
        get() = Companion.KEY_COLLECT_FROM

    val KEY_COMMUNICATION_ADDRESS: String
        get() = Companion.KEY_COMMUNICATION_ADDRESS

    val KEY_CONSENT_AUTO_DEBIT: String
        get() = Companion.KEY_CONSENT_AUTO_DEBIT

    /**
     * Returns "credData", the same as KEY_CRED_DATA below, so both getters address one request
     * parameter.
     */
    val KEY_CREAD_DATE: String
        get() = Companion.KEY_CREAD_DATE

    val KEY_CRED_DATA: String
        get() = Companion.KEY_CRED_DATA

    val KEY_CURRENCY_CODE: String
        get() = Companion.KEY_CURRENCY_CODE

    val KEY_CUSTNAME: String
        get() = Companion.KEY_CUSTNAME

    val KEY_CUSTOMER_ID: String
        get() = Companion.KEY_CUSTOMER_ID

    val KEY_CUSTOMER_LEDGER_ID: String
        get() = Companion.KEY_CUSTOMER_LEDGER_ID

    val KEY_CUST_CONV_FEE: String
        get() = Companion.KEY_CUST_CONV_FEE

    val KEY_CommAddressline1: String
        get() = Companion.KEY_CommAddressline1

    val KEY_CommAddressline2: String
        get() = Companion.KEY_CommAddressline2

    val KEY_CommAddressline3: String
        get() = Companion.KEY_CommAddressline3

    val KEY_CommCityCode: String
        get() = Companion.KEY_CommCityCode

    val KEY_CommCityName: String
        get() = Companion.KEY_CommCityName

    val KEY_CommCountry: String
        get() = Companion.KEY_CommCountry

    val KEY_CommDistrict: String
        get() = Companion.KEY_CommDistrict

    val KEY_CommPincode: String
        get() = Companion.KEY_CommPincode

    val KEY_CommState: String
        get() = Companion.KEY_CommState

    val KEY_DAILY_LIMIT: String
        get() = Companion.KEY_DAILY_LIMIT

    val KEY_DATE_OF_ENROLLMENT: String
        get() = Companion.KEY_DATE_OF_ENROLLMENT

    val KEY_DEBIT_ACCOUNT_NO: String
        get() = Companion.KEY_DEBIT_ACCOUNT_NO

    val KEY_DEBIT_ACCOUNT_TYPE: String
        get() = Companion.KEY_DEBIT_ACCOUNT_TYPE

    val KEY_DEBIT_ACCT_NO: String
        get() = Companion.KEY_DEBIT_ACCT_NO

    val KEY_DEBIT_NAR_1: String
        get() = Companion.KEY_DEBIT_NAR_1

    val KEY_DEPOSITOR_EMAIL: String
        get() = Companion.KEY_DEPOSITOR_EMAIL

    val KEY_DEPOSITOR_MOB_NO: String
        get() = Companion.KEY_DEPOSITOR_MOB_NO

    val KEY_DEVICE: String
        get() = Companion.KEY_DEVICE

    val KEY_DIFFICULTY_LEVEL: String
        get() = Companion.KEY_DIFFICULTY_LEVEL

    val KEY_DISABILITY_DETAILS: String
        get() = Companion.KEY_DISABILITY_DETAILS

    val KEY_DISABILITY_STATUS: String
        get() = Companion.KEY_DISABILITY_STATUS

    val KEY_DISABLE_SERVICE: String
        get() = Companion.KEY_DISABLE_SERVICE

    val KEY_DISTRICT_LGD_CODE: String
        get() = Companion.KEY_DISTRICT_LGD_CODE

    val KEY_DOB: String
        get() = Companion.KEY_DOB

    val KEY_DRIVING_LICENSE: String
        get() = Companion.KEY_DRIVING_LICENSE

    val KEY_ELIGIBLEAMTLAD: String
        get() = Companion.KEY_ELIGIBLEAMTLAD

    val KEY_EMAILID: String
        get() = Companion.KEY_EMAILID

    val KEY_FATHER_NAME: String
        get() = Companion.KEY_FATHER_NAME

    val KEY_FEEDBACK: String
        get() = Companion.KEY_FEEDBACK

    val KEY_FIELD1: String
        get() = Companion.KEY_FIELD1

    /**
     * From here on, many getter names do not match the companion field they read. KEY_FIELD16
     * reads FIELD_16, and KEY_FIELD2 reads FIELD2. When renaming, follow the getter body, not the
     * name.
     */
    val KEY_FIELD16: String
        get() = Companion.FIELD_16

    val KEY_FIELD17: String
        get() = Companion.FIELD_17

    val KEY_FIELD2: String
        get() = Companion.FIELD2

    val KEY_FIELD26: String
        get() = Companion.FIELD_26

    val KEY_FIRST_NAME: String
        get() = Companion.FIRST_NAME

    val KEY_FLAG: String
        get() = Companion.FLAG

    val KEY_FREQUENCY: String
        get() = Companion.FREQUENCY

    /**
     * Reads ACTION_TAKEN ("actionTaken"), not a field with FRIEND in its name.
     */
    val KEY_FRIEND_ACTIONTAKEN: String
        get() = Companion.ACTION_TAKEN

    val KEY_FRIEND_EMAIL: String
        get() = Companion.FRIEND_EMAIL

    val KEY_FRIEND_MOBILE_NUMBER: String
        get() = Companion.FRIEND_MOBILE_NO

    val KEY_FRIEND_NAME: String
        get() = Companion.FRIEND_NAME

    /**
     * Reads FROM_DATE, which is "fromDate".
     */
    val KEY_FROMDATE: String
        get() = Companion.FROM_DATE

    val KEY_GENDER: String
        get() = Companion.GENDER

    val KEY_GET_DP_CLIENTID: String
        get() = Companion.DP_CLIENT_ID

    val KEY_GROUP_ID: String
        get() = Companion.GROUP_ID

    val KEY_GUARDIAN_ADDRESS: String
        get() = Companion.GUARDIAN_ADDRESS

    val KEY_GUARDIAN_CITY: String
        get() = Companion.GUARDIAN_CITY

    val KEY_GUARDIAN_DISTRICT: String
        get() = Companion.GUARDIAN_DISTRICT

    val KEY_GUARDIAN_EMAILID: String
        get() = Companion.GUARDIAN_EMAIL_ID

    val KEY_GUARDIAN_FIRST_NAME: String
        get() = Companion.GUARDIAN_FIRST_NAME

    val KEY_GUARDIAN_LAST_NAME: String
        get() = Companion.GUARDIAN_LAST_NAME

    val KEY_GUARDIAN_MIDDLE_NAME: String
        get() = Companion.GUARDIAN_MIDDLE_NAME

    val KEY_GUARDIAN_MOBILE: String
        get() = Companion.GUARDIAN_MOBILE_NO

    val KEY_GUARDIAN_NAME: String
        get() = Companion.GUARDIAN_NAME

    val KEY_GUARDIAN_PINCODE: String
        get() = Companion.GUARDIAN_PIN_CODE

    val KEY_GUARDIAN_RELATION: String
        get() = Companion.GUARDIAN_RELATION

    val KEY_GUARDIAN_STATE: String
        get() = Companion.GUARDIAN_STATE

    val KEY_IB_PASSWORD: String
        get() = Companion.IB_PASSWORD

    val KEY_ID: String
        get() = Companion.ID

    val KEY_IFSC: String
        get() = Companion.IFSC

    val KEY_INSURANCE_CODE: String
        get() = Companion.INSURANCE_CODE

    val KEY_INSURER_CODE: String
        get() = Companion.INSURER_CODE

    val KEY_INVOICE_ID: String
        get() = Companion.INVOICE_ID

    val KEY_IS_ACTIVE: String
        get() = Companion.IS_ACTIVE

    val KEY_IS_BIOMETRIC: String
        get() = Companion.IS_BIO_METRIC

    val KEY_IS_FAVOURITE: String
        get() = Companion.IS_FAVOURITE

    /**
     * Reads the shared IS_MINOR ("isMinor"), not a nominee-specific field. It therefore returns
     * the same key used wherever IS_MINOR is used.
     */
    val KEY_IS_NOMINEE_MINOR: String
        get() = Companion.IS_MINOR

    val KEY_IS_PRE_APPROVED_CREDIT_CARD: String
        get() = Companion.IS_PRE_APPROVED_CREDIT_CARD

    val KEY_IS_REGDMBANKING: String
        get() = Companion.IS_REGD_MBANKING

    val KEY_IS_REGDUPI: String
        get() = Companion.IS_REGD_UPI

    val KEY_KYC_DETAILS: String
        get() = Companion.KEY_KYC_DETAILS

    val KEY_LAST_COUNT: String
        get() = Companion.KEY_LAST_COUNT

    val KEY_LAST_NAME: String
        get() = Companion.KEY_LAST_NAME

    val KEY_LATE_PAYMENT_AMOUNT: String
        get() = Companion.KEY_LATE_PAYMENT_AMOUNT

    val KEY_LEASTLIKE: String
        get() = Companion.KEY_LEASTLIKE

    val KEY_LEDGER_TXN_ID: String
        get() = Companion.KEY_LEDGER_TXN_ID

    val KEY_LOAN_ACCOUNT: String
        get() = Companion.LOAN_ACCOUNT

    val KEY_MASTER_POLICY_NUMBER: String
        get() = Companion.MASTER_POLICY_NUMBER

    val KEY_MATURITY_DATE: String
        get() = Companion.MATURITY_DATE

    val KEY_MATURITY_VALUE: String
        get() = Companion.MATURITY_VALUE

    val KEY_MAX_AMOUNT: String
        get() = Companion.MAX_AMOUNT

    val KEY_MB_PERMITTED: String
        get() = Companion.MB_PERMITTED

    /**
     * Reads DRAWEE_BANK_BRANCH_MICR_CODE, not a field named MICR_CODE.
     */
    val KEY_MICR_CODE: String
        get() = Companion.DRAWEE_BANK_BRANCH_MICR_CODE

    val KEY_MIDDLE_NAME: String
        get() = Companion.MIDDLE_NAME

    val KEY_MIN_AMOUNT: String
        get() = Companion.MIN_AMOUNT

    val KEY_MIN_MARGIN_REQ: String
        get() = Companion.MIN_MARGIN_REQ

    val KEY_MMID: String
        get() = Companion.MMID

    val KEY_MMID_MODE: String
        get() = Companion.MMID_MODE

    /**
     * KEY_MOBILE_NUMBER reads MOBILE_NO. KEY_MOB_NO reads MOB_NO, and KEY_MOB_NUMBER reads
     * MOBILE_NUMBER. These are three separate fields, so the getter name does not tell which one
     * is read.
     */
    val KEY_MOBILE_NUMBER: String
        get() = Companion.MOBILE_NO

    val KEY_MOB_NO: String
        get() = Companion.MOB_NO

    val KEY_MOB_NUMBER: String
        get() = Companion.MOBILE_NUMBER

    val KEY_MODE: String
        get() = Companion.MODE

    val KEY_MODULE: String
        get() = Companion.MODULE

    val KEY_MOSTLIKE: String
        get() = Companion.LIKE_MOST

    val KEY_MOTHER_NAME: String
        get() = Companion.MOTHER_NAME

    val KEY_NARRATION: String
        get() = Companion.NARRATION

    val KEY_NET_BILL_AMOUNT: String
        get() = Companion.NET_BILL_AMOUNT

    val KEY_NEW_MPIN: String
        get() = Companion.NEW_MPIN

    val KEY_NICK_NAME: String
        get() = Companion.NICK_NAME

    /**
     * Reads ACCOUNT_TYPE2, not a field with NOMINEE in its name.
     */
    val KEY_NOMINEE_ACCOUNTTYPE: String
        get() = Companion.ACCOUNT_TYPE2

    val KEY_NOMINEE_ADDRESS: String
        get() = Companion.NOMINEE_ADDRESS

    val KEY_NOMINEE_ADDRESS_LINE1: String
        get() = Companion.NOMINEE_ADDRESS_LINE1

    val KEY_NOMINEE_ADDRESS_LINE2: String
        get() = Companion.NOMINEE_ADDRESS_LINE2

    val KEY_NOMINEE_CITY: String
        get() = Companion.NOMINEE_CITY

    val KEY_NOMINEE_CITY_LGD_CODE: String
        get() = Companion.NOMINEE_CITY_LGD_CODE

    val KEY_NOMINEE_DISTRICT: String
        get() = Companion.NOMINEE_DISTRICT

    val KEY_NOMINEE_DISTRICT_LGD_CODE: String
        get() = Companion.NOMINEE_DISTRICT_LGD_CODE

    val KEY_NOMINEE_DOB: String
        get() = Companion.NOMINEE_DOB

    val KEY_NOMINEE_EMAIL: String
        get() = Companion.NOMINEE_EMAIL

    val KEY_NOMINEE_FIRST_NAME: String
        get() = Companion.NOMINEE_FIRST_NAME

    val KEY_NOMINEE_LAST_NAME: String
        get() = Companion.NOMINEE_LAST_NAME

    val KEY_NOMINEE_MIDDLE_NAME: String
        get() = Companion.NOMINEE_MIDDLE_NAME

    val KEY_NOMINEE_NAME: String
        get() = Companion.NOMINEE_NAME

    val KEY_NOMINEE_PINCODE: String
        get() = Companion.NOMINEE_PINCODE

    val KEY_NOMINEE_RELATIONSHIP: String
        get() = Companion.NOMINEE_RELATIONSHIP

    val KEY_NOMINEE_STATE: String
        get() = Companion.NOMINEE_STATE

    val KEY_NOMINEE_STATE_LGD_CODE: String
        get() = Companion.NOMINEE_STATE_LGD_CODE

    val KEY_NOM_GUARD_RELATION: String
        get() = Companion.NOMINEE_GUARDIAN_RELATION

    val KEY_NOM_SR_NO: String
        get() = Companion.NOM_SR_NO

    /**
     * Reads ID2, a different field from the ID that KEY_ID returns.
     */
    val KEY_NOTIFICATION_ID: String
        get() = Companion.ID2

    val KEY_NO_OF_CHEQUE_BOOK: String
        get() = Companion.NOOF_CHEQUE_BOOKS

    val KEY_NO_OF_LEAVES: String
        get() = Companion.NO_OF_LEAVES

    val KEY_NO_OF_TRAN: String
        get() = Companion.NO_OF_TRAN

    val KEY_NO_OF_UNITS: String
        get() = Companion.NO_OF_UNITS

    val KEY_NUCLEI_CATEGORY: String
        get() = Companion.NUCLEI_CATEGORY

    val KEY_NUCLEI_ORDER_ID: String
        get() = Companion.NUCLEI_ORDER_ID

    val KEY_NUCLEI_TXN_ID: String
        get() = Companion.NUCLEI_TXN_ID

    val KEY_ODACCOUNTSEGCD: String
        get() = Companion.ODACCOUNT_SEG_CD

    val KEY_OLD_CRED_DATA: String
        get() = Companion.OLD_CRED_DATA

    val KEY_OLD_MPIN: String
        get() = Companion.OLD_MPIN

    val KEY_OPENING_BALANCE: String
        get() = Companion.OPENING_BALANCE

    val KEY_OPENING_DATE: String
        get() = Companion.OPENING_DATE

    val KEY_OTP: String
        get() = Companion.OTP

    val KEY_OUTROI: String
        get() = Companion.OUT_ROI

    val KEY_PAN_NO: String
        get() = Companion.PAN_NO

    val KEY_PAN_NUMBER: String
        get() = Companion.PAN_NUMBER

    val KEY_PARTTYPE: String
        get() = Companion.PARTICIPATION_TYPE

    val KEY_PASSWORD: String
        get() = Companion.PASSWORD

    val KEY_PAYABLE_AT: String
        get() = Companion.PAYABLE_AT

    val KEY_PAYEE_AADHAR_NUM: String
        get() = Companion.PAYEE_AADHAAR_NUM

    val KEY_PAYEE_ACCOUNT: String
        get() = Companion.PAYEE_ACCOUNT

    val KEY_PAYEE_ACCOUNT_TYPE: String
        get() = Companion.PAYEE_ACCOUNT_TYPE

    val KEY_PAYEE_ADDR: String
        get() = Companion.PAYEE_ADDR

    val KEY_PAYEE_CODE: String
        get() = Companion.PAYEE_CODE

    val KEY_PAYEE_DETAILS: String
        get() = Companion.PAYEE_DETAILS

    val KEY_PAYEE_ID: String
        get() = Companion.PAYEE_ID

    val KEY_PAYEE_IFSC: String
        get() = Companion.PAYEE_IFSC

    val KEY_PAYEE_MMID: String
        get() = Companion.PAYEE_MMID

    val KEY_PAYEE_MOBILE: String
        get() = Companion.PAYEE_MOBILE

    val KEY_PAYEE_NAME: String
        get() = Companion.PAYEE_NAME

    val KEY_PAYEE_TYPE: String
        get() = Companion.PAYEE_TYPE

    val KEY_PAYER_ACCOUNT: String
        get() = Companion.PAYER_ACCOUNT

    val KEY_PAYER_ACCOUNT_TYPE: String
        get() = Companion.PAYER_ACCOUNT_TYPE

    val KEY_PAYER_DETAILS: String
        get() = Companion.PAYER_DETAILS

    val KEY_PAYER_IFSC: String
        get() = Companion.PAYER_IFSC

    val KEY_PAYER_MMID: String
        get() = Companion.PAYER_MMID

    val KEY_PAYER_MOBILE: String
        get() = Companion.PAYER_MOBILE

    val KEY_PAYER_NAME: String
        get() = Companion.PAYER_NAME

    val KEY_PAYLATER_ALLOWED: String
        get() = Companion.PAYLATER_ALLOWED

    val KEY_PAYMENT: String
        get() = Companion.PAYMENT

    val KEY_PAYMENT_MODE: String
        get() = Companion.PAYMENT_MODE

    val KEY_PAYMENT_REMARKS: String
        get() = Companion.PAYMENT_REMARKS

    val KEY_PAYMENT_TYPE: String
        get() = Companion.PAYMENT_TYPE

    val KEY_PAY_AFTER_DUE_DATE: String
        get() = Companion.PAY_AFTER_DUE_DATE

    /**
     * KEY_PAY_CHANEL reads PAY_CHANNEL2, while KEY_PAY_CHANNEL below reads PAY_CHANNEL. These are
     * two separate fields.
     */
    val KEY_PAY_CHANEL: String
        get() = Companion.PAY_CHANNEL2

    val KEY_PAY_CHANNEL: String
        get() = Companion.PAY_CHANNEL

    val KEY_PAY_MODE: String
        get() = Companion.PAY_MODE

    val KEY_PERSONAL_LEDGER_NAME: String
        get() = Companion.PERSONAL_LEDGER_NAME

    /**
     * Reads PER_DAY_TXN_ATTEMPTS.
     */
    val KEY_PER_FAY_TXN_ATTEMPTS: String
        get() = Companion.PER_DAY_TXN_ATTEMPTS

    val KEY_PER_TXN_AMOUNT_LIMIT: String
        get() = Companion.PER_TXN_AMOUNT_LIMIT

    val KEY_PPO_NUMBER: String
        get() = Companion.PPO_NO

    /**
     * KEY_PRINCIPLE_AMOUNT reads PRINCIPAL_AMOUNT, while KEY_PRINCIPLE_AMT reads PRINCIPLE_AMT.
     * These are two separate fields.
     */
    val KEY_PRINCIPLE_AMOUNT: String
        get() = Companion.PRINCIPAL_AMOUNT

    val KEY_PRINCIPLE_AMT: String
        get() = Companion.PRINCIPLE_AMT

    val KEY_PRODUCT: String
        get() = Companion.PRODUCT

    val KEY_PROPERTY: String
        get() = Companion.PROPERTY

}
