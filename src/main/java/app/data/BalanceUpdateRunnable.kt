/*
 * Runnable with two jobs, picked by which constructor built it: each constructor fixes lambdaId at
 * 0 or 1, keeps its receiver in target and stores a balance string, and run casts target back by
 * that id. Id 0 passes the string to a Room query callback with an empty argument list; id 1
 * records it as the lite balance and updates the home screen.
 */
package app.data

import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

class BalanceUpdateRunnable : Runnable {

    val lambdaId: Int
    val target: Any
    val balance: String

    constructor(queryCallback: androidx.room.RoomDatabase.QueryCallback, statementAgentBalance: String) {
        this.lambdaId = 0
        this.target = queryCallback
        this.balance = statementAgentBalance
    }

    constructor(homeFragment: HomeFragment, fragmentBalance: String) {
        this.lambdaId = 1
        this.target = homeFragment
        this.balance = fragmentBalance
    }

    override fun run() {
        when (lambdaId) {
            0 -> {
                val queryCallback = target as androidx.room.RoomDatabase.QueryCallback
                queryCallback.onQuery(balance, ArrayList<Any>(0))
            }
            else -> { 
                val fragmentBalance = balance
                val homeFragment = target as HomeFragment
                HomeFragment.Companion.liteBalance =  fragmentBalance.toDouble()
                if (HomeFragment.Companion.detailList!![0].upiLiteStatus.equals("A")) {
                    homeFragment.binding!!.lnrLiteBalance.visible()
                }
                homeFragment.binding!!.txtLiteBalance.text = homeFragment.getString(R.string.Rs) + " " + fragmentBalance
                val lowBalance = homeFragment.binding!!.txtLowBalance
                // Uses the parsed value: "150" shows the low-balance label, while "200" hides it.
                if (HomeFragment.Companion.liteBalance!! < 200) {
                    lowBalance.visible()
                } else {
                    lowBalance.gone()
                }

            }
        }
    }
}
