/*
 * Adapts one stored value to four callback interfaces, and each override forwards to a static
 * helper or a function. Each override casts the stored value to the type its callback needs and
 * throws if the value is something else, null included.
 */
package app.adapters

import com.common.proto.messages.CartReviewResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.recharge.controller.DataCardController
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewPresenterImpl
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewView
import com.ralnotec.sdk.coupons.controller.CouponsListingController
import com.ralnotec.sdk.functions.ViewFunction

import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Timed

import kotlin.jvm.functions.Function1

// One captured target shared by several callback interfaces; each callback casts it to the type it expects.
class ControllerCallbackAdapter(private val target: Any?) :
    OnSuccessListener<Any>,
    ViewFunction,
    Predicate<Any>,
    MvpBasePresenter.ViewAction<Any> {

    /**
     * Runs as a ViewFunction and hands the stored controller to the static retry loader.
     */
    override fun call() {
        CouponsListingController.retryLoadFor(target as CouponsListingController)
    }

    /**
     * The success result is passed through unchanged, and whatever the function returns is
     * dropped.
     */
    override fun onSuccess(obj: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as Function1<Any?, Any?>
        callback.invoke(obj)
    }

    /**
     * As a presenter view action, pairs the stored response with the view passed in and lets the
     * presenter deliver it.
     */
    override fun run(obj: Any) {
        CartReviewPresenterImpl
            .deliverCartReview(target as CartReviewResponse, obj as CartReviewView)
    }

    /**
     * The filter result comes entirely from the controller's static check, and an argument that is
     * not Timed throws instead of returning false.
     */
    override fun test(obj: Any): Boolean {
        return DataCardController.filterTimedEvent(target as DataCardController, obj as Timed<*>)
    }
}
