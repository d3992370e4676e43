/*
 * Handles a successful grant token fetch: it closes the loading popup, then emits the token as the
 * single, final value of the shared replay subject.
 */
package app.runnable

import com.calrolin.synapse.view.popup.LoaderPopup
import io.reactivex.functions.Consumer
import io.reactivex.subjects.ReplaySubject
import synapse.merchant.v1.GrantToken

internal class GrantTokenConsumer (
    private val loaderPopup: LoaderPopup,
    private val grantTokenPublisher: ReplaySubject<String>
): Consumer<GrantToken> {
    override fun accept(t: GrantToken) {
        loaderPopup.dismiss()
        // For example, a token abc becomes {"data": { "grantToken" : "abc"}}.
        val token = "{\"data\": { \"grantToken\" : \"${t.token}\"}}"
        grantTokenPublisher.onNext(token)
        grantTokenPublisher.onComplete()
    }
}
