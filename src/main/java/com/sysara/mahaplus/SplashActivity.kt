/*
 * Runs the launch sequence. onCreate blocks screenshots, applies the saved language and shows the
 * version. It then either posts the version check or, when there is no network, offers the app's
 * settings or exit. The answer comes back to this activity, which is both the Volley listener and
 * the error listener. Status "00" without a forced-update flag moves on to login or registration.
 * Every other outcome shows a dialog whose one button finishes the activity, after opening the
 * store when an update is forced.
 */
package com.sysara.mahaplus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.databinding.ActivitySplashBinding
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.RegistrationActivity
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * The launcher. It shows the version, asks the middleware whether this version may still be
 * used (CheckUpdateService) and then opens the next screen: login for a registered user, else
 * registration (language selection first, then the landing page). A forced update, an answer
 * other than success or no network ends the app after a message.
 */
class SplashActivity : AppCompatActivity(), Response.Listener<JSONObject>, Response.ErrorListener {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before the layout is inflated, so the inflated views and the version
        // text use the user's language.
        Utilities.blockScreenshot(this)
        Utilities.setAppLocale(UserInfoData.getLanguage(), resources)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtVersionNumber.text = getString(R.string.str_version, BuildConfig.VERSION_NAME)
        if (Utilities.isNetworkAvailable(this)) {
            // An empty token is sent, so the check made at launch carries no push token.
            checkForUpdate2("")
        } else {
            AlertDialog.Builder(this)
                .setTitle(R.string.msg_alert)
                .setMessage(R.string.no_network)
                .setCancelable(false)
                .setPositiveButton(R.string.str_settings) { dialog, _ ->
                    dialog.dismiss()
                    // The splash finishes as soon as the settings page opens, so coming back from
                    // settings does not resume it and the app has to be started again.
                    goToSettings()
                    finish()
                }
                .setNegativeButton(R.string.str_exit) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }

    /** Sends the version check; token is the device's push token when one is known. */
    fun checkForUpdate2(token: String) {
        val request = InnerJsonHandler(this, BaseRequest.SubAction.CheckUpdateService, BaseRequest.Action.CheckUpdateService)
            .checkForUpdate("Android", BuildConfig.VERSION_NAME, token)
        // This activity is passed as the listener, the error listener and the context, with the
        // root view and a please-wait message. The !! throws if the queue singleton is null.
        VolleyRequestQueue.getInstance(this)!!.sendJObjRequest(
            VolleyRequestTag.GET_UPDATE_SERVICE, Request.Method.POST, request, this, this, this,
            binding.root, getString(R.string.please_wait)
        )
    }

    override fun onResponse(response: JSONObject) {
        val status = response.optString("status")
        // Only "00" counts as success. For example, "01", or the empty string that optString gives
        // for a missing status, ends the app with the server's msg.
        if (status == "00") {
            val params = response.optJSONObject("responseParameter")
            // A missing responseParameter, or any flag other than "Y", counts as no forced update.
            if (params != null && params.optString("forceUpdateFlag") == "Y") {
                // The button opens the store and showEndDialog then finishes the activity, so the
                // old version goes no further than this dialog.
                showEndDialog(response.optString("msg"), getString(R.string.str_update)) { openStore() }
            } else {
                navigateToNextScreen()
            }
        } else {
            showEndDialog(response.optString("msg"), getString(R.string.btn_ok), null)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        showEndDialog(getString(R.string.str_connection_failed), getString(R.string.btn_ok), null)
    }

    private fun showEndDialog(message: String, button: String, action: (() -> Unit)?) {
        // An answer that arrives after the activity has begun finishing shows nothing.
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(R.string.msg_alert)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(button) { dialog, _ ->
                dialog.dismiss()
                // The action runs before finish, while this activity can still start the store.
                action?.invoke()
                finish()
            }
            .show()
    }

    /** Login for a registered user, else registration, which starts with the language. */
    fun navigateToNextScreen() {
        // The !! throws if the user info singleton is null.
        val userInfo = UserInfoData.getInstance()!!
        val intent = if (userInfo.isUserRegistered) {
            Intent(this, LoginActivity::class.java)
        } else {
            Intent(this, RegistrationActivity::class.java)
                .putExtra(RegistrationActivity.EXTRA_PARENT_ACTIVITY, TAG)
                .putExtra("isLanguageSelected", userInfo.isLanguageSelected)
        }
        startActivity(intent)
        // finish takes the splash off the back stack, so Back from the next screen does not return
        // here.
        finish()
    }

    /** The system's page of this app's settings. */
    fun goToSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun openStore() {
        // The market URI opens the app store's page for this package, in a new task.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val TAG = "SplashActivity"
    }
}
