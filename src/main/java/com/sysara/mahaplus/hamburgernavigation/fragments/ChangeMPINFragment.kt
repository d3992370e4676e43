/*
 * Lets the user change their login MPIN. onCreateView inflates the form and sets up the toolbar,
 * the confirm button's tap is validated in onClick, and a form that passes is sent as a POST
 * through the shared Volley queue. The fragment is itself the listener for the network result and
 * error, and for both dialogs, through successFragment and errorFragment, which onCreate sets to
 * this. onResponse shows either a success dialog, whose OK opens LoginActivity, or an error
 * dialog, whose positive press clears the inputs. The input fields are assigned only in
 * onCreateView, so onClick and clearFields need it to have run first.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

class ChangeMPINFragment() : Fragment(), SuccessDialogCallBack, View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    /**
     * successFragment and errorFragment both refer to this fragment once onCreate has run. They
     * are handed to the dialogs as callback targets and are null before that.
     */
    var successFragment: ChangeMPINFragment? = null
    var errorFragment: ChangeMPINFragment? = null
    /**
     * These are null until onCreateView assigns them, and every use dereferences them with !!.
     * Touching them before the view exists throws.
     */
    var etOldMpin: EditText? = null
    var etNewMpin: EditText? = null
    var etConfirmMpin: EditText? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successFragment = this
        errorFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_change_mpin, container, false)
        rootView = view
        etOldMpin = rootView!!.findViewById(R.id.et_old_mpin)
        etNewMpin = rootView!!.findViewById(R.id.et_mtpin)
        etConfirmMpin = rootView!!.findViewById(R.id.et_confirm_mtpin)
        val btnConfirmChangeMpin: Button = rootView!!.findViewById(R.id.btnConfirm)
        btnConfirmChangeMpin.setOnClickListener(this)

        // getView() is still null while onCreateView runs, so look the toolbar up in the inflated layout
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (getActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title =
                resources.getString(R.string.str_change_MPIN)
        return rootView
    }


    /**
     * Runs when the success dialog from onResponse is confirmed. It starts LoginActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, so activities stacked above an existing LoginActivity are removed,
     * then finishes the host activity.
     */
    override fun handleOkButton() {
        val intent: Intent = Intent(getActivity(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        getActivity()!!.finish()
    }

    /**
     * Only CommonError, the tag onResponse gives a rejected status, clears the form. Pressing
     * Retry on the NetworkError dialog from onClick does nothing here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.CommonError)
            clearFields()
    }

    /**
     * Clears all three inputs and puts focus back on the old-MPIN field. Called after mismatch and
     * insecure-PIN failures and after a server rejection.
     */
    fun clearFields() {
        etOldMpin!!.setText("")
        etNewMpin!!.setText("")
        etConfirmMpin!!.setText("")
        etOldMpin!!.requestFocus()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        //No Impl
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnConfirm -> {
                var isAllValid: Boolean = true
                // The checks run in order and stop at the first failure, so one tap shows at most
                // one snack message. Together the two tests reject any length from 0 to 5; for
                // example, "12345" gives the empty-old-MPIN message.
                if (etOldMpin!!.text.toString().length == 0 || etOldMpin!!.text.toString().length < 6) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_empty_old_mpin))
                } else if (etNewMpin!!.text.toString().length == 0 || etNewMpin!!.text.toString().length < 6) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_empty_new_mpin))
                } else if (etConfirmMpin!!.text.toString().length == 0 || etConfirmMpin!!.text.toString().length < 6) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_empty_confirm_new_mpin))
                } else if (etOldMpin!!.text.toString() == etNewMpin!!.text.toString()) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_different_pin))
                    clearFields()
                } else if (etNewMpin!!.text.toString() != etConfirmMpin!!.text.toString()) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_different_new_and_confirm_mpin))
                    clearFields()
                } else if (Utilities.isSecuredMpin(etNewMpin!!.text.toString().trim { it <= ' ' })) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getActivity(), getString(R.string.insecure_mpin))
                    clearFields()
                }

                if (isAllValid) {
                    val strUserName = etOldMpin!!.text.toString()
                    val strTransactionPin = etNewMpin!!.text.toString()
                    val strConfirmTransactionPin = etConfirmMpin!!.text.toString()
                    // Builds the request body from the old, new and confirm values in that order;
                    // strUserName holds the old MPIN. The !! throws if changeLoginPin returns
                    // null.
                    val jsonObjectRequest: JSONObject = RegistrationInnerJson(getActivity()!!, BaseRequest.SubAction.ChangeLoginPinService, BaseRequest.Action.ChangeLoginPinService).changeLoginPin(strUserName, strTransactionPin, strConfirmTransactionPin)!!
                    val message = getString(R.string.please_wait)
                    val TAG = VolleyRequestTag.CHANGE_LOGIN_PIN

                    // Connectivity is checked before anything is queued. When offline, a
                    // NetworkError dialog with Retry and Cancel appears instead, and no request is
                    // made.
                    if (Utilities.isNetworkAvailable(getActivity()!!)) {
                        val instance = VolleyRequestQueue.getInstance(getActivity()!!)!!
                        // this is passed as both the response listener and the error listener, so
                        // the reply arrives in onResponse or onErrorResponse. The activity,
                        // rootView and wait message are passed along for the progress display.
                        instance.sendJObjRequest(TAG, Request.Method.POST, jsonObjectRequest, this, this, getActivity(), rootView, message)
                    } else {
                        Utilities.showCustomDialog(getContext()!!, errorFragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                    }

                }

            }
        }
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // response must be non-null; the !! throws otherwise, and the catch below handles only
            // JSONException.
            var jsonResponse = response!!
            // When the reply wraps its fields in a data object, status and msg are read from that
            // inner object. Otherwise they are read from the top level.
            if (jsonResponse.has("data"))
                jsonResponse = jsonResponse.getJSONObject("data")
            val appJSONObjectRequest: Request<*> = VolleyRequestQueue.getAppJSONObjectRequest()!!
            // Acts only when the queue's current request carries the CHANGE_LOGIN_PIN tag,
            // compared ignoring case. Any other tag leaves the reply unhandled.
            if (appJSONObjectRequest.getTag().toString().equals(VolleyRequestTag.CHANGE_LOGIN_PIN, ignoreCase = true)) {
                // Status "00" means success. Any other status, or a missing one, shows msg in a
                // CommonError dialog. A missing msg raises JSONException, which is only logged.
                if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {
                    val responseMsg = jsonResponse.getString("msg")
                    Utilities.showSuccessDialog(getContext()!!, successFragment!!, responseMsg, getString(R.string.str_proceed_to_login))
                } else {
                    val responseMsg = jsonResponse.getString("msg")
                    Utilities.showCustomDialog(getContext()!!, errorFragment!!, responseMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Every Volley failure shows the same generic snack on rootView, and the typed values stay
        // in place.
        Utilities.showSnackMessage(rootView, getActivity(), getString(R.string.str_something_went_wrong))
    }

    companion object


}
