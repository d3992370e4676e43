/*
 * Keeps the user's favourite-feature list as one JSON array string under the key "FFL" in the
 * UserInfoData singleton. saveDefaultFavouriteList must run first to seed that string with the
 * default features, each set to not favourite. getAllFeatures and getFavouriteFeatures parse the
 * string back with Gson. updateFavFlag reads it, changes the flag for one title and writes the
 * whole array back. Features are matched only by their title text, which comes from the
 * FavConstants enum. Every method catches its own exceptions, logs them and reports failure with
 * null or false instead of throwing.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.content.Context
import com.google.gson.Gson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray

/**
 * Callers share this object through the companion's instance; it keeps no list in memory, so each
 * call reads or writes the stored string afresh.
 */
class FavouriteFeatureOperationWrapper {
    var contex: Context? = null

    /**
     * Returns every stored entry with its flag, in stored order. Returns null when nothing is
     * stored under "FFL" or the string fails to parse, and an empty list when an empty array is
     * stored.
     */
    fun getAllFeatures(): List<FavouriteFeatureModel>? {
        try {
            // The !! throws if UserInfoData has no instance; the catch below turns that into a
            // null result.
            val value = UserInfoData.getInstance()!!.getValue("FFL")
            if (value != null) {
                val arr = JSONArray(value)
                val list = ArrayList<FavouriteFeatureModel>()
                for (i in 0 until arr.length()) {
                    // Each JSON object is turned back into a string, and Gson maps it onto the
                    // featureTitle and isFavourite fields that Gson().toJson wrote in
                    // saveDefaultFavouriteList or updateFavFlag.
                    val mobj = Gson().fromJson(
                        arr.getJSONObject(i).toString(),
                        FavouriteFeatureModel::class.java
                    )
                    list.add(mobj)
                }
                return list
            }
        } catch (e: Exception) {
            // Any failure, from a missing instance to malformed JSON, is only logged, and the
            // method falls through to return null.
            Utilities.showStackTrace(e)
        }
        return null
    }

