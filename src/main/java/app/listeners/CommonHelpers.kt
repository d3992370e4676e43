/*
 * Supplies a target-SDK version string for Firebase library version reporting, a view action that
 * notifies an order-details view of a status change, and four static helpers. `extract` returns
 * the context's target SDK level as text, or an empty string when the context has no application
 * info. `run` only calls `onOrderStatusResponseChange` on the view it receives.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.clevertap.android.sdk.Logger
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.utils.pinview.PinView
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenterContract
import org.json.JSONException

class CommonHelpers : LibraryVersionComponent.VersionExtractor<Context>, MvpBasePresenter.ViewAction<OrderDetailsPresenterContract.View> {
    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    override fun run(view: OrderDetailsPresenterContract.View) = view.onOrderStatusResponseChange()

    companion object {
        @JvmStatic
        fun getPinLength(view: PinView?): Int = view!!.text.toString().length

        @JvmStatic
        fun computeModulo(l: Long, l2: Long, l3: Long): Long = l / l2 % l3

        @JvmStatic
        fun startActivityWithExtra(activity: DashBoardNavigationActivity, targetClass: Class<*>, key: String?, value: String?) =
                activity.startActivity(Intent(activity, targetClass).apply { putExtra(key, value) })

        @JvmStatic
        fun logJsonError(e: JSONException, builder: StringBuilder) {
            // The caller's builder is changed in place, so whatever prefix it already holds is
            // logged in front of the exception message at verbose level.
            builder.append(e.localizedMessage)
            Logger.v(builder.toString())
        }
    }
}
