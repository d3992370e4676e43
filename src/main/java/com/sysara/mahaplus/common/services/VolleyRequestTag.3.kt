package com.sysara.mahaplus.common.services

/**
 * Holds service names and request or response field keys as plain strings. Many constants repeat
 * the same literal, for example CBSTPIN and BANK_CHEQUEBSTINBTN, or rrn and KEY_Rrn. Each literal
 * is independent, so editing one value leaves its twins unchanged.
 */
object VolleyRequestTag {
	/**
	 * This alias is a getter because ACCOUNT_STATEMENT_OVER_EMAIL is declared much further down.
	 * Object properties are initialized in declaration order. A plain initializer here would read
	 * the target before it is assigned, whereas the getter reads it at call time, after
	 * initialization has finished.
	 */
	val ACCOUNT_STATEMENT_OVER_MAIL:String
		get() = ACCOUNT_STATEMENT_OVER_EMAIL
	val  MODULE:String = "module"
	val  KEY_CUST_CONV_FEE:String = "cou_conv_fee"
	val  ACCOUNT_LIST_SERVICE:String = "AccountListService"
	val  BALANCE_ENQUIRY_SERVICE:String = "BalanceEnquiryService"
	/**
	 * Backward alias. Its target is already initialized, so the getter only matters for
	 * consistency with the forward aliases. It always returns the same string as
	 * BALANCE_ENQUIRY_SERVICE.
	 */
	val  BALANCE_ENQUIRY:String
		get() = BALANCE_ENQUIRY_SERVICE
	val  MAB_SERVICE:String = "MabService"
	val  AS_ON_DATE:String = "asOnDate"
	val  ENQUIRE_MATURITY_INST_SERVICE:String = "EnquireMaturityInstruction"
	val  GET_BANK_LIST:String = "GetBankList"
	val  GET_CUSTOMER_ACCOUNT_LIST:String = "GetCustomerAccountList"
	val  BANK_CHEQUEBSTINBTN:String = "cbstpin"
	val  CITY_2:String = "city"
	val  CHANNEL:String = "channel"
	/**
	 * Same value as CHANNEL_TYPE and different from CHANNEL ("channel"), which QR_CHANNEL repeats.
	 */
	val  CHANNEL_TYPE2:String = "channelType"
	val  KEY_CommDistrict:String = "district"
	val  KEY_CommState:String = "stateCode"
	val  KEY_CommCountry:String = "country"
	val  ALL_FIELD_DATA:String = "allFieldData"
	val  APPLY_INSURANCE:String = "applyInsurance"
	val  AUTHMAN:String = "AUTHMAN"
	val  IS_FAVOURITE:String = "isFavourite"
	val  KEY_CustomerLedgerId:String = "customerLedgerId"
	/**
	 * An initializer alias is fine here because KEY_CustomerLedgerId is assigned on the line
	 * above. Moving this line above its source would break that order.
	 */
	val  KEY_CUSTOMER_LEDGER_ID:String=KEY_CustomerLedgerId
	val  KEY_CoustomerID:String = "customerId"
	val  KEY_PanNumber:String = "PANNumber"
	val  KEY_Name:String = "nickName"
	/**
	 * Same ordering rule as KEY_CUSTOMER_LEDGER_ID: KEY_Name must stay declared before this line.
	 */
	val  NICK_NAME:String=KEY_Name
	val  USER_NAME:String = "userName"
	val  PARTICIPATION_TYPE:String = "ParticipationType"
	val  KEY_KYC_DETAILS:String = "KycService"
	val  KEY_DEPOSITOR_EMAIL:String = "depositorEmail"
	val  KEY_DOB:String = "dob"
	val  GENDER:String = "gender"
	val  KEY_DATE_OF_ENROLLMENT:String = "dateofEnrollment"
	val  KEY_CATEGORY_NAME:String = "categoryName"
	val  KEY_CustomerName:String = "name"
	val  KEY_TYPE:String = "keyType"
	val  KEY_LEDGER_TXN_ID:String = "ledgerTranId"
	val  KEY_LAST_COUNT:String = "lastCount"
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
	val  KEY_ACCT_TYPE:String = "accountType"
	val  KEY_PayMode:String = "PayMode"
	val  KEY_PayChannel:String = "PayChannel"
	val  KEY_Rrn:String = "rrn"
	val  KEY_SplitAmt:String = "SplitAmt"
	val  KEY_SplitPay:String = "SplitPay"
	val  REQUESTDATA:String = "requestData"
	val  PAY_MODE:String = "PayMode"
	val  PAY_CHANNEL2:String = "PayChannel"
	val  PAY_CHANEL1:String = "chanel"
	val  CHANNEL_ID2:String = "channelId"
	val  CHANNEL_SUB_CLASS2:String = "channelSubClass"
	val  USER_ID:String = "userId"
	val  IB_PASSWORD:String = "ibPassword"
	val  UPI_BIO_TOKEN:String = "upiBioToken"
	val  PAYER_ADDRESS:String = "payerAddress"
	val  INSURER_CODE:String = "insurerCode"
	val  MASTER_POLICY_NUMBER:String = "masterPolicyNumber"
	val  FIELD2:String = "Field2"
	val  SPLIT_NAME2:String = "SplitName"
	val  PAYMENT:String = "payment"
	val  GET_IFSC_DETAILS:String = "GetIFSCDetails"
	/**
	 * Resolves to UPDATE_BENEFICIARY, which is declared later in this object. Keep it a getter so
	 * the read happens after initialization; a field initializer would run too early. Both names
	 * send "UpdateBeneficiary".
	 */
	val  ADD_BENEFICIARY:String
		get() = UPDATE_BENEFICIARY
	val  BILL_ID:String = "billId"
	val  BILL_AMOUNT:String = "billAmount"
	val  quickPay:String = "quickPay"
	val  PAYMENT_REMARKS:String = "paymentRemarks"
	val  rrn:String = "rrn"
	val  splitAmt:String = "SplitAmt"
	val  splitPay:String = "SplitPay"
	val  CBSTPIN:String = "cbstpin"
	val  GET_PRODUCT_INFO:String = "GetProductInfo"
	val  VIEW_BENEFICIARY:String = "ViewBeneficiary"
	val  BeneficiaryDetails:String = "BeneficiaryDetails"
	val  PAYMENT_MODE:String = "paymentMode"
	val  body:String = "body"
	val  subAction:String = "subAction"
	val  IFSC_VALIDATION:String = "IFSCvalidation"
	val  PAYEE_ID:String = "payeeId"
	val  BENE_TYPE:String = "beneType"
	val  GET_LOAN_AGAINST_DEPOSIT_SERVICE:String = "GetLoanAgainstDepositService"
	/**
	 * GET_PRODUCT and PRODUCT both hold "product", a field key rather than a service name.
	 */
	val  GET_PRODUCT:String = "product"
	val  IS_REGD_UPI:String = "isRegdUpi"
	val  UPI_MOBILENUMBER:String = "upiRegdMobileNo"
	val  CHECK_UPI_REGISTRATION_SERVICE:String = "CheckUPIRegistrationService"
	val  ACTIVATE_UPI_REGISTRATION_SERVICE:String = "ActivateUPIRegistration"
	val  OTP_GENERATE_LAD:String = "otpGenrateLAD"
	val  OTP_GENERATE_EFRMS:String = "otpGenrateEFRMS"
	val  CANCEL_MMID_SERVICE:String = "CancelMMIDService"
	val  OTP:String = "otp"
	val  registeredMode:String = "registeredMode"
	val  methodId:String = "methodId"
	val  otpValidation:String = "otpValidation"
	val  IS_MINOR:String = "isMinor"
	val  IS_ACTIVE:String = "isActive"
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
	val INVOICE_ID:String = "invoiceId"
	val CHECK_LOAN_ELIGIBILITY_SERVICE:String = "checkLoanEligibilityService"
	/**
	 * The trailing colon is part of the value. Code matching on this string must include it, and
	 * code building keys must not add another colon.
	 */
	val MATURITY_DETAILS_COMMA:String = "maturityDetails:"
	val APPLY_NEW_LOAN:String = "ApplyNewLoan"
	val APPLY_NEW_LOAN_FINAL:String = "ApplyNewLoanFinal"
	val TRANSFER_LIMIT_REQUEST_SERVICE:String = "TransferLimitRequestService"
	val UPDATE_BENEFICIARY:String = "UpdateBeneficiary"
	val REQUEST_FOR_PIN:String = "RequestForPin"
	val REQUEST_FOR_CARD:String = "RequestForCard"
	val VALIDATE_BENEFICIARY:String = "ValidateBeneficiary"
	val DELETE_SI_INTRA:String  = "SiDeleteIntraService"
	val AUTHENTICATORS_PARAM:String = "authenticatorsParam"
	val AUTHENTICATION_NO:String = "authenticationNo"
	val TOKEN:String = "token"
	val ENABLE_BIOMETRIC_SERVICE:String  = "EnableBiometricService"
	val DISABLE_BIOMETRIC_SERVICE:String  = "DisableBiometricService"
	val BENEFICIARY_DETAIL:String = "benefecDetail"
	val BENEFICIARY_DETAILS:String = "BeneficiaryDetails"
	val FREQUENCY:String = "frequency"
	val TOKEN_FCM:String = "tokenFCM"
	val FUND_TRANSFER_LIMIT_SERVICE:String = "FundTransferLimitService"
	val IMPS_TRANSFER_LIMIT:String = "ImpsTransferLimit"
	val PAY_LATER_ALLOWED:String = "paylater_allowed"
	val IS_BIO_METRIC:String = "isBioMetric"
	val BIOMETRIC_ENABLED:String = "biometricEnabled"
	val ACCOUNT_STATEMENT_SERVICE:String = "AccountStatementService"
	val FROM_ACCOUNT:String = "fromAccount"
	val PRODUCT:String = "product"
	val SEND_YONO_ID:String = "sendyonoid"
	val RECEIVE_YONO_ID:String = "receiveMoneyYONO"
	val CUSTOMER_KYC_DETAILS_FETCH:String = "CustomerKYCDetailsFetch"
	val CHANGE_TRANSACTION_PIN:String = "ChangeTransactionPinService"
	val FD_ENQUIRY:String = "FD_Enquiry"
	val BILL_DESK_RRN:String = "billDeskRRN"
	val BILLER_ID2:String = "billerId"
	val VALIDATION_ID:String = "validationId"
	val VIRTUAL_TO_PHYSICAL_CARD_SERVICE_S:String  = "VirtualToPhysicalCardServiceS"
	/**
	 * Forward alias to ACCOUNT_HOLDER_NAME, so it returns the field key "accountHolderName", not a
	 * service name. It stays a getter because its target is declared later.
	 */
	val ACCOUNT_HOLDER_NAME_SERVICE:String
		get() = ACCOUNT_HOLDER_NAME
	val ACCOUNT_TYPE2:String = "accountType"
	val CHANNEL_DETAILS:String = "channelDetails"
	val ISSUE_NEW_DEBIT_CARD:String = "IssueNewDebitCard"
	/**
	 * No declared type; it is inferred as String from the literal, just like
	 * DELETE_LEDGERS_TRANSACTIONS_SERVICE.
	 */
	val ACCOUNT_STATEMENT_WITH_CIF  = "AccountStatementWithCif"
	val ACCOUNT_STATEMENT_PDF_SERVICE:String = "AccountStatementPDFService"
	val DELETE_LEDGERS_TRANSACTIONS_SERVICE = "deleteLedgersTransactionsService"
	val  AUTO_PAY_AMOUNT:String = "autoPayAmount"
	val   PAN_NUMBER:String = "PANNumber"
	val  DP_CLIENT_ID:String = "dpClientId"
	val   CUSTOMER_LOGIN_INTERNET_BANKING:String = "CustomerLoginIBService"
	val  BlockThroughAPI:String = "BlockThroughAPI"
	val  CHANNEL_ACCESS_UPDATE:String = "ChannelAccessUpdate"
	val  SCHEME:String = "scheme"
	val  BRANCH:String = "branch"
	val  SOL_ID:String = "solID"


