/*
 * When an account row is chosen, stores it in package-level state shared with
 * AepsTransationManagementFragment (accountList, selectedAccount, selectedText). It then asks the
 * fragment to fetch the AEPS debit transaction status for that account number. The request model
 * is built by HambugerInnerJson and sent through the fragment's webServiceCall with a please-wait
 * message.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.hamburgernavigation.fragments.AepsTransationManagementFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.accountList
import com.sysara.mahaplus.hamburgernavigation.fragments.selectedAccount
import com.sysara.mahaplus.hamburgernavigation.fragments.selectedText
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson

class AepsTransactionItemClickListener(val fragment:AepsTransationManagementFragment) :  AdapterView.OnItemClickListener {
     override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         parent!!.getItemAtPosition(position).toString()
         // Position 0 is a placeholder, so position n reads accountList[n - 1].
         if (position != 0) {
             val model = accountList!![position - 1]
             // selectedAccount holds the whole model and selectedText its account number. Both are
             // set before the checks below, so they change even when no request is sent.
             selectedAccount = model
             selectedText = model.accNum
             if (!selectedText.isNullOrEmpty()) {
                 val context = fragment.context
                 // A null context, as when the fragment is not attached, skips the request without
                 // any message.
                 if (context != null) {
                     val requestModel = HambugerInnerJson(context,
                         BaseRequest.SubAction.AEPSDebitTransactionStatus,
                         BaseRequest.Action.AEPSDebitTransactionStatus
                     ).getAEPSDebitTransactionStatusRequestModel(selectedText!!)
                     // The last argument names the call and matches the action used to build the
                     // request model.
                     fragment.webServiceCall(context, requestModel, fragment.getString(
                         R.string.please_wait
                     ),"AEPSDebitTransactionStatus")
                 }
             }
         }

     }
 }
