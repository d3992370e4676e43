/*
 * Fetches the user's demat client IDs when the screen opens and, on success, shows them in a
 * DematFragment placed in the container. onCreate sends one POST request tagged GET_CLIENTID
 * through VolleyRequestQueue, with this activity as the response listener, the error listener and
 * the dialog callback. onResponse parses the reply into DematClientIDModel objects, passes them to
 * the fragment as a parcelable list, and otherwise shows the server message in a dialog. The
 * activity records itself as the application's current activity in onResume and clears that
 * reference in onPause and onDestroy.
 */
package com.sysara.mahaplus.demat

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.listeners.SdkCallbacks

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.demat.fragment.DematFragment
import com.sysara.mahaplus.demat.model.DematClientIDModel
import com.sysara.mahaplus.demat.services.DematInnerJson
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class DematActivity : AppCompatActivity(), Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick {

    /**
     * Set to this activity in onCreate; every dialog shown here reports its buttons back through
     * it.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    private var dematRootView: View? = null
    private var clientIdList: ArrayList<DematClientIDModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the content view is set, so the screen is blocked from its first frame.
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_demat)
        mCustomDialogClick = this
        dematRootView = findViewById(R.id.dematCL)

        val intent = intent
        if (intent != null) {
            // The extra is read but its value is discarded, so it does not change how the screen
            // behaves.
            intent.getStringExtra("flowIdentifier")
        }


        // The request body is built up front; it is only sent when a network is available.
        val dematRequest = DematInnerJson(applicationContext, BaseRequest.SubAction.GetClientID, BaseRequest.Action.GetClientID).getClientID()
        val reqMessage = getString(R.string.please_wait)
        val volleyRequestTag = VolleyRequestTag.GET_CLIENTID

        if (Utilities.isNetworkAvailable(this)) {
            // The request carries the GET_CLIENTID tag, which onResponse checks before parsing,
            // and it shows the please-wait message over dematRootView while it runs.
            VolleyRequestQueue.getInstance(this)?.sendJObjRequest(
                volleyRequestTag, Request.Method.POST, dematRequest, this, this, this, dematRootView, reqMessage
            )

        } else {
            // If there is no network, no request is made and only this dialog appears; a positive
            // press closes the activity through onPositivePressed.
            Utilities.showCustomDialog(
                this,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }

    /**
     * Any JSONException, such as a missing DPMClientIds array or a missing msg, ends in the empty
     * catch, so no fragment and no dialog are shown.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var responseJson = response!!
            if (responseJson.has("data")) {
                // Server replies may be wrapped in a data object; unwrapping it lets the checks
                // below read the same fields either way.
                responseJson = responseJson.getJSONObject("data")
            }
            // The tag is taken from the queue's shared last request, not from this response, so it
            // must still be the GET_CLIENTID request when this runs.
            val request: Request<*> = VolleyRequestQueue.appJSONObjectRequest!!
            if (request.tag.toString().equals(
                    VolleyRequestTag.GET_CLIENTID,
                    true
                )
            ) {
                // Status "00" means success; if the client-ID object or its array is empty,
                // nothing is shown and the screen stays blank.
                if (responseJson.has("status") && responseJson.getString("status").equals("00")) {
                    if (responseJson.has("responseParameter")) {
                        val responseParameter = responseJson.getJSONObject("responseParameter")
                        if (responseParameter.has("GetClientId")) {
                            val responseGetClientId = responseParameter.getJSONObject("GetClientId")
                            if (responseGetClientId.length() > 0) {
                                val DPMClientIds = responseGetClientId.getJSONArray("DPMClientIds")
                                if (DPMClientIds.length() > 0) {
                                    clientIdList = ArrayList()
                                    for (i in 0 until DPMClientIds.length()) {
                                        val clientIdObject= DPMClientIds.getString(i)
                                        // Each array element is read as a JSON string and mapped
                                        // by Gson onto the model.
                                        val clientIdModel= Gson().fromJson(clientIdObject, DematClientIDModel::class.java)
                                        clientIdList!!.add(clientIdModel)

                                    }

                                    val bundle = Bundle()
                                    // putParcelableArrayList requires DematClientIDModel to be
                                    // Parcelable; the fragment reads the list under the key
                                    // "DPMClientId".
                                    bundle.putParcelableArrayList("DPMClientId",clientIdList)

                                    MyFragmentManager.callFragment(
                                        supportFragmentManager,
                                        DematFragment(),
                                        R.id.container,bundle
                                    )
                                }
                            }


                        }
                    }


                }


                else if (responseJson.has("status") && responseJson.getString("status").equals("01")) {
                    // Status "01" and any other status are both shown as the server's msg with a
                    // single OK button.
                    Utilities.showCustomDialog(
                        this,
                        mCustomDialogClick!!,
                        responseJson.getString("msg"),
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), ""
                    )
                } else {
                    Utilities.showCustomDialog(
                        this,
                        mCustomDialogClick!!,
                        responseJson.getString("msg"),
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), ""
                    )
                }

            }

        } catch (jsonException: JSONException) {

        }

    }


    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Whatever the tag, a positive press finishes the activity, so the OK on error dialogs and the
     * network dialog's positive button both leave this screen.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        finish()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Any touch or key on this screen resets the session timeout timer.
     */
    public override fun onUserInteraction() {
        SessionTimeOutService.resetTimer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The toolbar Up button follows the same back-stack rules as the back key; the result
            // of super is still returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With more than one back-stack entry, back pops the stack, except on CommonSuccessFragment,
     * where it is ignored. With one or none, the activity finishes. An empty container gives an
     * empty tag.
     */
    override fun onBackPressed() {
        val backStackTag: String
        val count = supportFragmentManager.backStackEntryCount
        val f =
            supportFragmentManager.findFragmentById(R.id.container)
        backStackTag = f?.javaClass?.name ?: ""
        if (count > 1) {
            if (backStackTag != CommonSuccessFragment.TAG) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        clearActivityIfCurrent()
        super.onDestroy()
    }

    public override fun onPause() {
        clearActivityIfCurrent()
        super.onPause()
    }

    /**
     * Clears the application's activity reference only when it still points to this activity, and
     * keeps it while DashBoardNavigationActivity.broadcastRegistered is true.
     */
    fun clearActivityIfCurrent() {
        val app = BOMApplication.instance
        if (this == app.activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) {
                app.activity = null
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        val app = BOMApplication.instance
        // Set after super.onResume, so the reference is only recorded once the activity has
        // resumed.
        app.activity = this
    }

}
