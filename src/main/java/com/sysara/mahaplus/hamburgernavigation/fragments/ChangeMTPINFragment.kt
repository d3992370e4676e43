/*
 * Lets the user change their transaction MTPIN, which must be at least four characters long.
 * onCreateView inflates the form, keeps the confirm button in a field and makes this fragment its
 * click listener. onClick validates the inputs and, if they pass, posts the old and new MTPIN
 * through the shared Volley queue. Replies come back to this same fragment. onResponse then picks
 * between a success dialog, which leads to LoginActivity, and an error dialog that clears the
 * form, with successFragment and errorFragment, both set to this in onCreate, acting as dialog
 * callbacks. The input fields exist only after onCreateView.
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

class ChangeMTPINFragment() : Fragment(), SuccessDialogCallBack, CustomDialogClick, View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    /**
     * Kept as a field, unlike the local button in the MPIN screen. It is null until onCreateView
     * and used only to attach the click listener.
     */
    var confirmButton: Button? = null
    /**
     * Both are set to this in onCreate and passed to Utilities dialogs as callback receivers. They
     * are null before onCreate.
     */
    var successFragment: ChangeMTPINFragment? = null
    var errorFragment: ChangeMTPINFragment? = null
    var etOldMtpin: EditText? = null
    var etMtpin: EditText? = null
    var etConfirmMtpin: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successFragment = this
        errorFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_change_mtpin, container, false)
        rootView = view
        etOldMtpin = rootView!!.findViewById(R.id.et_old_mtpin)
        etMtpin = rootView!!.findViewById(R.id.et_mtpin)
        etConfirmMtpin = rootView!!.findViewById(R.id.et_confirm_mtpin)
        confirmButton = rootView!!.findViewById<Button>(R.id.btnConfirm)
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (getActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity).supportActionBar!!.title = getString(R.string.str_change_mtpin)
        // The listener is attached after the action bar is configured. Until then, taps on the
        // button are not handled.
        confirmButton!!.setOnClickListener(this)
        return rootView
    }


    /**
     * Triggered by the success dialog's OK. It brings LoginActivity forward, clearing anything
     * above it on the back stack because of FLAG_ACTIVITY_CLEAR_TOP, and then closes the current
     * activity.
     */
    override fun handleOkButton() {
        val intent: Intent = Intent(getActivity(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        getActivity()!!.finish()
    }

    /**
     * Clears the inputs only for the CommonError dialog that follows a rejected reply. The
     * NetworkError tag from onClick is ignored, so Retry does not resend.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.CommonError)
            clearFields()
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        //No Impl
    }



    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnConfirm -> {
                var isAllValid: Boolean = true
                // The first failing check wins, and its message is the only one shown. Any entry
                // of 0 to 3 characters fails here; for example, "123" gives the empty-old-MTPIN
                // message.
                if (etOldMtpin!!.text.toString().length == 0 || etOldMtpin!!.text.toString().length < 4) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_empty_old_mtpin))
                } else if (etMtpin!!.text.toString().length == 0 || etMtpin!!.text.toString().length < 4) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_empty_new_mtpin))
                } else if (etConfirmMtpin!!.text.toString().length == 0 || etConfirmMtpin!!.text.toString().length < 4) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_empty_confirm_new_mtpin))
                } else if (etOldMtpin!!.text.toString() == etMtpin!!.text.toString()) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_different_mtpin))
                    clearFields()
                } else if (etMtpin!!.text.toString() != etConfirmMtpin!!.text.toString()) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getContext(), getString(R.string.str_different_new_and_confirm_mtpin))
                    clearFields()
                } else if (Utilities.isSecuredMtpin(etMtpin!!.text.toString().trim { it <= ' ' })) {
                    isAllValid = false
                    Utilities.showSnackMessage(getView(), getActivity(), getString(R.string.insecure_mtpin))
                    clearFields()
                }

                if (isAllValid) {
                    val strUserName = etOldMtpin!!.text.toString()
                    val strTransactionPin = etMtpin!!.text.toString()
                    // Only the old and new values go into the body; the confirm field is used just
                    // for the equality check above. strUserName holds the old MTPIN. The !! throws
                    // if changeTransactionPin returns null.
                    val jsonObjectRequest: JSONObject = RegistrationInnerJson(getActivity()!!, BaseRequest.SubAction.ChangeTransactionPinService, BaseRequest.Action.ChangeTransactionPinService).changeTransactionPin(strUserName, strTransactionPin)!!
                    val message = getString(R.string.please_wait)
                    val TAG = VolleyRequestTag.CHANGE_TRANSACTION_PIN

                    // With no network, nothing is queued and a NetworkError dialog offering Retry
                    // and Cancel is shown.
                    if (Utilities.isNetworkAvailable(getActivity()!!)) {
                        val instance = VolleyRequestQueue.getInstance(getActivity()!!)!!
                        // This fragment serves as both success and error listener for the POST,
                        // tagged CHANGE_TRANSACTION_PIN so that onResponse can recognise it.
                        instance.sendJObjRequest(TAG, Request.Method.POST, jsonObjectRequest, this, this, getActivity(), rootView, message)
                    } else {
                        Utilities.showCustomDialog(getContext()!!, errorFragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                    }

                }

            }
        }
    }

    /**
     * Empties the old, new and confirm inputs and focuses the old-MTPIN field, so the next attempt
     * starts from the first input.
     */
    fun clearFields() {
        etOldMtpin!!.setText("")
        etMtpin!!.setText("")
        etConfirmMtpin!!.setText("")
        etOldMtpin!!.requestFocus()
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // A null reply makes the !! throw, and that exception is not a JSONException. A nested
            // data object, when present, replaces the top-level object as the source of status and
            // msg.
            var jsonResponse = response!!
            if (jsonResponse.has("data"))
                jsonResponse = jsonResponse.getJSONObject("data")
            val appJSONObjectRequest: Request<*> = VolleyRequestQueue.getAppJSONObjectRequest()!!
            // Only handles the reply when the queue's current request tag matches
            // CHANGE_TRANSACTION_PIN, ignoring case; otherwise nothing is shown.
            if (appJSONObjectRequest.getTag().toString().equals(VolleyRequestTag.CHANGE_TRANSACTION_PIN, ignoreCase = true)) {
                // "00" is the only success status. Anything else, including a missing status,
                // shows the server's msg in a CommonError dialog, and a missing msg ends in the
                // log below.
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
        // Any Volley error, whatever its cause, produces one generic snack message. The inputs are
        // left untouched.
        Utilities.showSnackMessage(rootView, getActivity(), getString(R.string.str_something_went_wrong))
    }


}
