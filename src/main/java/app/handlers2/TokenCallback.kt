/*
 * Adapts three callback interfaces around one object. then() turns a registration response Bundle
 * into a token string or an IOException. onActivityResult() stores a chosen folder and starts a
 * balance enquiry. onSuccess() forwards the value to target as a function. then() never reads
 * target.
 */
package app.handlers2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.sysara.mahaplus.hamburgernavigation.fragments.BalanceCertificateFragment
import com.sysara.mahaplus.utils.UserInfoData


import java.io.IOException

class TokenCallback(val target: Any?) : Continuation<Any?, Any?>, ActivityResultCallback<ActivityResult>, OnSuccessListener<Any?> {
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException the task failed with, and a null Bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id wins over every other key: a Bundle with registration_id "x" and error
        // "y" returns "x" without the error being looked at.
        var string = result.getString("registration_id")
        if (string == null) {
            // With no registration_id, an unregistered value is returned in its place.
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                // An error of RST maps to INSTANCE_ID_RESET, and any other non-null error becomes
                // the IOException message unchanged.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A Bundle holding none of the three keys is logged with a stack trace and
                // reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        val fragment = target as BalanceCertificateFragment
        val result = activityResult
        if (result.resultCode == Activity.RESULT_OK) {
            result.data!!.data
            val contentResolver = fragment.context!!.contentResolver
            // keep read and write access to the chosen folder across restarts
            contentResolver.takePersistableUriPermission(result.data!!.data!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            UserInfoData.getInstance()!!.saveValue("FILESTORAGEURIPATH", result.data!!.data.toString())
            // After the folder URI is stored, the enquiry runs for the account text currently
            // shown in accountDropDown.
            val text = fragment.accountDropDown
            fragment.balanceEnquiry(text.text.toString())
        }
    }

    /**
     * target must be a one-argument function. The value it returns is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(p0: Any?) {
        (target as Function1<Any?, Any?>).invoke(p0)
    }
}
