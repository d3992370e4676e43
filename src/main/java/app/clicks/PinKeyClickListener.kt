/*
 * Click handler in the same kind-switch style: 0 toggles an FDRD list row, 1 appends a PIN key
 * button's label to the RegisterPinHandler, and any other value invokes the pending-transaction
 * accept callback with S.
 */
package app.clicks

import android.view.View
import android.widget.Button
import com.sysara.mahaplus.fdrd.adapter.FDRDListAdapter
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.cysazo.models.PendingTransaction
import com.cysazo.upi.psp.ui.adapters.PendingTransactionAdapter

class PinKeyClickListener(val kind: Int, val owner: Any, val data: Any) :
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
				val handler = owner as RegisterPinHandler
				val key = data as Button
				// The button's text is read at click time, not when the listener is made.
				handler.addPinText(key.getText().toString())
			}

			else ->
			{
				val adapter = owner as PendingTransactionAdapter
				val transaction = data as PendingTransaction
				val onAcceptClick = adapter.onAcceptClick
				onAcceptClick.invoke(transaction, "S")
			}
		}
	}
}
