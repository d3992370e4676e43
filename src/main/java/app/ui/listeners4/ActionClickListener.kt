/*
 * Handles clicks by switching on an integer action code and casting target and payload to the pair
 * that code expects. The codes cover navigating up, selecting a self-transfer account, flagging a
 * favourite feature, dismissing a dialog before requesting a loan interest certificate, and adding
 * a button's text to a PIN. Any other code is handled as a support-category click, so a mismatched
 * code and object pair fails with a ClassCastException when the view is clicked.
 */
package app.ui.listeners4

import android.view.View
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.hamburgernavigation.adapters.addFavFeatureAdapter
import com.sysara.mahaplus.hamburgernavigation.fragments.InterestCertificateFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.utils.Constants
import com.ralnotec.sdk.helpsupport.adapter.SupportCategoryViewHolder
import com.ralnotec.sdk.helpsupport.callbacks.SupportCategoryClickCallbacks
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory

class ActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                NavigationUI.navigateUp(
                    target as NavController,
                    payload as AppBarConfiguration,
                )
            }
            1 -> {
                val adapter = target as SelfTransferAdapter
                val holder = payload as SelfTransferAdapter.ViewHolder
                // The selection is recorded before selectAccount runs, and the same adapter
                // position indexes accounts, which must be non-null or the !! throws.
                adapter.selectedPosition = holder.getAdapterPosition()
                val item = adapter.accounts!!.get(holder.getAdapterPosition())
                adapter.selectAccount(item)
            }
            2 -> {
                val adapter = target as addFavFeatureAdapter
                val holder = payload as addFavFeatureAdapter.ViewHolder
                // If the adapter has no listener, the click does nothing.
                adapter.listener?.handleFavFeature(
                    Constants.FavFeatureTags.FAVOURITE,
                    holder.getAdapterPosition(),
                )
            }
            3 -> {
                val dialog = target as BottomSheetDialog
                val fragment = payload as InterestCertificateFragment
                // The dialog is dismissed before the fragment's certificate request is made.
                dialog.dismiss()
                fragment.loanInterestCertificate()
            }
            4 -> {
                val handler = target as RegisterPinHandler
                val button = payload as Button
                // The button's displayed text is what gets added to the PIN.
                handler.addPinText(button.text.toString())
            }
            else -> {
                // Negative codes and codes above 4 also land here.
                SupportCategoryViewHolder.handleCategoryClick(
                    target as SupportCategoryClickCallbacks,
                    payload as ZendeskCategory,
                    view
                )
            }
        }
    }
}
