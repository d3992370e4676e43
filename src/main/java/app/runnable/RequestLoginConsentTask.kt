/*
 * Starts the consent step of a grant token request. When the merchant config enables user data
 * sharing, it shows the login popup and passes the states it reports to LoginStateConsumer.
 * Otherwise it emits the partner-denied error code and completes the subject. Nothing happens
 * while the config is null.
 */
package app.runnable

import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.util.ErrorCode
import com.calrolin.synapse.view.popup.LoginPopup
import io.reactivex.subjects.ReplaySubject

class RequestLoginConsentTask (
    private val activity: MerchantWebViewActivity,
    private val grantTokenPublisher: ReplaySubject<String>,
    private val merchantId: String
    ): Runnable {

    override fun run() {
        activity.merchantConfig?.let { config ->
            if(config.loginConfig.userDataSharingEnabled) {
                val loginPopup = LoginPopup(config)
                loginPopup.show(activity.supportFragmentManager, "")
                val disposable = loginPopup.loginPublisher.subscribe(
                    LoginStateConsumer(activity, merchantId, grantTokenPublisher, loginPopup)
                )
                activity.compositeDisposable.add(disposable)
            } else {
                grantTokenPublisher.onNext(ErrorCode.PARTNER_APP_DENIED_LOGIN_CONSENT.error)
                grantTokenPublisher.onComplete()
            }
        }
    }
}
