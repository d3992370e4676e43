/*
 * Handles a click by closing the given dialog and, if a file exists at the stored path, opening it
 * in an image viewer through a FileProvider content URI. The URI authority comes from
 * getAndroidAuthority, and the file must lie under a FileProvider path that authority serves, or
 * getUriForFile throws.
 */
package app.listeners6

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.cysazo.upi.psp.utils.getAndroidAuthority

import java.io.File

class OpenImageClickListener(
    val dialog: AlertDialog,
    val path: String,
    val context: Context
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        with(context) {
            val imageFile = File(path)
            // A missing file ends the click after the dismiss, with no message shown.
            if(imageFile.exists()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        getAndroidAuthority(context).toString(),
                        imageFile
                    ),
                    "image/*"
                )
                // Without this flag the receiving viewer app has no permission to read the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        }
    }
}
