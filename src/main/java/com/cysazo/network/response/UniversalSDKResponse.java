package com.cysazo.network.response;

import com.cysazo.utils.constants.UniversalSdkError;

/**
 * The answer of every UPI SDK call. The server sends it with only payload set (the encrypted
 * answer); ResponseBuilder decrypts that into the other fields and parses mobileAppData (first the
 * raw JSON value: a map, a list or a string) into the MobileAppData of the request code.
 */
public class UniversalSDKResponse {

    private String success;
    private String message;
    private String response;
    private String reqCode;
    private String seqNo;
    private String errTitle;
    private String userProfile;
    private String bankRRN;
    private String keysXmlPayload;
    private String payload;
    private Object mobileAppData;

    public UniversalSDKResponse() {
    }

    /** A failed answer carrying an SDK error code (UniversalSdkError) and its description. */
    public UniversalSDKResponse(String errorCode) {
        success = "false";
        response = errorCode;
        message = UniversalSdkError.Companion.getErrorDescription(errorCode);
    }

    public String getSuccess() { return success; }
    public void setSuccess(String success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }
    public String getReqCode() { return reqCode; }
    public void setReqCode(String reqCode) { this.reqCode = reqCode; }
    public String getSeqNo() { return seqNo; }
    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }
    public String getErrTitle() { return errTitle; }
    public void setErrTitle(String errTitle) { this.errTitle = errTitle; }
    public String getUserProfile() { return userProfile; }
    public void setUserProfile(String userProfile) { this.userProfile = userProfile; }
    public String getBankRRN() { return bankRRN; }
    public void setBankRRN(String bankRRN) { this.bankRRN = bankRRN; }
    public String getKeysXmlPayload() { return keysXmlPayload; }
    public void setKeysXmlPayload(String keysXmlPayload) { this.keysXmlPayload = keysXmlPayload; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
    public Object getMobileAppData() { return mobileAppData; }
    public void setMobileAppData(Object mobileAppData) { this.mobileAppData = mobileAppData; }

}
