package com.sysara.mahaplus.common.services

// Request tags and request/response keys used for service calls.
object VolleyRequestTag {

	/**
	 * Keys are matched exactly, case included, so mixed styles such as "RefId", "SGST" and
	 * "TotalAmt" must stay as written. Most entries are var, so reassigning one changes the key
	 * for every later user in the process.
	 */
	var KEY_QUICK_PAY: String = "quickPay"
	var KEY_RECHARGABLE_ENABLED: String = "rechargedEnabled"
	var KEY_RECONCILE_BILL_DESK: String = "reconcileBillDesk"
	/**
	 * The value is "referralCode" even though the constant is named for the referee.
	 */
	var KEY_REFEREE_CODE: String = "referralCode"
	var KEY_REFEREE_MOBILE_NO: String = "refereeMobileNo"
	var KEY_REF_ID: String = "RefId"
	var KEY_REGISTERED_MODE: String = "registeredMode"
	var KEY_REMARKS: String = "remarks"
	var KEY_REQ: String = "req"
	var KEY_REQUEST_CALLBACK_NAME: String = "reqCallBackName"
	var KEY_REQUEST_NO: String = "requestNo"
	var KEY_REQUEST_TYPE: String = "requestType"
	var KEY_RRN: String = "rrn"
	var KEY_RURAL_URBAN: String = "ruralUrban"
	var KEY_RURAL_URBAN_SEMI: String = "ruralUrbanSemi"
	var KEY_SCHEME: String = "scheme"
	var KEY_SCHEME_CODE: String = "schemeCode"
	var KEY_SCHEME_TYPE: String = "schemeType"
	var KEY_SEARCH_BY: String = "searchBy"
	var KEY_SEARCH_TYPE: String = "stype"
	/**
	 * The name differs from the key: this holds "channelRefId".
	 */
	var KEY_SECURE_NUMBER: String = "channelRefId"
	var KEY_SGST: String = "SGST"
	var KEY_SHORT_NAME: String = "shortName"
	var KEY_SOL_ID: String = "solID"
	var KEY_SOURCE_REF_NO: String = "source_ref_no"
	var KEY_SPLIT_AMT: String = "SplitAmt"
	var KEY_SPLIT_PAY: String = "SplitPay"
	var KEY_STATE: String = "state"
	var KEY_STATEMENT_OF_BILLING_INQUIRY: String = "StatementOfBillingInquiry"
	var KEY_STATE_CODE: String = "stateCode"
	var KEY_STOP_CHEQUE_REASON: String = "stopChqReason"
	var KEY_STOP_INSTRUCTION_DATE: String = "stopInstructionDate"
	var KEY_SUB_ACTION: String = "subAction"
	var KEY_TODATE: String = "toDate"
	var KEY_TOTAL_AMT: String = "TotalAmt"
	var KEY_TRANSACTION_DATE: String = "transactionDate"
	var KEY_TRANSACTION_TYPE: String = "transactionType"
	var KEY_TRAN_AMOUNT: String = "tranAmount"
	var KEY_TRAN_DATE: String = "tranDate"
	var KEY_TRN_TYPE: String = "trnType"
	var KEY_TXN_STATUS: String = "txnsStatus"
	var KEY_TXN_TYPE: String = "txnType"
	/**
	 * This holds "keyType". The plain "type" key is KEY_TYPEE below, which is val and cannot be
	 * reassigned.
	 */
	var KEY_TYPE: String = "keyType"
	val KEY_TYPEE: String = "type"
	var KEY_USAGE_TYPE: String = "usageType"
	var KEY_USERID_2: String = "userId2"
	var KEY_USER_AGENT_ID: String = "UsrAgentId"
	var KEY_USER_ID: String = "userId"
	var KEY_USER_NAME: String = "userName"
	var KEY_UTR_NO: String = "UTRNo"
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
	var LOAN_DETAILS_SERVICE: String = "FetchLoanDetailService"
	var LOCATE_ATM: String = "LocateATM"
	var LOCATE_BRANCH: String = "LocateBranch"
	var LOCATE_BRANCH_BY_PINCODE: String = "LocateBranchByPincode"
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
	var OTP_VALIDATE: String = "ValidateOTPService"
	var otpGenrateEFRMS: String = "otpGenrateEFRMS"
	var otpGenrateLAD: String = "otpGenrateLAD"
	var otpValidation: String = "otpValidation"
	var PASSBOOK_ACTIVATION_SERVICE: String = "PassBookActivationService"
	var PASSBOOK_SYNC_SERVICE: String = "PassBookSyncRecordsService"
	var PASSBOOK_VIEW_SERVICE: String = "PassBookViewRecordsService"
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
}