	val LOGO_URL:String = "logoURL"
	/**
	 * Resolves to LOGO_URL, so both names send "logoURL". This is distinct from BILLER_LOGO
	 * ("biller_logo").
	 */
	val BILLER_LOGO_URL:String
		get() = LOGO_URL
	val  BILLER_ID:String = "billerId"
	val  BILLER_NAME:String = "billerName"
	val  BILLER_LOGO:String = "biller_logo"
	val  TOKEN_KEY:String = "tokenKey"
	val  CATEGORY_ID:String = "categoryId"
	val  BBPS:String = "bbps"
	val CUSTOMER_LOGIN_SERVICE:String = "CustomerLoginService"
	val CUSTOMER_LOGOUT_SERVICE:String = "Logout"
	val  GET_CLIENT_ID:String = "GetClientID"
val  VIEW_BILL_SERVICE:String = "ViewBillService"
	val  BBPS_GET_LOCATIONS:String = "BBPSUtilityService"
val  REGISTER_COMPLAINT:String = "RegisterComplaint"
val  BILLER_REGISTER_COMPLAINT:String
	get() = REGISTER_COMPLAINT
val  COMPLAINT_SERVICE:String = "ComplaintService"
val  GET_COMPLETE_REGISTRATION:String = "GetCompleteRegistration"
val  COMPLETE_REGISTRATION:String = "CompleteRegistrationService"
	val  REQUEST_TYPE:String = "requestType"
	val CHANGE_LOGIN_PIN:String = "ChangeLoginPinService"
	val  STATE:String = "state"
	val  CITY:String = "city"
	val  ADDRESS:String = "address"
	val  ACCOUNT_ESTATEMENT_SERVICE:String = "AccountEStatementService"
	val  CIRCLE_NAME:String = "circle_name"
	val  STYPE:String = "stype"
	val  SEARCH_BY:String = "searchBy"
	val  BILLER_LOCATION:String = "billerLocation"
	val  BilldeskLandingPage:String = "BilldeskLandingPage"
	val  NEWS_AND_EVENTS_SERVICE:String = "NewsAndEvents"
	val  FETCH_BILL_SERVICE:String = "FetchBillService"
	/**
	 * The BBPS_* getters below rename generic service names. For example, BBPS_FATCH_BILL_SERVICE
	 * returns "FetchBill", while BBPS_GET_BILLER returns "FetchBillService", which are two
	 * different strings.
	 */
	val  BBPS_GET_BILLER:String
		get() = FETCH_BILL_SERVICE
	val  CARDLESS_CASH_WITHDRAWAL_SERVICE:String = "CardLessCashWithdrawalService"
	val  GET_CCF:String = "GetCCF"
	val  BBPS_CCF_SERVICE:String
		get() = GET_CCF
	val  FETCH_BILL:String = "FetchBill"
	val  BBPS_FATCH_BILL_SERVICE:String
		get() = FETCH_BILL
	val  GET_TRANSACTION_STATUS:String = "GetTransactionStatus"
	val  BBPS_TXN_STATUS:String
		get() = GET_TRANSACTION_STATUS
	val  GET_PARAMETERS:String = "GetParameters"
	val  BBPS_GET_BILLER_PARAMETERS:String
		get() = GET_PARAMETERS
	val  CHEQUE_BOOK_REQUEST_SERVICE:String = "ChequeBookRequestService"
	val  GET_CHEQUE_REASON:String = "GetChequeReasons"
	val  GET_CHEQUE_LEAVES:String = "GetChequeLeaves"
	val  CHEQUE_NO:String = "chequeNo"
	val  MOBILE_NO:String = "mobileNo"
	val  ACCOUNT_HOLDER_NAME:String = "accountHolderName"
	val  STOP_CHEQUE_NO_REASON:String = "stopChqReason"
	val  DEMAND_DRAFT_REQUEST_SERVICE:String = "DemandDraftRequestService"
	val  GET_BRANCH_LIST:String = "GetBranchList"
	val  SGST:String = "SGST"
	val  CGST:String = "CGST"
	val  FLAG:String = "flag"
	val  GET_BRANCH_CITY_LIST:String = "GetBranchCityList"
	val  GET_BRANCH_AREA_LIST:String = "GetBranchAreaList"
	val  REQUESTNO:String = "requestNo"
	val  FETCH_LEDGERS_SERVICE:String = "fetchLedgersService"
	val  FETCH_LEDGERS_TXN_SERVICE:String = "fetchLedgerTxnService"
	val  CREATE_LEDGERS_SERVICE:String = "createLedgersService"
	val  DELETE_LEDGERS_SERVICE:String = "deleteLedgersService"
	val  ADD_LEDGERS_TXN_SERVICE:String = "addLedgersTxnService"
	val  CANCEL_CASH_WITHDRAWAL_SERVICE:String = "CancelCashWithdrawalService"
	val  STOP_CHEQUE_INSTRUMENT_DATE:String = "stopInstructionDate"
	val  GET_CC_APPS:String = "GetCCApps"
	val  LOCATE_ATM:String = "LocateATM"
	val  LOCATE_BRANCH:String = "LocateBranch"
	val  LOCATE_BRANCH_BY_PINCODE:String = "LocateBranchByPincode"
	val  REQUEST_STOP_CHEQUE_SERVICE:String = "RequestStopChequeService"
	val  CARDLESS_TXN_VIEW_SERVICE:String = "CardlessTransactionView"
	val  TRANSACTION_SEARCH_SERVICE:String = "TransactionSearchService"

