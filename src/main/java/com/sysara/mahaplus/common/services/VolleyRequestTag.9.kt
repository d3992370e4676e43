package com.sysara.mahaplus.common.services

// Holds the key names used in request parameters; each setter replaces one key.
object VolleyRequestTag {

    @JvmField var CHANNEL_ID = "channelId"
    @JvmField var KEY_DEVICE = "device"
    @JvmField var KEY_DEPOSITOR_MOB_NO = "depositorMobNo"
    @JvmField var BANK_CODE = "bankCode"
    @JvmField var KEY_CONSENT_AUTO_DEBIT = "consentAutoDebit"
    @JvmField var KEY_CRED_DATA = "credData"
    @JvmField var KEY_FIELD1 = "Field1"
    @JvmField var BILL = "bill"
    @JvmField var CHEQUE_DATE = "chequeDate"
    @JvmField var BRANCH_NAME = "branchName"
    @JvmField var CHEQUE_AMOUNT = "chequeAmount"
    @JvmField var CHANNEL_TYPE = "channelType"
    @JvmField var CBS_TPIN = "cbstpin"
    @JvmField var CHANNEL_SUB_CLASS = "channelSubClass"
    @JvmField var BRANCH_CODE = "branchCode"
    @JvmField var KEY_DISABLE_SERVICE = "disableService"
    @JvmField var KEY_CURRENCY_CODE = "currencyCode"
    @JvmField var KEY_DAILY_LIMIT = "dailyLimit"
    @JvmField var KEY_CUSTNAME = "custName"
    @JvmField var BAL_AFTER_TXN = "balAfterTxn"
    @JvmField var BILL_AMT = "BillAmt"

    @JvmField var KEY_FATHER_NAME = "fatherName"
    @JvmField var CCF = "CCF"
    @JvmField var KEY_DIFFICULTY_LEVEL = "dificultyLevel"

