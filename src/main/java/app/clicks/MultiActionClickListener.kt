/*
 * Single View click handler whose kind selects both the action and how owner and data are cast: 0
 * toggles an FDRD list row, 1 picks a payee, 2 accepts a pending transaction with R, and any other
 * value submits a mandate and dismisses its sheet. An owner or data of the wrong type for the kind
 * throws ClassCastException on click.
 */
package app.clicks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fdrd.adapter.FDRDListAdapter
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.MyFragmentManager
import com.cysazo.models.PendingTransaction
import com.cysazo.upi.psp.ui.adapters.PendingTransactionAdapter
import com.cysazo.upi.psp.ui.fragment.CreateMandateFragment

class MultiActionClickListener(val kind: Int, val owner: Any, val data: Any) :
	View.OnClickListener
{
	override fun onClick(v: View)
	{
		when (kind)
		{
			0 ->
			{
				val adapter = owner as FDRDListAdapter
				val holder = data as FDRDListAdapter.ViewHolder
				adapter.toggleExpanded(holder)
			}

			1 ->
			{
				val adapter = owner as OtherPayeeAdapter
				val bene = data as Beneficiary
				val tag = adapter.tag
				// With adapter tag To, the payee goes back to the calling AppCompatActivity with
				// result code 224 and that Activity finishes; accountType fills both accTypeCode
				// and accountType, and accountBalance is sent empty.
				if (tag != null && tag == "To")
				{
					val resultIntent = Intent()
					resultIntent.putExtra("accTypeCode", bene.accountType)
					resultIntent.putExtra("accountType", bene.accountType)
					resultIntent.putExtra("accountNumber", bene.beneAccNo)
					resultIntent.putExtra("transactionType", bene.transactionType)
					resultIntent.putExtra("accountBalance", "")
					resultIntent.putExtra("payerType", "Other Bank")
					resultIntent.putExtra("beneName", bene.beneName)
					resultIntent.putExtra("beneNickName", bene.beneNickName)
					resultIntent.putExtra("beneIfsc", bene.beneIfsc)
					resultIntent.putExtra("beneMobile", bene.beneMobile)
					(adapter.context as AppCompatActivity).setResult(224, resultIntent)
					(adapter.context as AppCompatActivity).finish()
				}
				else
				{
					// A null or any other tag instead shows FragmentPayeeDetails in
					// accountsContainer, passing the beneficiary under ACCOUNT DETAILS with
					// flowIdentifier OTHER.
					val bundle = Bundle()
					bundle.putString("flowIdentifier", "OTHER")
					bundle.putParcelable("ACCOUNT DETAILS", bene)
					MyFragmentManager.callFragmentWithTag(
						(adapter.context as AppCompatActivity).getSupportFragmentManager(),
						FragmentPayeeDetails(),
						R.id.accountsContainer,
						bundle,
						"InnerFrag"
					)
				}
			}

			2 ->
			{
				val adapter = owner as PendingTransactionAdapter
				val transaction = data as PendingTransaction
				val onAcceptClick = adapter.onAcceptClick
				// R is the second argument here, whereas PinKeyClickListener passes S for its last
				// case.
				onAcceptClick.invoke(transaction, "R")
			}

			else ->
			{
				val fragment = owner as CreateMandateFragment
				val sheet = data as BottomSheetDialog
				fragment.submitMandate(true)
				sheet.dismiss()
			}
		}
	}
}