	val  IFSC_CITY2:String = "IFSC_city"
	val  PHONE_NO2:String = "Phone_no"
	val  REGISTRATION_TYPE2:String = "RegistrationType"
	val  USER_CITY:String = "User_City"
	val  KEY_SCHEME:String = "scheme"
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
	val  GUARDIAN_MOBILE_NO:String = "guardianMobileNo"
	val  GUARDIAN_EMAIL_ID:String = "guardianEmailId"
	val  GUARDIAN_FIRST_NAME:String = "guardianFirstName"
	val  GUARDIAN_MIDDLE_NAME:String = "guardianMiddleName"
	val  GUARDIAN_LAST_NAME:String = "guardianLastName"
	val  GUARDIAN_ADDRESS:String = "guardianAddress"
	val  GUARDIAN_PIN_CODE:String = "guardianPinCode"
	val  AREA:String = "area"
	val  GUARDIAN_STATE:String = "guardianState"
	val  GUARDIAN_CITY:String = "guardianCity"
	val  GUARDIAN_DISTRICT:String = "guardianDistrict"
	val  GUARDIAN_NAME:String = "guardianName"
	val  GUARDIAN_RELATION:String = "guardianRelation"
	val  NOMINEE_NAME:String = "nomineeName"
	val  ACCOUNT_HOLDER_NAME2:String = "AccHolderName"
	val  UPDATE_NOMINEE_SERVICE:String = "UpdateNomineeService"
	val  GET_NOMINEE_CODES:String = "GetNomineeCodes"
	val  GET_NOMINEE_STATE:String = "GetNomineeState"
	val  GET_NOMINEE_CITY:String = "GetNomineeCity"
	val  CHEQUESTATUSPPS:String = "ChequeStatusEnquiryForPPS"
	val  CHEQUE_STATUS_INQUIRY_SERVICE:String = "ChequeStatusInquiryService"
	val  ACCOUNT_EMAIL:String = "AccountEmailId"
	val  AADHAAR_NUMBER:String = "AadhaarNumber"
	val  REQUEST_TYPE2:String = "request_type"
	val  SOURCE_REF_NUMBER:String = "source_ref_no"
	val  AADHAR_OTP_GENERATION:String = "AadharOtpGeneration"
	val  STATUS2:String = "AadhaarSeeding"
	val  AADHAR_OTP_VALIDATION:String = "AadharOtpValidation"
	val  ADD_SI:String = "AddSI"
	val  STANDING_INSTRUCTION_ENQUIRY_SERVICE:String = "StandingInstructionEnquiryService"
	val  FETCH_NOMINEE_SERVICE:String = "FetchNomineeService"

