package com.sysara.mahaplus.common.services

// Request key strings and the setters that replace them.
public class VolleyRequestTag(){

    /**
     * Every entry is a var, so each key string is shared by the whole process and can be replaced
     * at run time. The literal here is only the value used until a setter runs, and nothing in
     * this class restores it.
     */
    companion object {
      /**
       * Default spellings follow no single pattern. Most are camelCase, but some are snake_case
       * ("paylater_allowed", "pay_after_duedate", "source_ref_no") and some are capitalised
       * ("ParticipationType", "PayMode", "RefId", "SGST", "solID"). A changed default has to match
       * the exact characters, case included.
       */
      var REQ_CALLBACK_NAME : String = "reqCallBackName"
     var OLD_CRED_DATA : String = "oldCredData"
     var OLD_MPIN : String = "oldMpin"
     var OPENING_BALANCE : String = "openingBalance"
     var OPENING_DATE : String = "openingDate"
     var OTP : String = "otp"
     var OUT_ROI : String = "outroi"
     var PAN_NO : String = "panNo"
     /**
      * PAN_NO ("panNo") and PAN_NUMBER ("PANNumber") are two separate keys with their own setters.
      * Replacing one never changes the other.
      */
     var PAN_NUMBER : String = "PANNumber"
     var PARTICIPATION_TYPE : String = "ParticipationType"
     var PASSWORD : String = "password"
     var PAYABLE_AT : String = "payableAt"
     var PAYEE_ADDR : String = "payeeAddr"
     var PAYEE_AADHAAR_NUM : String = "payeeAadhaarNum"
     var PAYEE_ACCOUNT : String = "payeeAccount"
     var PAYEE_ACCOUNT_TYPE : String = "payeeAccountType"
     var PAYEE_CODE : String = "payeeCode"
     var PAYEE_DETAILS : String = "payeeDetails"
     var PAYEE_ID : String = "payeeId"
     var PAYEE_IFSC : String = "payeeIfsc"
     var PAYEE_MMID : String = "payeeMmid"
     var PAYEE_MOBILE : String = "payeeMobile"
     var PAYEE_NAME : String = "payeeName"
     var PAYEE_TYPE : String = "payeeType"
     var PAYER_ACCOUNT : String = "payerAccount"
     var PAYER_ACCOUNT_TYPE : String = "payerAccountType"
     var PAYER_DETAILS : String = "payerDetails"
     var PAYER_IFSC : String = "payerIfsc"
     var PAYER_MMID : String = "payerMmid"
     var PAYER_MOBILE : String = "payerMobile"
     var PAYER_NAME : String = "payerName"
     var PAY_CHANNEL : String = "payChannel"
     var PAYLATER_ALLOWED : String = "paylater_allowed"
     var PAYMENT : String = "payment"
     var PAYMENT_MODE : String = "paymentMode"
     var PAYMENT_REMARKS : String = "paymentRemarks"
     var PAYMENT_TYPE : String = "paymentType"
     var PAY_AFTER_DUE_DATE : String = "pay_after_duedate"
     /**
      * Distinct from PAY_CHANNEL because "PayChannel" and "payChannel" are unequal strings.
      * Neither setter touches the other field.
      */
     var PAY_CHANNEL2 : String = "PayChannel"
     var PAY_MODE : String = "PayMode"
     var PERSONAL_LEDGER_NAME : String = "personalLedgerName"
     var PER_DAY_TXN_ATTEMPTS : String = "perDayTxnAttempts"
     var PER_TXN_AMOUNT_LIMIT : String = "perTxnAmountLimit"
     var PPO_NO : String = "ppoNo"
     var PRINCIPAL_AMOUNT : String = "principalAmount"
     var PRINCIPLE_AMT : String = "principleAmt"
     var PRODUCT : String = "product"
     var PROPERTY : String = "property"
     /**
      * From here the field names are camelCase, but the string values keep their own case. For
      * example, refId holds "RefId" and sgst holds "SGST", so the field name is not the key.
      */
     var quickPay : String = "quickPay"
     var rechargedEnabled : String = "rechargedEnabled"
     var reconcileBillDesk : String = "reconcileBillDesk"
     var referralCode : String = "referralCode"
     var refereeMobileNo : String = "refereeMobileNo"
     var refId : String = "RefId"
     var registeredMode : String = "registeredMode"
     var remarks : String = "remarks"
     var req : String = "req"
     var requestNo : String = "requestNo"
     var requestType : String = "requestType"
     var rrn : String = "rrn"
     var ruralUrban : String = "ruralUrban"
     var ruralUrbanSemi : String = "ruralUrbanSemi"
     var scheme : String = "scheme"
     var schemeCode : String = "schemeCode"
     var schemeType : String = "schemeType"
     var searchBy : String = "searchBy"
     var STYPE : String = "stype"
     var channelRefId : String = "channelRefId"
     var sgst : String = "SGST"
     var shortName : String = "shortName"
     var solId : String = "solID"
     var sourceRefNo : String = "source_ref_no"
     var splitAmt : String = "SplitAmt"
     var splitPay : String = "SplitPay"
     var state : String = "state"
     var statementOfBillingInquiry : String = "StatementOfBillingInquiry"
     var stateCode : String = "stateCode"
     var stopChqReason : String = "stopChqReason"
     var stopInstructionDate : String = "stopInstructionDate"
     var subAction : String = "subAction"
     var toDate : String = "toDate"
     var totalAmt : String = "TotalAmt"
     var transactionDate : String = "transactionDate"
     var transactionType : String = "transactionType"
     var tranAmount : String = "tranAmount"
     var tranDate : String = "tranDate"
    }
    /**
     * Each setter is an instance method, but it writes the shared companion field, so calling it
     * on any instance changes the key for every other user. Whichever value was set most recently
     * is the one in effect, and the store takes no lock. No check is made: an empty string is
     * stored as is. A Java caller passing null fails on entry because the parameter is non-null.
     */
    fun setKEY_OLD_CRED_DATA(OLD_CRED_DATA : String){
        VolleyRequestTag.OLD_CRED_DATA = OLD_CRED_DATA
    }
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
    fun setKEY_TYPE(KEY_TYPE : String){
        VolleyRequestTag.KEY_TYPE = KEY_TYPE
    }
    fun setKEY_USAGE_TYPE(USAGE_TYPE : String){
        VolleyRequestTag.USAGE_TYPE = USAGE_TYPE
    }
    fun setKEY_USERID_2(USER_ID_2 : String){
        VolleyRequestTag.USER_ID_2 = USER_ID_2
    }
    fun setKEY_USER_AGENT_ID(USR_AGENT_ID : String){
        VolleyRequestTag.USR_AGENT_ID = USR_AGENT_ID
    }
    fun setKEY_USER_ID(USER_ID : String){
        VolleyRequestTag.USER_ID = USER_ID
    }
    fun setKEY_USER_NAME(USER_NAME : String){
        VolleyRequestTag.USER_NAME = USER_NAME
    }
    fun setKEY_UTR_NO(UTR_NO : String){
        VolleyRequestTag.UTR_NO = UTR_NO
    }
}
