package app.tasks2

import android.annotation.SuppressLint
import com.sysara.mahaplus.billpay.BillPayWebViewActivity
import io.grpc.internal.StreamListener
import java.util.concurrent.Executor
import org.greenrobot.eventbus.util.AsyncExecutor

@SuppressLint("RestrictedApi")
class WebViewRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Nothing to run; only checks that the executor is present
                arg2 as Executor
            }
            1 -> {
                val billPayWebViewActivity = arg1 as BillPayWebViewActivity
                val htmlString = arg2 as String
                // webview must be set; !! throws NullPointerException otherwise. Passing true also
                // clears disk-cached files.
                billPayWebViewActivity.webview!!.clearCache(true)
                // The activity url is the base URL, so relative links in htmlString resolve
                // against it.
                billPayWebViewActivity.webview!!.loadDataWithBaseURL(
                    billPayWebViewActivity.url, htmlString,
                    "text/html","utf-8",null
                )
            }
            2 -> {
                // The stream's listener takes the messages that arrived
                val listener = arg1 as StreamListener
                val item = arg2 as StreamListener.MessageProducer
                listener.messagesAvailable(item)
            }
            else -> {
                val asyncExecutor = arg1 as AsyncExecutor
                val work = arg2 as AsyncExecutor.RunnableEx
                asyncExecutor.execute(work)
            }
        }
    }
}
