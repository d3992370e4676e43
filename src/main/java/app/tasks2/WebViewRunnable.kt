package app.tasks2

import android.annotation.SuppressLint
import androidx.core.location.LocationManagerCompat
import com.sysara.mahaplus.billpay.BillPayWebViewActivity
import io.grpc.internal.StreamListener
import java.util.concurrent.Executor
import org.greenrobot.eventbus.util.AsyncExecutor

@SuppressLint("RestrictedApi")
class WebViewRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Nothing to run; only checks that both arguments are present
                arg1 as LocationManagerCompat.i_2
                arg2 as Executor
            }
            1 -> {
                val billPayWebViewActivity = arg1 as BillPayWebViewActivity
                val htmlString = arg2 as String
                // webView must be set; !! throws NullPointerException otherwise. Passing true also
                // clears disk-cached files.
                billPayWebViewActivity.webView!!.clearCache(true)
                // The activity url is the base URL, so relative links in htmlString resolve
                // against it.
                billPayWebViewActivity.webView!!.loadDataWithBaseURL(
                    billPayWebViewActivity.url, htmlString,
                    "text/html","utf-8",null
                )
            }
            2 -> {
                val messageListenerHolder = arg1 as ed.b_2.g_2.b_3
                val item = arg2 as StreamListener.MessageProducer
                messageListenerHolder.b.messagesAvailable(item)
            }
            else -> {
                val asyncExecutor = arg1 as AsyncExecutor
                val work = arg2 as AsyncExecutor.RunnableEx
                AsyncExecutor.a(asyncExecutor, work)
            }
        }
    }
}
