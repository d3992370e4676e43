/*
 * Opens AccountInfoActivityR for the tapped account row. The listener reads the type code, type,
 * subtype and number from the AccountModel it was built with, and puts the shared extras on an
 * Intent. It then picks, by type code, the list in which NewAccountsAdapter.getListIndex looks up
 * the account number. That index goes out as "pagerPosition", so the opened screen can tell where
 * this account sits in that list.
 */
package app.listeners5

import android.content.Intent
import android.view.View
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.account.adapter.NewAccountsAdapter
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel

class AccountItemClickListener(
    private val adapter: NewAccountsAdapter,
    position: Int,
    private val accountModel: AccountModel
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val accTypeCode = accountModel.accTypeCode
        val accountType = accountModel.accType
        val accSubType = accountModel.accSubType
        val accNum = accountModel.accNum
        // Every branch below shares these extras, and tabPosition is always 0 whatever the account
        // type.
        val `in` = Intent(
            adapter.context, AccountInfoActivityR::class.java
        ).putExtra("accTypeCode", accTypeCode)
            .putExtra("accSubType", accSubType)
            .putExtra("tabPosition", 0)
        // Each branch adds pagerPosition and then starts the activity. accNum must be non-null in
        // every branch, or the !! throws before anything is launched.
        when (accTypeCode) {
            "SBA" -> {
                `in`.putExtra("accountType", accountType)
                var indexList =
                    adapter.getListIndex(accNum!!, UserModel.getInstance()!!.getFilteredAccTypeList("SBA"))
                `in`.putExtra("pagerPosition", indexList)
                adapter.context.startActivity(`in`)
            }

            "CAA" -> {
                `in`.putExtra("accountType", accountType)
                var indexList =
                    adapter.getListIndex(accNum!!, UserModel.getInstance()!!.getFilteredAccTypeList("CAA"))
                `in`.putExtra("pagerPosition", indexList)
                adapter.context.startActivity(`in`)
            }

            "LNA" -> {
                // Loans differ from the other branches. The adapter's own account list is sent
                // whole under allAccountList, no accountType extra is added, and the index is
                // found in that same list.
                `in`.putExtra(
                    "allAccountList",
                    adapter.accounts
                )
                var indexList =
                    adapter.getListIndex(accNum!!, adapter.accounts!!)
                `in`.putExtra("pagerPosition", indexList)
                adapter.context.startActivity(
                    `in`
                )
            }

            "TDA" -> {
                `in`.putExtra("accountType", accountType)
                // Term deposits are looked up only among TDA accounts of one subtype. Exactly
                // "Fixed Deposit" searches fixed deposits, and any other subtype value, including
                // null, searches the "Recurring Deposit" list.
                var indexList =
                    if (accSubType == "Fixed Deposit") adapter.getListIndex(
                        accNum!!,
                        UserModel.getInstance()!!.getFilteredAccSubTypeList(
                            "Fixed Deposit",
                            "TDA"
                        )
                    ) else adapter.getListIndex(
                        accNum!!,
                        UserModel.getInstance()!!.getFilteredAccSubTypeList(
                            "Recurring Deposit",
                            "TDA"
                        )
                    )
                `in`.putExtra("pagerPosition", indexList)
                adapter.context.startActivity(`in`)
            }

            else -> {
                `in`.putExtra("accountType", accountType)
                // Any other type code is looked up under its own code, so accTypeCode must be
                // non-null here.
                var indexList =
                    adapter.getListIndex(accNum!!, UserModel.getInstance()!!.getFilteredAccTypeList(accTypeCode!!))
                `in`.putExtra("pagerPosition", indexList)
                adapter.context.startActivity(`in`)
            }
        }
    }

}
