/*
 * Takes the pension slip screen's folder-picker result. On RESULT_OK it keeps persistent
 * read/write access to the returned URI, saves the URI string under FILESTORAGEURIPATH and then
 * submits the slip request. Any other result code does nothing.
 */
package app.converter

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.sysara.mahaplus.hamburgernavigation.fragments.GeneratePensionSlipFragment
import com.sysara.mahaplus.utils.UserInfoData

/**
 * The pension slip screen's result callback for the folder picker; [target] is that screen.
 */
class CallbackDelegate(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as GeneratePensionSlipFragment
        val activityResult = result.resultCode == Activity.RESULT_OK
        if (activityResult) {

            val selectedImageUri = result.data!!.data

            // Taking a persistable grant keeps the URI usable beyond this result; it happens
            // before the path is saved.
            fragment.context!!.contentResolver.takePersistableUriPermission(
                result.data!!.data!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            UserInfoData.getInstance()!!
                .saveValue("FILESTORAGEURIPATH", result.data!!.data.toString())
            // Submission runs only after the path has been stored.
            fragment.submitPensionSlipRequest()

        }
    }
}
