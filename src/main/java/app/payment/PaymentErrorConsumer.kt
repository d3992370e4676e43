/*
 * Handles a value emitted by an RxJava stream in one of two ways, picked by an integer code. Code
 * 0 casts the value to Int and passes it, with a completion handler, to a static result delivery
 * method. Any other code treats the value as a Throwable from a failed payment start: it closes
 * the loader, reports an error code to subscribers and logs the error.
 */
package app.payment

import com.ralnotec.sdk.web.helper.WebAppInterface
import wendu.dsbridge.CompletionHandler
import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.util.ErrorCode
import com.calrolin.synapse.util.Logger
import com.calrolin.synapse.view.popup.LoaderPopup
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * The three captured objects need different runtime types in each branch, so a pairing that does
 * not match throws on the first emission.
 */
class PaymentErrorConsumer(
    val capturedDialog: Any,
    val capturedPublisher: Any,
    val switchingField: Int,
    val capturedActivity: Any
) : Consumer<Any>
{
    override fun accept(t: Any) {
        when (switchingField) {
            0 -> WebAppInterface.deliverResult(
                capturedDialog as WebAppInterface,
                capturedPublisher,
                capturedActivity as CompletionHandler<*>,
                t as Int
            )
            else -> {
                var capturedDialog1 = capturedDialog as LoaderPopup
                var capturedPublisher1 = capturedPublisher as PublishSubject<Any>
                var capturedActivity1 = capturedActivity as MerchantWebViewActivity
                var throwable = t as Throwable
                // The loader is dismissed first so it does not stay on screen. Current subscribers
                // of the PublishSubject then receive this single error code followed by
                // completion, and the throwable itself is only logged.
                capturedDialog1.dismiss()
                capturedPublisher1.onNext(ErrorCode.PAYMENT_INITIATE_FAILED.error)
                capturedPublisher1.onComplete()
                Logger.log(capturedActivity1.TAG, throwable)
            }
        }
    }
}
