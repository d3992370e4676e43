package com.sysara.mahaplus.common.services

/**
 * Shared request parameter keys; every key can be replaced at runtime through its setter.
 */
object VolleyRequestTag {



    /**
     * MB_PERMITTED key.
     */
    @JvmField var KEY_MB_PERMITTED = "mbPermitted"
    /**
     * IS_REGD_MBANKING key.
     */
    @JvmField var KEY_IS_REGDMBANKING = "isRegdMbanking"
    /**
     * MMID mode key.
     */
    @JvmField var KEY_MMID_MODE = "mmidMode"
    /**
     * INSURANCE_CODE key.
     */
    @JvmField var KEY_INSURANCE_CODE = "insurancecode"
    /**
     * Friend name key.
     */
    @JvmField var KEY_FRIEND_NAME = "friendName"
    /**
     * fromDate key.
     */
    @JvmField var KEY_FROM_DATE = "fromDate"
    /**
     * newMpin key.
     */
    @JvmField var KEY_NEW_MPIN = "newMpin"
    /**
     * Friend email key.
     */
    @JvmField var KEY_FRIEND_EMAIL = "friendEmail"
    /**
     * Friend mobile number key, set through setKEY_FRIEND_MOBILE_NUMBER.
     */
    @JvmField var KEY_FRIEND_MOBILE_NO = "friendMobileNo"
    /**
     * mode key.
     */
    @JvmField var KEY_MODE = "mode"
    /**
     * id key.
     */
    @JvmField var KEY_ID = "id"
    /**
     * Drawee bank branch MICR code key, set through setKEY_MICR_CODE.
     */
    @JvmField var KEY_DRAWEE_BANK_BRANCH_MICR_CODE = "draweeBankBranchMicrCode"
    /**
     * Mobile number key.
     */
    @JvmField var KEY_MOBILE_NO = "MobileNo"
    /**
     * "mobileNumber" key, set through setKEY_MOB_NUMBER. It differs from KEY_MOBILE_NO
     * ("MobileNo") and KEY_MOB_NO ("MobNo"), and the three names are case-sensitive.
     */
    @JvmField var KEY_MOBILE_NUMBER = "mobileNumber"
    /**
     * Loan account number key.
     */
    @JvmField var KEY_LOAN_ACCOUNT = "loanAccount"
    /**
     * Narration key.
     */
    @JvmField var KEY_NARRATION = "narration"
    /**
     * Middle name key.
     */
    @JvmField var KEY_MIDDLE_NAME = "middleName"
    /**
     * Most-liked key, set through setKEY_MOSTLIKE.
     */
    @JvmField var KEY_LIKE_MOST = "likeMost"
    /**
     * Least-liked key. The default is "likeLeast", with the words in the opposite order to the
     * constant name.
     */
    @JvmField var KEY_LEASTLIKE = "likeLeast"
    /**
     * Mobile number key.
     */
    @JvmField var KEY_MOB_NO = "MobNo"
    /**
     * Last name key.
     */
    @JvmField var KEY_LAST_NAME = "lastName"
    /**
     * Nominee first name key.
     */
    @JvmField var KEY_NOMINEE_FIRST_NAME = "nomineeFirstName"
    /**
     * Nominee middle name key.
     */
    @JvmField var KEY_NOMINEE_MIDDLE_NAME = "nomineeMiddleName"
    /**
     * Nominee last name key.
     */
    @JvmField var KEY_NOMINEE_LAST_NAME = "nomineeLastName"
    /**
     * IFSC code key.
     */
    @JvmField var KEY_IFSC = "ifsc"
    /**
     * Number of cheque books key.
     */
    @JvmField var KEY_NOOF_CHEQUE_BOOKS = "noofChequeBooks"
    /**
     * Net bill amount key.
     */
    @JvmField var KEY_NET_BILL_AMOUNT = "net_billAmount"
    /**
     * Nominee email id key.
     */
    @JvmField var KEY_NOMINEE_EMAIL = "nomineeEmail"
    /**
     * MMID key.
     */
    @JvmField var KEY_MMID = "mmid"
    /**
     * Late payment amount key.
     */
    @JvmField var KEY_LATE_PAYMENT_AMOUNT = "late_payment_amount"
    /**
     * Nominee address line 1 key.
     */
    @JvmField var KEY_NOMINEE_ADDRESS_LINE1 = "nomineeAddressLine1"
    /**
     * Nominee address line 2 key.
     */
    @JvmField var KEY_NOMINEE_ADDRESS_LINE2 = "nomineeAddressLine2"
    /**
     * Pre-approved credit card flag key.
     */
    @JvmField var KEY_IS_PRE_APPROVED_CREDIT_CARD = "isPreApprovedCreditCard"
    /**
     * Nominee pincode key.
     */
    @JvmField var KEY_NOMINEE_PINCODE = "nomineePincode"

    /**
     * "dpClientId" key. GET is part of the constant name only, not the value.
     */
    @JvmField var KEY_GET_DP_CLIENTID = "dpClientId"

