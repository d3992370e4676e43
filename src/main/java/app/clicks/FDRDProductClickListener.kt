/*
 * Opens OpenFDRDActivity for the tapped deposit product after refilling the adapter's shared
 * productNames and products lists with that product's data and marking the flow as FD or RD.
 */
package app.clicks

import android.content.Intent
import android.view.View
import app.support.UpiFragmentHelper
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fdrd.OpenFDRDActivity
import com.sysara.mahaplus.fdrd.adapter.FDRDProdListAdapter
import com.sysara.mahaplus.fdrd.model.DepositDetail

/**
 * The position indexes adapter.depositDetails, and an out-of-range position throws on click.
 */
class FDRDProductClickListener(val adapter: FDRDProdListAdapter, val position: Int) : View.OnClickListener
{
	override fun onClick(view: View)
	{
		val product = adapter.depositDetails!![position]
		// The chosen product goes alone into a new list, which is sent as a Serializable under
		// ARRAYLIST.
		val arrayList = ArrayList<DepositDetail?>()
		arrayList.clear()
		arrayList.add(product)
		// productNames ends up holding only this product's termRange; when it is null, termrange
		// is sent as null.
		if (adapter.productNames !== null)
		{
			adapter.productNames!!.clear()
		}
		if (adapter.productNames !== null)
		{
			adapter.productNames!!.add(product.termRange)
		}
		val intent = Intent(adapter.context, OpenFDRDActivity::class.java)
		val bundle = UpiFragmentHelper.createBundle("purpose", "add")
		// Only an identifier equal to the FD tab title string gives FD; a null or any other
		// identifier gives RD.
		if (adapter.identifier !== null && adapter.identifier!!
				.equals(adapter.context.getString(R.string.str_fd_tab_title))
		)
		{
			bundle.putString("td", "FD")
		}
		else
		{
			bundle.putString("td", "RD")
		}
		if (adapter.products !== null)
		{
			adapter.products!!.clear()
		}
		val productDetails = product.productDetails
		if (adapter.products !== null)
		{
			adapter.products!!.addAll(productDetails)
		}
		bundle.putStringArrayList("termrange", adapter.productNames)
		bundle.putSerializable("ARRAYLIST", arrayList)
		bundle.putInt("position", position)
		intent.putExtra("BUNDLE", bundle)
		adapter.context.startActivity(intent)
	}
}
