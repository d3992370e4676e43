/*
 * Carries the outcome shown after a successful operation: a message, a reference id, three flags
 * for whether the home, download and share actions appear, and an optional list of label/value
 * rows. Each row pairs a Fields entry, whose label is the display text, with a string value.
 * Passing the model between Android components goes through Parcelable: writeToParcel writes the
 * message, refId and the three flags in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.sysara.mahaplus.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is mutable, so the values read after construction or unparcelling can be changed
 * later by any holder of the instance.
 */
class SuccessModel : Parcelable {
    var message: String? = null
    var refId: String? = null
    /**
     * The three flags default to false and are set by either constructor; each travels through a
     * parcel as one byte.
     */
    var isShowHome: Boolean = false
    var isShowDownload: Boolean = false
    var isShowShare: Boolean = false
    /**
     * Null and an empty list are distinct states here; code reading the rows has to handle null
     * because no default list is supplied.
     */
    var data: List<Data>? = null

    constructor(
        message: String?,
        refId: String?,
        isShowHome: Boolean,
        isShowDownload: Boolean,
        isShowShare: Boolean,
        data: List<Data>?
    ) {
        // Values are stored exactly as passed, with no checks, so a null message or refId and a
        // null data list are all accepted.
        this.message = message
        this.refId = refId
        this.isShowHome = isShowHome
        this.isShowDownload = isShowDownload
        this.isShowShare = isShowShare
        this.data = data
    }

    // The data list is not parcelled; it stays null after unparcelling.
    constructor(parcel: Parcel) {
        // The read order must match writeToParcel exactly (message, refId, then home, download,
        // share); swapping either side shifts each value into the wrong property, with no error
        // raised.
        message = parcel.readString()
        refId = parcel.readString()
        // Any non-zero byte reads as true. writeToParcel only writes 1 or 0, so true becomes 1 and
        // reads back as true.
        isShowHome = parcel.readByte() != 0.toByte()
        isShowDownload = parcel.readByte() != 0.toByte()
        isShowShare = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        // Returns 0 because nothing written to the parcel needs special handling, such as a file
        // descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(refId)
        // For example, isShowHome = true, isShowDownload = false and isShowShare = true are
        // written as the bytes 1, 0, 1, immediately after the two strings.
        parcel.writeByte((if (isShowHome) 1 else 0).toByte())
        parcel.writeByte((if (isShowDownload) 1 else 0).toByte())
        parcel.writeByte((if (isShowShare) 1 else 0).toByte())
    }

    /**
     * One display row: fields picks the row's label through Fields.label, and value is the text
     * shown beside it; both can be reassigned after creation.
     */
    class Data(
        var fields: Fields,
        var value: String
    )

    /**
     * The label is the user-facing text, and it does not always follow the constant name; for
     * example, GUARD_CONT_NUM is labelled "Nominee Mobile Number". Go by the label string when
     * choosing an entry.
     */
    enum class Fields(val label: String) {
        /**
         * Entries differ only by their label; no ordinal or name lookup appears here, so the order
         * of entries carries no meaning in this class.
         */
        PAYEE_TYPE("Payee Type"),
        USAGE_TYPE("Usage Type"),
        ATM("ATM"),
        POS("POS"),
        ECOMMERCE("E-Commerce"),
        CONTACTLESS("Contactless"),
        BENE_NAME("Beneficiary Name"),
        BENE_TYPE("Beneficiary Type"),
        BENE_ADDRESS("Address"),
        LOAN_AGAINST_DEPOSIT_AMOUNT("Loan Against Deposit Amount"),
        LOAN_CREDIT_AMOUNT("Loan Credit Amount"),
        BENE_PINCODE("Pincode"),
        CREDIT_CARD_NO("Credit Card Number"),
        Reason_for_Closure("Reason for Closure"),
        BENE_NICK_NAME("Nick Name"),
        Beneficiary_NICK_NAME("Beneficiary Nick Name"),

