/*
 * One object serves as both an activity-result callback and a Lottie value callback, and the
 * interface method that is invoked decides how target is cast. getValue tints an animation with
 * the app green colour in SRC_ATOP mode, reading the colour through a progress dialog's context.
 * onActivityResult acts only on RESULT_OK: it takes persistent read and write access to the
 * returned URI and saves that URI under FILESTORAGEURIPATH.
 */
package app.data

import android.app.Activity
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment
import com.sysara.mahaplus.utils.UserInfoData
import com.cysazo.upi.psp.ui.CustomProgressDialog

/**
 * One object implements several callback interfaces. The method that is called decides the target
 * type.
 */
class MultiCallback : ActivityResultCallback<ActivityResult>, com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.PorterDuffColorFilter> {

    val lambdaId: Int
    val target: Any

    constructor(target: Any, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.target = target
    }

    /**
     * valueHolder is ignored, so every frame gets the same colour; the !! on context throws if the
     * dialog has no context.
     */
    override fun getValue(valueHolder: com.airbnb.lottie.value.LottieFrameInfo<android.graphics.PorterDuffColorFilter>): android.graphics.PorterDuffColorFilter? {
        val adminRef = target as CustomProgressDialog
        return android.graphics.PorterDuffColorFilter(ContextCompat.getColor(adminRef.context!!, com.cysazo.upi.psp.R.color.app_green), android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    override fun onActivityResult(returnValue: ActivityResult) {
        val scanManager = target as CommonServiceListFragment
        val callerResult = returnValue
        if (callerResult.resultCode == Activity.RESULT_OK) {
            callerResult.data!!.data
            val contentResolver = scanManager.context!!.contentResolver
            var readWrite: Int
            readWrite = FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION
            // Taking the persistable grant keeps access to the URI after a restart; the flags ask
            // for both read and write.
            contentResolver.takePersistableUriPermission(callerResult.data!!.data!!, readWrite)

            val filepath = callerResult.data!!.data
            // The Uri is stored in its string form, produced by the string concatenation.
            UserInfoData.getInstance()!!.saveValue("FILESTORAGEURIPATH", "" + filepath)
            // The download itself starts when the option is chosen again, now that a folder is set.
        }

    }
}
