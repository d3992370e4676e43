/*
 * Shows the receipt screen after a bill payment and passes its button taps back to the hosting
 * activity. onAttach takes the activity as the click callback, onCreate copies the fragment
 * arguments into fields, and onCreateView builds the views from those fields, so the three must
 * run in that order. The reference id, the visible buttons and the detail rows all come from the
 * SuccessModel and bill list in the arguments. The activity then handles share, download and home
 * through the action tags this fragment sends.
 */
package com.sysara.mahaplus.bbps.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.BBPSSuccessPageAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.SuccessActionTag
import org.json.JSONArray
import org.json.JSONException
import kotlin.jvm.JvmField

/**
 * Acts as the single click listener for every tappable view it wires up, and tells them apart by
 * view id in onClick.
 */
class BBPSSuccessFragment: Fragment(), View.OnClickListener
{
    companion object {
        @JvmField val TAG = BBPSSuccessFragment::class.java.name
    }
    private var rootView: View?=null
    private var successMessageView: TextView?=null
    private var refIdView: TextView?=null
    private var detailsRecyclerView: RecyclerView?=null
    private var homeImageView: ImageView?=null
    private var shareButton: Button?=null
    private var downloadButton: Button?=null
    private var successModel: SuccessModel?=null
    private var buttonClickListener: SuccessFragmentButtonClick?=null
    // Compared case-insensitively with "Instant Pay" in onCreateView to decide whether the
    // reminder layout is shown.
    private var flowIdentifier: String? = ""
    // Raw JSON array text from the arguments, which onCreate parses into authArray.
    var authenticators: String? = ""
    var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    var reminderLayout: ConstraintLayout? = null
    var billerTextView: TextView? = null
    var reminderTextView: TextView? = null
    // Stays null when the authenticators text is null, empty or not a valid JSON array.
    var authArray: JSONArray?=null


    // Fails at attach time if the host does not implement SuccessFragmentButtonClick, rethrowing
    // the cast error with the host's description in the message.
    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        try {
            buttonClickListener = context as SuccessFragmentButtonClick
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SuccessFragmentButtonClick")
        }
    }

    // Maps the share, download and home view ids to their action tags. Any other id, or a missing
    // listener, results in no call.
    override fun onClick(v: View) {
        if(buttonClickListener!=null)
        {
            when(v.getId())
            {
                R.id.btn_share -> {
                    buttonClickListener!!.onHandleActionCallBack(SuccessActionTag.SHARE);
                }
                R.id.btn_download -> {
                    buttonClickListener!!.onHandleActionCallBack(SuccessActionTag.DOWNLOAD);
                }
                R.id.iv_home -> {
                    buttonClickListener!!.onHandleActionCallBack(SuccessActionTag.HOME);
                }
            }
        }
    }

    // Runs before onCreateView, which reads the fields set here. With no arguments, successModel
    // and billDetailsList stay null and flowIdentifier stays "".
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = arguments
        if(extras != null)
        {
            successModel = extras.getParcelable("keySuccessData")
            flowIdentifier = extras.getString("flowIdentifier")
            billDetailsList = extras.getParcelableArrayList("billDetailsList")
            authenticators = extras.getString(VolleyRequestTag.AUTHANTICATORS)
            extras.getString(Constants.KEY_BILLER_DETAILS_ID)
            extras.getString("CategoryName")

            val authText = authenticators
            // An ignore-case comparison with "" works here as a plain emptiness test.
            if (authText != null && !authText.equals("", true))
            {
                try {
                    authArray = JSONArray(authText)
                }
                catch (ex: JSONException)
                {

                }
            }


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_success, container, false)

        val resources = resources
        successMessageView = rootView!!.findViewById(R.id.tv_success_msg)
        refIdView = rootView!!.findViewById(R.id.tv_ref_id)
        homeImageView = rootView!!.findViewById(R.id.iv_home)
        detailsRecyclerView = rootView!!.findViewById(R.id.rv_success_details)
        shareButton = rootView!!.findViewById(R.id.btn_share)
        downloadButton = rootView!!.findViewById(R.id.btn_download)
        reminderLayout = rootView!!.findViewById<ConstraintLayout>(R.id.cl_reg_set_bill_reminder)
        billerTextView = rootView!!.findViewById<TextView>(R.id.tv_reg_biller)
        reminderTextView = rootView!!.findViewById<TextView>(R.id.tv_set_reminder)

        // A null flowIdentifier compares false here, so the reminder layout is hidden.
        if (flowIdentifier.equals("Instant Pay", true))
        {
            reminderLayout?.setVisibility(View.VISIBLE)
        }
        else
        {
            reminderLayout?.visibility = View.GONE
        }

        homeImageView!!.setOnClickListener(this)
        shareButton!!.setOnClickListener(this)
        downloadButton!!.setOnClickListener(this)
        billerTextView!!.setOnClickListener(this)
        reminderTextView!!.setOnClickListener(this)

        // Replaces the activity's action bar with this layout's toolbar, turns off the up arrow
        // and sets the receipt title. This needs the fragment to be attached to an
        // AppCompatActivity.
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (this.activity!! as AppCompatActivity).setSupportActionBar(toolbar)
        (this.activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false)
        (this.activity as AppCompatActivity).getSupportActionBar()!!.setTitle(resources.getString(R.string.str_receipt))



        // When no model was passed, the message, the reference id, the button visibility and the
        // list keep their layout defaults, and no adapter is set.
        if (successModel != null)
        {
            successMessageView!!.text = successModel!!.message

            // The reference line is built from two spans: the label in grey, then the id in black
            // with a space in front, so a refId of "ABC123" reads as the label followed by "
            // ABC123".
            var str: String = successModel!!.refId!!
            var refIdText = resources.getString(R.string.Reference_id)
            var span_str = SpannableString(refIdText)
            span_str.setSpan(ForegroundColorSpan(Color.parseColor("#9F9F9F")), 0, span_str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            refIdView!!.text = span_str

            str = " " + str
            span_str = SpannableString(str)
            span_str.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, span_str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            refIdView!!.append(span_str)

            // Hides the whole reference line, label included, when the id is an empty string.
            refIdView!!.visibility = if (successModel!!.refId!!.isEmpty()) View.GONE else View.VISIBLE


            // Each control's visibility follows its own flag in the model, independent of the
            // others.
            downloadButton!!.visibility = if (successModel!!.isShowDownload) View.VISIBLE else View.GONE
            shareButton!!.visibility = if (successModel!!.isShowShare) View.VISIBLE else View.GONE
            homeImageView!!.visibility = if (successModel!!.isShowHome) View.VISIBLE else View.GONE

            // The rows come from billDetailsList in the arguments, which is passed to the adapter
            // as is, even when null.
            val mLayoutManager = LinearLayoutManager(this.activity)
            detailsRecyclerView!!.layoutManager = mLayoutManager
            val bbpsSuccesspageAdapter = BBPSSuccessPageAdapter(this.activity!!, billDetailsList)
            detailsRecyclerView!!.adapter = bbpsSuccesspageAdapter
        }
        return rootView
    }
}
