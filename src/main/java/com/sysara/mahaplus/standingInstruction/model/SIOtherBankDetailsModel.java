/*
 * Carries one record of 22 string fields that Gson fills from matching JSON keys and that are
 * copied between Android components through a Parcel. writeToParcel emits all 22 fields in a fixed
 * sequence, and CREATOR hands the parcel to the constructor, which consumes them in that identical
 * sequence. The accessors only expose the public fields and are used by neither path.
 */
package com.sysara.mahaplus.standingInstruction.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIOtherBankDetailsModel implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, because the platform finds it by that name when
     * unparcelling. createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<SIOtherBankDetailsModel> CREATOR = new Creator<SIOtherBankDetailsModel>() {
        @Override
        public SIOtherBankDetailsModel createFromParcel(Parcel source) {
            return new SIOtherBankDetailsModel(source);
        }

        @Override
        public SIOtherBankDetailsModel[] newArray(int i) {
            return new SIOtherBankDetailsModel[i];
        }
    };
    @Expose
    @SerializedName("siTranDate")
    public String siTranDate;
    @Expose
    @SerializedName("amendDate")
    public String amendDate;
    @Expose
    @SerializedName("channel")
    public String channel;
    @Expose
    @SerializedName("branch")
    public String branch;
    @Expose
    @SerializedName("siEndDate")
    public String siEndDate;
    @Expose
    @SerializedName("frequency")
    public String frequency;
    @Expose
    @SerializedName("remitType")
    public String remitType;
    @Expose
    @SerializedName("benfIFSC")
    public String benfIFSC;
    @Expose
    @SerializedName("benfName")
    public String benfName;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("benfAccNo")
    public String benfAccNo;
    @Expose
    @SerializedName("benfAddr3")
    public String benfAddr3;
    @Expose
    @SerializedName("benfAddr2")
    public String benfAddr2;
    @Expose
    @SerializedName("siStartDate")
    public String siStartDate;
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("benfAddr1")
    public String benfAddr1;
    @Expose
    @SerializedName("mobileNo")
    public String mobileNo;
    @Expose
    @SerializedName("recordNo")
    public String recordNo;
    @Expose
    @SerializedName("mobEmailflag")
    public String mobEmailflag;
    @Expose
    @SerializedName("benfTYpe")
    public String benfTYpe;
    @Expose
    @SerializedName("info1")
    public String info1;
    @Expose
    @SerializedName("remitAcct")
    public String remitAcct;

    /**
     * Consumes the 22 strings by position, in the same order writeToParcel produced them. The
     * order is neither alphabetical nor grouped: the addresses arrive as benfAddr3, then
     * benfAddr2, then three reads later benfAddr1. Each read must therefore match the write list
     * rather than be reordered for tidiness. Nulls round-trip because writeString and readString
     * both handle null.
     */
    public SIOtherBankDetailsModel(Parcel in) {

        siTranDate = in.readString();
        amendDate = in.readString();
        channel = in.readString();
        branch = in.readString();
        siEndDate = in.readString();
        frequency = in.readString();
        remitType = in.readString();
        benfIFSC = in.readString();
        benfName = in.readString();
        email = in.readString();
        benfAccNo = in.readString();
        benfAddr3 = in.readString();
        benfAddr2 = in.readString();
        siStartDate = in.readString();
        amount = in.readString();
        benfAddr1 = in.readString();
        mobileNo = in.readString();
        recordNo = in.readString();
        mobEmailflag = in.readString();
        benfTYpe = in.readString();
        info1 = in.readString();
        // Last value read, matching the last write. New fields belong after this on both sides.
        remitAcct = in.readString();
    }

    /**
     * Plain accessors follow, with no parsing, trimming or validation. Dates, amounts and flags
     * stay exactly the strings received.
     */
    public String getAmendDate() {
        return amendDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getBenfAccNo() {
        return benfAccNo;
    }

    public String getBenfAddr1() {
        return benfAddr1;
    }

    public String getBenfAddr2() {
        return benfAddr2;
    }

    public String getBenfAddr3() {
        return benfAddr3;
    }

    public String getBenfIFSC() {
        return benfIFSC;
    }

    public String getBenfName() {
        return benfName;
    }

    public String getBenfTYpe() {
        return benfTYpe;
    }

    public String getBranch() {
        return branch;
    }

    public String getChannel() {
        return channel;
    }

    public String getEmail() {
        return email;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getInfo1() {
        return info1;
    }

    public String getMobEmailflag() {
        return mobEmailflag;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getRemitAcct() {
        return remitAcct;
    }

    public String getRemitType() {
        return remitType;
    }

    public String getSiEndDate() {
        return siEndDate;
    }

    public String getSiStartDate() {
        return siStartDate;
    }

    public String getSiTranDate() {
        return siTranDate;
    }

    /**
     * Setters overwrite the public field directly and accept null.
     */
    public void setAmendDate(String amendDate) {
        this.amendDate = amendDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBenfAccNo(String benfAccNo) {
        this.benfAccNo = benfAccNo;
    }

    public void setBenfAddr1(String benfAddr1) {
        this.benfAddr1 = benfAddr1;
    }

    public void setBenfAddr2(String benfAddr2) {
        this.benfAddr2 = benfAddr2;
    }

    public void setBenfAddr3(String benfAddr3) {
        this.benfAddr3 = benfAddr3;
    }

    public void setBenfIFSC(String benfIFSC) {
        this.benfIFSC = benfIFSC;
    }

    public void setBenfName(String benfName) {
        this.benfName = benfName;
    }

    public void setBenfTYpe(String benfTYpe) {
        this.benfTYpe = benfTYpe;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setMobEmailflag(String mobEmailflag) {
        this.mobEmailflag = mobEmailflag;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setRemitAcct(String remitAcct) {
        this.remitAcct = remitAcct;
    }

    public void setRemitType(String remitType) {
        this.remitType = remitType;
    }

    public void setSiEndDate(String siEndDate) {
        this.siEndDate = siEndDate;
    }

    public void setSiStartDate(String siStartDate) {
        this.siStartDate = siStartDate;
    }

    public void setSiTranDate(String siTranDate) {
        this.siTranDate = siTranDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(siTranDate);
        parcel.writeString(amendDate);
        parcel.writeString(channel);
        parcel.writeString(branch);
        parcel.writeString(siEndDate);
        parcel.writeString(frequency);
        parcel.writeString(remitType);
        parcel.writeString(benfIFSC);
        parcel.writeString(benfName);
        parcel.writeString(email);
        parcel.writeString(benfAccNo);
        parcel.writeString(benfAddr3);
        parcel.writeString(benfAddr2);
        parcel.writeString(siStartDate);
        parcel.writeString(amount);
        parcel.writeString(benfAddr1);
        parcel.writeString(mobileNo);
        parcel.writeString(recordNo);
        parcel.writeString(mobEmailflag);
        parcel.writeString(benfTYpe);
        parcel.writeString(info1);
        parcel.writeString(remitAcct);
    }
}
