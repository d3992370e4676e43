/*
 * Passes the chosen file's Uri, or null on cancel, to the web client's pending file-path callback,
 * then clears that callback so it is answered once.
 */
package app.web.listeners

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.calrolin.synapse.util.SynapseWebChromeClient

class FileChooserResultCallback(val client: SynapseWebChromeClient): ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        client.webViewHelper.filePathCallback.apply {
            result?.let {
                this?.onReceiveValue(arrayOf(it))
            } ?: this?.onReceiveValue(null)
            client.webViewHelper.filePathCallback = null
        }
    }
}
