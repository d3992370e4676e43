package app.presenter.util

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.common.master.proto.messages.ThirdPartySdkConfigResponse
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView
import io.reactivex.functions.Function3
import kotlin.Triple

/**
 * Stateless ViewAction + Function3.
 *
 * Function3: packs the three values into a Triple.
 * ViewAction: runs a TravellerProfilePresenter action on the view.
 */
class ProfileViewActionFunction : MvpBasePresenter.ViewAction<Any?>, Function3<Any?, Any?, Any?, Any> {

    /**
     * Order is kept: config becomes first, firstValue second, secondValue third; a null or
     * mistyped argument throws before the Triple is built.
     */
    override fun apply(config: Any, firstValue: Any, secondValue: Any): Any {
        return Triple(config as ThirdPartySdkConfigResponse, firstValue as String, secondValue as String)
    }

    /**
     * Holds no state, so one instance can serve any number of views.
     */
    override fun run(view: Any) {
        TravellerProfilePresenter.notifyAddFailGeneric(view as TravellerProfileView)
    }

    companion object {
        // Returns the activity's support action bar; throws if the activity or its action bar is null.
        @JvmStatic
        fun requireActionBar(activity: AppCompatActivity?): ActionBar {
            return activity!!.supportActionBar!!
        }
    }
}