        ACCOUNT_NUMBER("Account Number"),
        AEPS_TRANCATION_CONTROL("AEPS Transaction Control"),
        MMID("MMID"),
        MMID_NUMBER("MMID Number"),
        BENE_MOBILE_NUMBER("Beneficiary Mobile Number"),

        PAYEE_NAME("Payee Name"),
        PAYEE_NICK_NAME("Payee Nick Name"),
        IFSC_CODE("IFSC Code"),
        ACCOUNT_TYPE("Account Type"),
        MOBILE_NUMBER("Mobile Number"),

        FROM_ACCOUNT("From Account"),
        FROM("From"),
        TO_ACCOUNT("To Account"),
        TO("To"),
        AMOUNT("Amount"),
        PAYER_NAME("Payer Name"),
        PAYMENT_DESCRIPTION("Payment Description"),
        DATE("Date"),
        DATE_AND_TIME("Date & Time"),
        TXN_EXP_DATE_And_TIME("Transaction Expiry Date & Time"),
        TXN_DATE_And_TIME("Transaction Date & Time"),
        TRANSACTION_ID("Transaction ID"),
        TRANSACTION_TYPE("Transaction Type"),

        PER_TRANSACTION_LIMIT("Per Transaction Limit"),
        NUMBER_OF_TRANSACTION_PER_DAY("Number of Transaction Per Day"),
        DAILY_LIMIT("Daily Limit"),

        DEPOSIT_NUMBER("Deposit Number"),
        DEPOSIT_TYPE("Deposit Type"),
        FIXED_DEPOSIT_TYPE("Fixed Deposit Type"),
        DEPOSIT_PERIOD("Deposit Period"),
        DEPOSIT_AMOUNT("Deposit Amount"),
        RATE_OF_INTEREST("Rate of Interest"),
        DEBIT_ACCOUNT("Debit Account"),

        REASON("Reason"),
        SELECT_REASON("Select Reason"),
        STOP_INSTRUCTION_DATE("Stop Instruction Date"),
        REMARKS("Remarks"),
        DEBIT_CARD_NUMBER("Debit Card Number"),
        ACTION("Action"),

        COMMUNICATION_ADDRESS("Communication Address"),
        CHEQUE_NUMBER("Cheque Number"),
        CHEQUE_DATE("Cheque Date"),
        MICR_CODE("MICR Code"),

        STATUS("Status"),
        NUMBER_OF_LEAVES("Number of Leaves"),
        NOMINEE_NAME("Nominee Name"),
        NOMINEE_DOB("Nominee DOB"),
        GUARDIAN_NAME("Guardian Name"),
        RELATIONSHIP_WITH_DEPOSITOR("Relationship with Depositor"),

        BILLER_ID("Biller ID"),
        BILLER_NAME("Biller Name"),
        CONSUMER_MOBILE_NO("Consumer Mobile Number"),

        COMPLAINT_ID("Complaint ID"),
        COMPLAINT_STATUS("Complaint Status"),
        COMPLAINT_REASON("Complaint Reason"),
        COMPLAINT_DESCRIPTION("Complaint Description"),

        Instatnt_TYPE("Instant FT Type"),
        TRANSFER_TYPE("Transfer Type"),

        AADHAAR_NUMBER("Aadhaar Number"),
        PAN_NUMBER("PAN Number"),
        CARD_NUMBER("Card Number"),
        CARD_TYPE("Card Type"),
        CUSTOMER_ID("Customer ID"),
        DOMESTIC_PAYMENT_CHANNEL("Domestic Payment Channel"),
        INTERNATIONAL_PAYMENT_CHANNEL("International Payment Channel"),
        APPLICATION_NAME("Application Name"),

        CUSTOMER_TYPE("Customer Type"),
        KYC_TYPE("KYC Type"),
        VOTER_ID("Voter ID"),
        OCCUPATION_TYPE("Occupation Type"),