	/**
	 * Upper-case "FREQUENCY" differs from FREQUENCY ("frequency") and FREQUENCY2 ("Frequency").
	 * Each matches only its exact spelling.
	 */
	val  AUTO_PAY_FREQUENCY:String = "FREQUENCY"
	val  REG_MODE:String = "registrationMode"
	val  FREQUENCY2:String = "Frequency"

	val  SI_ENQUIRY_INTRA_SERVICE:String = "SiEnquiryIntraService"

	val  SI_CREATE_INTRA_SERVICE:String = "SiCreateIntraService"
	val  DELETE_SI_OTHER_BANK:String = "StandingInstructionDeleteService"
	val  ADD_SI_OTHER_BANK:String = "StandingInstructionDeleteService"



	val  ACCOUNT_STATEMENT_OVER_EMAIL:String = "AccountStatementOverEmail"
	val  ACCOUNT_STATEMENT_CONTACT_SERVICE:String = "AccountStatementContactDetails"
	val  MINIMUM_ONE_INVESMENT2:String = "minimumoneInvesment"
	val  DEBITCARD_ACCOUNT_TYPE:String = "debitCardAccType"
	val  AUTO_DEBIT_ALLOWED:String = "autoDebitAllowed"
	val  TXN_STATISTICS_FOR_INT_PAY:String = "TransactionStatisticsForIntPay"
	val  INT_PAYMENT:String = "INT_PAY"

