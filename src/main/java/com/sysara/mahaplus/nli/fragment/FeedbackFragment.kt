/*
 * Shows a feedback form: the user taps one of five rating bars, picks what they like most and
 * least from two drop-downs, writes a description, and posts it to the server through Volley.
 * onCreateView binds the views and wires the listeners. onClick keeps the chosen rating and, on
 * submit, runs validation before building the request with NLIInnerJson and sending it via
 * webServiceCall. The submit reply and the logout reply both reach onResponse, which tells them
 * apart by the tag of the shared VolleyRequestQueue.appJSONObjectRequest. A successful submit
 * stores the rating and description in UserInfoData and shows a success dialog; its OK button
 * leads to handleOkButton, which goes back or starts a logout depending on stored flags.
 */
package com.sysara.mahaplus.nli.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList
import java.util.Collections

import kotlin.jvm.JvmField

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click, dialog and Volley listener, so one instance receives button taps,
 * dialog button presses and network replies.
 */
class FeedbackFragment : Fragment(), View.OnClickListener, SuccessDialogCallBack,
    CustomDialogClick,Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * Kept after onCreateView so the key listener, the snack messages and the Volley call can all
     * reach the inflated layout.
     */
    private var rootView: View? = null
    /**
     * Both callbacks are set to this fragment in onCreate and are later used with !!, so they must
     * be set before any dialog is shown.
     */
    private var successCallback: SuccessDialogCallBack? = null
    private var errorCallback: CustomDialogClick? = null
    private var toolbar: Toolbar? = null
    /**
     * The five tappable rating bars; their click handling in onClick sets the rating and swaps
     * their backgrounds.
     */
    private var rateBarLayout1: LinearLayout? = null
    private var rateBarLayout2: LinearLayout? = null
    private var rateBarLayout3: LinearLayout? = null
    private var rateBarLayout4: LinearLayout? = null
    private var rateBarLayout5: LinearLayout? = null
    private var submitButton: Button? = null
    /**
     * Labels inside the rating bars; only the label of the chosen bar is bold.
     */
    private var rateLabel1: TextView? = null
    private var rateLabel2: TextView? = null
    private var rateLabel3: TextView? = null
    private var rateLabel4: TextView? = null
    private var rateLabel5: TextView? = null
    /**
     * Free-text answer fields; they are only shown, validated and submitted when "Any Specific
     * Feature" is picked.
     */
    internal var mostLikeInput: AppCompatEditText? = null
    internal var leastLikeInput: AppCompatEditText? = null
    private var leastLikeDropDown: AutoCompleteDropDown? = null
    private var mostLikeDropDown: AutoCompleteDropDown? = null
    internal var mostLikeAnswerLabel: TextView? = null
    internal var leastLikeAnswerLabel: TextView? = null
    internal var leastLikeOptionalLabel: TextView? = null
    internal var mostLikeOptionalLabel: TextView? = null
    private var descriptionInput: EditText? = null
    /**
     * Starts empty and is set to the R.string.select text in onCreateView, the same text as the
     * first item in both drop-downs.
     */
    internal var leastLikeSelection: String? = ""
    internal var mostLikeSelection: String? = ""
    /**
     * "0" means no bar has been tapped yet, and validation rejects it; onClick sets a value from
     * "1" to "5".
     */
    private var rating: String? = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment registers itself, so dialogs shown by Utilities call back into
        // handleOkButton and the onPositive/onNegative handlers below.
        successCallback = this
        errorCallback = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false)
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        rateBarLayout1 = rootView!!.findViewById<View>(R.id.lin_rate_bar_1) as LinearLayout
        rateBarLayout2 = rootView!!.findViewById<View>(R.id.lin_rate_bar_2) as LinearLayout
        rateBarLayout3 = rootView!!.findViewById<View>(R.id.lin_rate_bar_3) as LinearLayout
        rateBarLayout4 = rootView!!.findViewById<View>(R.id.lin_rate_bar_4) as LinearLayout
        rateBarLayout5 = rootView!!.findViewById<View>(R.id.lin_rate_bar_5) as LinearLayout
        rateLabel1 = rootView!!.findViewById<View>(R.id.txt_rate_1) as TextView
        rateLabel2 = rootView!!.findViewById<View>(R.id.txt_rate_2) as TextView
        rateLabel3 = rootView!!.findViewById<View>(R.id.txt_rate_3) as TextView
        rateLabel4 = rootView!!.findViewById<View>(R.id.txt_rate_4) as TextView
        rateLabel5 = rootView!!.findViewById<View>(R.id.txt_rate_5) as TextView
        mostLikeInput = rootView!!.findViewById<View>(R.id.et_most_like_ans) as AppCompatEditText
        leastLikeInput = rootView!!.findViewById<View>(R.id.et_least_like_ans) as AppCompatEditText
        mostLikeDropDown = rootView!!.findViewById<View>(R.id.spn_most_like) as AutoCompleteDropDown
        leastLikeDropDown = rootView!!.findViewById<View>(R.id.spn_least_like) as AutoCompleteDropDown
        mostLikeAnswerLabel = rootView!!.findViewById<View>(R.id.tv_most_like_answer) as TextView
        leastLikeAnswerLabel = rootView!!.findViewById<View>(R.id.tv_least_like_answer) as TextView
        mostLikeOptionalLabel = rootView!!.findViewById<View>(R.id.tv_most_like_optional) as TextView
        leastLikeOptionalLabel = rootView!!.findViewById<View>(R.id.tv_least_like_optional) as TextView
        descriptionInput = rootView!!.findViewById<View>(R.id.et_feedback_description) as EditText
        submitButton = rootView!!.findViewById<View>(R.id.btn_submit) as Button
        // Both selections start as the placeholder, so neither equals "Any Specific Feature" until
        // the user picks an option. The answer fields then stay hidden and are skipped by
        // validation.
        leastLikeSelection = resources.getString(R.string.select)
        mostLikeSelection = resources.getString(R.string.select)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // The toolbar must be made the support action bar first, or supportActionBar returns a
        // different bar or null and the title and up arrow are not applied.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = resources.getString(R.string.more_feedback_menu)
        val _actionBar = (activity as AppCompatActivity).supportActionBar
        _actionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow and the hardware back key below both go through the activity's
        // back handling.
        toolbar!!.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The root view has to be focusable in touch mode and hold focus, or its key listener
        // never receives the BACK key.
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()
        // Only ACTION_UP is handled, so one press of BACK goes back once instead of once for the
        // down event and once for the up event.
        rootView!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                requireActivity().onBackPressed()
                true
            } else {
                false
            }
        }
        // The placeholder goes at index 0, followed by the feedback_options array. Both drop-downs
        // share this list, so their item 0 is the placeholder.
        val mostLikeSelectList: ArrayList<String> = ArrayList<String>()
        val selectText: String? = context?.resources?.getString(R.string.select)
        mostLikeSelectList.add(selectText.toString())
        val locations = resources.getStringArray(R.array.feedback_options)
        Collections.addAll(mostLikeSelectList, *locations)

        // Each drop-down gets its own adapter built over the same list.
        setDropDownOptions(mostLikeDropDown, mostLikeSelectList)
        setDropDownOptions(leastLikeDropDown, mostLikeSelectList)

        submitButton!!.setOnClickListener(this)
        rateBarLayout1!!.setOnClickListener(this)
        rateBarLayout2!!.setOnClickListener(this)
        rateBarLayout3!!.setOnClickListener(this)
        rateBarLayout4!!.setOnClickListener(this)
        rateBarLayout5!!.setOnClickListener(this)
        // Picking "Any Specific Feature" shows the answer label and field; any other pick hides
        // them again. Text already typed stays in the field while it is hidden.
        mostLikeDropDown!!.setOnItemClickListener { parent, _, position, _ ->
            mostLikeSelection = parent.getItemAtPosition(position).toString()
            // A free-text answer is only asked for when "Any Specific Feature" is picked
            val answerVisibility =
                if (mostLikeSelection == "Any Specific Feature") View.VISIBLE else View.GONE
            mostLikeAnswerLabel!!.visibility = answerVisibility
            mostLikeInput!!.visibility = answerVisibility
        }
        // Same behaviour as above for the least-liked drop-down, using its own label, field and
        // selection.
        leastLikeDropDown!!.setOnItemClickListener { parent, _, position, _ ->
            leastLikeSelection = parent.getItemAtPosition(position).toString()
            val answerVisibility =
                if (leastLikeSelection == "Any Specific Feature") View.VISIBLE else View.GONE
            leastLikeAnswerLabel!!.visibility = answerVisibility
            leastLikeInput!!.visibility = answerVisibility
        }

        return rootView
    }

    /**
     * Builds an ArrayAdapter over the options and shows item 0 (the placeholder) as the initial
     * text. The adapter is only built while the fragment has a context.
     */
    private fun setDropDownOptions(
        dropDown: AutoCompleteDropDown?,
        optionList: ArrayList<String>
    ) {
        var adapter: ArrayAdapter<String>? = null
        if (context != null) {
            adapter = ArrayAdapter(
                context!!,
                R.layout.spinner_item,
                optionList
            )
        }

        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown!!.setAdapter(adapter)
        // Passing false to setText fills in the text without running the auto-complete filter, so
        // no suggestion list pops up at start.
        dropDown.setText(adapter?.getItem(0).toString(), false)
    }

    override fun onClick(v: View) {
        // A view is identified by id: the submit button, or one of the five rating bars.
        when (v.id) {
            R.id.btn_submit -> {
                if (validation()) {
                    // The value sent is the trimmed free text when "Any Specific Feature" is
                    // chosen, otherwise the drop-down label itself. For example, picking that
                    // option and typing "  maps " sends "maps"; trim with it <= ' ' also strips
                    // control characters.
                    val mostLikeText = if (mostLikeSelection!! == "Any Specific Feature") {
                        mostLikeInput!!.text.toString().trim { it <= ' ' }
                    } else {
                        mostLikeSelection
                    }

                    val leastLikeText = if (leastLikeSelection!! == "Any Specific Feature") {
                        leastLikeInput!!.text.toString().trim { it <= ' ' }
                    } else {
                        leastLikeSelection
                    }
                    // NLIInnerJson formats the body for the Submitfeedback action from the rating,
                    // the trimmed description and the two answers.
                    val submitFeedbackInnerJson = NLIInnerJson(activity!!, BaseRequest.SubAction.Submitfeedback, BaseRequest.Action.Submitfeedback)
                    val jsonData = submitFeedbackInnerJson.submitFeedback(
                        rating,
                        descriptionInput!!.text.toString().trim { it <= ' ' },
                        mostLikeText,
                        leastLikeText
                    )
                    val progressMessage = getString(R.string.please_wait)
                    // The SUBMIT_FEEDBACK tag is what onResponse later matches to send this reply
                    // to the submit branch.
                    webServiceCall(activity, jsonData, progressMessage, VolleyRequestTag.SUBMIT_FEEDBACK)
                }
            }
            // Each rating branch sets rating, bolds only its own label and gives only its own bar
            // the _selected drawable, resetting the other four. For example, tapping bar 3 after
            // bar 5 sets rating to "3", puts label 5 back to normal and restores bg_feedback_5.
            R.id.lin_rate_bar_1 -> {
                rating = "1"
                rateLabel1!!.setTypeface(null, Typeface.BOLD)
                rateLabel2!!.setTypeface(null, Typeface.NORMAL)
                rateLabel3!!.setTypeface(null, Typeface.NORMAL)
                rateLabel4!!.setTypeface(null, Typeface.NORMAL)
                rateLabel5!!.setTypeface(null, Typeface.NORMAL)
                rateBarLayout1!!.setBackgroundResource(R.drawable.bg_feedback_1_selected)
                rateBarLayout2!!.setBackgroundResource(R.drawable.bg_feedback_2)
                rateBarLayout3!!.setBackgroundResource(R.drawable.bg_feedback_3)
                rateBarLayout4!!.setBackgroundResource(R.drawable.bg_feedback_4)
                rateBarLayout5!!.setBackgroundResource(R.drawable.bg_feedback_5)
            }
            R.id.lin_rate_bar_2 -> {
                rating = "2"
                rateLabel1!!.setTypeface(null, Typeface.NORMAL)
                rateLabel2!!.setTypeface(null, Typeface.BOLD)
                rateLabel3!!.setTypeface(null, Typeface.NORMAL)
                rateLabel4!!.setTypeface(null, Typeface.NORMAL)
                rateLabel5!!.setTypeface(null, Typeface.NORMAL)
                rateBarLayout1!!.setBackgroundResource(R.drawable.bg_feedback_1)
                rateBarLayout2!!.setBackgroundResource(R.drawable.bg_feedback_2_selected)
                rateBarLayout3!!.setBackgroundResource(R.drawable.bg_feedback_3)
                rateBarLayout4!!.setBackgroundResource(R.drawable.bg_feedback_4)
                rateBarLayout5!!.setBackgroundResource(R.drawable.bg_feedback_5)
            }
            R.id.lin_rate_bar_3 -> {
                rating = "3"
                rateLabel1!!.setTypeface(null, Typeface.NORMAL)
                rateLabel2!!.setTypeface(null, Typeface.NORMAL)
                rateLabel3!!.setTypeface(null, Typeface.BOLD)
                rateLabel4!!.setTypeface(null, Typeface.NORMAL)
                rateLabel5!!.setTypeface(null, Typeface.NORMAL)
                rateBarLayout1!!.setBackgroundResource(R.drawable.bg_feedback_1)
                rateBarLayout2!!.setBackgroundResource(R.drawable.bg_feedback_2)
                rateBarLayout3!!.setBackgroundResource(R.drawable.bg_feedback_3_selected)
                rateBarLayout4!!.setBackgroundResource(R.drawable.bg_feedback_4)
                rateBarLayout5!!.setBackgroundResource(R.drawable.bg_feedback_5)
            }
            R.id.lin_rate_bar_4 -> {
                rating = "4"
                rateLabel1!!.setTypeface(null, Typeface.NORMAL)
                rateLabel2!!.setTypeface(null, Typeface.NORMAL)
                rateLabel3!!.setTypeface(null, Typeface.NORMAL)
                rateLabel4!!.setTypeface(null, Typeface.BOLD)
                rateLabel5!!.setTypeface(null, Typeface.NORMAL)
                rateBarLayout1!!.setBackgroundResource(R.drawable.bg_feedback_1)
                rateBarLayout2!!.setBackgroundResource(R.drawable.bg_feedback_2)
                rateBarLayout3!!.setBackgroundResource(R.drawable.bg_feedback_3)
                rateBarLayout4!!.setBackgroundResource(R.drawable.bg_feedback_4_selected)
                rateBarLayout5!!.setBackgroundResource(R.drawable.bg_feedback_5)
            }
            R.id.lin_rate_bar_5 -> {
                rating = "5"
                rateLabel1!!.setTypeface(null, Typeface.NORMAL)
                rateLabel2!!.setTypeface(null, Typeface.NORMAL)
                rateLabel3!!.setTypeface(null, Typeface.NORMAL)
                rateLabel4!!.setTypeface(null, Typeface.NORMAL)
                rateLabel5!!.setTypeface(null, Typeface.BOLD)
                rateBarLayout1!!.setBackgroundResource(R.drawable.bg_feedback_1)
                rateBarLayout2!!.setBackgroundResource(R.drawable.bg_feedback_2)
                rateBarLayout3!!.setBackgroundResource(R.drawable.bg_feedback_3)
                rateBarLayout4!!.setBackgroundResource(R.drawable.bg_feedback_4)
                rateBarLayout5!!.setBackgroundResource(R.drawable.bg_feedback_5_selected)
            }
        }
    }

    /**
     * Sends jsonData as a POST when the network is up, with this fragment as both success and
     * error listener, and passes rootView and the progress message to the queue. Otherwise it
     * shows a connection-failed dialog whose Retry and Cancel presses reach onPositivePressed and
     * onNegativePressed.
     */
    private fun webServiceCall(
        context: Context?,
        jsonData: JSONObject?,
        progressMessage: String,
        tag: String
    ) {
        // The network check uses the host activity, while the queue is obtained from the context
        // argument; every caller here passes activity for both.
        if (Utilities.isNetworkAvailable(activity!!)) {
            val jsonObjectRequest =
                VolleyRequestQueue.getInstance(context!!)
            jsonObjectRequest?.sendJObjRequest(
                tag,
                Request.Method.POST, jsonData, this, this, activity, rootView, progressMessage
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!,
                errorCallback!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }


    override fun onErrorResponse(error: VolleyError) {
        // The "" prefix turns a null error message into the text "null" instead of failing.
        Utilities.showLogE(Constants.LOGKEY, "" + error.message)
    }


    override fun onResponse(response: JSONObject?) {
        try {
            // The reply is matched by the tag of the queue's shared current request object, not by
            // anything in the response. This relies on that object still being the request this
            // reply belongs to.
            val requestTag = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            when {
                requestTag.equals(VolleyRequestTag.SUBMIT_FEEDBACK, ignoreCase = true) -> {
                    // Only a "status" of "00" counts as success; any other value, or a missing
                    // key, takes the error dialog branch.
                    if (response!!.has("status") && response.getString("status") == "00") {
                        val msg = response.getString("msg")
                        // Rating, FeedbackLogout "YES" and the trimmed description are stored
                        // before the dialog opens, so they are saved even if the user never
                        // presses OK.
                        UserInfoData.instance!!.saveValue("Rating",rating)
                        UserInfoData.instance!!.saveValue("FeedbackLogout", "YES")
                        val txt = descriptionInput!!.text.toString().trim { it <= ' ' }
                        UserInfoData.instance!!.saveValue("Description", txt)
                        // Pressing OK on this dialog calls handleOkButton through successCallback.
                        Utilities.showSuccessDialog(
                            context!!,
                            successCallback!!,
                            msg,
                            getString(R.string.btn_ok)
                        )
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            errorCallback!!,
                            msg,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), ""
                        )
                    }
                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE, ignoreCase = true) -> {
                    if (response!!.has("status") && response.getString("status") == "00") {
                        // With Constants.islogotback equal to "Y" the user stays in this activity
                        // and R.id.container is swapped for LoginFragment. Otherwise clearData
                        // resets the session and moves to LoginActivity.
                        if(Constants.islogotback == "Y"){
                            Utilities.showToastMessage(activity!!, getString(R.string.msg_logout_successfuly))
                            MyFragmentManager.callFragmentWithoutAnimation(
                                activity?.supportFragmentManager!!,
                                LoginFragment(),
                                R.id.container,
                                null
                            )
                        }else{
                            clearData()
                        }
                    }else if (response.has("status") && response.getString("status") == "01") {
                        val msg = response.getString("msg")
                        Utilities.showSnackMessage(view, activity, msg)
                    } else {
                        val msg = response.getString("msg")
                        Utilities.showSnackMessage(view, context, msg)
                    }
                }
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * The checks run in a fixed order (rating, most-liked, least-liked) and return at the first
     * failure, so only one message shows. For example, with rating "0" and an empty most-liked
     * answer, only the empty-rating message appears.
     */
    private fun validation(): Boolean {
        if (rating != null && rating.equals("0")) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_empty_rating))
            return false
        }else if (mostLikeSelection!! == "Any Specific Feature" && mostLikeInput!!.text.toString().equals("")) {
            Utilities.showSnackMessage(
                rootView, context, getString(R.string.str_enter_most_like_feature)
            )
            return false
        } else if (leastLikeSelection!! == "Any Specific Feature" && leastLikeInput!!.text.toString().equals(
                ""
            )
        ) {
            Utilities.showSnackMessage(
                rootView, context, getString(R.string.str_enter_least_like_feature)
            )
            return false
        }
        return true
    }

    /**
     * When getLogoutFirstTime is "Y", a Constants.isLogout of "Y" starts the logout request; any
     * other value shows the logout toast and goes back. In both cases isLogout is reset to "N"
     * first.
     */
    override fun handleOkButton() {
        if (UserInfoData.instance!!.getLogoutFirstTime.equals("Y")) {
            if (Constants.isLogout == "Y") {
                Constants.isLogout = "N"
                logout()
            } else {
                Constants.isLogout = "N"
                Utilities.showToastMessage(activity!!, getString(R.string.msg_logout_successfuly))
                activity!!.onBackPressed()
            }
        } else {
            // First OK while the flag is not "Y": set it, reset isLogout and go back once.
            UserInfoData.instance!!.setLogoutFirstTime("Y")
            Constants.isLogout = "N"
            activity!!.onBackPressed()
        }
    }


    /**
     * Builds a Logout request from the stored "FKDC" value and tags it CUSTOMER_LOGOUT_SERVICE, so
     * its reply reaches the logout branch of onResponse.
     */
    fun logout() {
        val innerJson = DashboardInnerJson(activity!!, BaseRequest.SubAction.Logout, BaseRequest.Action.Logout)
        val jsonData = innerJson.customerLogOut(UserInfoData.instance!!.getValue("FKDC"))
        val progressMessage = getString(R.string.please_wait)
        webServiceCall(
            activity,
            jsonData,
            progressMessage,
            VolleyRequestTag.CUSTOMER_LOGOUT_SERVICE
        )
    }

    /**
     * Clears the session token and the user model before starting LoginActivity. Finishing the
     * current activity removes it from the back stack, so BACK from the login screen does not
     * return here.
     */
    private fun clearData() {
        Constants.sessionToken = ""
        UserModel.instance!!.removeReferences()
        val loginScreenActivity = Intent(requireContext(), LoginActivity::class.java)
        startActivity(loginScreenActivity)
        requireActivity().finish()
    }

    /**
     * Dialog button presses for the error and connection dialogs end here with no further action.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    companion object {
        @JvmField
        val TAG: String = FeedbackFragment::class.java.simpleName
        const val SELECT = "Select"
    }
}