        INCOME_TYPE("Income Type"),
        GROSS_INCOME("Gross Income"),
        EXISTING_DEDUCTION("Existing Deduction"),

        LOAN_PRODUCT("Loan Product"),
        AMOUNT_REQUESTED("Amount Requested"),

        REGISTERED_EMAIL_ID("Registered Email ID"),
        ACCOUNT_STATEMENT_PERIOD("Account Statement Period"),
        SCHEME_NAME("Scheme Name"),

        CUSTOMER_NAME("Customer Name"),
        STATE("State"),
        DISTRICT("District"),
        CITY("City"),
        AUTO_RENEWAL("Auto-Renewal"),
        NOMINEE_RELATIONSHIP("Nominee Relationship"),
        NOMINEE_DATE_OF_BIRTH("Nominee Date of Birth"),
        NOTE("Note"),

        //Standing Instruction
        SI_START_DATE("SI Start Date"),
        SI_END_DATE("SI End Date"),
        SI_TYPE("SI Type"),
        CREDIT_ACCT("Credit Account"),
        BENE_ACCT_TYPE("Beneficiary Account Type"),
        PAYMENT_FREQUENCY("Payment Frequency"),
        REMITTER_LEI_CODE("Remitter LEI Code"),
        BENE_LEI_CODE("Beneficiary LEI Code"),
        VIRT_DEBT_VARIANT("Virtual Debit Card Variant"),
        VIRT_DEBT_NUM("Virtual Debit Card Number"),

        //FD Confirmation
        TENURE("Tenure"),
        INT_PAYOUT("Interest Payout"),
        MAT_AMOUNT("Maturity Amount"),
        MAT_DATE("Maturty Date"),
        PER_PAYOUT("Periodic Payout"),
        DEB_ACC_DETIALS("Debit Account Details"),
        PRO_TYPE("Product Type"),
        INST_AMT("Instalment Amount"),
        INST_FREQ("Instalment Frequency"),
        MATURITY_INSTR("Maturity Instructions"),
        NOMINEE_ADD("Nominee Address"),
        MINOR_NOM("Minor Nominee"),
        GUARDIAN_ADD("Guardian Address"),

        //FD and RD Closure
        RD_AMOUNT("RD Amount"),
        FD_AMOUNT("FD Amount"),
        PERCENTAGE("Percentage"),
        GUARD_CONT_NUM("Nominee Mobile Number"),
        TERM_RANGE("Term Range"),
        FD_ACCT_NUMBER("FD Account Number"),

        //OD and Term Loan
        REQ_LOAN_AMT("Required Loan Amount"),
        INT_RATE("Interest Rate"),
        PRINCIPLE_AMOUNT("Principle Amount"),
        PENAL_RATE("Penal Interest Amount"),
        APPLICABLE_RATE("Applicable Rate of Interest"),
        TDS_PAYABLE("TDS Amount"),
        INT_PAYABLE("Interest Payable"),
        AMT_PAYABLE("Amount Payable"),

        //Gold
        INVESTOR_CATEGORY("Investor Category"),
        INVESTOR_NAME("Investor Name"),
        DEBIT_ACCOUNT_NUMBER("Debit Account Number"),
        NUMBER_OF_UNITS("Number of units (1 unit = 1 Gram)"),
        INVESTMENT_AMOUNT("Investment Amount"),
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessModel> = object : Parcelable.Creator<SuccessModel> {
            // The return type is nullable, but this always returns a new instance built from the
            // parcel.
            override fun createFromParcel(parcel: Parcel): SuccessModel? {
                return SuccessModel(parcel)
            }

            override fun newArray(size: Int): Array<SuccessModel?> {
                // Gives an array of the requested size in which every slot is null, for the
                // framework to fill when unparcelling arrays.
                return arrayOfNulls(size)
            }
        }
    }

}
