/*
 * Shows the user's bill-payment complaints in a list and lets them search by complaint ID or by
 * date range from a bottom sheet. Creating the view posts a GET_COMPLAINT_TYPE request. Its
 * success fills the list behind the type spinner and chains a GET_COMPLAINT_SERVICE request with
 * empty filters, which fills the complaint list. onResponse serves both replies, picking a branch
 * by the tag of the request that VolleyRequestQueue.getAppJSONObjectRequest() returns, and the
 * filterSheetShowing flag decides whether a complaint reply refreshes this list or opens another
 * fragment in paybillcontainer. A second sheet collects a PIN kind and value for validateTPin, and
 * sendRequest turns a missing network into a dialog whose negative button ends the activity.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.CustomLocationsAdapter
import com.sysara.mahaplus.bbps.adapter.RetriveComplaintAdapter
import com.sysara.mahaplus.bbps.model.ComplaintDetailsModel
import com.sysara.mahaplus.bbps.model.LocationModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.MultiActionClickListener7
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance fills every listener role: button clicks, row taps from RetriveComplaintAdapter,
 * Volley success and failure, and the offline dialog's buttons. Every request sent through
 * sendRequest therefore reports back to this object.
 */
class ComplaintViewFragment : androidx.fragment.app.Fragment, View.OnClickListener, RetriveComplaintAdapter.ComplaintClickListner, Response.ErrorListener, Response.Listener<JSONObject> , CustomDialogClick
{
    // Required empty public constructor
    constructor() : super()

    @SuppressLint("ValidFragment")
    constructor(param1: String?, beneficiaryList: ArrayList<Beneficiary>?, param2: String?) : super()

