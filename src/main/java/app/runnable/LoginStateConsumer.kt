/*
 * Reacts to the state the login popup reports. An allow state shows a loading popup and requests a
 * grant token for the merchant. Success goes to GrantTokenConsumer and errors go to
 * ActionConsumer. A deny state emits the user-denied error code and completes the shared subject.
 * Any other state, including null, emits nothing. The login popup is dismissed in every case.
 */
package app.runnable

import com.calrolin.synapse.activity.GrantTokenNetworkCallBack
import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.grpc.merchant.SynapseApi
import com.calrolin.synapse.util.ErrorCode
import com.calrolin.synapse.util.SySSOLoginState
import com.calrolin.synapse.view.popup.LoaderPopup
import com.calrolin.synapse.view.popup.LoginPopup
import consumers.ActionConsumer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.ReplaySubject
import synapse.merchant.v1.GenerateGrantTokenRequest

internal class LoginStateConsumer (
    private val activity: MerchantWebViewActivity,
    private val merchantId: String,
    private val grantTokenPublisher: ReplaySubject<String>,
    private val loginPopup: LoginPopup
) : Consumer<SySSOLoginState?> {

    override fun accept(it: SySSOLoginState?) {
        when (it) {
            SySSOLoginState.ALLOW_SSO_LOGIN -> {
                val loaderPopup = LoaderPopup(activity.webViewParam.iconUrl)
                loaderPopup.show(activity.supportFragmentManager, "")
                val request = GenerateGrantTokenRequest.newBuilder()
                    .setMerchantId(merchantId)
                    .build()
                val disposable = SynapseApi.getGrantToken(
                    request, GrantTokenNetworkCallBack()
                ).subscribe(
                    GrantTokenConsumer(loaderPopup, grantTokenPublisher),
                    ActionConsumer(2, loaderPopup, activity)
                )
                // Adding the subscription to the activity's composite disposable lets it be
                // disposed together with the activity's other subscriptions.
                activity.compositeDisposable.add(disposable)
            }
            SySSOLoginState.DENY_SSO_LOGIN -> {
                grantTokenPublisher.onNext(ErrorCode.USER_DENIED_LOGIN_CONSENT.error)
                grantTokenPublisher.onComplete()
            }
            else -> {}
        }
        loginPopup.dismiss()
    }
}
