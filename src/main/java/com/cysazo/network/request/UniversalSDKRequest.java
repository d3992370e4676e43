/*
 * Gathers every input that any SDK call may send into one flat, mutable set of text fields; a
 * caller fills only what its call needs and leaves the rest null. Gson reads the fields directly,
 * not the getters, so each JSON key is the declared field name, spelled and cased exactly as
 * written, and renaming a field changes the key on the wire. No value is validated, defaulted or
 * converted, so numbers, flags, dates and amounts all go out as JSON strings. Nothing in an
 * instance records which call it is for; only the fields that are set decide what is sent.
 */
package com.cysazo.network.request;

/**
 * The plain request of every UPI SDK call: Gson writes these fields as the JSON body that
 * RequestBuilder encrypts. A field left null is left out.
 */
public class UniversalSDKRequest {

    /**
     * No field has an initializer, so a fresh instance has every field null. A key that a call
     * expects but the caller did not set is missing from the body rather than sent empty, and this
     * class neither notices nor reports that.
     */
    private String seqNo;
    private String deviceId;
    private String mobile;
    private String channelCode;
    private String appId;
    private String os;
    private String ip;
    private String profileId;
    private String geocode;
    private String location;
    /**
     * These account fields and payerAccount, payerIfsc and payeeAccount further down are
     * independent keys; setting accountNumber or ifsc fills nothing else, so a call that wants the
     * same account under more than one key must set each one.
     */
    private String accountProvider;
    private String accountNumber;
    private String accRefNumber;
    private String ifsc;
    private String mmid;
    private String name;
    private String accountType;
    /**
     * Flag-like fields such as defaultDebit, defaultCredit and accountFlag are Strings, not
     * booleans. setDefaultDebit("true") sends "defaultDebit":"true" as a JSON string, not the
     * literal true, and there is no implicit false, so an unset flag sends no key at all.
     */
    private String defaultDebit;
    private String defaultCredit;
    private String accountFlag;
    private String linkType;
    private String aadhaarConsent;
    private String virtualAddress;
    private String previousVpa;
    private String upiNumber;
    private String type;
    private String status;
    private String operation;
    private String reqStatus;
    /**
     * otp, mpin, oldMPin and atmPin are ordinary fields: none is transient, so each one that is
     * set is written into the same JSON text as every other field, and the class has no separate
     * handling or clearing for them.
     */
    private String otp;
    private String mpin;
    private String oldMPin;
    private String atmPin;
    /**
     * aadhaarNo and the later aadhaarNum are separate fields with separate keys; setting one
     * leaves the other null, so the caller must use the one whose key the target call reads.
     */
    private String aadhaarNo;
    private String aadhaarOtpTxnId;
    private String aadhaarOtpTxnTs;
    private String generateOtpSubtype;
    private String cardDigits;
    private String expiryDate;
    private String cardCredBlock;
    /**
     * The field name is all lower case, so its key is "actionflag" even though the accessors read
     * getActionflag/setActionflag; JSON keys are case-sensitive, so changing the field to camel
     * case would send a different key.
     */
    private String actionflag;
    private String challenge;
    private String subType;
    private String credType;
    private String txnType;
    private String payerAccount;
    private String payerIfsc;
    private String payerAccountType;
    private String verificationData;
    private String channelCustomerId;
    private String payerVa;
    private String payerName;
    private String payeeVa;
    private String payeeName;
    private String payeeAccount;
    private String payeeIfsc;
    private String payeeType;
    /**
     * payeeMCC and the later mcc are two different keys; setting either leaves the other null, and
     * the upper-case MCC is part of this key as sent.
     */
    private String payeeMCC;
    /**
     * Amounts stay text, so formatting is entirely up to the caller: setAmount("10.50") sends
     * "10.50" and setAmount("10.5") sends "10.5". There is no rounding, scale, sign or currency
     * check, and amount, payerAmount and minAmount are not compared with each other.
     */
    private String amount;
    private String payerAmount;
    private String minAmount;
    private String currency;
    private String note;
    private String purpose;
    private String purposeCode;
    private String initiationMode;
    /**
     * userConsent, aadhaarConsent above and consent further down are three distinct keys; setting
     * one does not set the others.
     */
    private String preApproved;
    private String useDefaultAcc;
    private String userConsent;
    private String refId;
    private String refUrl;
    private String refCategory;
    /**
     * Gson writes this field as "mTxnid", after the field name. Its accessors are
     * getMTxnid/setMTxnid, which bean-style introspection would call property "MTxnid" because the
     * first two letters are upper case, but the JSON does not use that name, so only renaming the
     * field changes the key.
     */
    private String mTxnid;
    private String sign;
    private String orgId;
    private String mid;
    private String msId;
    private String mtId;
    /**
     * qrQuery through qrPayload, and qrExpireTs further down, are kept exactly as given; the
     * payload text is sent as is, with no decoding, length check or cross-check against qrVersion
     * here.
     */
    private String qrQuery;
    private String qrMedium;
    private String qrVersion;
    private String qrTs;
    private String qrPayload;
    private String arqc;
    private String lrn;
    private String liteTimeStamp;
    private String merchantGenre;
    private String mcc;
    private String upiTranlogId;
    private String aadhaarCred;
    /**
     * aadhaarCred, mandateCred and cardCredBlock are single text values; any structure they carry
     * must already be encoded into that text, and Gson writes each one as one escaped JSON string.
     */
    private String mandateCred;
    private String action;
    /**
     * expireAfter, retryCount, mandateSeqNumber and similar counts are Strings, so no range or
     * type check happens here: "0", "-1" or non-numeric text are all sent unchanged.
     */
    private String expireAfter;
    private String umn;
    private String mandateRefNo;
    private String mandateSeqNumber;
    private String retryCount;
    private String shareToPayee;
    private String mandateName;
    private String mandateNickName;
    private String amountRule;
    private String frequency;
    /**
     * debitDay, startDate and endDate are unparsed text; the format is whatever the caller set,
     * and an endDate earlier than startDate is not caught by this class.
     */
    private String debitDay;
    private String debitRule;
    private String startDate;
    private String endDate;
    private String revokeable;
    private String blockFund;
    private String notifyFlag;
    private String messageType;
    private String mode;
    private String merchantType;
    private String ownershipType;
    private String customerType;
    private String brand;
    private String legal;
    private String franchise;
    private String invoiceNo;
    private String invoiceDate;
    private String invoiceName;
    private String beneficiaryName;
    private String beneficiaryNickName;
    private String beneficiaryVPA;
    /**
     * oriSeqNo and oriTxnType are keys separate from seqNo and txnType; nothing here copies one
     * into another, so each must be set on its own.
     */
    private String oriSeqNo;
    private String oriTxnType;
    private String reasonCode;
    private String remark;
    /**
     * startTime, endTime, limit and offset are text as well; a request with limit "20" and offset
     * "40" sends exactly "20" and "40", and a negative or non-numeric value passes through
     * untouched.
     */
    private String startTime;
    private String endTime;
    private String limit;
    private String offset;
    private String consent;
    private String fcmToken;
    /**
     * internationalPayDetail is a single String, not a nested object, so structured content must
     * be supplied already serialized; Gson then writes it as an escaped JSON string, not as a JSON
     * object.
     */
    private String internationalPayDetail;
    private String payerConsentName;
    private String qrExpireTs;
    private String orgTxnId;
    private String subMername;
    private String globalAddressType;
    private String upi;
    private String mandateTxnFlag;
    private String mandateTxn;
    private String va;
    private String upiTxnId;
    private String aadharOtpTxnid;
    private String aadhaarNum;
    private String reason;
    /**
     * deleteVaFlag and showStatus are further flag-like texts; as with defaultDebit, null leaves
     * the key out rather than sending false.
     */
    private String deleteVaFlag;
    private String showStatus;
    private String validatePayeraccount;
    private String newMPin;
    private String category;
    /**
     * This is the only public field and the only one without a getter or setter, so code must
     * assign it directly. Gson serializes fields regardless of visibility, so it is written under
     * the key "uIDSuccessFlag" just like the private ones, and left out when null.
     */
    public String uIDSuccessFlag;

