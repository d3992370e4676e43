/*
 * Shows a screen of three cards and opens the matching web page when a dialog confirmed with one
 * of three tags calls back into it. onCreateView inflates the layout, installs the toolbar as the
 * activity's action bar with an up arrow, and gives each card a click listener built from this
 * fragment and a number. The fragment is also its own Volley listener. Errors show a generic
 * snackbar, and a response is examined only when the queue's current JSON request carries the
 * APPLY_INSURANCE tag.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.listeners3.DashboardClickListener
import app.listeners3.ActionClickListener
import app.clicks3.DispatchClickListener2
import org.json.JSONObject

/**
 * Acts as the dialog callback and as both the Volley response and error listener, so the fragment
 * itself is what gets passed wherever those roles are needed.
 */
class DigiLockerFragment : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject?> {
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var aboutCard: CardView? = null
    private var faqCard: CardView? = null
    private var applyCard: CardView? = null

    /**
     * Set to this in onCreate. onResponse passes it as the dialog's click target, so it is
     * non-null only after onCreate has run.
     */
    var hostFragment: DigiLockerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostFragment = this
        val bundle = arguments
        if (bundle != null) {
            bundle.getString("flowIdentifier")
        }
    }

    /**
     * Every findViewById result is force-unwrapped and the activity is cast to AppCompatActivity.
     * The layout must contain all four ids and the host must be an AppCompatActivity, or this
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_digilocker, container, false)
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        aboutCard = rootView!!.findViewById(R.id.cv_about_digilocker)
        faqCard = rootView!!.findViewById(R.id.cv_faq_digilocker)
        applyCard = rootView!!.findViewById(R.id.cv_apply_digilocker)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.str_digilocker))
        // Each listener receives this fragment and a number; what the number selects is decided
        // inside the listener classes.
        aboutCard!!.setOnClickListener(DispatchClickListener2(this, 6))
        faqCard!!.setOnClickListener(DashboardClickListener(this, 6))
        applyCard!!.setOnClickListener(ActionClickListener(this, 5))
        return rootView
    }

    /**
     * Opens an external page with ACTION_VIEW for the About, FAQ and Apply tags. Any other tag,
     * including the CommonError tag used by onResponse, falls to the empty else branch.
     * startActivity throws when no app can handle the intent; the catch sends that to
     * Utilities.showStackTrace instead of crashing.
     */
    override fun onPositivePressed(type: Constants.ErrorDialogTag?) {
        try {
           when(type) {
               Constants.ErrorDialogTag.About_Digilocker -> {
                   val launchBrowser = Intent(
                       Intent.ACTION_VIEW,
                       Uri.parse("https://digilocker.gov.in/about.html")
                   )
                       startActivity(launchBrowser)
               }
               Constants.ErrorDialogTag.Faq_Digilocker -> {
                   val launchBrowser = Intent(
                       Intent.ACTION_VIEW,
                       Uri.parse("https://digilocker.gov.in/faq.html")
                   )
                       startActivity(launchBrowser)
               }
               Constants.ErrorDialogTag.Apply_Digilocker -> {
                   val launchBrowser = Intent(
                       Intent.ACTION_VIEW,
                       Uri.parse("https://accounts.digitallocker.gov.in/signup")
                   )
                       startActivity(launchBrowser)
               }
               else -> {

               }
           }
        } catch (ex: Exception) {
            Utilities.showStackTrace(ex)
        }
    }

    override fun onNegativePressed(type: Constants.ErrorDialogTag?) {
    }


    /**
     * Every Volley failure, whatever its cause, shows the same generic message; the error object
     * is not inspected.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Receives every JSON response delivered to this fragment but acts only when the queue's
     * current request tag matches APPLY_INSURANCE, compared ignoring case. A null response or a
     * missing field throws, and the catch logs and swallows it.
     */
    override fun onResponse(response: JSONObject?) {
        try {



            var responseObject: JSONObject? = response

            // Unwraps a top-level data object when present, so the later lookups work whether the
            // fields sit at the root or under data.
            if (responseObject!!.has("data")) {
                responseObject = responseObject.getJSONObject("data")
            }
            val request = VolleyRequestQueue.appJSONObjectRequest
            if (request!!.tag.toString().equals(
                    VolleyRequestTag.APPLY_INSURANCE,
                    true
                )
            ) {
                // Only the status string "00" counts as success. Any other value, or no status key
                // at all, takes the else branch and reads msg.
                if (responseObject!!.has("status") && responseObject.getString("status") == "00") {
                    if (responseObject.has("responseParameter")) {
                        val responseParameterObj =
                            responseObject.getJSONObject("responseParameter")
                        if (responseParameterObj.length() > 0) {
                            responseParameterObj.has("InsuranceApplication")
                        }
                    }
                } else {
                    // getString throws when msg is absent, so in that case no dialog appears and
                    // the exception goes to the catch.
                    val errMsg = responseObject.getString("msg")
                    // The dialog is tagged CommonError, which onPositivePressed ignores, so
                    // pressing OK triggers no further action here.
                    Utilities.showCustomDialog(
                        requireContext(),
                        hostFragment!!,
                        errMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    companion object {
        const val initialValue = 0
    }
}
