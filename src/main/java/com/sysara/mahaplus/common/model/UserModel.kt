/*
 * Holds a customer's profile text, account, beneficiary and request lists, registration flags and
 * device details in one lazily created process-wide object reached through the companion's
 * instance. Callers read filtered views from it: account getters pick accounts by type code or sub
 * type through the private sort helpers, and beneficiary getters pick by transaction type,
 * favourite or active flag. Several account getters fill and return the one shared withinList, so
 * each call replaces the contents of a list returned earlier. The object moves between components
 * as a Parcelable, where the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and saveValue copies another object's fields into this one.
 */
package com.sysara.mahaplus.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.imt.model.IMTBeneficiary
import com.sysara.mahaplus.loan.model.LoansModel
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class UserModel : Parcelable {
    /**
     * Neither written to the parcel nor copied by saveValue, so an unparcelled or saved copy keeps
     * false here.
     */
    var isRegisterPay: Boolean = false
    /**
     * Set only by the Context constructor; the Parcel constructor leaves it null and saveValue
     * does not touch it.
     */
    var _context: Context? = null
    var name: String?
    var accounts: ArrayList<AccountModel>?
    var beneficiaries: ArrayList<Beneficiary>?
    var imtBeneficiaries: ArrayList<IMTBeneficiary>?
    var lastLogin: String?
    // Reused by the account list getters below; each of them clears it first.
    private var withinList: ArrayList<AccountModel>?
    var userDetails: String?
    var mobileNumber: String?
    var customerName: String?
    var emailId: String?
    var customerState : String?
    var customerArea : String?
    var pAN: String?
    var iD: String?
    var address : String?
    var city : String?
    var state : String?
    var branch : String?
    var pincode : String?
    var isRegdMbanking: Boolean  = false
    var isRegUpi: Boolean =false
    var isRegdWallet: Boolean = false
    var isRegdCreditcard: Boolean = false
    var isUBICustomer: Boolean =false
    var customerID: String?
    var accountAndVPAList: ArrayList<String>?
    var lattitude: String?
    var longitude: String?
    var country: String?
    var location: String?
    var requestModals: ArrayList<TrackRequestModal>
    var imei1: String?
    var iMEI2: String?
    var iMSI: String?
    var operatorID: String?
    var simSerial: String?
    var networkOperatorName: String?
    var iPV4: String?
    var iPV6: String?
    var uUID: String?
    var oS: String?
    var deviceID: String?
    var version: String?
    var model: String?
    var deviceIp : String?
    var isRefreshRequired: Boolean =false
    var sessionToken: String?
    var chequeBookCount: String?
    var nomineeCodeModel: NomineeCodeModel
    var nomineeModel: UpdateNomineeModel



    var fetchNomineeModel: FetchNomineeModel
    var nomineeCityList: ArrayList<NomineeCityModel>
    var nomineeStateArrayList: ArrayList<NomineeStateModel>




    var authman: Authman
    var loanModel: LoansModel


    /**
     * Starts every nullable text field as null and every list empty, so the filter getters work on
     * a new instance and return empty lists until accounts and beneficiaries are filled.
     */
    constructor(context: Context?) {
        name = null
        nomineeModel = UpdateNomineeModel()
        nomineeCodeModel = NomineeCodeModel()
        fetchNomineeModel = FetchNomineeModel()
        authman = Authman()
        loanModel = LoansModel()
        nomineeCityList = ArrayList()
        nomineeStateArrayList = ArrayList()
        lastLogin = null
        userDetails = null
        mobileNumber = null
        customerName = null
        emailId = null
        customerState = null
        customerArea = null
        isUBICustomer = false
        pAN = null
        iD = null
        address = null
        city = null
        state = null
        branch = null
        pincode = null
        customerID = null
        accountAndVPAList = null
        lattitude =null
        longitude = null
        country = null
        location = null
        imei1 = null
        iMEI2 = null
        iMSI = null
        operatorID = null
        simSerial = null
        networkOperatorName = null
        iPV4 = null
        iPV6 = null
        uUID = null
        oS = null
        deviceID = null
        version = null
        model = null
        deviceIp = null
        sessionToken = null
        chequeBookCount = null
        _context = context
        accounts = ArrayList()
        beneficiaries = ArrayList()
        imtBeneficiaries = ArrayList()
        withinList = ArrayList()
        requestModals = ArrayList()
    }

    // Keeps the accounts whose sub type occurs in the given text.
    private fun sortAccSubTypeArrayList(
        accList: ArrayList<AccountModel>?,
        accountSubTypeName: String
    ): ArrayList<AccountModel> {
        val accountModalsList =
            ArrayList<AccountModel>()
        // The !! throws NullPointerException when the list is null. Example: with the text "Fixed
        // Deposit", sub types "Deposit" and "Fixed Deposit" are both kept, while "Savings" and
        // null sub types are dropped.
        accList!!.let {
            for (model in it) {
                if (model.accSubType != null
                    && accountSubTypeName.contains(
                        model.accSubType!!
                    )
                ) {
                    accountModalsList.add(model)
                }
            }
        }
        return accountModalsList
    }

    fun getFilteredAccSubTypeList(
        type: String,
        subType: String
    ): ArrayList<AccountModel> {
        // The first argument is matched against the sub type and the second against the type code;
        // getFDAccounts passes "Fixed Deposit" and "TDA" in that order.
        return sortAccSubTypeArrayList(accounts, type, subType)
    }

    /**
     * Matches sub type only, across every account type code.
     */
    fun getFilteredAccSubTypeList(type: String): ArrayList<AccountModel> {
        return sortAccSubTypeArrayList(accounts, type)
    }

    /**
     * Narrows by type code first through sortAccTypeArrayList, then keeps those whose sub type
     * occurs in accountSubType, so an account must pass both tests.
     */
    private fun sortAccSubTypeArrayList(
        accList: ArrayList<AccountModel>?, accountSubType: String,
        accountTypeFilter: String
    ): ArrayList<AccountModel> {
        val accountModalsList =
            ArrayList<AccountModel>()
        val accountModalListtemp =
            ArrayList<AccountModel>()
        accountModalListtemp.addAll(sortAccTypeArrayList(accList, accountTypeFilter))
        for (model in accountModalListtemp) {
            if (model.accSubType != null
                && accountSubType.contains(
                    model.accSubType!!
                )
            ) {
                accountModalsList.add(model)
            }
        }
        return accountModalsList
    }

    private fun sortAccTypeArrayList(
        accList: ArrayList<AccountModel>?,
        accountTypeName: String
    ): ArrayList<AccountModel> {
        val accountModalsList =
            ArrayList<AccountModel>()
        accList!!.let {
            for (model in it) {
                // The test is substring containment of the code in the filter, not equality: the
                // filter "ODACCA" keeps codes "ODACCA", "ODA" and "CCA". Accounts with a null code
                // are skipped.
                if (model.accTypeCode != null
                    && accountTypeName.contains(
                        model.accTypeCode!!
                    )
                ) {
                    accountModalsList.add(model)
                }
            }
        }
        return accountModalsList
    }

    /**
     * Transaction type must equal beneType exactly, while isActive is compared ignoring case, so
     * "y" counts as active.
     */
    private fun sortActiveBeneArrayList(
        beneArrayList: ArrayList<Beneficiary>?,
        beneType: String
    ): ArrayList<Beneficiary> {
        val accountModalsList =
            ArrayList<Beneficiary>()
        beneArrayList!!.let {
            for (beneficiary in it) {
                if (beneficiary.transactionType != null
                    && beneficiary.transactionType == beneType && beneficiary
                        .isActive != null && beneficiary
                        .isActive.equals("Y", true)
                ) {
                    accountModalsList.add(beneficiary)
                }
            }
        }
        return accountModalsList
    }

    /**
     * Exact transaction type match only; inactive beneficiaries are kept.
     */
    private fun sortBeneArrayList(
        beneArrayList: ArrayList<Beneficiary>?,
        beneType: String
    ): ArrayList<Beneficiary> {
        val accountModalsList =
            ArrayList<Beneficiary>()
        beneArrayList!!.let {
            for (beneficiary in it) {
                if (beneficiary.transactionType != null
                    && beneficiary.transactionType == beneType
                ) {
                    accountModalsList.add(beneficiary)
                }
            }
        }
        return accountModalsList
    }

    /**
     * Favourite must be exactly uppercase "Y", whereas active accepts "Y" in either case; both
     * must hold.
     */
    private fun sortFavouriteAndActiveBeneList(beneArrayList: ArrayList<Beneficiary>?): ArrayList<Beneficiary> {
        val accountModalsList =
            ArrayList<Beneficiary>()
        beneArrayList!!.let {
            for (beneficiary in it) {
                if (beneficiary.isFavourite != null
                    && beneficiary.isFavourite == "Y"
                    && beneficiary
                        .isActive !=
                        null && beneficiary
                        .isActive.equals("Y", true)
                ) {
                    accountModalsList.add(beneficiary)
                }
            }
        }
        return accountModalsList
    }

    /**
     * Keeps favourites whether or not they are active.
     */
    private fun sortFavouriteBeneList(beneArrayList: ArrayList<Beneficiary>?): ArrayList<Beneficiary> {
        val accountModalsList =
            ArrayList<Beneficiary>()
        beneArrayList!!.let {
            for (beneficiary in it) {
                if (beneficiary.isFavourite != null
                    && beneficiary.isFavourite == "Y"
                ) {
                    accountModalsList.add(beneficiary)
                }
            }
        }
        return accountModalsList
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Returns the held object itself, so changes made by the caller show up in this model.
     */
    fun geNomineeCodeModel() : NomineeCodeModel{
        return nomineeCodeModel
    }

    /**
     * Builds a new list on each read rather than using withinList. The !! on accNum throws if any
     * selected account has no number.
     */
    val accountsForCheque: ArrayList<String>
        get() {
            val accNumList =
                ArrayList<String>()
            val accountModalsList =
                ArrayList<AccountModel>()
            accountModalsList.addAll(getFilteredAccTypeList("SBA"))
            accountModalsList.addAll(getFilteredAccTypeList("CAA"))
            accountModalsList.addAll(getFilteredAccTypeList("ODACCA"))
            for (accountModel in accountModalsList) {
                accNumList.add(accountModel.accNum!!)
            }
            return accNumList
        }

    /**
     * The savings, current and overdraft set plus term deposits ("TDA"), written into the shared
     * withinList.
     */
    fun getBeneListForUpdateNominee(): ArrayList<AccountModel>? {
        withinList!!.clear()
        withinList!!.addAll(getFilteredAccTypeList("SBA"))
        withinList!!.addAll(getFilteredAccTypeList("CAA"))
        withinList!!.addAll(getFilteredAccTypeList("ODACCA"))
        withinList!!.addAll(getFilteredAccTypeList("TDA"))
        return withinList
    }

    /**
     * Returns withinList itself; the next call to any withinList getter clears and refills this
     * same object.
     */
    val cASAAccountList: ArrayList<AccountModel>?
        get() {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("SBA"))
            withinList!!.addAll(getFilteredAccTypeList("CAA"))
            return withinList
        }

    /**
     * Uses the filter "ODA" rather than "ODACCA", so an account coded "CCA" is left out here, and
     * loan accounts are included.
     */
    val creditAccountForOwnAccount: ArrayList<AccountModel>?
        get() {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("SBA"))
            withinList!!.addAll(getFilteredAccTypeList("CAA"))
            withinList!!.addAll(getFilteredAccTypeList("ODA"))
            withinList!!.addAll(getFilteredAccTypeList("LNA"))
            return withinList
        }

    /**
     * A new list is built on each read from beneficiaries, so the result is not shared.
     */
    val favouriteAndActiveBeneList: ArrayList<Beneficiary>
        get() = sortFavouriteAndActiveBeneList(
            beneficiaries
        )

    val favouriteBeneList: ArrayList<Beneficiary>
        get() = sortFavouriteBeneList(
            beneficiaries
        )

    /**
     * Every account getter funnels through here, so all of them throw when accounts is null.
     */
    fun getFilteredAccTypeList(type: String): ArrayList<AccountModel> {
        return sortAccTypeArrayList(
            accounts,
            type
        )
    }

    fun getFilteredActiveBeneList(type: String): ArrayList<Beneficiary> {
        return sortActiveBeneArrayList(
            beneficiaries,
            type
        )
    }

    fun getFilteredBeneList(type: String): ArrayList<Beneficiary> {
        return sortBeneArrayList(
            beneficiaries,
            type
        )
    }

    /**
     * Unlike the account filters, containment runs the other way: the model's request type must
     * contain the requested type, and status is compared ignoring case.
     */
    fun getFilteredRequestList(requestType: String?,
                               requestStatus: String?): ArrayList<TrackRequestModal> {
        var requestModalsList = ArrayList<TrackRequestModal>()
        try {
            requestModalsList = ArrayList()
            // A null requestType makes the !! throw at the first request with a non-null type;
            // since nothing has been added yet, the catch below then yields an empty list. A null
            // requestStatus matches no request.
            for (requestModal in requestModals) {
                if (requestModal.requestType != null
                    && requestModal.requestType!!.contains(
                        requestType!!
                    ) && (requestModal.status != null && requestModal
                        .status.equals(requestStatus, true)
                            )
                ) {
                    requestModalsList.add(requestModal)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, and the requests gathered before it are
            // returned.
            Utilities.showLogE(Constants.LOGKEY, e.message ?: e.toString())
        }
        return requestModalsList
    }



    /**
     * Keeps accounts with type code contained in "TDA" whose sub type occurs in "Fixed Deposit".
     */
    val getFDAccounts: ArrayList<AccountModel>
        get()  {
            return getFilteredAccSubTypeList(
                "Fixed Deposit",
                "TDA"
            )
        }

    /**
     * Same as the fixed deposit getter but matching sub types within "Recurring Deposit".
     */
    val getRDAccounts: ArrayList<AccountModel>
        get() {
            return getFilteredAccSubTypeList(
                "Recurring Deposit",
                "TDA"
            )
        }

    /**
     * Loan accounts only, written into the shared withinList.
     */
    val loanAccList: ArrayList<AccountModel>?
        get() {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("LNA"))
            return withinList
        }


    /**
     * Returns a new list of eleven fixed remarks in this order on every read.
     */
    val remarkList: ArrayList<String>
        get()  {
            val remarkList =
                ArrayList<String>()
            remarkList.add("Rent")
            remarkList.add("Donations")
            remarkList.add("Gift")
            remarkList.add("Groceries")
            remarkList.add("Medical Expenses")
            remarkList.add("Loan Repayment")
            remarkList.add("Deposit Transfer")
            remarkList.add("Investment")
            remarkList.add("Friend")
            remarkList.add("Family")
            remarkList.add("Others")
            return remarkList
        }

    /**
     * Filters the list passed in instead of beneficiaries, keeping entries whose transaction type
     * equals type.
     */
    fun getSIFilteredBeneList(type: String, ActivebeneficiariesList: java.util.ArrayList<Beneficiary>): java.util.ArrayList<Beneficiary> {
        return sortBeneArrayList(
            ActivebeneficiariesList,
            type
        )
    }

    /**
     * Concatenates the groups in this order, so an account matched by two filters, such as "ODA"
     * by both "ODACCA" and nothing else, appears once per filter that keeps it.
     */
    val selfAccList: ArrayList<AccountModel>?
        get() {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("SBA"))
            withinList!!.addAll(getFilteredAccTypeList("CAA"))
            withinList!!.addAll(getFilteredAccTypeList("ODACCA"))
            withinList!!.addAll(
                getFilteredAccSubTypeList(
                    "Recurring Deposit",
                    "TDA"
                )
            )
            withinList!!.addAll(
                getFilteredAccSubTypeList(
                    "Fixed Deposit",
                    "TDA"
                )
            )
            withinList!!.addAll(getFilteredAccTypeList("LNA"))
            withinList!!.addAll(getFilteredAccTypeList("PPF"))
            return withinList
        }

    /**
     * Savings, current and loan accounts, in the shared withinList.
     */
    val selfAccListWithLoan: ArrayList<AccountModel>?
        get() {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("SBA"))
            withinList!!.addAll(getFilteredAccTypeList("CAA"))
            withinList!!.addAll(getFilteredAccTypeList("LNA"))
            return withinList
        }

    /**
     * Like selfAccList but without fixed deposits.
     */
    fun getToSelfAccList(): ArrayList<AccountModel>? {
        withinList!!.clear()
        withinList!!.addAll(getFilteredAccTypeList("SBA"))
        withinList!!.addAll(getFilteredAccTypeList("CAA"))
        withinList!!.addAll(getFilteredAccTypeList("ODACCA"))
        withinList!!.addAll(
            getFilteredAccSubTypeList(
                "Recurring Deposit",
                "TDA"
            )
        )
        withinList!!.addAll(getFilteredAccTypeList("LNA"))
        withinList!!.addAll(getFilteredAccTypeList("PPF"))
        return withinList
    }

    /**
     * Savings, current and the codes within "ODACCA", in the shared withinList.
     */
    val withinBeneList: ArrayList<AccountModel>?
        get()  {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("SBA"))
            withinList!!.addAll(getFilteredAccTypeList("CAA"))
            withinList!!.addAll(getFilteredAccTypeList("ODACCA"))
            return withinList
        }

    /**
     * Uses "CCA" in place of "ODACCA", so overdraft codes such as "ODA" are left out.
     */
    val withinBeneSavingCurrentList: ArrayList<AccountModel>?
        get()  {
            withinList!!.clear()
            withinList!!.addAll(getFilteredAccTypeList("SBA"))
            withinList!!.addAll(getFilteredAccTypeList("CAA"))
            withinList!!.addAll(getFilteredAccTypeList("CCA"))
            return withinList
        }

    /**
     * Builds a new list, not withinList, so holding it is unaffected by the shared getters.
     */
    val withinBeneSavingList: ArrayList<AccountModel>
        get()  {
            return getFilteredAccTypeList(
                "SBA"
            )
        }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    constructor(`in`: Parcel) {
        nomineeModel = UpdateNomineeModel()
        nomineeCodeModel = NomineeCodeModel()
        fetchNomineeModel = FetchNomineeModel()

        nomineeCityList = ArrayList()
        nomineeStateArrayList = ArrayList()
        authman= Authman()
        loanModel = LoansModel()
        name = `in`.readString()
        // createTypedArrayList returns null when a null list was written, so accounts or
        // beneficiaries can be null here and the filter getters would then throw.
        accounts = `in`.createTypedArrayList(AccountModel.CREATOR)
        beneficiaries = `in`.createTypedArrayList(Beneficiary.CREATOR)
        // The cast only narrows the declared type; the created list is already an ArrayList.
        imtBeneficiaries = `in`.createTypedArrayList(IMTBeneficiary.CREATOR) as ArrayList<IMTBeneficiary>?
        lastLogin = `in`.readString()
        userDetails = `in`.readString()
        mobileNumber = `in`.readString()
        customerName = `in`.readString()
        emailId = `in`.readString()
        customerState = `in`.readString()
        customerArea = `in`.readString()
        pAN = `in`.readString()
        iD = `in`.readString()
        address = `in`.readString()
        city = `in`.readString()
        state = `in`.readString()
        branch = `in`.readString()
        pincode = `in`.readString()
        // Booleans travel as single bytes, with any non-zero byte read as true.
        isRegdMbanking = `in`.readByte().toInt() != 0
        isRegUpi = `in`.readByte().toInt() != 0
        isRegdWallet = `in`.readByte().toInt() != 0
        isRegdCreditcard = `in`.readByte().toInt() != 0
        isUBICustomer = `in`.readByte().toInt() != 0
        customerID = `in`.readString()
        accountAndVPAList = `in`.createStringArrayList()
        lattitude = `in`.readString()
        longitude = `in`.readString()
        country = `in`.readString()
        location = `in`.readString()
        imei1 = `in`.readString()
        iMEI2 = `in`.readString()
        iMSI = `in`.readString()
        operatorID = `in`.readString()
        simSerial = `in`.readString()
        networkOperatorName = `in`.readString()
        iPV4 = `in`.readString()
        iPV6 = `in`.readString()
        uUID = `in`.readString()
        oS = `in`.readString()
        deviceID = `in`.readString()
        version = `in`.readString()
        model = `in`.readString()
        deviceIp = `in`.readString()
        isRefreshRequired = `in`.readByte().toInt() != 0
        sessionToken = `in`.readString()
        chequeBookCount = `in`.readString()
        // Restores the shared working list from the parcel, matching the final writeTypedList.
        withinList = `in`.createTypedArrayList(
            AccountModel.CREATOR)
        // Requests are not in the parcel, so an unparcelled model starts with none.
        requestModals = ArrayList<TrackRequestModal>()
    }

    /**
     * Clears the process-wide instance held in the companion; the next instance read builds a new
     * empty model.
     */
    fun removeReferences() {
        mInstance = null
    }

    /**
     * Copies references, so this model and userModel share the same account, beneficiary and VPA
     * lists afterwards. Nominee holders, authman, loanModel, requestModals, _context and
     * isRegisterPay keep this model's values.
     */
    fun saveValue(userModel: UserModel) {
        name = userModel.name
        accounts = userModel.accounts
        beneficiaries = userModel.beneficiaries
        imtBeneficiaries = userModel.imtBeneficiaries
        lastLogin = userModel.lastLogin
        userDetails = userModel.userDetails
        mobileNumber = userModel.mobileNumber
        customerName = userModel.customerName
        emailId = userModel.emailId
        customerState = userModel.customerState
        customerArea = userModel.customerArea
        pAN = userModel.pAN
        iD = userModel.iD
        address = userModel.address
        city = userModel.city
        state = userModel.state
        branch = userModel.branch
        pincode = userModel.pincode
        isRegdMbanking = userModel.isRegdMbanking
        isRegUpi = userModel.isRegUpi
        isRegdWallet = userModel.isRegdWallet
        isRegdCreditcard = userModel.isRegdCreditcard
        isUBICustomer = userModel.isUBICustomer
        customerID = userModel.customerID
        accountAndVPAList = userModel.accountAndVPAList
        lattitude = userModel.lattitude
        longitude = userModel.longitude
        country = userModel.country
        location = userModel.location
        imei1 = userModel.imei1
        iMEI2 = userModel.iMEI2
        iMSI = userModel.iMSI
        operatorID = userModel.operatorID
        simSerial = userModel.simSerial
        networkOperatorName = userModel.networkOperatorName
        iPV4 = userModel.iPV4
        iPV6 = userModel.iPV6
        uUID = userModel.uUID
        oS = userModel.oS
        deviceID = userModel.deviceID
        version = userModel.version
        model = userModel.model
        deviceIp = userModel.deviceIp
        isRefreshRequired = userModel.isRefreshRequired
        sessionToken = userModel.sessionToken
        chequeBookCount = userModel.chequeBookCount
        // The shared working list is replaced with a new empty one instead of being taken from
        // userModel.
        withinList = java.util.ArrayList()
    }
    @JvmName("setNomineeCodeModel1")
    fun setNomineeCodeModel1(nomineeCodeModel: NomineeCodeModel){
        this.nomineeCodeModel = nomineeCodeModel
    }



    /**
     * Write order here defines the wire layout read back by the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeTypedList(accounts)
        dest.writeTypedList(beneficiaries)
        dest.writeTypedList(imtBeneficiaries)
        dest.writeString(lastLogin)
        dest.writeString(userDetails)
        dest.writeString(mobileNumber)
        dest.writeString(customerName)
        dest.writeString(emailId)
        dest.writeString(customerState)
        dest.writeString(customerArea)
        dest.writeString(pAN)
        dest.writeString(iD)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(branch)
        dest.writeString(pincode)
        // Each Boolean is written as byte 1 or 0.
        dest.writeByte(((if (isRegdMbanking) 1 else 0)).toByte())
        dest.writeByte(((if (isRegUpi) 1 else 0)).toByte())
        dest.writeByte(((if (isRegdWallet) 1 else 0)).toByte())
        dest.writeByte(((if (isRegdCreditcard) 1 else 0)).toByte())
        dest.writeByte(((if (isUBICustomer) 1 else 0)).toByte())
        dest.writeString(customerID)
        dest.writeStringList(accountAndVPAList)
        dest.writeString(lattitude)
        dest.writeString(longitude)
        dest.writeString(country)
        dest.writeString(location)
        dest.writeString(imei1)
        dest.writeString(iMEI2)
        dest.writeString(iMSI)
        dest.writeString(operatorID)
        dest.writeString(simSerial)
        dest.writeString(networkOperatorName)
        dest.writeString(iPV4)
        dest.writeString(iPV6)
        dest.writeString(uUID)
        dest.writeString(oS)
        dest.writeString(deviceID)
        dest.writeString(version)
        dest.writeString(model)
        dest.writeString(deviceIp)
        dest.writeByte(((if (isRefreshRequired) 1 else 0)).toByte())
        dest.writeString(sessionToken)
        dest.writeString(chequeBookCount)
        // Written last, so the Parcel constructor must read it last.
        dest.writeTypedList(withinList)
    }

    companion object {
        /**
         * The lazily built shared model returned by instance.
         */
        private var mInstance: UserModel? = null
        /**
         * Refreshed from BOMApplication on every instance read but passed to the constructor only
         * when a new model is built.
         */
        private var mContext: Context? = null

        // The accessor name that callers use.
        @JvmStatic
        fun getInstance(): UserModel? = instance

        /**
         * The getter is synchronized so that concurrent first reads build one model. JvmName gives
         * it the Java name getInstanceValue, because the default getInstance would clash with the
         * function above.
         */
        @JvmStatic
        @get:Synchronized
        @get:JvmName("instanceValue")
        val instance: UserModel?
            get() {
                // mContext is updated even when a model exists, but an existing model keeps the
                // context it was built with.
                mContext = BOMApplication.context
                if (mInstance == null) {
                    mInstance = UserModel(
                        mContext
                    )
                }
                return mInstance
            }



        /**
         * Parcelable requires this static field; createFromParcel delegates to the Parcel
         * constructor and newArray returns an array of nulls of the given size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = object : Parcelable.Creator<UserModel> {
            override fun createFromParcel(`in`: Parcel): UserModel? {
                return UserModel(
                    `in`
                )
            }

            override fun newArray(size: Int): Array<UserModel?> {
                return arrayOfNulls(
                    size
                )
            }
        }
    }
}
