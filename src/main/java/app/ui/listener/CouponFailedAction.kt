package app.ui.listener

import androidx.fragment.app.Fragment
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.sysara.mahaplus.bbps.adapter.GridAdapter
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract

 /**
  * This action is run by the presenter on its view and reports a failed coupon application.
  */
 class CouponFailedAction : MvpBasePresenter.ViewAction<CouponsViewPresenterContract.View> {
     override fun run(view: CouponsViewPresenterContract.View) {
         view.onApplyCouponFailed()
     }
 
     companion object {
         /** Shows a bill category's icon in its grid cell. */
         @JvmStatic
         fun setHolderImage(holder: GridAdapter.ViewHolder, drawable: Int) {
             holder.imageView!!.setImageResource(drawable)
         }

         /** Adds the fragment's text for resId to the end of labels. */
         @JvmStatic
         fun addFragmentString(labels: ArrayList<String>?, fragment: Fragment, resId: Int) {
             labels!!.add(fragment.getString(resId))
         }
     }
 }
