/*
 * One click listener serves three uses, chosen by mode, with first and second cast to what that
 * mode needs. Mode 0 shares an ImageView's QR image from FavouriteFeaturesListFragment, and mode 1
 * toggles an FAQ row's expansion. Any other value passes a mandate to MyMandatesAdapter's accept
 * callback. Passing the wrong types for a mode throws ClassCastException.
 */
package app.ui.listener

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.sysara.mahaplus.hamburgernavigation.fragments.FavouriteFeaturesListFragment
import com.sysara.mahaplus.nli.adapter.FaqAdapter
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

class MultiModeClickListener(val  mode:Int, val first: Any,
    val  second: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val qrCodeImageView=first as ImageView
                val  favouriteFeaturesListFragment=second as FavouriteFeaturesListFragment
                // Share a snapshot of the QR code image
                qrCodeImageView.isDrawingCacheEnabled = true
                // The drawing cache is turned on so the view's current rendering can be copied
                // into a separate bitmap. The share name uses SystemClock.currentThreadTimeMillis,
                // which counts this thread's running time, not wall-clock time.
                val bm = Bitmap.createBitmap(qrCodeImageView.drawingCache)
                Utilities.shareBitmap(
                    favouriteFeaturesListFragment.requireContext(),
                    bm,
                    "QR_" + SystemClock.currentThreadTimeMillis()
                )
            }
            1->{

                val faqAdapter=first as FaqAdapter
                val viewHolder=second as FaqAdapter.ViewHolder

                faqAdapter.toggleExpanded(viewHolder)
            }
            else ->    {
              val  adapter=first as MyMandatesAdapter
                val item=second as MandateDetails
                // The mandate and the fixed code "A" are passed to the callback unchanged.
                adapter.onAcceptClick.invoke(item, "A")

            }
        }

    }
}
