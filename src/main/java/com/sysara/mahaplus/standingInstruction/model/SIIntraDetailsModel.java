/*
 * Carries one record as 23 string fields that Gson fills from JSON keys and that Android's Parcel
 * mechanism copies between components. Parcelling is a pair of mirrored steps: writeToParcel
 * writes every field as a string in a fixed sequence, and CREATOR rebuilds an object by passing
 * the parcel to the constructor, which reads the strings back in that same sequence. The getters
 * and setters are plain accessors over the public fields and take no part in either path.
 */
package com.sysara.mahaplus.standingInstruction.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIIntraDetailsModel implements Parcelable {

    /**
     * The Parcelable contract requires this factory under exactly the name CREATOR, and the
     * platform looks it up by that name when unparcelling. Renaming it or making it non-static
     * breaks reading these objects back from a Bundle or Intent.
     */
    public static final Creator<SIIntraDetailsModel> CREATOR = new Creator<SIIntraDetailsModel>() {
        @Override
        public SIIntraDetailsModel createFromParcel(Parcel source) {
            return new SIIntraDetailsModel(source);
        }

        @Override
        public SIIntraDetailsModel[] newArray(int i) {
            return new SIIntraDetailsModel[i];
        }
    };
    @Expose
    @SerializedName("recordId")
    public String recordId;
    @Expose
    @SerializedName("debitAccountNo")
    public String debitAccountNo;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("payType")
    public String payType;
    @Expose
    @SerializedName("owner")
    public String owner;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("priority")
    public String priority;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("freq")
    public String freq;
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("toFrom")
    public String toFrom;
    @Expose
    @SerializedName("accountNumber")
    public String accountNumber;
    @Expose
    @SerializedName("siEndDate")
    public String siEndDate;
    @Expose
    @SerializedName("frequencyCode")
    public String frequencyCode;
    @Expose
    @SerializedName("holdFlag")
    public String holdFlag;
    @Expose
    @SerializedName("opt")
    public String opt;
    @Expose
    @SerializedName("bankId")
    public String bankId;
    @Expose
    @SerializedName("standingOrderType")
    public String standingOrderType;
    @Expose
    @SerializedName("system")
    public String system;
    @Expose
    @SerializedName("startnext")
    public String startnext;
    @Expose
    @SerializedName("orderDate")
    public String orderDate;
    @Expose
    @SerializedName("chaseDays")
    public String chaseDays;

    /**
     * Reads 23 strings in exactly the order writeToParcel writes them. A Parcel stores values by
     * position, not by name, so swapping two reads would silently put, say, the owner string into
     * debitAccountNo. A null field survives the round trip, because writeString records null and
     * readString returns it. Adding a field means adding a read here and a write there at the same
     * position.
     */
    public SIIntraDetailsModel(Parcel in) {
        debitAccountNo = in.readString();
        owner = in.readString();
        date = in.readString();
        amount = in.readString();
        freq = in.readString();
        toFrom = in.readString();
        remark = in.readString();
        priority = in.readString();
        accountNumber = in.readString();
        siEndDate = in.readString();
        frequencyCode = in.readString();
        recordId = in.readString();
        holdFlag = in.readString();
        opt = in.readString();
        bankId = in.readString();
        standingOrderType = in.readString();
        system = in.readString();
        payType = in.readString();
        startnext = in.readString();
        currency = in.readString();
        orderDate = in.readString();
        chaseDays = in.readString();
        // Read last because it is written last. Appending new fields after it on both sides keeps
        // every earlier position unchanged.
        status = in.readString();
    }

    /**
     * These accessors read and write the public fields directly, with no validation or conversion.
     * Values stay as the raw strings that came from JSON or the parcel.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankId() {
        return bankId;
    }

    public String getChaseDays() {
        return chaseDays;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getFreq() {
        return freq;
    }

    public String getFrequencyCode() {
        return frequencyCode;
    }

    public String getHoldFlag() {
        return holdFlag;
    }

    public String getOpt() {
        return opt;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOwner() {
        return owner;
    }


    public String getPayType() {
        return payType;
    }

    public String getPriority() {
        return priority;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSiEndDate() {
        return siEndDate;
    }

    public String getStandingOrderType() {
        return standingOrderType;
    }

    public String getStartnext() {
        return startnext;
    }

    public String getStatus() {
        return status;
    }

    public String getSystem() {
        return system;
    }

    public String getToFrom() {
        return toFrom;
    }

    /**
     * Setters accept null and any string. Nothing checks that amounts, dates or codes are well
     * formed.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setChaseDays(String chaseDays) {
        this.chaseDays = chaseDays;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public void setFrequencyCode(String frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public void setHoldFlag(String holdFlag) {
        this.holdFlag = holdFlag;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSiEndDate(String siEndDate) {
        this.siEndDate = siEndDate;
    }

    public void setStandingOrderType(String standingOrderType) {
        this.standingOrderType = standingOrderType;
    }

    public void setStartnext(String startnext) {
        this.startnext = startnext;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setToFrom(String toFrom) {
        this.toFrom = toFrom;
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(debitAccountNo);
        parcel.writeString(owner);
        parcel.writeString(date);
        parcel.writeString(amount);
        parcel.writeString(freq);
        parcel.writeString(toFrom);
        parcel.writeString(remark);
        parcel.writeString(priority);
        parcel.writeString(accountNumber);
        parcel.writeString(siEndDate);
        parcel.writeString(frequencyCode);
        parcel.writeString(recordId);
        parcel.writeString(holdFlag);
        parcel.writeString(opt);
        parcel.writeString(bankId);
        parcel.writeString(standingOrderType);
        parcel.writeString(system);
        parcel.writeString(payType);
        parcel.writeString(startnext);
        parcel.writeString(currency);
        parcel.writeString(orderDate);
        parcel.writeString(chaseDays);
        parcel.writeString(status);
    }
}
