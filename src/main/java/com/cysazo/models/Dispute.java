/*
 * Combines a complaint reference and transaction id with a nested DisputeInfo object that holds
 * the two statuses, all as plain strings set through setters.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A complaint and its state (check-txn-dispute-status).
 */
public class Dispute implements Serializable {

    private String complaintRefNo;
    private String txnId;
    /**
     * Null until setDisputeInfo runs, so callers must check it before reading either status; the
     * nested class is Serializable too, which Java serialization of a Dispute needs once this
     * field is set.
     */
    private DisputeInfo disputeInfo;

    public String getComplaintRefNo() { return complaintRefNo; }
    public void setComplaintRefNo(String complaintRefNo) { this.complaintRefNo = complaintRefNo; }
    public String getTxnId() { return txnId; }
    public void setTxnId(String txnId) { this.txnId = txnId; }
    public DisputeInfo getDisputeInfo() { return disputeInfo; }
    public void setDisputeInfo(DisputeInfo disputeInfo) { this.disputeInfo = disputeInfo; }

    /** Where the complaint stands, and the state of the transaction it is about. */
    public static class DisputeInfo implements Serializable {
        private String disputeStatus;
        private String orgTxnStatus;

        public String getDisputeStatus() { return disputeStatus; }
        public void setDisputeStatus(String disputeStatus) { this.disputeStatus = disputeStatus; }
        public String getOrgTxnStatus() { return orgTxnStatus; }
        public void setOrgTxnStatus(String orgTxnStatus) { this.orgTxnStatus = orgTxnStatus; }
    }
}
