/*
 * Holds one complaint row as ten independent strings behind getter and setter pairs, with no
 * parsing, so dates and statuses come back exactly as they were set and null when never set.
 * Without equals or hashCode, rows compare by identity, so duplicate rows are not merged in sets.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A complaint raised on a transaction (get-complaint-list).
 */
public class ComplaintList implements Serializable {

    private String complaintRefNo;
    private String txnId;
    /**
     * txnDate and registeredDate are text, so sorting or comparing them needs parsing by the
     * caller; string order matches time order only if the format does.
     */
    private String txnDate;
    private String txnType;
    /**
     * orgTxnStatus also appears under the same name in Dispute.DisputeInfo; nothing here ties the
     * two values together.
     */
    private String orgTxnStatus;
    private String payerVa;
    private String payeeVa;
    private String remarks;
    private String registeredDate;
    private String compLink;

    public String getComplaintRefNo() { return complaintRefNo; }
    public void setComplaintRefNo(String complaintRefNo) { this.complaintRefNo = complaintRefNo; }
    public String getTxnId() { return txnId; }
    public void setTxnId(String txnId) { this.txnId = txnId; }
    public String getTxnDate() { return txnDate; }
    public void setTxnDate(String txnDate) { this.txnDate = txnDate; }
    public String getTxnType() { return txnType; }
    public void setTxnType(String txnType) { this.txnType = txnType; }
    public String getOrgTxnStatus() { return orgTxnStatus; }
    public void setOrgTxnStatus(String orgTxnStatus) { this.orgTxnStatus = orgTxnStatus; }
    public String getPayerVa() { return payerVa; }
    public void setPayerVa(String payerVa) { this.payerVa = payerVa; }
    public String getPayeeVa() { return payeeVa; }
    public void setPayeeVa(String payeeVa) { this.payeeVa = payeeVa; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getRegisteredDate() { return registeredDate; }
    public void setRegisteredDate(String registeredDate) { this.registeredDate = registeredDate; }
    public String getCompLink() { return compLink; }
    public void setCompLink(String compLink) { this.compLink = compLink; }
}
