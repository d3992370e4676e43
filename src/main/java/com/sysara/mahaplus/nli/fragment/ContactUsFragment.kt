/*
 * Shows a contact screen. It asks the server for contact details and fills the email, website,
 * toll-free and address views, plus the social-link fields, from the JSON reply. Tapping those
 * views opens the dialer, mail, a map or a browser. onCreateView binds the views and starts
 * loadContactInfo, which builds the request and passes it to webServiceCall; the Volley queue then
 * calls back onResponse or onErrorResponse on this same fragment. onResponse also handles replies
 * tagged GET_REQUEST_CALLBACK, and on success closes the bottom sheet that the proceed button
 * opens.
 */
package com.sysara.mahaplus.nli.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.listeners.FragmentClickListener
import app.listeners2.ReferFriendClickListener
import app.listeners3.ErrorLogger
import app.platform.DeviceHelper

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONObject

import java.util.Locale

/**
 * Acts as its own click, dialog, success-dialog and Volley listener, so every callback lands on
 * this one instance and reads the same fields.
 */
class ContactUsFragment : Fragment, View.OnClickListener, SuccessDialogCallBack,
    Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * Holds only the most recently opened callback sheet; it is dismissed after a successful
     * callback reply or in handleOkButton.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var rootView: View? = null
    /**
     * Self-reference set in onCreate and passed to Utilities.showSuccessDialog, so the dialog's OK
     * press reaches handleOkButton.
     */
    var fragment: ContactUsFragment? = null

    var facebookIcon: ImageView? = null
    var twitterIcon: ImageView? = null
    var instagramIcon: ImageView? = null
    var linkedInIcon: ImageView? = null
    var pinterestIcon: ImageView? = null
    var youtubeIcon: ImageView? = null
    var mobileNumber: String? = null
    var tollFreeNumber: String? = null
    var addressDescription: String? = null

    var emailView: TextView? = null
    var websiteView: TextView? = null
    var tollFreeView: TextView? = null
    var addressView: TextView? = null
    var proceedButton: Button? = null

    /**
     * Social links stay null until onResponse finds a URL entry whose contactName holds the
     * matching handle; until then onClick shows "Link not available".
     */
    var facebookUrl: String? = null
    var twitterUrl: String? = null
    var instagramUrl: String? = null
    var linkedInUrl: String? = null
    var youtubeUrl: String? = null
    var pinterestUrl: String? = null
    var websiteUrl: String? = null
    /**
     * Copied from emailView after lower-casing, so the mail intent uses exactly the address shown.
     */
    var emailAddress: String? = null

    /**
     * Set visible only after a non-empty contactInfoList has been walked without an exception.
     */
    var mainLayout: ConstraintLayout? = null

    /**
     * Custom Dialog Click Listener
     */
    var mCustomDialogClick: CustomDialogClick? = null

    @SuppressLint("ValidFragment")
    constructor(b: Boolean) : super() {
    }
    constructor() : super() {
    }
    /**
     * Assigns the self-references before onCreateView runs, so webServiceCall and onResponse can
     * dereference mCustomDialogClick and fragment with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        fragment = this
        if (arguments != null) {
            arguments!!.getString("flowIdentifier")
        }
    }

    /**
     * Binds every view with !!, so the layout must contain each of these ids or a
     * NullPointerException follows. The toolbar casts require the host to be an AppCompatActivity.
     * Loading starts here only when a network is available; otherwise a retry/cancel dialog is
     * shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_contact_us, container, false)

        view
        val resources = resources
        mainLayout = rootView?.findViewById(R.id.cl_main)
        facebookIcon = rootView?.findViewById(R.id.ivFacebook)
        twitterIcon = rootView?.findViewById(R.id.ivTwitter)
        instagramIcon = rootView?.findViewById(R.id.ivInsta)
        linkedInIcon = rootView?.findViewById(R.id.ivlinkedIn)
        pinterestIcon = rootView?.findViewById(R.id.ivP)
        youtubeIcon = rootView?.findViewById(R.id.ivYoutube)

        emailView = rootView?.findViewById(R.id.tvEmail)
        websiteView = rootView?.findViewById(R.id.tvWeblink)
        tollFreeView = rootView?.findViewById(R.id.tvTollNum)
        addressView = rootView?.findViewById(R.id.tvContactAddress)
        proceedButton = rootView?.findViewById(R.id.btn_proceed)

        // One listener serves all of these views; onClick tells them apart by view id.
        facebookIcon!!.setOnClickListener(this)
        twitterIcon!!.setOnClickListener(this)
        emailView!!.setOnClickListener(this)
        websiteView!!.setOnClickListener(this)
        addressView!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        instagramIcon!!.setOnClickListener(this)
        linkedInIcon!!.setOnClickListener(this)
        pinterestIcon!!.setOnClickListener(this)
        youtubeIcon!!.setOnClickListener(this)

        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!
            .setTitle(resources.getString(R.string.str_nav_contact_us))

        if (Utilities.isNetworkAvailable(activity!!))
            loadContactInfo()
        else
            Utilities.showCustomDialog(
                activity!!,
                object : CustomDialogClick {
                    // Retry checks connectivity again and either starts loading or shows a
                    // no-network snackbar; this code does not reopen the dialog.
                    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                        if (Utilities.isNetworkAvailable(activity!!))
                            loadContactInfo()
                        else
                            Utilities.showSnackMessage(
                                view, activity,
                                getString(R.string.no_network)
                            )
                    }

                    // Cancel leaves through onBackPressed, after checking the fragment is still
                    // attached; the fragment's own onNegativePressed below finishes the activity
                    // instead.
                    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                        if (getActivity() != null)
                            activity!!.onBackPressed()
                    }
                },
                getResources().getString(R.string.no_network),
                Constants.ErrorDialogTag.NetworkError, getString(R.string.str_retry),
                getString(R.string.str_cancel)
            )
        return rootView
    }


    /**
     * Builds the GetContactInfo request and sends it. FKDC is the literal "na" for a logged-out
     * user and the stored user value otherwise, which may itself be null. Nothing is sent if the
     * fragment is detached or getContactInfo returns null.
     */
    fun loadContactInfo() {
        var fkdc: String? = "na"
        if (UserInfoData.getInstance()!!.isUserLoggedIn)
            fkdc = DeviceHelper.getUserInfoValue(
                UserInfoData.Companion,
                "FKDC"
            )

        if (activity != null) {
            val jsonObjectRequest = NLIInnerJson(
                activity!!,
                BaseRequest.SubAction.GetContactInfo, BaseRequest.Action.GetContactInfo
            )

            val jsonPostString = jsonObjectRequest.getContactInfo(fkdc)

            if (jsonPostString != null)
                webServiceCall(
                    activity!!, jsonPostString,
                    getString(R.string.please_wait), VolleyRequestTag.GET_CONTACT_INFO
                )
        }
    }

    /**
     * Any Volley failure, for either the contact-info or the callback request, ends in the same
     * generic snackbar without a retry.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView, activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Unwraps an optional "data" object, then picks a branch from the tag of the request returned
     * by VolleyRequestQueue.getAppJSONObjectRequest(), compared ignoring case, not from anything
     * in the reply. Status "00" means success in both branches. Any exception, including a
     * JSONException from a missing key, is only logged, so a malformed reply leaves the screen
     * filled as far as parsing got.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jsonObject = response!!
            // A reply with "data" is read from inside it; one without is read at top level.
            if (jsonObject.has("data"))
                jsonObject = jsonObject.getJSONObject("data")

            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_CONTACT_INFO, true
                )
            ) {
                if (jsonObject.has("status") &&
                    jsonObject.getString("status") == "00"
                ) {
                    if (jsonObject.has("responseParameter")) {
                        val jsonObjRespParam = jsonObject.getJSONObject("responseParameter")

                        if (jsonObjRespParam.has("contactInfoList")) {
                            val jsonArrayContactList = jsonObjRespParam
                                .getJSONArray("contactInfoList")

                            if (jsonArrayContactList.length() > 0) {
                                val size = jsonArrayContactList.length()

                                // Entries are applied in list order, so a later entry of the same
                                // type overwrites earlier values. Toll-free values containing
                                // commas are the exception: they are appended.
                                for (index in 0 until size) {
                                    val eachJsonObj = jsonArrayContactList.getJSONObject(index)

                                    // getString throws when any of these three keys is missing,
                                    // which aborts the whole loop and skips making mainLayout
                                    // visible.
                                    val contactType = eachJsonObj
                                        .getString("contactType")
                                    val contactInfo = eachJsonObj
                                        .getString("contactInfo")
                                    val contactName = eachJsonObj
                                        .getString("contactName")

                                    // org.json returns the text "null" for a JSON null, so both
                                    // that and an empty type are skipped.
                                    if (contactType == "null" || TextUtils.isEmpty(contactType))
                                        continue

                                    if (contactType.equals("email", true)) {
                                        emailView!!.text = contactInfo.lowercase(Locale.getDefault())
                                        emailAddress = emailView!!.text.toString()
                                    } else if (contactType.equals("address", true)) {
                                        // Address entries take their text from "description", not
                                        // from "contactInfo".
                                        val address = eachJsonObj.getString("description")
                                        // Replaces the fixed name followed by a space with the
                                        // name followed by a line break, case-sensitively, so the
                                        // rest of the address starts on a new line. If no space
                                        // follows the name, the text is unchanged.
                                        val formatAddress = address
                                            .replace(
                                                "Northwind Trust Ltd ",
                                                "Northwind Trust Ltd\n", false,
                                            )

                                        addressView!!.text = highlightBankName(formatAddress)
                                    } else if (contactType.contains("tollFree"))
                                        // Matched as a case-sensitive substring, so any type
                                        // containing "tollFree" lands here.
                                        setClickableSpan(contactInfo, tollFreeView)

                                    else if (contactType == "URL") {
                                        // Handles are checked in a fixed order, and each entry
                                        // sets only the first field whose handle its contactName
                                        // contains. An entry that matches no handle is ignored.
                                        if (contactName != null && contactName.contains("@NorthwindTrustFb"))
                                            facebookUrl = contactInfo
                                        else if (contactName != null)
                                            if (contactName.contains("@NorthwindTrustTweets"))
                                                twitterUrl = contactInfo
                                        else if (contactName != null && contactName.contains("@NorthwindTrustInsta"))
                                            instagramUrl = contactInfo
                                        else if (contactName != null)
                                            if (contactName.contains("@NorthwindTrustLinkedin"))
                                                linkedInUrl = contactInfo
                                        else if (contactName != null && contactName.contains("@NorthwindTrustUtube"))
                                            youtubeUrl = contactInfo
                                        else if (contactName != null)
                                            if (contactName.contains("@NorthwindTrustPinterest"))
                                                pinterestUrl = contactInfo
                                    } else if (contactType == "website") {
                                        // The raw value is kept for opening the link; only the
                                        // displayed text is altered.
                                        websiteUrl = contactInfo

                                        // The text returned by Utilities.modifyString is shown
                                        // with every "/" removed; for example, a result of
                                        // "site.org/" displays as "site.org".
                                        val modifiedWebsiteAddress =
                                            Utilities.modifyString(contactInfo, "https://www.")
                                        websiteView!!.text = modifiedWebsiteAddress!!
                                            .replace(
                                                "/", "",
                                                false,
                                            )
                                    } else if (contactType == "latitude") {
                                    } else if (contactType == "longitude") {
                                    }
                                }
                                // Reached only when the list was non-empty and every entry parsed.
                                mainLayout!!.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    // A failure reply must carry "msg"; without it the JSONException is only
                    // logged.
                    val msg = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, context, msg)
                }
            } else if (VolleyRequestQueue
                    .getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.GET_REQUEST_CALLBACK, true
                )
            ) {

                // On success the success dialog is shown and then the sheet is dismissed. On
                // failure the sheet stays open and the server's message appears in a snackbar.
                if (jsonObject.has("status") &&
                    jsonObject.getString("status") == "00"
                ) {
                    val msg = jsonObject.getString("msg")

                    Utilities.showSuccessDialog(
                        context!!, fragment!!, msg,
                        getString(R.string.btn_ok)
                    )

                    if (null != bottomSheetDialog)
                        bottomSheetDialog!!.dismiss()
                } else {
                    val msg = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, context, msg)
                }
            }
        } catch (exception: Exception) {
            // Logs only; the user sees no message for a reply that fails to parse.
            ErrorLogger.logError(exception, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Each social icon opens its URL with ACTION_VIEW once onResponse has set it. The address,
     * email and website views use what onResponse wrote for them.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.ivFacebook -> if (facebookUrl != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)))
            else
                Utilities.showSnackMessage(
                    view, activity,
                    "Link not available"
                )

            R.id.ivlinkedIn -> if (linkedInUrl != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkedInUrl)))
            else
                Utilities.showSnackMessage(
                    view, activity,
                    "Link not available"
                )

            R.id.ivInsta -> if (instagramUrl != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl)))
            else
                Utilities.showSnackMessage(
                    view, activity,
                    "Link not available"
                )

            R.id.ivP -> if (pinterestUrl != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pinterestUrl)))
            else
                Utilities.showSnackMessage(
                    view, activity,
                    "Link not available"
                )

            R.id.ivTwitter -> if (twitterUrl != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl)))
            else
                Utilities.showSnackMessage(
                    view, activity,
                    "Link not available"
                )

            R.id.ivYoutube -> if (youtubeUrl != null)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl)))
            else
                Utilities.showSnackMessage(
                    view, activity,
                    "Link not available"
                )

            R.id.tvContactAddress -> {
                // Only a blank address is ignored; the trim drops every character up to and
                // including the space.
                val address = addressView!!.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(address)) {
                    val bundle = Bundle()
                    bundle.putBoolean(Constants.KEY_FROM_CONTACT_US, true)
                    try {
                        // The untrimmed view text, including the inserted line break, is put into
                        // the query.
                        val gmmIntentUri = Uri.parse(
                            "http://maps.google.co.in/maps?q=" + addressView!!
                                .text,
                        )
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // Pinned to the maps app package; if that app is absent, startActivity
                        // throws and the catch only logs it.
                        mapIntent.setPackage("com.google.android.apps.maps")

                        startActivity(mapIntent)
                    } catch (exception: Exception) {
                        Utilities.showStackTrace(exception)
                    }

                }
            }
            // ACTION_SENDTO with a mailto URI is answered only by mail apps; a tap does nothing
            // while emailAddress is null.
            R.id.tvEmail -> if (emailAddress != null)
                startActivity(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", emailAddress, null)
                    )
                )

            // Opens the raw websiteUrl, not the shortened text shown; if opening fails, a snackbar
            // is shown.
            R.id.tvWeblink -> {
                if (websiteUrl != null) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl)))
                    } catch (exception: Exception) {
                        Utilities.showStackTrace(exception)
                        Utilities.showSnackMessage(view, context, "Not able to open web link.")
                    }

                }
            }

            // Each tap builds a fresh sheet and overwrites bottomSheetDialog, so only the latest
            // sheet is dismissed later. If the fragment is detached, the sheet is null and the
            // safe calls skip showing it, though the listeners are still set on the inflated view.
            R.id.btn_proceed -> {

                bottomSheetDialog = activity?.let {
                    BottomSheetDialog(it, R.style.BottomSheetDialogTheme)
                }

                val inflater = LayoutInflater.from(context)
                val findCallback = rootView!!.findViewById<View>(R.id.findCallback)
                // The found view supplies layout parameters only when it is a ConstraintLayout;
                // the inflated view is never attached to it and has no parent.
                val view = inflater.inflate(
                    R.layout.contact_us_callback_bottomsheet,
                    if (findCallback is ConstraintLayout) findCallback else null,
                    false,
                )

                bottomSheetDialog?.setContentView(view)
                bottomSheetDialog?.show()
                // These three inputs are passed as views to the ReferFriendClickListener set on
                // the send button.
                val userName = view.findViewById<TextView>(R.id.etReferName)
                val mobileNumer = view.findViewById<TextView>(R.id.et_MobNo)
                val remarks = view.findViewById<TextView>(R.id.et_Remarks)
                view.findViewById<View>(R.id.cancleLL).setOnClickListener(
                    FragmentClickListener(
                        this@ContactUsFragment,
                        6,
                    ),
                )
                view.findViewById<View>(R.id.btnSendFeed)
                    .setOnClickListener(
                        ReferFriendClickListener(
                            this@ContactUsFragment,
                            userName, mobileNumer, remarks,
                        ),
                    )
            }
        }
    }

    companion object {

        /**
         * Fully qualified class name of this fragment.
         */
        @JvmField
        val TAG: String = ContactUsFragment::class.java.name


        @JvmStatic
        fun highlightBankName(input: String): SpannableString {
            val modifiedString = SpannableString(input)

            if (input.contains("Northwind Trust Ltd")) {
                val startIndex = input.indexOf("Northwind Trust Ltd")
                val endIndex = startIndex + 19

                modifiedString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                modifiedString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            return modifiedString
        }
    }


    /**
     * Has two paths. A value with a comma is split, and each part is appended on its own line as a
     * separate dial link; any other value replaces the view's text with a single link. Overriding
     * updateDrawState without calling super skips both the underline and the link colour, so the
     * numbers render like plain text. LinkMovementMethod is what lets taps reach the
     * ClickableSpan.
     */
    fun setClickableSpan(mobileNumber: String?, textView: TextView?) {
        if (mobileNumber != null &&
            mobileNumber.length > 0 &&
            mobileNumber.contains(",")
        ) {
            // For example, "1800111,1800222" yields two links, "1800111" and "1800222", on
            // separate lines; parts keep any spaces around the commas.
            val mobNos = mobileNumber.split(",".toRegex()).toTypedArray()
            if (mobNos.size > 0) {
                for (number in mobNos) {
                    val clickableString = SpannableStringBuilder(
                        number,
                    )
                    clickableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed.
                                val callIntent = Intent(Intent.ACTION_DIAL)
                                callIntent.data = Uri.parse(
                                    "tel:$number",
                                )
                                startActivity(callIntent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    // Appends to whatever the view already shows, so a second comma-separated
                    // entry or a repeated reply adds more lines rather than replacing them.
                    val data = textView!!.text.toString()
                    if (data != null && data.length > 0) {
                        textView.append("\n")
                        textView.append(clickableString)
                    } else
                        textView.append(clickableString)

                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            // A value without a comma replaces the text outright. Tapping it dials the number,
            // unless the value equals the str_no_toll_free_number text (ignoring case), which
            // shows a not-available snackbar instead.
            val tollFreeString = SpannableStringBuilder(mobileNumber)
            tollFreeString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (mobileNumber != null)
                        if (mobileNumber.equals(
                                getString(R.string.str_no_toll_free_number),
                                true
                            )
                        )
                            Utilities.showSnackMessage(
                                widget, activity,
                                getString(R.string.str_number_not_available)
                            )
                        else {
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            callIntent.data = Uri.parse(
                                "tel:$mobileNumber",
                            )
                            startActivity(callIntent)
                        }
                    else
                        Utilities.showSnackMessage(
                            widget, activity,
                            getString(R.string.str_number_not_available)
                        )
                }


                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, mobileNumber!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView!!.text = tollFreeString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * function to make Web Service call
     *
     * @param context     - Activity Context
     * @param requestJson - Request Json
     * @param progMsg     - Progress Message
     * @param tag         - Volley Tag
     */
    fun webServiceCall(
        context: Context, requestJson: JSONObject, progMsg: String,
        tag: String,
    ) {
        // Connectivity is checked again at send time. The fragment is both success and error
        // listener, so the reply returns to onResponse or onErrorResponse. When offline, the
        // dialog is answered by this fragment's own onPositivePressed and onNegativePressed.
        if (Utilities.isNetworkAvailable(context)) {
            val vrQueue = VolleyRequestQueue
                .getInstance(context)
            vrQueue?.sendJObjRequest(
                tag,
                Request.Method.POST, requestJson, this, this, activity,
                rootView, progMsg,
            )
        } else
            Utilities.showCustomDialog(
                this.context!!,
                mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel",
            )
    }


    /**
     * Retry always reloads contact info, whichever request webServiceCall was asked to send.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        loadContactInfo()
    }

    /**
     * Only a NetworkError cancel closes the screen, and it finishes the activity outright instead
     * of going back.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError)
            activity!!.finish()
    }

    /**
     * Called from the success dialog's OK: leaves the screen first, then closes any open sheet.
     */
    override fun handleOkButton() {
        (activity)!!.onBackPressed()
        if (null != bottomSheetDialog)
            bottomSheetDialog!!.dismiss()
    }

    /**
     * True only when the text is non-empty and the whole of it matches Patterns.PHONE, not just a
     * part.
     */
    fun isValidMobile(mobileNumber: CharSequence?): Boolean {
        return !TextUtils.isEmpty(mobileNumber) && Patterns.PHONE.matcher(mobileNumber).matches()
    }

    /**
     * Regex.matches needs the whole input to match; for example, with "\\d{4}", "1234" gives true
     * and "12345" gives false.
     */
    fun getDyanamicValue(input: String, regularEx: String): Boolean {
        return Regex(regularEx).matches(input)
    }
}
