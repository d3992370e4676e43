/*
 * Carries forty nullable text fields and an optional AccountModel through a Parcel, so one
 * customer record can be passed between Android components in an Intent or Bundle. The Parcel
 * constructor rebuilds an instance by reading the values back in exactly the order writeToParcel
 * writes them. The CREATOR companion gives the framework access to that constructor. A Parcel
 * stores values without names, so any field that is added, removed or moved must change in both
 * methods at once, or every later value lands in the wrong property.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.os.Parcel
import android.os.Parcelable
import com.sysara.mahaplus.dashboard.model.AccountModel

/**
 * The empty primary constructor leaves every property null, so callers fill in only the fields
 * they need. The Parcel constructor calls it before overwriting each property.
 */
class PMSBY_PMJJBY_Model() :Parcelable {


    /**
     * Every value is held as a string, including dates, amounts, numbers and flags. Nothing here
     * parses or validates them, so their format is whatever the caller assigned.
     */
    var lastName:String?=null
    var bankCode:String?=null
    var gender:String?=null
    var panNo:String?=null
    var accountType:String?=null
    var dateOfBirth:String?=null
    var mobileNo:String?=null
    var aadharNo:String?=null
    var fathHusbName:String?=null
    var accountStatus:String?=null
    var firstName:String?=null
    var pinCode:String?=null
    var middleName:String?=null
    var ckycNo:String?=null
    var accountNo:String?=null
    var premiumAmount:String?=null
    var scheme:String?=null
    var customerName:String?=null
    var address:String?=null
    var state:String?=null
    var district:String?=null
    var city:String?=null
    var autoRenewal:String?=null
    var nomineeName:String?=null
    var nomineeRelationship:String?=null
    var nomineeDateOfBirth:String?=null
    var nomineeAddress:String?=null
    var nomineeState:String?=null
    var nomineeDistrict:String?=null
    var nomineeCity:String?=null
    var guardianName:String?=null
    var guardianRelationship:String?=null
    var guardianDateOfBirth:String?=null
    var guardianAddress:String?=null
    var guardianState:String?=null
    var guardianDistrict:String?=null
    var guardianCity:String?=null
    var ruralUrban:String?=null
    var ifsc:String?=null
    var disability:String?=null


    /**
     * The account is a nested Parcelable that is written last and read last. It must stay after
     * disability in both the Parcel constructor and writeToParcel.
     */
    var accountModel: AccountModel? = null

    /**
     * Each readString call takes the next string slot. A null that writeString stored comes back
     * as null, so fields that were never set stay unset. Reading one slot too many or too few
     * shifts every field that follows.
     */
    constructor(parcel: Parcel) : this() {
        lastName = parcel.readString()
        bankCode = parcel.readString()
        gender = parcel.readString()
        panNo = parcel.readString()
        accountType = parcel.readString()
        dateOfBirth = parcel.readString()
        mobileNo = parcel.readString()
        aadharNo = parcel.readString()
        fathHusbName = parcel.readString()
        accountStatus = parcel.readString()
        firstName = parcel.readString()
        pinCode = parcel.readString()
        middleName = parcel.readString()
        ckycNo = parcel.readString()
        accountNo = parcel.readString()
        premiumAmount = parcel.readString()
        scheme = parcel.readString()
        customerName = parcel.readString()
        address = parcel.readString()
        state = parcel.readString()
        district = parcel.readString()
        city = parcel.readString()
        autoRenewal = parcel.readString()
        nomineeName = parcel.readString()
        nomineeRelationship = parcel.readString()
        nomineeDateOfBirth = parcel.readString()
        nomineeAddress = parcel.readString()
        nomineeState = parcel.readString()
        nomineeDistrict = parcel.readString()
        nomineeCity = parcel.readString()
        guardianName = parcel.readString()
        guardianRelationship = parcel.readString()
        guardianDateOfBirth = parcel.readString()
        guardianAddress = parcel.readString()
        guardianState = parcel.readString()
        guardianDistrict = parcel.readString()
        guardianCity = parcel.readString()
        ruralUrban = parcel.readString()
        ifsc = parcel.readString()
        disability = parcel.readString()
        // Passing AccountModel's class loader lets the nested object be rebuilt. If null was
        // written here, the result is null.
        accountModel = parcel.readParcelable(AccountModel::class.java.classLoader)

    }

    /**
     * Writes the forty string fields and then the account in the order the Parcel constructor
     * reads them. A null field is written as null and read back as null, so unset fields survive
     * the round trip. The flags are passed on to the account.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(bankCode)
        parcel.writeString(gender)
        parcel.writeString(panNo)
        parcel.writeString(accountType)
        parcel.writeString(dateOfBirth)
        parcel.writeString(mobileNo)
        parcel.writeString(aadharNo)
        parcel.writeString(fathHusbName)
        parcel.writeString(accountStatus)
        parcel.writeString(firstName)
        parcel.writeString(pinCode)
        parcel.writeString(middleName)
        parcel.writeString(ckycNo)
        parcel.writeString(accountNo)
        parcel.writeString(premiumAmount)
        parcel.writeString(scheme)
        parcel.writeString(customerName)
        parcel.writeString(address)
        parcel.writeString(state)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(autoRenewal)
        parcel.writeString(nomineeName)
        parcel.writeString(nomineeRelationship)
        parcel.writeString(nomineeDateOfBirth)
        parcel.writeString(nomineeAddress)
        parcel.writeString(nomineeState)
        parcel.writeString(nomineeDistrict)
        parcel.writeString(nomineeCity)
        parcel.writeString(guardianName)
        parcel.writeString(guardianRelationship)
        parcel.writeString(guardianDateOfBirth)
        parcel.writeString(guardianAddress)
        parcel.writeString(guardianState)
        parcel.writeString(guardianDistrict)
        parcel.writeString(guardianCity)
        parcel.writeString(ruralUrban)
        parcel.writeString(ifsc)
        parcel.writeString(disability)
        parcel.writeParcelable(accountModel, flags)
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are flagged in the
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires. The framework uses it to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<PMSBY_PMJJBY_Model> {
        override fun createFromParcel(parcel: Parcel): PMSBY_PMJJBY_Model {
            return PMSBY_PMJJBY_Model(parcel)
        }

        /**
         * arrayOfNulls returns an array of the requested size with every slot null, for the
         * framework to fill.
         */
        override fun newArray(size: Int): Array<PMSBY_PMJJBY_Model?> {
            return arrayOfNulls(size)
        }
    }
}
