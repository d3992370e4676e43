package app.data

import android.app.Activity
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment
import com.sysara.mahaplus.utils.UserInfoData
import com.linearlistview.LinearListView
import com.ralnotec.recharge.adapter.HomeRecyclerViewAdapter
import com.ralnotec.sdk.helpsupport.search.HelpSearchPresenter
import com.ralnotec.sdk.helpsupport.search.HelpSearchView
import com.cysazo.upi.psp.ui.CustomProgressDialog

/**
 * One object implements several callback interfaces. The method that is called decides the target
 * type, and only run consults lambdaId.
 */
class MultiCallback : ActivityResultCallback<ActivityResult>, MvpBasePresenter.ViewAction<MvpView>, LinearListView.OnItemClickListener, com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.PorterDuffColorFilter> {

    val lambdaId: Int
    val target: Any

    constructor(target: Any, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.target = target
    }

    override fun getValue(valueHolder: com.airbnb.lottie.value.LottieFrameInfo<android.graphics.PorterDuffColorFilter>): android.graphics.PorterDuffColorFilter? {
        val adminRef = target as CustomProgressDialog
        // Tints the animation with app_green using SRC_ATOP. Throws if the dialog has no context.
        return android.graphics.PorterDuffColorFilter(ContextCompat.getColor(adminRef.context!!, com.cysazo.upi.psp.R.color.app_green), android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    override fun onActivityResult(returnValue: ActivityResult) {
        val scanManager = target as CommonServiceListFragment
        val callerResult = returnValue
        // Any result code other than RESULT_OK is ignored.
        if (callerResult.resultCode == Activity.RESULT_OK) {
            // Throws NullPointerException early if RESULT_OK arrives without an intent.
            callerResult.data!!.data
            val contentResolver = scanManager.context!!.contentResolver
            var readWrite: Int
            readWrite = FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION
            // A persistable read and write grant keeps the picked URI usable after the app
            // restarts.
            contentResolver.takePersistableUriPermission(callerResult.data!!.data!!, readWrite)

            val filepath = callerResult.data!!.data
            // The URI is stored as a string, because "" + filepath yields its toString form.
            UserInfoData.getInstance()!!.saveValue("FILESTORAGEURIPATH", "" + filepath)
            // The download itself starts when the option is chosen again, now that a folder is set.
        }

    }

    override fun onItemClick(p: LinearListView?, view: android.view.View?, pos: Int, id: Long) {
        HomeRecyclerViewAdapter.QuickRechargeViewHolder.onItemClick(target as HomeRecyclerViewAdapter.QuickRechargeViewHolder, p, view, pos, id)
    }

    override fun run(returnValue: MvpView) {
        // The target is a List and the view a HelpSearchView.
        when (lambdaId) {
            else -> { 
                val holder = target as List<*>
                HelpSearchPresenter.deliverRecentSearchesToView(holder, returnValue as HelpSearchView)

            }
        }
    }
}
