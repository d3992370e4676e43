/*
 * Carries one loan lead record as 43 nullable strings, which Gson fills from JSON through the
 * serialized names and which Android components pass to each other as a Parcelable. When JSON is
 * read, Gson builds the object through the no-argument constructor, so any key missing from the
 * JSON keeps its empty-string default. To cross a Parcel, writeToParcel writes every field in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two lists must stay aligned field for field.
 */
package com.sysara.mahaplus.loan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every field at its empty-string default; the secondary
 * Parcel constructor delegates to it and then overwrites each field.
 */
class LoansModel() : Parcelable {
    /**
     * SerializedName fixes the JSON key for each field, so renaming a Kotlin property does not
     * change the wire format; Expose only filters fields when Gson is set to exclude unannotated
     * ones.
     */
    @Expose
    @SerializedName("lmsleadid")
    var lmsleadid: String? = ""

    @Expose
    @SerializedName("typeOfCustomer")
    var typeOfCustomer: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("gender")
    var gender: String? = ""

    @Expose
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = ""

    @Expose
    @SerializedName("residentialStatus")
    var residentialStatus: String? = ""

    @Expose
    @SerializedName("kycType")
    var kycType: String? = ""

    @Expose
    @SerializedName("panNumber")
    var panNumber: String? = ""

    @Expose
    @SerializedName("aadhaarNumber")
    var aadhaarNumber: String? = ""

    @Expose
    @SerializedName("voterIdNumber")
    var voterIdNumber: String? = ""

    @Expose
    @SerializedName("occupationType")
    var occupationType: String? = ""

    @Expose
    @SerializedName("incomeType")
    var incomeType: String? = ""

    /**
     * Amounts, incomes, tenure and dates are kept as text exactly as received; this class does no
     * parsing or checking of their contents.
     */
    @Expose
    @SerializedName("grossMonthlyIncome")
    var grossMonthlyIncome: String? = ""

    @Expose
    @SerializedName("grossAnnualIncome")
    var grossAnnualIncome: String? = ""

    @Expose
    @SerializedName("deductionType")
    var deductionType: String? = ""

    @Expose
    @SerializedName("existingDeductionsMonthly")
    var existingDeductionsMonthly: String? = ""

    @Expose
    @SerializedName("existingDeductionsAnnual")
    var existingDeductionsAnnual: String? = ""

    @Expose
    @SerializedName("addressType")
    var addressType: String? = ""

    @Expose
    @SerializedName("address")
    var address: String? = ""

    @Expose
    @SerializedName("mobileNumber")
    var mobileNumber: String? = ""

    @Expose
    @SerializedName("emailId")
    var emailId: String? = ""

    @Expose
    @SerializedName("loanType")
    var loanType: String? = ""

    @Expose
    @SerializedName("productType")
    var productType: String? = ""

    @Expose
    @SerializedName("schemeType")
    var schemeType: String? = ""

    @Expose
    @SerializedName("purposeOfLoan")
    var purposeOfLoan: String? = ""

    @Expose
    @SerializedName("amountRequested")
    var amountRequested: String? = ""

    @Expose
    @SerializedName("tenureMonths")
    var tenureMonths: String? = ""

    @Expose
    @SerializedName("nameOfCompanyFirm")
    var nameOfCompanyFirm: String? = ""

    @Expose
    @SerializedName("country")
    var country: String? = ""

    @Expose
    @SerializedName("state")
    var state: String? = ""

    @Expose
    @SerializedName("district")
    var district: String? = ""

    @Expose
    @SerializedName("cityTownVillage")
    var cityTownVillage: String? = ""

    @Expose
    @SerializedName("pinCode")
    var pinCode: String? = ""

    @Expose
    @SerializedName("approximateProjectCost")
    var approximateProjectCost: String? = ""

    @Expose
    @SerializedName("preliminaryLeadStatus")
    var preliminaryLeadStatus: String? = ""

    @Expose
    @SerializedName("applicantType")
    var applicantType: String? = ""

    @Expose
    @SerializedName("recommendations")
    var recommendations: String? = ""

    @Expose
    @SerializedName("pfNumber")
    var pfNumber: String? = ""

    @Expose
    @SerializedName("parkingBranchName")
    var parkingBranchName: String? = ""

    @Expose
    @SerializedName("parkingBranchCode")
    var parkingBranchCode: String? = ""

    @Expose
    @SerializedName("constitution")
    var constitution: String? = ""