    @JvmField var CITY_LGD_CODE_CODE = "cityLgdCodeCode"
    @JvmField var KEY_FEEDBACK = "feedback"
    @JvmField var KEY_DEBIT_ACCT_NO = "DebitAcNo"
    @JvmField var KEY_DISTRICT_LGD_CODE = "districtLgdCode"
    @JvmField var CATEGORY = "category"
    @JvmField var KEY_DEBIT_NAR_1 = "DebitNar1"
    @JvmField var KEY_DISABILITY_STATUS = "disabilityStatus"
    @JvmField var BEN_CUST_NAME = "benCustName"
    @JvmField var KEY_DISABILITY_DETAILS = "disabilityDetails"
    @JvmField var KEY_DRIVING_LICENSE = "drivingLicense"
    @JvmField var KEY_DEBIT_ACCOUNT_NO = "debitAccNo"
    @JvmField var BRANCH_TOKEN = "branchToken"
    @JvmField var KEY_EMAILID = "emailId"
    @JvmField var BLR_ID = "BlrId"
    @JvmField var CKYC = "ckyc"
    @JvmField var KEY_DEBIT_ACCOUNT_TYPE = "debitAccType"
    @JvmField var KEY_CKYC_NUMBER = "ckycNumber"
    @JvmField var BANK_REF_NO = "bankRefNo"
    @JvmField var KEY_CUSTOMER_ID = "customerId"
    @JvmField var BENEFEC_DETAIL = "benefecDetail"
    @JvmField var BILL_NUMBER = "billNumber"
    @JvmField var KEY_CommAddressline1 = "addressline1"
    @JvmField var BENEF_ID = "benefId"
    @JvmField var BILL_DATE_RAW = "bill_date"
    @JvmField var BILL_DATE = "billDate"
    @JvmField var KEY_CommAddressline2 = "addressline2"
    @JvmField var BILL_PERIOD = "billPeriod"
    @JvmField var KEY_CommAddressline3 = "address3"
    @JvmField var KEY_ELIGIBLEAMTLAD = "eligibleamtlad"
    @JvmField var BANK_MESSAGE = "BankMessage"
    @JvmField var KEY_CommCityCode = "cityCode"
    @JvmField var KEY_COLLECT_FROM = "collectFrom"
    @JvmField var CARD_TYPE = "cardType"
    @JvmField var KEY_CommPincode = "pinCode"
    @JvmField var BENEFICIARY_NICK_NAME = "beneficiaryNickName"
    @JvmField var KEY_COMMUNICATION_ADDRESS = "communicationAdd"
    @JvmField var KEY_CommCountry = "country"
    @JvmField var KEY_CommState = "stateCode"
    @JvmField var KEY_CommDistrict = "district"
    @JvmField var BILL_ID = "billId"
    @JvmField var KEY_CommCityName = "city"
    /**
     * KEY_CREAD_DATE starts equal to KEY_CRED_DATA, both "credData". They go different ways as
     * soon as either setKEY_CREAD_DATE or setKEY_CRED_DATA runs.
     */
    @JvmField var KEY_CREAD_DATE = "credData"
    @JvmField var CHANNEL_DETAILS = "channelDetails"
    /**
     * CBSTPIN starts equal to CBS_TPIN, both "cbstpin", but the two are updated independently.
     */
    @JvmField var CBSTPIN = "cbstpin"
    @JvmField var CHEQUE_NO = "chequeNo"
    /**
     * CHANNEL_ID2, CHANNEL_SUB_CLASS2 and CHANNEL_TYPE2 start with the same strings as CHANNEL_ID,
     * CHANNEL_SUB_CLASS and CHANNEL_TYPE, but they are separate fields. Each has its own setter,
     * so changing one leaves its twin on the old key.
     */
    @JvmField var CHANNEL_ID2 = "channelId"
    @JvmField var CHANNEL_SUB_CLASS2 = "channelSubClass"
    @JvmField var KEY_CUSTOMER_LEDGER_ID = "customerLedgerId"
    @JvmField var CHANNEL_TYPE2 = "channelType"
    @JvmField var CGST = "CGST"
    /**
     * BENEFICIARY_DETAIL and BENEFEC_DETAIL both start as "benefecDetail".
     * setKEY_BENEFIC_DETAILS_PARAM writes this one and setKEY_BEN_DETAILS writes the other.
     */
    @JvmField var BENEFICIARY_DETAIL = "benefecDetail"
    @JvmField var BILLER_ID2 = "billerId"
    @JvmField var CATEGORY_ID = "categoryId"
    @JvmField var CIRCLE_NAME = "circle_name"
    /**
     * CITY_2 and KEY_CommCityName share the value "city" but are set separately, by setKEY_CITY
     * and setKEY_CommCityName.
     */
    @JvmField var CITY_2 = "city"
    @JvmField var BRANCH = "branch"
    @JvmField var BIOMETRIC_ENABLED = "biometricEnabled"
    @JvmField var BILL_AMOUNT = "billAmount"
    @JvmField var BENE_TYPE = "beneType"
    @JvmField var KEY_CUST_CONV_FEE = "cou_conv_fee"
    @JvmField var BOU_CONV_FEE = "bou_conv_fee"
    @JvmField var KEY_DOB = "dob"
    @JvmField var KEY_DEPOSITOR_EMAIL = "depositorEmail"
    @JvmField var KEY_DATE_OF_ENROLLMENT = "dateofEnrollment"

    /**
     * No check is made on the value: an empty string is kept as the key exactly as given. Because
     * the parameter is a non-null String, a Java caller passing null gets an exception before the
     * field changes.
     */
    fun setKEY_BAL_AFTER_TXN(KEY_BAL_AFTER_TXN: String) {
        this.BAL_AFTER_TXN = KEY_BAL_AFTER_TXN
    }

    fun setKEY_BANK_CODE(KEY_BANK_CODE: String) {
        this.BANK_CODE = KEY_BANK_CODE
    }

    fun setKEY_BANK_MESSAGE(KEY_BANK_MESSAGE: String) {
        this.BANK_MESSAGE = KEY_BANK_MESSAGE
    }

    fun setKEY_BANK_REF_NO(KEY_BANK_REF_NO: String) {
        this.BANK_REF_NO = KEY_BANK_REF_NO
    }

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
}