    // Only the NetworkError tag, raised by sendRequest's offline dialog, does anything here. The
    // negative button then finishes the host activity, not just this fragment, and every other tag
    // is ignored.
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        when (tag){
            Constants.ErrorDialogTag.NetworkError->{activity!!.finish()}
            else -> {}
        }
    }

    // A positive press sends no request and changes no state here, whatever the tag.
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }


    // Set only by setupComplaintList, which also registers this fragment as its row listener.
    var adapter: RetriveComplaintAdapter? = null
    var selectedPosition: Int = 0
    var favouritePosition: Int = 0
    var isFavouriteAccount: String ? = null
    var mDeleteFavourite: DeleteFavourite? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null
    // Set to this fragment in onCreate. sendRequest dereferences it with !! when offline, so it
    // must be set before any request goes out.
    var mCustomDialogClick: CustomDialogClick?= null

    // Inflated in onCreateView. Both bottom sheets look up parent layouts in it and sendRequest
    // passes it to the queue, so none of them may run before onCreateView.
    private var rootView: View? = null
    private var complaintsRecyclerView: androidx.recyclerview.widget.RecyclerView? = null
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null

    private var filterButton: Button? = null
    private var raiseComplaintButton: Button? = null


    var bottomSheetDialog: BottomSheetDialog? = null
    var complaintbottomSheetDialog: BottomSheetDialog? = null
    var objaccount: Beneficiary? = null


    // Selects which validation call validateTPin makes. It starts as the literal "TPIN", but
    // showAuthanticationBottomSheet resets it to the text of R.string.tpin, and the comparisons
    // ignore case.
    var pinType : String? = "TPIN"
    // Each successful GET_COMPLAINT_SERVICE reply replaces this list outright rather than adding
    // to it, and its order follows the server's SUCCESS array.
    private var complaintDetailsList: ArrayList<ComplaintDetailsModel>? = null
    private var toolbar: Toolbar? = null
    private var errorTextView: TextView? = null

    var transactionIdRadio: RadioButton? = null
    var durationRadio: RadioButton? = null
    var payeeTypeGroup: CustomRadionButtonGroup? = null

    var endDateLayout: TextInputLayout? = null
    var startDateLayout: TextInputLayout? = null
    var transactionIdLayout: TextInputLayout? = null

    var transactionIdEditText: EditText? = null
    var startDateEditText: EditText? = null
    var endDateEditText: EditText? = null

    // These are the bounds the date-range search passes to getComplaints, and both start empty.
    // The Yes handler sends these fields, not the text of the date edit texts, so whatever value
    // they hold at that moment is what goes out.
    var fromDate = ""
    var toDate = ""

    // True from showComplaintFilterBottomSheet until the sheet closes through its cancel row or a
    // routed reply. While it is true, a complaint reply leaves the main list alone and navigates
    // to another fragment instead.
    private var filterSheetShowing = false
    var complaintTypeLayout: RelativeLayout? = null
    var complaintTypeSpinner: Spinner? = null
    // Index 0 always holds a "select" placeholder that is added before the server's types. Spinner
    // position p therefore maps to server entry p - 1, and position 0 means no choice.
    private var complaintTypeList: ArrayList<LocationModel>? = null
    // Holds the chosen type's name, or an empty string while the placeholder is selected.
    private var complaintType: String? = ""
    // Holds six label/value rows for ComplaintDetailsFragment in the order ID, date, type, reason,
    // status, remarks. It is built the same way from a raw JSON record in onResponse and from a
    // model in onComplaintClick.
    private var billDetailsList: ArrayList<PayBillDetailsModel>?= null

    // Both request kinds report here. The branch is chosen by a case-insensitive comparison of the
    // current app request's tag against each VolleyRequestTag constant, and a tag that matches
    // neither is ignored.
    override fun onResponse(response: JSONObject?) {
        // Any JSONException, such as a missing "msg" key or an absent array, ends the handler at
        // that point with no message and no view change.
        try {
            if(VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_COMPLAINT_TYPE, true))
            {
                // Status "00" is success. "01" and any other status both toast the server's msg,
                // and a reply with no status key at all also falls to the last branch.
                if (response!!.has("status") && response.getString("status") =="00")
                {
                    // A success reply without responseParameter changes nothing, and the complaint
                    // list is then never requested.
                    if (response.has("responseParameter")) {
                        // Get the responseParameter JSONObject
                        val responseParameter = response.getJSONObject("responseParameter")
                        // Each element of Complaint_Type is read as a plain string and becomes one
                        // spinner entry after the placeholder.
                        val locations = responseParameter.getJSONArray("Complaint_Type")
                        complaintTypeList = ArrayList()
                        // The placeholder at index 0 is what the spinner listener and the Yes
                        // handler treat as "nothing chosen".
                        val locationModel = LocationModel()
                        locationModel.name  = context?.getResources()?.getString(R.string.str_select_only).toString()
                        complaintTypeList!!.add(locationModel)
                        for (i in 0 until locations.length()) {
                            val locationmodel = LocationModel()
                            locationmodel.name = locations.getString(i)
                            complaintTypeList!!.add(locationmodel)
                        }
                       
                        // The complaint list is requested only after the types are stored. A type
                        // reply that is not "00" therefore also leaves the complaint list
                        // unrequested.
                        fetchAllComplaints()
                    }
                }
                else if (response!!.has("status") && response.getString("status") =="01") {
                    val message:  String = response.getString("msg");
                    Utilities.showToastMessage(activity, message )
                }
                else
                {
                    Utilities.showToastMessage(activity, response.getString("msg"))
                }
            }
            else if(VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_COMPLAINT_SERVICE, true))
            {
                if (response!!.has("status") && response.getString("status") =="00")
                {
                    // The list is shown and the error text hidden before parsing, so an exception
                    // during parsing still leaves the list area visible.
                    complaintsRecyclerView!!.visibility = View.VISIBLE
                    errorTextView!!.visibility = View.GONE

                    if (response.has("responseParameter")) {
                        // Get the responseParameter JSONObject
                        val responseParameter = response.getJSONObject("responseParameter")
                        // Gson turns each element of SUCCESS, taken back as a JSON string, into
                        // one ComplaintDetailsModel, field by field.
                        val locations = responseParameter.getJSONArray("SUCCESS")
                        complaintDetailsList = ArrayList()
                        for (i in 0 until locations.length()) {
                            val complaintDetailsModel: ComplaintDetailsModel =  Gson().fromJson(locations.getString(i), ComplaintDetailsModel::class.java)
                            complaintDetailsList!!.add(complaintDetailsModel)
                        }
                        // With the filter sheet closed, this reply comes from the initial load
                        // with empty filters, so it fills this fragment's own list.
                        if (!filterSheetShowing)
                        {
                            setupComplaintList()
                        }
                        else
                        {
                            if (complaintbottomSheetDialog != null) {
                                // Visible date fields mean the search was by date range, which can
                                // match many complaints, so the whole list goes on to
                                // ComplaintViewFilterFragment.
                                if (startDateLayout!!.visibility == View.VISIBLE) {
                                    complaintbottomSheetDialog!!.dismiss()
                                    filterSheetShowing = false
                                    val bundle = Bundle()
                                    // The parsed list is handed over under the key
                                    // "ComplaintList", and this fragment's RecyclerView is not
                                    // rebuilt on this path.
                                    bundle.putParcelableArrayList("ComplaintList", complaintDetailsList)
                                    MyFragmentManager.callFragment(
                                        (activity as AppCompatActivity).supportFragmentManager,
                                        ComplaintViewFilterFragment(),
                                        R.id.paybillcontainer,
                                        bundle
                                    )
                                }
                                else
                                {
                                    // Otherwise the search was by complaint ID, so only the first
                                    // returned record is shown and its details open directly. An
                                    // empty SUCCESS array makes getJSONObject(0) throw after the
                                    // sheet has already closed, and no screen opens.
                                    complaintbottomSheetDialog!!.dismiss()
                                    filterSheetShowing = false

                                    val myJsonObject: JSONObject = locations.getJSONObject(0)
                                    billDetailsList = java.util.ArrayList()
                                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_ID, myJsonObject.getString("complaintid")))
                                    // The server date arrives as "dd-MM-yyyy HH:mm:ss" and is
                                    // shown as "dd MMM yyyy", dropping the time.
                                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_DATE, Utilities.convertDate(myJsonObject.getString("complaint_date"),"dd-MM-yyyy HH:mm:ss","dd MMM yyyy")))
                                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_TYPE, myJsonObject.getString("complaint_type")))
                                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_REASON, myJsonObject.getString("disposition")))
                                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_STATUS, myJsonObject.getString("complaint_status")))
                                    billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_RELATIONSHIP_REMARKS, myJsonObject.getString("complaint_desc")))

                                    val bundle = Bundle()
                                    // This uses the same bundle key and row order as
                                    // onComplaintClick, so ComplaintDetailsFragment receives one
                                    // shape from either path.
                                    bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                                    MyFragmentManager.callFragment((activity as AppCompatActivity).supportFragmentManager, ComplaintDetailsFragment(),
                                        R.id.paybillcontainer, bundle)

                                }
                            }
                            else
                            {
                                complaintbottomSheetDialog!!.dismiss()
                                filterSheetShowing = false
                                val myJsonObject: JSONObject = locations.getJSONObject(0)
                                billDetailsList = java.util.ArrayList()
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_ID, myJsonObject.getString("complaintid")))
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_DATE, Utilities.convertDate(myJsonObject.getString("complaint_date"),"dd-MM-yyyy HH:mm:ss","dd MMM yyyy")))
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_TYPE, myJsonObject.getString("complaint_type")))
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_REASON, myJsonObject.getString("disposition")))
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_STATUS, myJsonObject.getString("complaint_status")))
                                billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_RELATIONSHIP_REMARKS, myJsonObject.getString("complaint_desc")))

                                val bundle = Bundle()
                                bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                                MyFragmentManager.callFragment((activity as AppCompatActivity).supportFragmentManager, ComplaintDetailsFragment(),
                                    R.id.paybillcontainer, bundle)
                            }
                        }
                    }
                }
                else if (response!!.has("status") && response.getString("status") =="01") {
                    // Status "01" and every other status hide the list and show the server's msg
                    // in its place. Rows loaded earlier stay in the RecyclerView, only hidden.
                    complaintsRecyclerView!!.visibility = View.GONE

                    val message = response.getString("msg")
                    errorTextView!!.visibility = View.VISIBLE
                    errorTextView!!.text = message
                }
                else
                {
                    complaintsRecyclerView!!.visibility = View.GONE

                    val message = response.getString("msg")
                    errorTextView!!.visibility = View.VISIBLE
                    errorTextView!!.text = message
                }
            }
        } catch (e: JSONException) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    // Only the two buttons wired in onCreateView are handled here. Raise complaint opens
    // SearchComplaintFragment with an empty bundle through fragmentManager, while the other
    // navigation in this fragment goes through the activity's supportFragmentManager.
    override fun onClick(v: View) {

        when (v.id) {
            R.id.btnFilter -> {
                showComplaintFilterBottomSheet()
            }
            R.id.btn_raise_complaint -> {
                val bundle = Bundle()
                MyFragmentManager.callFragment(fragmentManager!!, SearchComplaintFragment(), R.id.paybillcontainer, bundle)
            }
        }
    }


    // A row tap builds the same six rows as the ID-search path of onResponse, but from the model
    // rather than raw JSON. Null model fields are passed on as they are to PayBillDetailsModel and
    // convertDate.
    override fun onComplaintClick(position: Int, complaintDetail: ComplaintDetailsModel?) {

        val myJsonObject: ComplaintDetailsModel? = complaintDetail

        billDetailsList = java.util.ArrayList()
        billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_ID, myJsonObject?.complaintid))
        // This uses the same pattern pair as onResponse: a time-stamped server date becomes a day,
        // month abbreviation and year.
        billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_DATE, Utilities.convertDate(myJsonObject?.complaint_date,"dd-MM-yyyy HH:mm:ss","dd MMM yyyy")))
        billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_TYPE, myJsonObject?.complaint_type))
        billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_REASON, myJsonObject?.disposition))
        billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_COMPLAINT_STATUS, myJsonObject?.complaint_status))
        billDetailsList!!.add(PayBillDetailsModel(Constants.KEY_RELATIONSHIP_REMARKS, myJsonObject?.complaint_desc))

        val bundle = Bundle()
        bundle.putParcelableArrayList("billDetailsList", billDetailsList)
            MyFragmentManager.callFragment((activity as AppCompatActivity).supportFragmentManager, ComplaintDetailsFragment(),
                R.id.paybillcontainer, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set here so that it is in place before onCreateView issues the first request,
        // whose offline branch needs it.
        mCustomDialogClick = this@ComplaintViewFragment

        if (arguments != null) {
        }
    }

    // Order matters here. rootView is stored before sendRequest hands it to the queue, and the
    // toolbar becomes the activity's action bar before the up arrow and the title are applied to
    // it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView =  inflater.inflate(R.layout.fragment_view_complaint, container, false)
        complaintsRecyclerView = rootView!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvViewComplaints)
        errorTextView = rootView!!.findViewById<TextView>(R.id.tv_error)
        filterButton = rootView!!.findViewById<Button>(R.id.btnFilter)
        raiseComplaintButton = rootView!!.findViewById<Button>(R.id.btn_raise_complaint)
        toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title = getString(R.string.str_complaint)


        // A zero elevation removes the toolbar's shadow.
        this.toolbar!!.elevation = 0f

        filterButton!!.setOnClickListener(this)
        raiseComplaintButton!!.setOnClickListener(this)

        // Starts the load chain: complaint types first, then fetchAllComplaints from onResponse.
        // It runs on every view creation, so coming back to this fragment fetches both again.
        val Json: JSONObject? = BBPSInnerJson(activity!!, BaseRequest.SubAction.TransactionCategoryComplaint, BaseRequest.Action.TransactionCategoryComplaint).getComplaintType()
        sendRequest(activity!!, Json, "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_TYPE)
        return rootView
    }


    override fun onDetach() {
        super.onDetach()
    }

    // Network and server failures are only logged under Constants.LOGKEY. No message is shown and
    // no view is changed here.
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY);

    }


    // complaintTypeList is filled by the GET_COMPLAINT_TYPE response. Opening the filter sheet
    // before that binds an empty list.
    fun setComplaintTypeAdapter() {
        // Called each time the filter sheet opens, so the spinner is bound to whatever
        // complaintTypeList holds at that moment.
        val spinnerAdapter = CustomLocationsAdapter(activity!!, R.layout.spinner_text, complaintTypeList ?: ArrayList())
        complaintTypeSpinner!!.adapter = spinnerAdapter
    }

    // The sheet applies this to tpinCB when it opens, to mark the selected PIN kind.
    fun setLightOrange(v: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            v,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    // Gives both boxes the unselected start icon and clears their check marks. Together with
    // setWhiteColor it produces the unselected look.
    fun setDrawableStart(firstCheckBox: CheckBox, secondCheckBox: CheckBox) {
        firstCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        firstCheckBox.isChecked = false
        secondCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        secondCheckBox.isChecked = false
    }

    fun setWhiteColor(firstCheckBox: CheckBox, secondCheckBox: CheckBox) {
        firstCheckBox.setBackgroundResource(R.drawable.gray_curve)
        secondCheckBox.setBackgroundResource(R.drawable.gray_curve)
    }

    // Sends the entered PIN to the validation service matching the selected PIN type
    fun validateTPin(pin: String) {
        // The case-insensitive comparison is against localized strings, so pinType must hold one
        // of those three texts. Any other value sends nothing. All three kinds pass
        // "AddBeneficiary" and share the VALIDATE_TPIN_SERVICE tag.
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)) {
            val validatePinInput: JSONObject? = activity?.let {
                FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate).validateTPin(pin, "AddBeneficiary")
            }
            sendRequest(activity!!, validatePinInput, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
        else if (pinType != null && pinType.equals(getString(R.string.ib_pin), true)) {
            val validatePinInput: JSONObject? = activity?.let {
                FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate).validateIBPin(pin, "AddBeneficiary")
            }
            sendRequest(activity!!, validatePinInput, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
        else if (pinType != null && pinType.equals(getString(R.string.atm_pin), true)) {
            val validatePinInput: JSONObject? = activity?.let {
                FundTransferInnerJson(it, BaseRequest.SubAction.PinValidate, BaseRequest.Action.PinValidate).validateATMPin(pin, "AddBeneficiary")
            }
            sendRequest(activity!!, validatePinInput, "", getString(R.string.please_wait), VolleyRequestTag.VALIDATE_TPIN_SERVICE)
        }
    }

    fun showAuthanticationBottomSheet(selectedBeneficiary: Beneficiary?) {
        // A new dialog is built on every call, so the reset and the listeners below apply to fresh
        // views each time.
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val bottomSheetView = inflater.inflate(
            R.layout.authentication_bottom_sheet,
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)

        val tpinCB = BillerHelper.showDialogAndFindView(bottomSheetDialog, bottomSheetView, R.id.tPinCB) as CheckBox
        val ibPinCB: CheckBox = bottomSheetView.findViewById(R.id.ibPinCB)
        val atmPinCB: CheckBox = bottomSheetView.findViewById(R.id.atmPinCB)
        val selectedPinTV: TextView = bottomSheetView.findViewById(R.id.selectedPinTV)
        val pinET: EditText = bottomSheetView.findViewById(R.id.pinET)
        val otpET: EditText = bottomSheetView.findViewById(R.id.otpET)
        val personalDetailBT: Button = bottomSheetView.findViewById(R.id.personalDetailBT)
        val otpTV: TextView = bottomSheetView.findViewById(R.id.otpTV)
        val resendTV: TextView = bottomSheetView.findViewById(R.id.resendTV)
        val tv_timer: TextView = bottomSheetView.findViewById<TextView>(R.id.tv_timer)
        val cancelLL: View = bottomSheetView.findViewById(R.id.cancelLL)
        // The cancel row only dismisses the sheet and leaves pinType as last set.
        cancelLL.setOnClickListener(View.OnClickListener { bottomSheetDialog!!.dismiss() })
        // The sheet opens with TPIN selected and pinType set to match. The other two get the
        // same unselected look that setWhiteColor and setDrawableStart give.
        tpinCB.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tpinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        ibPinCB.isChecked = false
        atmPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        atmPinCB.isChecked = false
        // Each PIN-kind listener is given its own box, this fragment, the two other boxes and
        // selectedPinTV.
        tpinCB.setOnClickListener(
            TPinSelectListener(
                tpinCB,
                this,
                ibPinCB,
                atmPinCB,
                selectedPinTV
            )
        )
        ibPinCB.setOnClickListener(
            IbPinSelectListener(
                ibPinCB,
                this,
                tpinCB,
                atmPinCB,
                selectedPinTV
            )
        )
        atmPinCB.setOnClickListener(
            AtmPinSelectListener(
                atmPinCB,
                this,
                tpinCB,
                ibPinCB,
                selectedPinTV
            )
        )
        // The submit listener is given all three boxes, the PIN field and this fragment.
        personalDetailBT.setOnClickListener(
            PersonalDetailClickListener(
                tpinCB,
                pinET,
                this,
                ibPinCB,
                atmPinCB
            )
        )

        pinET.addTextChangedListener(PinTextWatcher())
    }

    fun showComplaintFilterBottomSheet() {
        // A new sheet is inflated on every open. It is shown before its views are looked up, which
        // works because the content view is already set.
        complaintbottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val bottomSheetView = inflater.inflate(
            R.layout.complaint_search_bottom_sheet,
            rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        )
        complaintbottomSheetDialog!!.setContentView(bottomSheetView)
        complaintbottomSheetDialog!!.show()

        // Set right after the sheet is shown. onResponse reads it to route the next
        // GET_COMPLAINT_SERVICE reply away from the main list.
        filterSheetShowing = true

        payeeTypeGroup = bottomSheetView.findViewById(R.id.payeeTypeGroup)

        transactionIdRadio = bottomSheetView.findViewById(R.id.transactionId_rb)
        transactionIdRadio?.setOnClickListener(this)
        durationRadio = bottomSheetView.findViewById(R.id.duration_rb)
        durationRadio?.setOnClickListener(this)


        transactionIdLayout = bottomSheetView.findViewById(R.id.et_transactionId_layout)
        startDateLayout = bottomSheetView.findViewById(R.id.layoutStartDate)
        endDateLayout = bottomSheetView.findViewById(R.id.layoutEndDate)


        transactionIdEditText = bottomSheetView.findViewById(R.id.et_transactionId)
        startDateEditText = bottomSheetView.findViewById(R.id.startDateTextET)
        endDateEditText = bottomSheetView.findViewById(R.id.endDateTextET)

        complaintTypeLayout = bottomSheetView.findViewById(R.id.rl_complaint_type)
        complaintTypeSpinner = bottomSheetView.findViewById(R.id.spn_complaint_type)

        transactionIdEditText!!.setText("")
        startDateEditText!!.setText("")
        endDateEditText!!.setText("")
        complaintTypeSpinner!!.setSelection(0)

        // Binds the spinner only after the fields are reset, so it reflects the current type list.
        setComplaintTypeAdapter()

        complaintTypeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Position 0 is the placeholder and clears complaintType. Position p takes
                // complaintTypeList[p], which is the server's entry p - 1.
                if(position > 0)
                {
                    complaintType = complaintTypeList!!.get(position).name
                }
                else
                {
                    complaintType = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        //Handle radio button clicks
        bottomSheetView.findViewById<View>(R.id.transactionId_rb).setOnClickListener(MultiActionClickListener7(0, this@ComplaintViewFragment, bottomSheetView))
        // Switches the sheet to date-range mode: the ID and type rows are hidden and the date rows
        // shown. The hidden ID text and spinner are cleared so the other mode's values are not
        // left behind, because the Yes handler picks the mode from which rows are visible.
        bottomSheetView.findViewById<View>(R.id.duration_rb).setOnClickListener {

            durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
            transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)

            transactionIdLayout?.setVisibility(View.GONE)
            complaintTypeLayout?.setVisibility(View.GONE)

            startDateLayout?.setVisibility(View.VISIBLE)
            endDateLayout?.setVisibility(View.VISIBLE)

            transactionIdEditText!!.setText("")
            complaintTypeSpinner!!.setSelection(0)


            payeeTypeGroup?.onClick(bottomSheetView.findViewById<View>(R.id.duration_rb));


        }
        //Handle Date click
        bottomSheetView.findViewById<View>(R.id.startDateTextET).setOnClickListener {
            // The picker opens on today's date, read fresh at each tap, and its listener is given
            // this fragment and the start field. The end-date picker below works the same way with
            // the end field.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = activity?.let { it1 -> DatePickerDialog(
                it1, DatePickerListener1(this, startDateEditText ), year, month, day) }
            datePickerDialog?.show()
        }
        //Handle Date click
        bottomSheetView.findViewById<View>(R.id.endDateTextET).setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = activity?.let { it1 -> DatePickerDialog(
                it1, DatePickerListener2(this, endDateEditText ), year, month, day) }
            datePickerDialog?.show()
        }

        //No button click
        bottomSheetView.findViewById<View>(R.id.btn_no).setOnClickListener{
            // Returns the sheet to ID mode without closing it. It clears every field, swaps the
            // radio icons and shows the ID and type rows again.
            startDateEditText!!.setText("")
            endDateEditText!!.setText("")
            complaintTypeSpinner!!.setSelection(0)
            transactionIdEditText!!.setText("")
            transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
            durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)

            transactionIdLayout?.setVisibility(View.VISIBLE)
            complaintTypeLayout?.setVisibility(View.VISIBLE)

            startDateLayout?.setVisibility(View.GONE)
            endDateLayout?.setVisibility(View.GONE)
        }

        //Yes button click
        bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener{
            // Checks run in order, and the first failure toasts and stops the handler. Each check
            // applies only when its row is visible. Text made only of whitespace counts as empty,
            // because the trim drops every character up to ' '; for example, "  " trims to length
            // 0.
            if (transactionIdLayout?.getVisibility() == View.VISIBLE)
            {
                if (transactionIdEditText!!.getText().toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showToastMessage(activity, getString(R.string.error_valid_complaint_id))
                    return@setOnClickListener
                }
            }
            if (complaintTypeLayout?.getVisibility() == View.VISIBLE)
            {
                 // Position 0 is the placeholder, so an actual type must be chosen while the type
                 // row shows.
                 if (complaintTypeSpinner!!.selectedItemPosition == 0) {
                    Utilities.showToastMessage(activity, getString(R.string.error_select_complaint_type))
                    return@setOnClickListener
                }
            }
            if (startDateLayout?.getVisibility() == View.VISIBLE)
            {
                if (startDateEditText!!.getText().toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showToastMessage(activity, getString(R.string.Start_date))
                    return@setOnClickListener
                }

            }
            if(endDateLayout?.getVisibility() == View.VISIBLE)
            {
                if (endDateEditText!!.getText().toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showToastMessage(activity, getString(R.string.End_date))
                    return@setOnClickListener
                }
            }

            // The ordering check runs only in date mode, after both fields are known to be
            // non-empty. checkDates returns true only when the start is strictly after the end, so
            // equal dates pass.
            if(endDateLayout?.getVisibility() == View.VISIBLE)
            {
                if(endDateLayout?.getVisibility() == View.VISIBLE)
                {
                    val startDate = startDateEditText!!.getText().toString().trim { it <= ' ' }
                    val endDate = endDateEditText!!.getText().toString().trim { it <= ' ' }

                    val datesOverlap = ComplaintViewFragment.Companion.checkDates(startDate, endDate)

                    if(datesOverlap)
                    {
                        Utilities.showToastMessage(activity, resources.getString(R.string.Start_date_greater_than_end_date))
                        return@setOnClickListener
                    }
                }
            }

            // ID mode sends the ID with empty dates, and date mode sends an empty ID with fromDate
            // and toDate. Both use GET_COMPLAINT_SERVICE, and because filterSheetShowing is still
            // true, onResponse routes the reply and closes the sheet.
            if (transactionIdLayout?.getVisibility() == View.VISIBLE) {
                val transactionId = transactionIdEditText!!.getText().toString().trim { it <= ' ' }

                var retrieveComplaintInput: JSONObject? = null
                retrieveComplaintInput =
                    BBPSInnerJson(activity!!, BaseRequest.SubAction.RetrieveComplaintService, BaseRequest.Action.RetrieveComplaintService).getComplaints(transactionId, "","")
                sendRequest(activity!!, retrieveComplaintInput, "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_SERVICE)
            }
            else
            {
                var retrieveComplaintInput: JSONObject? = null
                retrieveComplaintInput =
                    BBPSInnerJson(activity!!, BaseRequest.SubAction.RetrieveComplaintService, BaseRequest.Action.RetrieveComplaintService).getComplaints("", fromDate, toDate)
                sendRequest(activity!!, retrieveComplaintInput, "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_SERVICE)
            }



        }

        val cancelLL: View = bottomSheetView.findViewById(R.id.cancelLL)
        // Clearing the flag on cancel means the next complaint reply refreshes this list instead
        // of navigating away.
        cancelLL.setOnClickListener(View.OnClickListener {
            complaintbottomSheetDialog!!.dismiss()
            filterSheetShowing = false

        }

        )

    }

    // An empty ID and empty dates request the unfiltered list. onResponse calls this only after
    // the complaint types have loaded.
    private fun fetchAllComplaints() {

        var retrieveComplaintInput: JSONObject? = null
        retrieveComplaintInput =
            BBPSInnerJson(activity!!, BaseRequest.SubAction.RetrieveComplaintService, BaseRequest.Action.RetrieveComplaintService).getComplaints("", "","")
        sendRequest(activity!!,retrieveComplaintInput, "", getString(R.string.please_wait), VolleyRequestTag.GET_COMPLAINT_SERVICE)

    }

    // Builds the vertical layout manager, the adapter and a divider that follows the same
    // orientation. It registers this fragment for row taps, which lead to onComplaintClick.
    private fun setupComplaintList() {

        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        layoutManager!!.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL)
        complaintsRecyclerView!!.layoutManager = layoutManager
        adapter =  activity?.let { RetriveComplaintAdapter(it, complaintDetailsList!!) }
        adapter!!.setComplaintListner(this)
        complaintsRecyclerView!!.adapter = adapter
        val dividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration(complaintsRecyclerView!!.context, layoutManager!!.getOrientation())
        complaintsRecyclerView!!.addItemDecoration(dividerItemDecoration)
        adapter!!.notifyDataSetChanged()
    }


    // When offline, nothing is queued and a Retry/Cancel dialog is raised under NetworkError,
    // where Cancel closes the activity through onNegativePressed. When online, the request is
    // posted with this fragment as both the success and the error listener, under the tag that
    // onResponse dispatches on.
    private fun sendRequest(context: Context, requestObject: JSONObject?, url: String?, message: String?, tag: String?) {
        if (Utilities.isNetworkAvailable(context)) {
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(tag, Request.Method.POST, requestObject, this, this, activity, rootView, message)


        } else {

            Utilities.showCustomDialog(this@ComplaintViewFragment.context!!, mCustomDialogClick!!, this@ComplaintViewFragment.resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    companion object {

        /**
         * Backing value that JNK_TAG returns.
         */
        private val kdccTag = "ACME"
        private val argParamKey = "param1"

        // Returns true when the start date lies after the end date
        fun checkDates(startDt: String?, endDt: String?): Boolean {
             val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            var datesOverlap = false
             try {
                 val startDate = sdf.parse(startDt)
                 val endDate = sdf.parse(endDt)
                 if (startDate.after(endDate)) {
                     datesOverlap = true
                }
            }
             catch (ex: ParseException)
             {
            }
             return datesOverlap
        }

        /**
         * Only param1 goes into the arguments bundle, stored under argParamKey.
         */
        fun newInstance(param1: String?, param2: String?): com.sysara.mahaplus.bbps.fragment.ComplaintViewFragment {
             val fragment = com.sysara.mahaplus.bbps.fragment.ComplaintViewFragment()
             val args = Bundle()
            args.putString(argParamKey, param1)
            fragment.arguments = args
             return fragment
        }

        /**
         * Read-only accessor that exposes kdccTag.
         */
        val JNK_TAG: String
            get() = kdccTag
    }

}
