package app.fundtransfer.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.MyFragmentManager
import com.cysazo.models.ListUpiNumber
import com.cysazo.upi.psp.ui.adapters.ListUpiNumberAdapter

/**
 * Handles a tap on a payee or UPI number row, chosen by mode. In mode 0, the adapter's tag decides
 * the action. For "To", the payee is returned to the calling activity as a result and that
 * activity finishes. For any other tag, a payee-details fragment is opened. Other modes pass the
 * ListUpiNumber to the adapter's itemDelete callback. The adapter's context must be an
 * AppCompatActivity, or the casts throw.
 */
class PayeeItemClickListener(val adapter: RecyclerView.Adapter<*>, val item: Any, val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            // Payee list: return the payee to the caller or open its details
            0 -> {
                (adapter as JnkAdapter).apply {
                    val payee = (item as Beneficiary)
                    // The tag comparison is exact, so a null tag or a different case falls through
                    // to the details screen.
                    if (tag == "To"){
                        // accountType fills both "accTypeCode" and "accountType", and the balance
                        // is sent as an empty string. The caller receives these extras with result
                        // code 224 before the activity finishes.
                        val intent = Intent().putExtra("accTypeCode", payee.accountType)
                                .putExtra("accountType", payee.accountType)
                                .putExtra("accountNumber", payee.beneAccNo)
                                .putExtra("transactionType", payee.transactionType)
                                .putExtra("accountBalance", "")
                                .putExtra("payerType", "Acme Lender")
                                .putExtra("beneName", payee.beneName)
                                .putExtra("beneNickName", payee.beneNickName)
                        (context as AppCompatActivity).setResult(224, intent)
                        (context as AppCompatActivity).finish()
                    } else{
                        // For tags other than "To", the payee details replace the content of
                        // accountsContainer under the fragment tag "InnerFrag".
                        val bundle = Bundle()
                        bundle.putString("flowIdentifier", "WithinLVB")
                        // The beneficiary is passed as a Parcelable under the key "ACCOUNT
                        // DETAILS", which includes a space.
                        bundle.putParcelable("ACCOUNT DETAILS", payee)
                        MyFragmentManager.callFragmentWithTag((context as AppCompatActivity).supportFragmentManager, FragmentPayeeDetails(), R.id.accountsContainer,
                                bundle, "InnerFrag")
                    }
                }
            }

            else -> {
                (adapter as ListUpiNumberAdapter).apply {
                    (item as ListUpiNumber).let {
                        // The whole ListUpiNumber item is handed over, not its position.
                        onClickUpiNumber.itemDelete(it)
                    }
                }
            }
        }
    }

}
