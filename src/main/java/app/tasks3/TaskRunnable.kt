package app.tasks3

import android.graphics.Bitmap
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.AggregateFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.ImageDownload
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.utils.showToast

/**
 * type decides how obj1 and obj2 are cast, so a mismatched pair throws ClassCastException when
 * run.
 */
class TaskRunnable(private val type: Int, private val obj1: Any?, private val obj2: Any?) : Runnable {
    override fun run(): Unit = when (type) {
        0 -> (obj1 as AggregateFuture<*, *>).k(obj2 as ImmutableCollection<ListenableFuture<*>?>?)
        1 -> {
            val imageDownload = obj1 as ImageDownload
            val completionSource = obj2 as TaskCompletionSource<Bitmap?>
            try {
                // Any download failure goes to the completion source instead of being thrown on
                // this thread.
                completionSource.setResult(imageDownload.blockingDownload())
            } catch (e: Exception) {
                completionSource.setException(e)
            }
        }
        else -> {
            showToast((obj1 as HomeFragment).requireContext(), (obj2 as UniversalSDKResponse).message!!)
        }
    }
}