    @Expose
    @SerializedName("customerId")
    var customerId: String? = ""

    @Expose
    @SerializedName("customerName")
    var customerName: String? = ""

    /**
     * Reads 43 strings by position; the Parcel carries no field names, so the k-th read must match
     * the k-th write in writeToParcel. For example, if a new field were written after title but
     * not read here, gender would receive the new value, each later field would take its
     * predecessor's value, customerName would end up with the customerId value, and the last
     * written string would go unread.
     */
    constructor(parcel: Parcel) : this() {
        lmsleadid = parcel.readString()
        typeOfCustomer = parcel.readString()
        title = parcel.readString()
        gender = parcel.readString()
        dateOfBirth = parcel.readString()
        residentialStatus = parcel.readString()
        kycType = parcel.readString()
        panNumber = parcel.readString()
        aadhaarNumber = parcel.readString()
        voterIdNumber = parcel.readString()
        occupationType = parcel.readString()
        incomeType = parcel.readString()
        grossMonthlyIncome = parcel.readString()
        grossAnnualIncome = parcel.readString()
        deductionType = parcel.readString()
        existingDeductionsMonthly = parcel.readString()
        existingDeductionsAnnual = parcel.readString()
        addressType = parcel.readString()
        address = parcel.readString()
        mobileNumber = parcel.readString()
        emailId = parcel.readString()
        loanType = parcel.readString()
        productType = parcel.readString()
        schemeType = parcel.readString()
        purposeOfLoan = parcel.readString()
        amountRequested = parcel.readString()
        tenureMonths = parcel.readString()
        nameOfCompanyFirm = parcel.readString()
        country = parcel.readString()
        state = parcel.readString()
        district = parcel.readString()
        cityTownVillage = parcel.readString()
        pinCode = parcel.readString()
        approximateProjectCost = parcel.readString()
        preliminaryLeadStatus = parcel.readString()
        applicantType = parcel.readString()
        recommendations = parcel.readString()
        pfNumber = parcel.readString()
        parkingBranchName = parcel.readString()
        parkingBranchCode = parcel.readString()
        constitution = parcel.readString()
        customerId = parcel.readString()
        // Read last, matching customerName's place as the final write.
        customerName = parcel.readString()
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags is not consulted, so
     * the output is the same for every flag value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a null field comes back as null rather than as an empty
        // string.
        parcel.writeString(lmsleadid)
        parcel.writeString(typeOfCustomer)
        parcel.writeString(title)
        parcel.writeString(gender)
        parcel.writeString(dateOfBirth)
        parcel.writeString(residentialStatus)
        parcel.writeString(kycType)
        parcel.writeString(panNumber)
        parcel.writeString(aadhaarNumber)
        parcel.writeString(voterIdNumber)
        parcel.writeString(occupationType)
        parcel.writeString(incomeType)
        parcel.writeString(grossMonthlyIncome)
        parcel.writeString(grossAnnualIncome)
        parcel.writeString(deductionType)
        parcel.writeString(existingDeductionsMonthly)
        parcel.writeString(existingDeductionsAnnual)
        parcel.writeString(addressType)
        parcel.writeString(address)
        parcel.writeString(mobileNumber)
        parcel.writeString(emailId)
        parcel.writeString(loanType)
        parcel.writeString(productType)
        parcel.writeString(schemeType)
        parcel.writeString(purposeOfLoan)
        parcel.writeString(amountRequested)
        parcel.writeString(tenureMonths)
        parcel.writeString(nameOfCompanyFirm)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(district)
        parcel.writeString(cityTownVillage)
        parcel.writeString(pinCode)
        parcel.writeString(approximateProjectCost)
        parcel.writeString(preliminaryLeadStatus)
        parcel.writeString(applicantType)
        parcel.writeString(recommendations)
        parcel.writeString(pfNumber)
        parcel.writeString(parkingBranchName)
        parcel.writeString(parkingBranchCode)
        parcel.writeString(constitution)
        parcel.writeString(customerId)
        // Final write; a new field must be added here and read at the matching position in the
        // Parcel constructor.
        parcel.writeString(customerName)
    }

    /**
     * Zero reports that the parcel holds no file descriptors; only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives LoansModel the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LoansModel> {
        /**
         * The parcel must be positioned at the first string that writeToParcel wrote for this
         * object.
         */
        override fun createFromParcel(parcel: Parcel): LoansModel {
            return LoansModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LoansModel?> {
            return arrayOfNulls(size)
        }
    }
}
