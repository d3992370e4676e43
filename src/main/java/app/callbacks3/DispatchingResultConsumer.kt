/*
 * Routes each value emitted to this RxJava Consumer to one of seven handlers, picked by the kind
 * fixed at construction. For kinds 0 to 5, accept casts target and the value to the types that
 * branch expects and passes both to a static method of the target's class. Any other kind
 * completes a dsbridge CompletionHandler with the value as a String. A kind paired with a target
 * or value of another type throws a ClassCastException only when a value arrives, not when the
 * consumer is built.
 */
package app.callbacks3

import com.torverio.userservices.proto.messages.TravellerProfileResponse
import com.ralnotec.fasm.model.WebUrlConfig
import com.ralnotec.onboarding.controller.SignInController
import com.ralnotec.recharge.controller.HomeController
import com.ralnotec.recharge.presenter.DthControllerPresenter
import com.ralnotec.sdk.base.views.AddOnLayout
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter
import com.ralnotec.sdk.web.WebViewActivity
import io.reactivex.functions.Consumer
import wendu.dsbridge.CompletionHandler

/**
 * Consumer that forwards each emitted value to one of several targets, chosen by [kind].
 */
class DispatchingResultConsumer(
    val target: Any?,
    val kind: Int,
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val controller = target as SignInController
                SignInController.dispatchShowCountries(controller, t as Boolean)
            }
            1 -> {
                val controller = target as HomeController
                HomeController.onCouponMenuItemEmitted(controller, t as Int)
            }
            2 -> {
                val presenter = target as DthControllerPresenter
                DthControllerPresenter.handleError(presenter, t as Throwable)
            }
            3 -> {
                val layout = target as AddOnLayout
                AddOnLayout.onCheckBoxClicked(layout, t)
            }
            4 -> {
                val presenter = target as TravellerProfilePresenter
                TravellerProfilePresenter.onEditResponseStatic(presenter, t as TravellerProfileResponse)
            }
            5 -> {
                val activity = target as WebViewActivity
                WebViewActivity.handleWebUrlConfig(activity, t as WebUrlConfig)
            }
            else -> {
                // dsbridge CompletionHandler
                @Suppress("UNCHECKED_CAST")
                val handler = target as CompletionHandler<String>
                // Every kind outside 0 to 5 lands here, including negative ones; a null value
                // makes the String cast throw instead of completing the handler.
                handler.complete(t as String)
            }
        }
    }
}
