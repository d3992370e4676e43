/*
 * Screen where the user types a new debit card PIN twice and submits it, and which also receives
 * the Volley response and dialog callbacks for that request. onCreate reads the card number from
 * the arguments, and onCreateView wires up the two PinView fields, their eye toggles and the
 * proceed button. onResponse handles only the DEBITCARDSETPIN request and shows an error or a
 * success dialog. The success dialog's OK returns to CardServicesActivity through handleOkButton.
 */
package com.sysara.mahaplus.cardservices.fragment

import app.clicks2.ActionClickListener6
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.CardServicesActivity
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

class SetDebitCardPinPinFrag : Fragment(), SuccessDialogCallBack, CustomDialogClick, Response.Listener<JSONObject?>,
    Response.ErrorListener {
    /**
     * Root view inflated in onCreateView; it is null before then, so the view fields below can
     * only be used after onCreateView.
     */
    var vie: View? = null
    private var proceedButton: Button? = null
    /**
     * Set to this fragment in onCreate and passed to Utilities.showSuccessDialog, so the dialog's
     * OK press comes back to handleOkButton.
     */
    private var successDialogHost: SetDebitCardPinPinFrag? = null
    var newPinEyeIcon: ImageView? = null
    var confirmPinEyeIcon: ImageView? = null
    var newPinView: PinView? = null
    var confirmPinView: PinView? = null
    var errorDialogHost: SetDebitCardPinPinFrag? = null
    /**
     * Read from the "Debit Card Number" argument; it stays null when the fragment has no arguments
     * or the key is absent.
     */
    var debitCardNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            debitCardNumber = arguments!!.getString("Debit Card Number")
        }
        errorDialogHost = this
        successDialogHost = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        vie = inflater.inflate(R.layout.fragment_set_debit_card_pin_pin, container, false)
        newPinEyeIcon = vie!!.findViewById(R.id.iv_new_eye)
        newPinView = vie!!.findViewById(R.id.et_new_mpin)
        confirmPinView = vie!!.findViewById(R.id.et_confirm_mpin)
        newPinView!!.setAnimationEnable(true)
        confirmPinView!!.setAnimationEnable(true)
        confirmPinEyeIcon = vie!!.findViewById(R.id.iv_confirm_eye)
        proceedButton = vie!!.findViewById(R.id.btnProceed)
        newPinView!!.isPasswordHidden = true
        confirmPinView!!.isPasswordHidden = true
        proceedButton?.setOnClickListener {
            // a confirmation that does not match the new PIN has to be entered again
            if (newPinView!!.text.toString() != confirmPinView!!.text.toString()) {
                // Only the confirmation is cleared; the new PIN stays as typed, so the user
                // re-enters just the second copy.
                confirmPinView!!.setText("")
            } else {
                // Reached only when both texts are equal; the click is then handed to
                // ActionClickListener6 with this fragment and 1.
                ActionClickListener6(this, 1).onClick(it)
            }
        }
        newPinEyeIcon?.setOnClickListener {
            // Selected means visible: the first tap selects the icon and sets isPasswordHidden to
            // false, which shows the digits, and a second tap masks them again.
            newPinEyeIcon!!.isSelected = !newPinEyeIcon!!.isSelected
            newPinView!!.isPasswordHidden = !newPinEyeIcon!!.isSelected
        }
        confirmPinEyeIcon?.setOnClickListener {
            confirmPinEyeIcon!!.isSelected = !confirmPinEyeIcon!!.isSelected
            confirmPinView!!.isPasswordHidden = !confirmPinEyeIcon!!.isSelected
        }
        val toolbar: Toolbar = vie!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(R.string.set_deb_pin_titl)
        toolbar.elevation = DEFAULT_VALUE.toFloat()
        return vie
    }

    override fun onNegativePressed(source: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(source: Constants.ErrorDialogTag?) {
    }

    override fun onResponse(response: JSONObject?) {
        // The tag of the request held by VolleyRequestQueue tells which call this response belongs
        // to; it is compared ignoring case, and any other tag is ignored.
        val url = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
        if (url.equals(VolleyRequestTag.DEBITCARDSETPIN, true)) {
            // A response with no status, or with any status other than "00" (for example "05"), is
            // treated as a failure and its msg is shown in an OK-only dialog.
            if (!response!!.has("status") || response.getString("status") != "00") {
                val msg = response.getString("msg")
                Utilities.showCustomDialog(context!!, errorDialogHost!!, msg, Constants.ErrorDialogTag.DebitCardGeneratePin, getString(
                    R.string.str_ok), "")
            } else if (response.has("responseParameter")) {
                val responseParameter = response.getJSONObject("responseParameter")
                val msg = response.getString("msg")
                Utilities.showSuccessDialog(context!!, successDialogHost!!, msg, getString(R.string.btn_ok))
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    override fun handleOkButton() {
        val intent = Intent(activity, CardServicesActivity::class.java)
        // CLEAR_TOP removes any activities above an existing CardServicesActivity in the task so
        // that it comes back to the front, and finish then closes this screen's activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        requireActivity().finish()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
