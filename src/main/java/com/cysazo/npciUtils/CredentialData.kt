/*
 * Mutable holder for one transaction's amount, parties, addresses, ids and control code, filled in
 * field by field by callers; text fields not set keep placeholders such as "-" or "0.0".
 */
package com.cysazo.npciUtils

class CredentialData {

    var txnAmount: String = "0.0" // amount
    var note: String = "-"
    var account: String = "-"
    var accRefNumber: String? = "-"
    var payeeName: String = "-"
    var payerName: String = "-"
    var payerAddr: String = "-"
    var payeeAddr: String = "-"
    var txnId: String? = ""
    var refId: String = "-"
    var payerBankName: String = "-"
    /**
     * Selects the template in CredBlock.getCredBlock; the default 0 falls into its MPIN-only
     * branch.
     */
    var control = 0
    var formatType: String?= ""
    /**
     * Read only by the control 1 branch of CredBlock, where it lets an Aadhaar OTP entry count.
     */
    var isAadharOTP = false
    var payerLiteAccNumber : String? = "-"
    var timeStamp: String? =  "-" // time

    /**
     * txnId, control, formatType, isAadharOTP, payerLiteAccNumber and timeStamp are printed
     * without quotes, the other fields inside single quotes.
     */
    override fun toString(): String {
        return "CredentialData(txnAmount='" +txnAmount +"', note='$note" +
                "', account='$account" +
                "',accRefNumber='$accRefNumber" +
                "', payeeName='$payeeName" +
                "', payerName='$payerName" +
                "', payerAddr='$payerAddr" +
                "', payeeAddr='$payeeAddr" +
                "', txnId=$txnId" +
                ", refId='$refId" +
                "', payerBankName='$payerBankName" +
                "', control=$control" +
                ", formatType=$formatType" +
                ", isAadharOTP=$isAadharOTP" +
                ", payerLiteAccNumber=$payerLiteAccNumber" +
                ", timeStamp=$timeStamp" +
                ")"
    }

}