    /**
     * Every accessor is a plain pass-through with no trimming, null check or copy; a setter
     * overwrites the previous value, and setting null removes that key from the next
     * serialization.
     */
    public String getSeqNo() { return seqNo; }
    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getOs() { return os; }
    public void setOs(String os) { this.os = os; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getProfileId() { return profileId; }
    public void setProfileId(String profileId) { this.profileId = profileId; }
    public String getGeocode() { return geocode; }
    public void setGeocode(String geocode) { this.geocode = geocode; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getAccountProvider() { return accountProvider; }
    public void setAccountProvider(String accountProvider) { this.accountProvider = accountProvider; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
    public String getAccRefNumber() { return accRefNumber; }
    public void setAccRefNumber(String accRefNumber) { this.accRefNumber = accRefNumber; }
    public String getIfsc() { return ifsc; }
    public void setIfsc(String ifsc) { this.ifsc = ifsc; }
    public String getMmid() { return mmid; }
    public void setMmid(String mmid) { this.mmid = mmid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public String getDefaultDebit() { return defaultDebit; }
    public void setDefaultDebit(String defaultDebit) { this.defaultDebit = defaultDebit; }
    public String getDefaultCredit() { return defaultCredit; }
    public void setDefaultCredit(String defaultCredit) { this.defaultCredit = defaultCredit; }
    public String getAccountFlag() { return accountFlag; }
    public void setAccountFlag(String accountFlag) { this.accountFlag = accountFlag; }
    public String getLinkType() { return linkType; }
    public void setLinkType(String linkType) { this.linkType = linkType; }
    public String getAadhaarConsent() { return aadhaarConsent; }
    public void setAadhaarConsent(String aadhaarConsent) { this.aadhaarConsent = aadhaarConsent; }
    public String getVirtualAddress() { return virtualAddress; }
    public void setVirtualAddress(String virtualAddress) { this.virtualAddress = virtualAddress; }
    public String getPreviousVpa() { return previousVpa; }
    public void setPreviousVpa(String previousVpa) { this.previousVpa = previousVpa; }
    public String getUpiNumber() { return upiNumber; }
    public void setUpiNumber(String upiNumber) { this.upiNumber = upiNumber; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getOperation() { return operation; }
    public void setOperation(String operation) { this.operation = operation; }
    public String getReqStatus() { return reqStatus; }
    public void setReqStatus(String reqStatus) { this.reqStatus = reqStatus; }
    public String getOtp() { return otp; }
    public void setOtp(String otp) { this.otp = otp; }
    public String getMpin() { return mpin; }
    public void setMpin(String mpin) { this.mpin = mpin; }
    public String getOldMPin() { return oldMPin; }
    public void setOldMPin(String oldMPin) { this.oldMPin = oldMPin; }
    public String getAtmPin() { return atmPin; }
    public void setAtmPin(String atmPin) { this.atmPin = atmPin; }
    public String getAadhaarNo() { return aadhaarNo; }
    public void setAadhaarNo(String aadhaarNo) { this.aadhaarNo = aadhaarNo; }
    public String getAadhaarOtpTxnId() { return aadhaarOtpTxnId; }
    public void setAadhaarOtpTxnId(String aadhaarOtpTxnId) { this.aadhaarOtpTxnId = aadhaarOtpTxnId; }
    public String getAadhaarOtpTxnTs() { return aadhaarOtpTxnTs; }
    public void setAadhaarOtpTxnTs(String aadhaarOtpTxnTs) { this.aadhaarOtpTxnTs = aadhaarOtpTxnTs; }
    public String getGenerateOtpSubtype() { return generateOtpSubtype; }
    public void setGenerateOtpSubtype(String generateOtpSubtype) { this.generateOtpSubtype = generateOtpSubtype; }
    public String getCardDigits() { return cardDigits; }
    public void setCardDigits(String cardDigits) { this.cardDigits = cardDigits; }
    public String getExpiryDate() { return expiryDate; }
    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
    public String getCardCredBlock() { return cardCredBlock; }
    public void setCardCredBlock(String cardCredBlock) { this.cardCredBlock = cardCredBlock; }
    public String getActionflag() { return actionflag; }
    public void setActionflag(String actionflag) { this.actionflag = actionflag; }
    public String getChallenge() { return challenge; }
    public void setChallenge(String challenge) { this.challenge = challenge; }
    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public String getCredType() { return credType; }
    public void setCredType(String credType) { this.credType = credType; }
    public String getTxnType() { return txnType; }
    public void setTxnType(String txnType) { this.txnType = txnType; }
    public String getPayerAccount() { return payerAccount; }
    public void setPayerAccount(String payerAccount) { this.payerAccount = payerAccount; }
    public String getPayerIfsc() { return payerIfsc; }
    public void setPayerIfsc(String payerIfsc) { this.payerIfsc = payerIfsc; }
    public String getPayerAccountType() { return payerAccountType; }
    public void setPayerAccountType(String payerAccountType) { this.payerAccountType = payerAccountType; }
    public String getVerificationData() { return verificationData; }
    public void setVerificationData(String verificationData) { this.verificationData = verificationData; }
    public String getChannelCustomerId() { return channelCustomerId; }
    public void setChannelCustomerId(String channelCustomerId) { this.channelCustomerId = channelCustomerId; }
    public String getPayerVa() { return payerVa; }
    public void setPayerVa(String payerVa) { this.payerVa = payerVa; }
    public String getPayerName() { return payerName; }
    public void setPayerName(String payerName) { this.payerName = payerName; }
    public String getPayeeVa() { return payeeVa; }
    public void setPayeeVa(String payeeVa) { this.payeeVa = payeeVa; }
    public String getPayeeName() { return payeeName; }
    public void setPayeeName(String payeeName) { this.payeeName = payeeName; }
    public String getPayeeAccount() { return payeeAccount; }
    public void setPayeeAccount(String payeeAccount) { this.payeeAccount = payeeAccount; }
    public String getPayeeIfsc() { return payeeIfsc; }
    public void setPayeeIfsc(String payeeIfsc) { this.payeeIfsc = payeeIfsc; }
    public String getPayeeType() { return payeeType; }
    public void setPayeeType(String payeeType) { this.payeeType = payeeType; }
    public String getPayeeMCC() { return payeeMCC; }
    public void setPayeeMCC(String payeeMCC) { this.payeeMCC = payeeMCC; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getPayerAmount() { return payerAmount; }
    public void setPayerAmount(String payerAmount) { this.payerAmount = payerAmount; }
    public String getMinAmount() { return minAmount; }
    public void setMinAmount(String minAmount) { this.minAmount = minAmount; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getPurpose() { return purpose; }
    public void setPurpose(String purpose) { this.purpose = purpose; }
    public String getPurposeCode() { return purposeCode; }
    public void setPurposeCode(String purposeCode) { this.purposeCode = purposeCode; }
    public String getInitiationMode() { return initiationMode; }
    public void setInitiationMode(String initiationMode) { this.initiationMode = initiationMode; }
    public String getPreApproved() { return preApproved; }
    public void setPreApproved(String preApproved) { this.preApproved = preApproved; }
    public String getUseDefaultAcc() { return useDefaultAcc; }
    public void setUseDefaultAcc(String useDefaultAcc) { this.useDefaultAcc = useDefaultAcc; }
    public String getUserConsent() { return userConsent; }
    public void setUserConsent(String userConsent) { this.userConsent = userConsent; }
    public String getRefId() { return refId; }
    public void setRefId(String refId) { this.refId = refId; }
    public String getRefUrl() { return refUrl; }
    public void setRefUrl(String refUrl) { this.refUrl = refUrl; }
    public String getRefCategory() { return refCategory; }
    public void setRefCategory(String refCategory) { this.refCategory = refCategory; }
    public String getMTxnid() { return mTxnid; }
    public void setMTxnid(String mTxnid) { this.mTxnid = mTxnid; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getOrgId() { return orgId; }
    public void setOrgId(String orgId) { this.orgId = orgId; }
    public String getMid() { return mid; }
    public void setMid(String mid) { this.mid = mid; }
    public String getMsId() { return msId; }
    public void setMsId(String msId) { this.msId = msId; }
    public String getMtId() { return mtId; }
    public void setMtId(String mtId) { this.mtId = mtId; }
    public String getQrQuery() { return qrQuery; }
    public void setQrQuery(String qrQuery) { this.qrQuery = qrQuery; }
    public String getQrMedium() { return qrMedium; }
    public void setQrMedium(String qrMedium) { this.qrMedium = qrMedium; }
    public String getQrVersion() { return qrVersion; }
    public void setQrVersion(String qrVersion) { this.qrVersion = qrVersion; }
    public String getQrTs() { return qrTs; }
    public void setQrTs(String qrTs) { this.qrTs = qrTs; }
    public String getQrPayload() { return qrPayload; }
    public void setQrPayload(String qrPayload) { this.qrPayload = qrPayload; }
    public String getArqc() { return arqc; }
    public void setArqc(String arqc) { this.arqc = arqc; }
    public String getLrn() { return lrn; }
    public void setLrn(String lrn) { this.lrn = lrn; }
    public String getLiteTimeStamp() { return liteTimeStamp; }
    public void setLiteTimeStamp(String liteTimeStamp) { this.liteTimeStamp = liteTimeStamp; }
    public String getMerchantGenre() { return merchantGenre; }
    public void setMerchantGenre(String merchantGenre) { this.merchantGenre = merchantGenre; }
    public String getMcc() { return mcc; }
    public void setMcc(String mcc) { this.mcc = mcc; }
    public String getUpiTranlogId() { return upiTranlogId; }
    public void setUpiTranlogId(String upiTranlogId) { this.upiTranlogId = upiTranlogId; }
    public String getAadhaarCred() { return aadhaarCred; }
    public void setAadhaarCred(String aadhaarCred) { this.aadhaarCred = aadhaarCred; }
    public String getMandateCred() { return mandateCred; }
    public void setMandateCred(String mandateCred) { this.mandateCred = mandateCred; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getExpireAfter() { return expireAfter; }
    public void setExpireAfter(String expireAfter) { this.expireAfter = expireAfter; }
    public String getUmn() { return umn; }
    public void setUmn(String umn) { this.umn = umn; }
    public String getMandateRefNo() { return mandateRefNo; }
    public void setMandateRefNo(String mandateRefNo) { this.mandateRefNo = mandateRefNo; }
    public String getMandateSeqNumber() { return mandateSeqNumber; }
    public void setMandateSeqNumber(String mandateSeqNumber) { this.mandateSeqNumber = mandateSeqNumber; }
    public String getRetryCount() { return retryCount; }
    public void setRetryCount(String retryCount) { this.retryCount = retryCount; }
    public String getShareToPayee() { return shareToPayee; }
    public void setShareToPayee(String shareToPayee) { this.shareToPayee = shareToPayee; }
    public String getMandateName() { return mandateName; }
    public void setMandateName(String mandateName) { this.mandateName = mandateName; }
    public String getMandateNickName() { return mandateNickName; }
    public void setMandateNickName(String mandateNickName) { this.mandateNickName = mandateNickName; }
    public String getAmountRule() { return amountRule; }
    public void setAmountRule(String amountRule) { this.amountRule = amountRule; }
    public String getFrequency() { return frequency; }
    public void setFrequency(String frequency) { this.frequency = frequency; }
    public String getDebitDay() { return debitDay; }
    public void setDebitDay(String debitDay) { this.debitDay = debitDay; }
    public String getDebitRule() { return debitRule; }
    public void setDebitRule(String debitRule) { this.debitRule = debitRule; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getRevokeable() { return revokeable; }
    public void setRevokeable(String revokeable) { this.revokeable = revokeable; }
    public String getBlockFund() { return blockFund; }
    public void setBlockFund(String blockFund) { this.blockFund = blockFund; }
    public String getNotifyFlag() { return notifyFlag; }
    public void setNotifyFlag(String notifyFlag) { this.notifyFlag = notifyFlag; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getMerchantType() { return merchantType; }
    public void setMerchantType(String merchantType) { this.merchantType = merchantType; }
    public String getOwnershipType() { return ownershipType; }
    public void setOwnershipType(String ownershipType) { this.ownershipType = ownershipType; }
    public String getCustomerType() { return customerType; }
    public void setCustomerType(String customerType) { this.customerType = customerType; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getLegal() { return legal; }
    public void setLegal(String legal) { this.legal = legal; }
    public String getFranchise() { return franchise; }
    public void setFranchise(String franchise) { this.franchise = franchise; }
    public String getInvoiceNo() { return invoiceNo; }
    public void setInvoiceNo(String invoiceNo) { this.invoiceNo = invoiceNo; }
    public String getInvoiceDate() { return invoiceDate; }
    public void setInvoiceDate(String invoiceDate) { this.invoiceDate = invoiceDate; }
    public String getInvoiceName() { return invoiceName; }
    public void setInvoiceName(String invoiceName) { this.invoiceName = invoiceName; }
    public String getBeneficiaryName() { return beneficiaryName; }
    public void setBeneficiaryName(String beneficiaryName) { this.beneficiaryName = beneficiaryName; }
    public String getBeneficiaryNickName() { return beneficiaryNickName; }
    public void setBeneficiaryNickName(String beneficiaryNickName) { this.beneficiaryNickName = beneficiaryNickName; }
    public String getBeneficiaryVPA() { return beneficiaryVPA; }
    public void setBeneficiaryVPA(String beneficiaryVPA) { this.beneficiaryVPA = beneficiaryVPA; }
    public String getOriSeqNo() { return oriSeqNo; }
    public void setOriSeqNo(String oriSeqNo) { this.oriSeqNo = oriSeqNo; }
    public String getOriTxnType() { return oriTxnType; }
    public void setOriTxnType(String oriTxnType) { this.oriTxnType = oriTxnType; }
    public String getReasonCode() { return reasonCode; }
    public void setReasonCode(String reasonCode) { this.reasonCode = reasonCode; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getLimit() { return limit; }
    public void setLimit(String limit) { this.limit = limit; }
    public String getOffset() { return offset; }
    public void setOffset(String offset) { this.offset = offset; }
    public String getConsent() { return consent; }
    public void setConsent(String consent) { this.consent = consent; }
    public String getSubMername() { return subMername; }
    public void setSubMername(String subMername) { this.subMername = subMername; }
    public String getGlobalAddressType() { return globalAddressType; }
    public void setGlobalAddressType(String globalAddressType) { this.globalAddressType = globalAddressType; }
    public String getUpi() { return upi; }
    public void setUpi(String upi) { this.upi = upi; }
    public String getMandateTxnFlag() { return mandateTxnFlag; }
    public void setMandateTxnFlag(String mandateTxnFlag) { this.mandateTxnFlag = mandateTxnFlag; }
    public String getMandateTxn() { return mandateTxn; }
    public void setMandateTxn(String mandateTxn) { this.mandateTxn = mandateTxn; }
    public String getVa() { return va; }
    public void setVa(String va) { this.va = va; }
    public String getUpiTxnId() { return upiTxnId; }
    public void setUpiTxnId(String upiTxnId) { this.upiTxnId = upiTxnId; }
    /**
     * aadharOtpTxnid here and aadhaarOtpTxnId above differ in spelling and case, so they are two
     * fields and two keys; setting one leaves the other null.
     */
    public String getAadharOtpTxnid() { return aadharOtpTxnid; }
    public void setAadharOtpTxnid(String aadharOtpTxnid) { this.aadharOtpTxnid = aadharOtpTxnid; }
    public String getAadhaarNum() { return aadhaarNum; }
    public void setAadhaarNum(String aadhaarNum) { this.aadhaarNum = aadhaarNum; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getDeleteVaFlag() { return deleteVaFlag; }
    public void setDeleteVaFlag(String deleteVaFlag) { this.deleteVaFlag = deleteVaFlag; }
    public String getShowStatus() { return showStatus; }
    public void setShowStatus(String showStatus) { this.showStatus = showStatus; }
    /**
     * The key is "validatePayeraccount", with a lower-case a after Payer, exactly as the field is
     * spelled; JSON keys are case-sensitive, so that casing is part of what is sent.
     */
    public String getValidatePayeraccount() { return validatePayeraccount; }
    public void setValidatePayeraccount(String validatePayeraccount) { this.validatePayeraccount = validatePayeraccount; }
    /**
     * newMPin, oldMPin and mpin are three separate keys; a call that needs more than one of them
     * must set each, and no accessor copies a value between them.
     */
    public String getNewMPin() { return newMPin; }
    public void setNewMPin(String newMPin) { this.newMPin = newMPin; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    /**
     * These accessors sit apart from the others, but where accessors are placed does not affect
     * the JSON, which Gson builds from the fields alone.
     */
    public String getFcmToken() { return fcmToken; }
    public void setFcmToken(String fcmToken) { this.fcmToken = fcmToken; }
    public String getInternationalPayDetail() { return internationalPayDetail; }
    public void setInternationalPayDetail(String internationalPayDetail) { this.internationalPayDetail = internationalPayDetail; }
    public String getPayerConsentName() { return payerConsentName; }
    public void setPayerConsentName(String payerConsentName) { this.payerConsentName = payerConsentName; }
    public String getQrExpireTs() { return qrExpireTs; }
    public void setQrExpireTs(String qrExpireTs) { this.qrExpireTs = qrExpireTs; }
    /**
     * orgTxnId, upiTxnId, mTxnid and seqNo are separate keys, and none is derived from another
     * here, so each call must set the one it refers to.
     */
    public String getOrgTxnId() { return orgTxnId; }
    public void setOrgTxnId(String orgTxnId) { this.orgTxnId = orgTxnId; }
}