    /**
     * Min margin req key.
     */
    @JvmField var KEY_MIN_MARGIN_REQ = "minMarginReq"
    /**
     * Notification id key.
     */
    @JvmField var KEY_NOTIFICATION_ID = "id"
    /**
     * Nominee city LGD code key.
     */
    @JvmField var KEY_NOMINEE_CITY_LGD_CODE = "nomineeCityLgdCode"
    /**
     * Nominee guardian relation key.
     */
    @JvmField var KEY_NOM_GUARD_RELATION = "nomineeGuardianRelation"
    /**
     * Invoice id key.
     */
    @JvmField var KEY_INVOICE_ID = "invoiceId"
    /**
     * Maturity value key.
     */
    @JvmField var KEY_MATURITY_VALUE = "maturityValue"
    /**
     * Favourite flag key.
     */
    @JvmField var KEY_IS_FAVOURITE = "isFavourite"
    /**
     * Nominee city key.
     */
    @JvmField var KEY_NOMINEE_CITY = "nomineeCity"
    /**
     * Mother name key.
     */
    @JvmField var KEY_MOTHER_NAME = "motherName"
    /**
     * Maturity date key.
     */
    @JvmField var KEY_MATURITY_DATE = "maturityDate"
    /**
     * isActive key.
     */
    @JvmField var KEY_IS_ACTIVE = "isActive"
    /**
     * Nominee state LGD code key.
     */
    @JvmField var KEY_NOMINEE_STATE_LGD_CODE = "nomineeStateLgdCode"
    /**
     * Nominee district LGD code key.
     */
    @JvmField var KEY_NOMINEE_DISTRICT_LGD_CODE = "nomineeDistrictLGDCode"
    /**
     * KYC details key.
     */
    @JvmField var KEY_KYC_DETAILS = "KycService"
    /**
     * Nominee district key.
     */
    @JvmField var KEY_NOMINEE_DISTRICT = "nomineeDistrict"
    /*
    * MODULE KEY
    */
    @JvmField var KEY_MODULE = "module"
    /**
     * Nominee state key.
     */
    @JvmField var KEY_NOMINEE_STATE = "nomineeState"
    /**
     * Nick name key.
     */
    @JvmField var KEY_NICK_NAME = "nickName"

    /**
     * Guardian relation key.
     */
    @JvmField var KEY_GUARDIAN_RELATION = "guardianRelation"
    /**
     * Ledger tran id key.
     */
    @JvmField var KEY_LEDGER_TXN_ID = "ledgerTranId"
    /**
     * Guardian first name key.
     */
    @JvmField var KEY_GUARDIAN_FIRST_NAME = "guardianFirstName"
    /**
     * Nominee name key.
     */
    @JvmField var KEY_NOMINEE_NAME = "nomineeName"
    /**
     * Guardian middle name key.
     */
    @JvmField var KEY_GUARDIAN_MIDDLE_NAME = "guardianMiddleName"
    /**
     * IB password key.
     */
    @JvmField var KEY_IB_PASSWORD = "ibPassword"
    /**
     * Nominee DOB key.
     */
    @JvmField var KEY_NOMINEE_DOB = "nomineeDOB"
    /**
     * Guardian last name key.
     */
    @JvmField var KEY_GUARDIAN_LAST_NAME = "guardianLastName"
    /**
     * Min amount key.
     */
    @JvmField var KEY_MIN_AMOUNT = "minAmount"
    /**
     * Nominee account type key.
     */
    @JvmField var KEY_NOMINEE_ACCOUNTTYPE = "accountType"
    /**
     * Guardian pin code key.
     */
    @JvmField var KEY_GUARDIAN_PINCODE = "guardianPinCode"
    /**
     * Max amount key.
     */
    @JvmField var KEY_MAX_AMOUNT = "maxAmount"
    /**
     * Nominee relationship key.
     */
    @JvmField var KEY_NOMINEE_RELATIONSHIP = "nomineeRelationship"
    /**
     * Guardian mobile number key.
     */
    @JvmField var KEY_GUARDIAN_MOBILE = "guardianMobileNo"
    /**
     * Last count key.
     */
    @JvmField var KEY_LAST_COUNT = "lastCount"
    /**
     * Nominee address key.
     */
    @JvmField var KEY_NOMINEE_ADDRESS = "nomineeAddress"
    /**
     * Guardian email id key.
     */
    @JvmField var KEY_GUARDIAN_EMAILID = "guardianEmailId"
    /**
     * Is nominee minor key.
     */
    @JvmField var KEY_IS_NOMINEE_MINOR = "isMinor"
    /**
     * Guardian state key.
     */
    @JvmField var KEY_GUARDIAN_STATE = "guardianState"
    /**
     * Nominee serial number key.
     */
    @JvmField var KEY_NOM_SR_NO = "NOM_SR_NO"

    /**
     * Guardian city key.
     */
    @JvmField var KEY_GUARDIAN_CITY = "guardianCity"
    /**
     * Biometric flag key.
     */
    @JvmField var KEY_IS_BIOMETRIC = "isBioMetric"
    /**
     * Guardian name key.
     */
    @JvmField var KEY_GUARDIAN_NAME = "guardianName"
    /**
     * Guardian district key.
     */
    @JvmField var KEY_GUARDIAN_DISTRICT = "guardianDistrict"
    /**
     * Group id key.
     */
    @JvmField var KEY_GROUP_ID = "groupId"
    /**
     * Gender key.
     */
    @JvmField var KEY_GENDER = "gender"
    /**
     * Master policy number key.
     */
    @JvmField var KEY_MASTER_POLICY_NUMBER = "masterPolicyNumber"
    /**
     * Insurer code key.
     */
    @JvmField var KEY_INSURER_CODE = "insurerCode"
    /**
     * UPI registered flag key.
     */
   @JvmField var KEY_IS_REGDUPI = "isRegdUpi"
    /**
     * Guardian address key.
     */
    @JvmField var KEY_GUARDIAN_ADDRESS = "guardianAddress"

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

    fun setKEY_NICK_NAME(value: String){
        this.KEY_NICK_NAME = value
    }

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

    fun setKEY_ODACCOUNTSEGCD(value: String){
        this.KEY_ODACCOUNT_SEG_CD = value
    }

    fun setKEY_GUARDIAN_ADDRESS(value: String){
        this.KEY_GUARDIAN_ADDRESS = value
    }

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

}
