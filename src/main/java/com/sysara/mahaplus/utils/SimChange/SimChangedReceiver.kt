/*
 * Compares the device's active SIM subscriptions with the subscription IDs stored in UserInfoData,
 * and clears the stored user data and opens SimChangeDialogActivity when they differ. On a device
 * not flagged as dual-SIM, the TelephonyManager SIM state decides first. An absent SIM restarts
 * SplashActivity while the app is in the foreground, a ready SIM runs checkSimChange, and every
 * other state does nothing. A dual-SIM device goes straight to checkSimChange. That method copies
 * the active subscriptions into the instance list, then either records the IDs when none are
 * stored or checks them against the stored ones.
 */
package com.sysara.mahaplus.utils.SimChange

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.sysara.mahaplus.SplashActivity
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import app.listeners3.ErrorLogger

class SimChangedReceiver : BroadcastReceiver() {
    /**
     * onReceive sets this to a new empty list before checkSimChange runs, so entries from an
     * earlier broadcast never carry over.
     */
    private var subscriptionInfoList: ArrayList<SubscriptionInfoModel?>? = null
    /**
     * Reset to false at the start of each onReceive, so it guards only within one call, not across
     * broadcasts.
     */
    var intentCalled = false
    override fun onReceive(context: Context, intent: Intent) {
        intentCalled = false
        Utilities.showLogE("SimChangedReceiver", "called")
        subscriptionInfoList = ArrayList()
        val userInfo = UserInfoData.instance
        // Any value other than "Y", ignoring case, counts as single-SIM.
        if (!userInfo!!.getISDEVICEDUALSIM().equals("Y", true)) {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            when (telephonyManager.simState) {

                TelephonyManager.SIM_STATE_ABSENT -> if (!Constants.isHardcode) {
                    Utilities.showLogE("callIntent", "called")

                    // The NEW_TASK and CLEAR_TASK flags make SplashActivity the root of a fresh
                    // task, which a receiver's context needs to start an activity at all.
                    if (!Utilities.isAppIsInBackground(context) && !intentCalled) {
                        intentCalled = true
                        val intent = Intent(context, SplashActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    }
                }
                TelephonyManager.SIM_STATE_UNKNOWN -> {}
                TelephonyManager.SIM_STATE_READY -> {
                    Utilities.showLogE("TelephonyManager", "SIM_STATE_READY")
                    checkSimChange(context)
                }
                TelephonyManager.SIM_STATE_PIN_REQUIRED -> {}
                TelephonyManager.SIM_STATE_PUK_REQUIRED -> {}
                TelephonyManager.SIM_STATE_CARD_IO_ERROR -> {}
                TelephonyManager.SIM_STATE_PERM_DISABLED -> {}
                else -> {}
            }
        } else {
            checkSimChange(context)
        }
    }

    /**
     * Relies on onReceive having created the list field. Otherwise the add throws inside the try,
     * the exception is only logged, and the null check below skips all comparison.
     */
    @SuppressLint("MissingPermission")
    fun checkSimChange(context: Context) {
        try {
            val subscriptionManager =
                SubscriptionManager.from(context.applicationContext)
            // This local shadows the field. The loop reads the manager's list and copies each
            // entry into the field. If the call returns null, the loop throws inside the try and
            // the field stays empty.
            val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            for (element in subscriptionInfoList) {
                Utilities.showLogE("getSubscriptionId", element.subscriptionId.toString() + "")
                // The ID and slot are kept as strings so they compare directly with the string IDs
                // stored in UserInfoData.
                val subscriptionInfoModel = SubscriptionInfoModel(
                    element.carrierName.toString(),
                    element.subscriptionId.toString(),
                    element.simSlotIndex.toString()
                )
                this.subscriptionInfoList!!.add(subscriptionInfoModel)
            }
        } catch (e: Exception) {
            // The method carries on with whatever entries were added before the exception.
            ErrorLogger.logException(e, StringBuilder(""), Constants.LOGKEY)
        }
        if (subscriptionInfoList != null) {
            if (subscriptionInfoList!!.size > 0) {
                val userInfo = UserInfoData.instance
                val simSlotOne = userInfo!!.getSubscriptionIdOne()
                val simSlotTwo = userInfo.getSubscriptionIdTwo()
                Utilities.showLogE("simSlotOne $simSlotOne", "simSlotTwo $simSlotTwo")
                // "blank" in both stored slots means no IDs have been recorded yet, so the current
                // IDs are saved and nothing is cleared. With three or more subscriptions nothing
                // is saved.
                if (simSlotOne == "blank" && simSlotTwo == "blank") {
                    Utilities.showLogE("simSlot", "blank")
                    if (subscriptionInfoList!!.size == 1) {
                        userInfo.setSubscriptionIdOne(subscriptionInfoList!![0]!!.subscriptionId)
                    } else if (subscriptionInfoList!!.size == 2) {
                        userInfo.setSubscriptionIdOne(subscriptionInfoList!![0]!!.subscriptionId)
                        userInfo.setSubscriptionIdTwo(subscriptionInfoList!![1]!!.subscriptionId)
                    }
                } else {
                    Utilities.showLogE("simSlot", "!blank")
                    // Both IDs must match in the same order. Stored "11","12" against active
                    // "12","11" clears the data.
                    if (subscriptionInfoList!!.size == 2) {
                        run {
                            if (simSlotOne == subscriptionInfoList!![0]!!.subscriptionId && simSlotTwo == subscriptionInfoList!![1]!!.subscriptionId) {
                                Utilities.showLogE("getSubscriptionIdTwo", "not cleared")
                            } else {
                                Utilities.showLogE("getSubscriptionIdTwo", "cleared")
                                Utilities.showLogE(
                                    "SimChangedReceiver",
                                    "getBeforeLoggedIn 1 " + userInfo.getBeforeLoggedIn()
                                )

                                userInfo.clearAll()
                                // Set after clearAll, so the flag holds "Y" whatever clearAll
                                // removes.
                                userInfo.setBeforeLoggedIn("Y")
                                showSimChangeDialog(context)
                            }
                        }

                    } else if (subscriptionInfoList!!.size == 1) {
                        if (userInfo.getISDEVICEDUALSIM().equals("Y", true)) {
                            // A single subscription keeps data only when it matches one of the
                            // recorded IDs.
                            if (simSlotOne == subscriptionInfoList!![0]!!.subscriptionId || simSlotTwo == subscriptionInfoList!![0]!!.subscriptionId) {
                                Utilities.showLogE("getSubscriptionIdOneTwo", "not cleared")
                            } else {
                                Utilities.showLogE("getSubscriptionIdOneTwo", "cleared")
                                Utilities.showLogE(
                                    "SimChangedReceiver",
                                    "getBeforeLoggedIn 2 " + userInfo.getBeforeLoggedIn()
                                )
                                userInfo.clearAll()
                                userInfo.setBeforeLoggedIn("Y")
                                showSimChangeDialog(context)
                            }
                        } else {
                            // On a single-SIM device only the first stored ID counts. Stored "11"
                            // with active "11" keeps the data, while active "12" clears it.
                            if (simSlotOne == subscriptionInfoList!![0]!!.subscriptionId) {
                                Utilities.showLogE("getSubscriptionIdOne", "not cleared")
                            } else {
                                Utilities.showLogE("getSubscriptionIdOne", "cleared")
                                Utilities.showLogE(
                                    "SimChangedReceiver",
                                    "getBeforeLoggedIn 3 " + userInfo.getBeforeLoggedIn()
                                )
                                userInfo.clearAll()
                                userInfo.setBeforeLoggedIn("Y")

                                showSimChangeDialog(context)

                            }
                        }
                    } else {
                        // The size check above rules out zero subscriptions, so this branch covers
                        // three or more.
                        Utilities.showLogE("do", "nothing")
                    }
                }
            }
        }
    }

    /*
   * method to show preference clear dialog
   * */
    companion object {
        /**
         * The !! throws when context is null.
         */
        fun showSimChangeDialog(context: Context?) {
            Utilities.showLogE("showPrefClearDialog", "called")
            val intent = Intent(context, SimChangeDialogActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context!!.startActivity(intent)
        }
    }
}