    /**
     * Parses the same way as getAllFeatures but keeps only entries whose flag is true, so a
     * freshly seeded list gives an empty list, not null.
     */
    fun getFavouriteFeatures(): MutableList<FavouriteFeatureModel>? {
        try {
            val value = UserInfoData.getInstance()!!.getValue("FFL")
            if (value != null) {
                val arr = JSONArray(value)
                val list = ArrayList<FavouriteFeatureModel>()
                for (i in 0 until arr.length()) {
                    val mobj = Gson().fromJson(
                        arr.getJSONObject(i).toString(),
                        FavouriteFeatureModel::class.java
                    )
                    if (mobj.isFavourite) {
                        list.add(mobj)
                    }
                }
                return list
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
        return null
    }

    // Writes the default feature list only when no list has been stored yet
    fun saveDefaultFavouriteList(): Boolean {
        // Returns true only after the defaults are written; returns false when a list is already
        // stored or when anything throws.
        try {
            val value = UserInfoData.getInstance()!!.getValue("FFL")
            // The current stored string is logged before the check, so an existing list also shows
            // up in the log.
            Utilities.showLogE(Constants.LOGKEY, "checkIfListAlreadyPresent -> $value");
            if (value == null) {
                // Seeds 27 entries, all false, in the order they will be stored and later returned
                // by getAllFeatures; OPEN_NEW_FD and OPEN_NEW_RD of FavConstants are not among
                // them.
                val favList = ArrayList<FavouriteFeatureModel>()
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.CHANGE_LOGIN_PIN.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.CHANGE_TPIN.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.CHEQUE_BOOK_REQUEST.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.SET_CARD_LIMIT.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.BLOCK_UNBLOCK_CARD.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.PAYMENT_CHANNEL_SETTING.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.MANAGE_BILLER.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.CHEQUE_STATUS.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.FUND_TRANSFER.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.ACC_DETAILS.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.LOAN_ACCT.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.SI.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.FD_RD.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.RECHARGE.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.BILL_PAY.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.TRAVEL_MORE.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.OFFERS.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.CARDLESS_CASH.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.DEBIT_C.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.SHARE_QR.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.GIFT_C.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.MANAGE_PAYEE.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.LOAN_INT_CERT.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.PENSION_SLIP.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.BAL_CERT.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.COMPLAINT.feature,
                        false
                    )
                )
                favList.add(
                    FavouriteFeatureModel(
                        FavConstants.FLIGHTS.feature,
                        false
                    )
                )
                // The whole list becomes one JSON array string, for example
                // [{"featureTitle":"Change Login PIN","isFavourite":false},...].
                val favouriteListJson =
                    Gson().toJson(favList)
                Utilities.showLogE(Constants.LOGKEY,"saveDefaultFavouriteList ->  $favouriteListJson")
                UserInfoData.getInstance()!!.saveValue(
                    "FFL",
                    favouriteListJson
                )
                return true
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
        return false
    }

    /**
     * Sets the flag on every entry whose title exactly equals fTitle, then rewrites the list. For
     * example, updateFavFlag("Recharge", true) makes that entry appear in getFavouriteFeatures.
     */
    fun updateFavFlag(fTitle: String, flag : Boolean): Boolean {
        try {
            val list = getAllFeatures()
            // If no list is stored yet, getAllFeatures returns null and the !! throws, so nothing
            // is saved and false is returned; saveDefaultFavouriteList has to run before this.
            for (i in list!!.indices) {
                if (list[i].featureTitle == fTitle) {
                    list[i].isFavourite = flag
                }
            }
            // The full list is serialised again rather than patched, so every entry keeps its
            // position and its other flags.
            var favouriteListJson = Gson().toJson(list)
            Utilities.showLogE(Constants.LOGKEY,"updateFavFlag - > $favouriteListJson")
            UserInfoData.getInstance()!!.saveValue(
                "FFL",
                favouriteListJson
            )
            // True does not mean a title matched; with no match, the same list is saved back
            // unchanged.
            return true
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
        return false
    }

    companion object {
        /**
         * Created once, when the companion is first used; every caller going through instance
         * shares this one object.
         */
        val instance = FavouriteFeatureOperationWrapper()
    }

    /**
     * These strings are what gets stored as featureTitle and compared in updateFavFlag. Changing
     * one leaves already stored entries with the old text, which no longer matches its constant.
     */
    enum class FavConstants(val feature: String) {
        CHANGE_LOGIN_PIN("Change Login PIN"),
        CHANGE_TPIN("Change TPIN"),
        CHEQUE_BOOK_REQUEST("Cheque Book Request"),
        OPEN_NEW_FD("Open New FD Account"),
        OPEN_NEW_RD("Open New RD Account"),
        SET_CARD_LIMIT("Debit Card - Set Card Limit"),
        BLOCK_UNBLOCK_CARD("Debit Card - Block/Unblock Card"),
        PAYMENT_CHANNEL_SETTING("Debit Card - Payment Channel Setting"),
        MANAGE_BILLER("Manage Biller"),
        CHEQUE_STATUS("Cheque Status"),
        FUND_TRANSFER("Fund Transfer"),
        ACC_DETAILS("A/c Details"),
        LOAN_ACCT("Loan Accounts"),
        SI("Standing Instruction"),
        FD_RD("FD/RD"),
        RECHARGE("Recharge"),
        BILL_PAY("Bill Pay"),
        TRAVEL_MORE("Travel & More"),
        OFFERS("Offers"),
        CARDLESS_CASH("Cardless Cash"),
        DEBIT_C("Debit Card"),
        SHARE_QR("Share QR"),
        GIFT_C("Gift Card"),
        MANAGE_PAYEE("Manage Payee"),
        LOAN_INT_CERT("Loan Interest Certificate"),
        PENSION_SLIP("Pension Slip"),
        BAL_CERT("Balance Certificate"),
        COMPLAINT("Complaints"),
        FLIGHTS("Flights")
    }
}