	val  CHANNEL_TYPE:String = "channelType"
	val  BILLER_NAME2:String = "billerName"
	val  BILL_ADD_BILLER:String = "Bill1"
	val  ADD_BILLER_DETAILS:String = "AddBillerDetails"

	val  GET_BANNER_IMAGES:String = "GetBannerImages"

	/**
	 * Forward alias to APPROVE_BENE, declared on the next line. An initializer would already run
	 * before that line is assigned, so the getter is still needed.
	 */
	val  APPROVE_BENEFICIARY:String
		get() = APPROVE_BENE
	val  APPROVE_BENE:String = "ApproveBene"
	val  ADD_SI_INTRA:String
		get() = SI_CREATE_INTRA_SERVICE
	val  COMPANY_NAME2:String = "CompanyName"
	val  AADHAR_FLAG:String = "aadhaar_flag"
	val  PAY_TM:String = "PayTm"
	val  PAY_TORQUES:String = "paytorques"
	val  ACCOUNT_ENQUIRY:String = "AccountEnquiry"
	val  SUBMIT_FB:String = "Submitfeedback"
	val  UPDATE_FAVOURITES:String = "UpdateFavourites"
	val  UTR_NUMBER:String = "utrNumber"
	val  CHECK_POLICY:String = "checkPolicy"
	val  ACCOUNT_NUMBER2:String = "AccountNumber"
	val  GET_CARD_TYPES_SERVICE:String = "GetCardTypesService"
	/**
	 * Holds the same string as ISSUE_NEW_DEBIT_CARD, but as its own literal. A change to one does
	 * not carry over to the other.
	 */
	val  ISSUE_DEBIT_CARD_SERVICE:String = "IssueNewDebitCard"
	val  CARD_LIMIT_AND_CHANNEL_ACCESS_UPDATE:String = "CardLimitAndChannelAccessUpdate"
	val  CARD_LIMIT_UPDATE:String
		get() = CARD_LIMIT_AND_CHANNEL_ACCESS_UPDATE
	val  GET_CHEQUE_STATUS_SERVICE:String = "GetChequeStatus"
	/**
	 * Contains a space and is all upper case. It cannot stand in for AADHAAR_NUMBER or
	 * AADHAR_CARD, which hold different strings.
	 */
	val  AADHAR_NUMBER:String = "AADHAR NUMBER"
	val  ISSUE_ATM_SERVICE:String = "IssueATM"
	val  IS_PRE_APPROVED_CREDIT_CARD:String = "isPreApprovedCreditCard"
	val  CREDIT_CARD_SERVICE:String = "creditCardService"
	val  CREDIT_SCORE_DEMAND_ACTION_API:String = "CreditScoreDemandActionAPI"
	val  CARD:String = "card"
	val  GROUP_ID:String = "groupId"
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
	val   GET_CONTACT_INFO:String = "GetContactInfo"
	val  AADHAR_CARD:String = "aadharcard"
	val  AUTHENTICATION:String = "AUTHENTICATION"

	val  ADD_IMT_BENE_SERVICE:String = "AddIMTBeneService"
	val  ADD_IMT_GET_HISTORY_SERVICE:String = "IMTHistoryService"
	val  ADD_REFER_FRIEND_SERVICE:String = "AddReferFriend"
	val  ADMIN_NOTIFICATION_SERVICE:String = "AdminNotificationService"


	val  ACCOUNT_STATEMENT_DOWNLOAD_SERVICE:String = "AccountStatementDownloadService"
	val  FROMDATE:String = "fromDate"
	val  TODATE:String = "toDate"

}
