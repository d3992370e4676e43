/*
 * Bridges several unrelated callback interfaces onto one object. Each interface method casts
 * target to the type it expects and forwards the call to it. kind picks between two receivers for
 * call() and test(). target must be non-null and of the type the invoked method casts to, or the
 * cast throws. Apart from the two constructor values nothing is shared between calls, and only
 * call() and test() read kind.
 */
package app.callbacks4

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.utils.UserInfoData
import com.ralnotec.donation.customView.UserFormEditText
import com.ralnotec.gpsprovider.GPSProvider
import com.ralnotec.onboarding.presenter.SignInPresenter
import com.ralnotec.sdk.functions.ViewFunction
import com.calrolin.synapse.activity.MerchantWebViewActivity

import io.reactivex.functions.Predicate

class CallbackAdapter(val target: Any?, val kind: Int) : InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?>, Predicate<Any>, ViewFunction, com.calrolin.synapse.view.error_view.ViewFunction {
    /**
     * Returns whatever cleanUp() on the EventStore target returns, as the result of the critical
     * section.
     */
    override fun execute(): Any? = (target as EventStore).cleanUp()

    override fun onActivityResult(activityResult: Any?) {
        val fragment = target as AccountDetailStateFragment
        val result = activityResult as ActivityResult
        // Any other result code, such as RESULT_CANCELED, leaves both storage and the PDF service
        // untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data!!.data
            val contentResolver = fragment.context!!.contentResolver
            // keep read and write access to the chosen folder across restarts
            contentResolver.takePersistableUriPermission(result.data!!.data!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The URI string is saved under FILESTORAGEURIPATH before callPDFService() is called,
            // so the stored value is already in place when that call runs.
            UserInfoData.getInstance()!!.saveValue("FILESTORAGEURIPATH", result.data!!.data.toString())
            fragment.callPDFService()
        }
    }

    override fun call() {
        when (kind) {
            // Only kind 5 selects the sign-in presenter, and every other kind value falls through
            // to the merchant web view.
            5 -> SignInPresenter.handleViewCall(target as SignInPresenter)
            else -> MerchantWebViewActivity.onErrorViewCall(target as MerchantWebViewActivity)
        }
    }

    override fun onCommitContent(contentInfoCompat: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var extras = bundle
        // Permission is requested and the extras rewritten only when the grant-read flag bit is
        // set in i. With i equal to 0, the caller's bundle, possibly null, is passed on unchanged.
        if (i and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                contentInfoCompat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Returning false reports the content as not committed when requestPermission()
                // throws.
                return false
            }
            val info = contentInfoCompat.unwrap() as InputContentInfo
            // Copies the bundle rather than writing into the caller's, and creates a new one when
            // none was passed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // Wraps the single content URI as one clip item, labelled with the content's description.
        val clip = ClipData(contentInfoCompat.description, ClipData.Item(contentInfoCompat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(contentInfoCompat.linkUri)
                .setExtras(extras)
                .build()
        // consumed when nothing of the payload is left over
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun test(t: Any): Boolean = when (kind) {
        // kind 3 tests t as a String against the form field. Any other kind tests t as a Boolean
        // against the GPS provider, so t must match the type its branch casts to.
        3 -> UserFormEditText.acceptsText(target as UserFormEditText, t as String)
        else -> GPSProvider.acceptsGpsState(target as GPSProvider, t as Boolean)
    }

}
