/*
 * A two-step insurance enrollment form: it collects nominee and guardian details, posts the
 * enrollment request, saves the returned certificate as a PDF and then opens a success summary.
 * Arguments give the flow name and the pmsbyModel, which feeds the address autofill, the request
 * payload and the summary. A confirmed proceed checks storage permissions and then posts the
 * request through the Volley queue, with this fragment as both listeners. A successful response
 * stores msg, rrn and transactionTime and opens the PDF. The OK press on the download dialog,
 * handled in onPositivePressed, reads those fields, so it depends on onResponse having run first.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import app.listeners.ClickDispatcher2
import android.Manifest
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.model.PMSBY_PMJJBY_Model
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import org.json.JSONObject

/**
 * The fragment implements the dialog, Volley and confirmation callbacks itself, so every dialog,
 * request and confirmation that it starts reports back to this same instance.
 */
class EnrollmentStepTwoFragment : Fragment(), CustomDialogClick, Response.Listener<JSONObject>,
        Response.ErrorListener, ConfirmationProceed {
    /**
     * Kept so that the snackbar in onErrorResponse and the request queue can reach the inflated
     * layout after onCreateView returns.
     */
    var rootView: View? = null
    var nomineeNameField: EditText? = null
    var nomineeRelationDropDown: AutoCompleteDropDown? = null
    var nomineeDobField: EditText? = null
    private var nomineeAddressCheckBox: CheckBox? = null
    var nomineeAddressField: EditText? = null
    var nomineeStateField: EditText? = null
    var nomineeDistrictField: EditText? = null
    var nomineeCityField: EditText? = null
    var guardianDetailsLayout: ConstraintLayout? = null
    var guardianNameField: EditText? = null
    var guardianRelationDropDown: AutoCompleteDropDown? = null
    var guardianDobField: EditText? = null
    private var guardianAddressCheckBox: CheckBox? = null
    var guardianAddressField: EditText? = null
    var guardianStateField: EditText? = null
    var guardianDistrictField: EditText? = null
    var guardianCityField: EditText? = null
    /**
     * Its text is sent as the PIN argument of the enrollment payload in callEnrollmentService.
     */
    var mtPinView: PinView? = null
    var termsCheckBox: CheckBox? = null
    private var submitButton: Button? = null
    /**
     * Read from the "PMSBY_DATA" argument. The autofill, the payload and the success summary all
     * dereference it with !!, so a missing argument throws at first use.
     */
    var pmsbyModel: PMSBY_PMJJBY_Model? = null
    private var nomineeRelationOptions: ArrayList<String>? = null
    private var guardianRelationOptions: ArrayList<String>? = null
    /**
     * Held as day/month/year with the picker's zero-based month. Picking 5 March 2010 stores
     * "5/2/2010", while the field shows "05/03/2010". An empty string means no date has been
     * picked yet.
     */
    var nomineeDob: String = ""
    var guardianDob: String = ""
    var selfReference: EnrollmentStepTwoFragment? = null
    /**
     * Recomputed on each nominee date pick. It is true when the nominee is under 18, and it then
     * drives whether the guardian section is shown.
     */
    var flag: Boolean = false
    private var flowIdentifier: String? = null
    /**
     * msg, rrn and transactionTime are filled only by a successful onResponse and are read later
     * when the success summary is built.
     */
    var msg: String? = ""
    var rrn: String? = ""
    var transactionTime: String? = ""
    /**
     * Set to this in onCreate and passed to every custom dialog, so positive and negative presses
     * come back to onPositivePressed and onNegativePressed here.
     */
    private var dialogListener: EnrollmentStepTwoFragment? = null
    /**
     * Pre-incremented before each permission request, so the first request uses 12, the next 13,
     * and so on. onRequestPermissionsResult does not compare the code.
     */
    var STORAGE_REQUEST = 11
    companion object {
        @Suppress("unused")
        private const val defaultCode: Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the view exists, so dialogs shown from later callbacks always receive a
        // non-null listener.
        dialogListener = this
        selfReference = this
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_enrollment_step_two, container, false)
        rootView = view
        // Read before any listener below runs, because the checkbox and submit paths dereference
        // pmsbyModel.
        arguments?.let {
            flowIdentifier = it.getString("flowIdentifier")
            pmsbyModel = it.getParcelable("PMSBY_DATA")
        }
        nomineeNameField = view.findViewById(R.id.edtNomineeName)
        nomineeRelationDropDown = view.findViewById(R.id.spn_relationship)
        nomineeDobField = view.findViewById(R.id.edtNomineeDOB)
        nomineeAddressCheckBox = view.findViewById(R.id.nomineeAddCB)
        nomineeAddressField = view.findViewById(R.id.edtNomineeAddress)
        nomineeStateField = view.findViewById(R.id.edtNomineeState)
        nomineeDistrictField = view.findViewById(R.id.edtNomineeDistrict)
        nomineeCityField = view.findViewById(R.id.edtNomineeCity)
        guardianDetailsLayout = view.findViewById(R.id.guradianDetailsCL)
        guardianNameField = view.findViewById(R.id.edtGuardianName)
        guardianRelationDropDown = view.findViewById(R.id.guardianRelation)
        guardianDobField = view.findViewById(R.id.edtGuardianDOB)
        guardianAddressCheckBox = view.findViewById(R.id.guardianAddCB)
        guardianAddressField = view.findViewById(R.id.edtGuardianAddress)
        guardianStateField = view.findViewById(R.id.edtGuardianState)
        guardianDistrictField = view.findViewById(R.id.edtGuardianDistrict)
        guardianCityField = view.findViewById(R.id.edtGuardianCity)
        submitButton = view.findViewById(R.id.btnSubmit)
        mtPinView = view.findViewById(R.id.et_mtpin)
        termsCheckBox = view.findViewById(R.id.termsCheckBox)
        // Index 0 of each list is a prompt string and the relation options follow it. Two separate
        // lists give each adapter its own backing data.
        nomineeRelationOptions = arrayListOf()
        guardianRelationOptions = arrayListOf()
        nomineeRelationOptions!!.add(resources.getString(R.string.str_select_nominee_relationship))
        guardianRelationOptions!!.add(resources.getString(R.string.str_select_guardian_relationship))
        val relationStringArray = resources.getStringArray(R.array.relations_option)
        // Arrays.copyOf at full length copies the whole array and spreads it into addAll, which
        // appends every relation after the prompt.
        Collections.addAll(nomineeRelationOptions, *Arrays.copyOf(relationStringArray, relationStringArray.size))
        val relationStringArrayTwo = resources.getStringArray(R.array.relations_option)
        Collections.addAll(guardianRelationOptions, *Arrays.copyOf(relationStringArrayTwo, relationStringArrayTwo.size))
        bindDropDownOptions(nomineeRelationDropDown!!, nomineeRelationOptions!!)
        bindDropDownOptions(guardianRelationDropDown!!, guardianRelationOptions!!)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The match is exact and case-sensitive. Any other value, including a null flowIdentifier,
        // falls to the else branch and its title.
        if (flowIdentifier.equals("PMSBY Enrollment", ignoreCase = false)) {
            (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.str_pmsby_enrollment)
        } else {
            (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.str_pmjjby_enrollment)
        }
        nomineeDobField!!.setOnClickListener {
            showDatePicker("Nominee", nomineeDobField!!)
        }
        guardianDobField!!.setOnClickListener {
            showDatePicker("Guardian", guardianDobField!!)
        }
        submitButton!!.setOnClickListener(ClickDispatcher2(this, 4))
        // Checking the box copies the account holder's address, state, district and city from
        // pmsbyModel. Unchecking it clears all four fields, including anything typed by hand.
        nomineeAddressCheckBox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                nomineeAddressField!!.setText(pmsbyModel!!.address)
                nomineeStateField!!.setText(pmsbyModel!!.state)
                nomineeDistrictField!!.setText(pmsbyModel!!.district)
                nomineeCityField!!.setText(pmsbyModel!!.city)
            } else {
                nomineeAddressField!!.text!!.clear()
                nomineeStateField!!.text!!.clear()
                nomineeDistrictField!!.text!!.clear()
                nomineeCityField!!.text!!.clear()
            }
        }

        // Works the same way as the nominee checkbox, but on the guardian's four address fields.
        guardianAddressCheckBox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                guardianAddressField!!.setText(pmsbyModel!!.address)
                guardianStateField!!.setText(pmsbyModel!!.state)
                guardianDistrictField!!.setText(pmsbyModel!!.district)
                guardianCityField!!.setText(pmsbyModel!!.city)
            } else {
                guardianAddressField!!.text!!.clear()
                guardianStateField!!.text!!.clear()
                guardianDistrictField!!.text!!.clear()
                guardianCityField!!.text!!.clear()
            }
        }
        return view
    }
    /**
     * Fills the dropdown with the list and shows item 0, the prompt, as its initial text. Passing
     * false to setText stops that text from triggering autocomplete filtering.
     */
    private fun bindDropDownOptions(dropDown: AutoCompleteDropDown, list: ArrayList<String>) {
        var arrayAdapter: ArrayAdapter<String>? = null
        context?.let {
            arrayAdapter = ArrayAdapter(
                    it, R.layout.spinner_item, list)
        }
        // The closed dropdown uses spinner_item and the open list rows use spinner_item_inside.
        arrayAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown.setAdapter(arrayAdapter)
        dropDown.setText(arrayAdapter?.getItem(0).toString(), false)
    }
    /**
     * Builds the payload from pmsbyModel and the PIN text. It sends the payload only when the
     * network is available; otherwise it shows a Retry/Cancel dialog tagged NetworkError.
     */
    fun callEnrollmentService() {
        val context = activity
        // requireActivity throws if the fragment is detached, while the context above is the
        // nullable activity and is only dereferenced by the network check.
        val activity = requireActivity()
        val subAction = BaseRequest.SubAction.EnrollmentCallService
        val action = BaseRequest.Action.EnrollmentCallService
        val hambugerInnerJson = HambugerInnerJson(activity, subAction, action)
        val payload = hambugerInnerJson.enrollmentCallService(pmsbyModel!!, mtPinView!!.text.toString())
        val message = getString(R.string.please_wait)
        val tag = VolleyRequestTag.ENROLLMENT_CALL_SERVICE
        if (Utilities.isNetworkAvailable(context!!)) {
            val instance = VolleyRequestQueue.getInstance(context)
            // The queue instance is nullable, and when it is null nothing is sent.
            instance?.sendJObjRequest(tag, Request.Method.POST, payload, this, this, context, rootView, message)
        } else {
            Utilities.showCustomDialog(requireContext(), dialogListener!!,
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    "Retry", "Cancel")
        }
    }
    /**
     * Every Volley error produces the same generic snackbar, whatever its cause or body.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }
    /**
     * Handles only responses whose current queue request carries the enrollment tag, compared
     * case-insensitively. A status of "00" with responseParameter stores the results and opens the
     * PDF. A "00" without responseParameter does nothing. Any other status shows the server's msg
     * in an OK dialog.
     */
    override fun onResponse(json: JSONObject?) {
        try {
            // A null json throws here. Like a missing "msg" or a null request, it ends in the
            // catch below, which only logs.
            var response = json!!
            // The fields may sit inside a "data" wrapper or at the top level, and both shapes are
            // accepted.
            if (response.has("data")) {
                response = response.getJSONObject("data")
            }
            val request = VolleyRequestQueue.appJSONObjectRequest
            if (request!!.tag.toString().equals(VolleyRequestTag.ENROLLMENT_CALL_SERVICE, ignoreCase = true)) {
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val jsonResponseParameter = response.getJSONObject("responseParameter")
                        // msg comes from the response object itself, while urn, timestamp and
                        // document come from responseParameter. optString gives an empty string
                        // when a key is absent.
                        msg = response.optString("msg")
                        rrn = jsonResponseParameter.optString("urn")
                        transactionTime = jsonResponseParameter.optString("timestamp")
                        val certificateFileString = jsonResponseParameter.optString("document")
                        openCertificatePdf(certificateFileString)
                    }
                } else {
                    val responseMessage = response.getString("msg")
                    Utilities.showCustomDialog(context!!, dialogListener!!, responseMessage,
                            Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }
    /**
     * Turns the base64 document into a PDF named with the scheme plus " Certificate_" and opens
     * it. It then shows the DownloadPDF dialog, whose OK press leads to the success summary.
     */
    private fun openCertificatePdf(base64Pdf: String) {
        var fileStorageProviderUri: Uri? = null
        val fileStorageUri = UserInfoData.getInstance()!!.getValue("FILESTORAGEURIPATH")
        // A null or empty stored storage path leaves the URI null, and that null is passed on to
        // convertToPdfAndOpen.
        if (!fileStorageUri.isNullOrEmpty()) {
            val userInfo = UserInfoData.getInstance()!!
            fileStorageProviderUri = Uri.parse(userInfo.getValue("FILESTORAGEURIPATH"))
        }
        Utilities.convertToPdfAndOpen(activity!!, "${pmsbyModel!!.scheme!!} Certificate_",
                base64Pdf, fileStorageProviderUri)

        Utilities.showCustomDialogWithHeader(context!!, dialogListener!!,
                "Download Successful", "The Certificate of Insurance for the scheme has been successfully downloaded on your device.",
                Constants.ErrorDialogTag.DownloadPDF, getString(R.string.str_ok), "")
    }
    /**
     * Acts only on the DownloadPDF tag, and the identity comparison works because the tags are
     * enum constants. Every other tag, including NetworkError and CommonError, is ignored.
     */
    override fun onPositivePressed(requestCode: Constants.ErrorDialogTag?) {
        if (requestCode === Constants.ErrorDialogTag.DownloadPDF) {
            val successModelWrapper = SuccessModelWrapper.getInstance()
            // Each field is dereferenced with !!, so any null model value or a null
            // transactionTime throws here uncaught. The address, state, district and city field
            // keys appear twice: first with the customer's values, then with the nominee's.
            val successModel = successModelWrapper.createSuccessCaseModel(msg, rrn,
                     true, true, true,
                    arrayListOf(
                            SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, Utilities.maskAccountNumber(pmsbyModel!!.accountNo)!!),
                            SuccessModel.Data(SuccessModel.Fields.AMOUNT, "\u20B9 ${pmsbyModel!!.premiumAmount}"),
                            SuccessModel.Data(SuccessModel.Fields.SCHEME_NAME, pmsbyModel!!.scheme!!),
                            SuccessModel.Data(SuccessModel.Fields.CUSTOMER_NAME, pmsbyModel!!.customerName!!),
                            SuccessModel.Data(SuccessModel.Fields.BENE_ADDRESS, pmsbyModel!!.address!!),
                            SuccessModel.Data(SuccessModel.Fields.STATE, pmsbyModel!!.state!!),
                            SuccessModel.Data(SuccessModel.Fields.DISTRICT, pmsbyModel!!.district!!),
                            SuccessModel.Data(SuccessModel.Fields.CITY, pmsbyModel!!.city!!),
                            SuccessModel.Data(SuccessModel.Fields.AUTO_RENEWAL, pmsbyModel!!.autoRenewal!!),
                            SuccessModel.Data(SuccessModel.Fields.NOMINEE_NAME, pmsbyModel!!.nomineeName!!),
                            SuccessModel.Data(SuccessModel.Fields.NOMINEE_RELATIONSHIP, pmsbyModel!!.nomineeRelationship!!),
                            SuccessModel.Data(SuccessModel.Fields.NOMINEE_DATE_OF_BIRTH, pmsbyModel!!.nomineeDateOfBirth!!),
                            SuccessModel.Data(SuccessModel.Fields.BENE_ADDRESS, pmsbyModel!!.nomineeAddress!!),
                            SuccessModel.Data(SuccessModel.Fields.STATE, pmsbyModel!!.nomineeState!!),
                            SuccessModel.Data(SuccessModel.Fields.DISTRICT, pmsbyModel!!.nomineeDistrict!!),
                            SuccessModel.Data(SuccessModel.Fields.CITY, pmsbyModel!!.nomineeCity!!),
                            SuccessModel.Data(SuccessModel.Fields.TXN_DATE_And_TIME, transactionTime!!),
                    )
            )
            // The success fragment receives the model under "keySuccessData" and "hideToolbar" as
            // true, and MyFragmentManager places it in R.id.container.
            val bundle = Bundle()
            bundle.putParcelable("keySuccessData", successModel)
            bundle.putBoolean("hideToolbar", true)
            val commonSuccessFragment = CommonSuccessFragment()
            MyFragmentManager.callFragment(activity!!.getSupportFragmentManager(), commonSuccessFragment,
                    R.id.container, bundle)
        }
    }
    override fun onNegativePressed(requestCode: Constants.ErrorDialogTag?) {
        // Not required
    }
    /**
     * A false isProceed does nothing. Enrollment starts at once only when both write and read
     * storage permissions are held; otherwise it waits for the permission result.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if (isProceed) {
            if (PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    PermissionUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                callEnrollmentService()
            } else {
                val requestCode = ++STORAGE_REQUEST
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
            }
        }
    }
    /**
     * The picker opens on today's date. Nominee dates are capped at today, and guardian dates at
     * 18 years before now. A stored date reopens the picker on that date, and its zero-based month
     * goes straight into updateDate.
     */
    fun showDatePicker(type: String, textView: EditText) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val dpd = DatePickerDialog(requireActivity(),
                DatePickerDialog.OnDateSetListener { _, selectedYear, monthOfYear, dayOfMonth ->
                    // Kept with the picker's zero-based month so the dialog can reopen on it
                    val pickedDate = "$dayOfMonth/$monthOfYear/$selectedYear"
                    textView.setText(String.format(Locale.getDefault(), "%02d/%02d/%d",
                            dayOfMonth, monthOfYear + 1, selectedYear))
                    if (type == "Nominee") {
                        nomineeDob = pickedDate
                        // A minor nominee needs guardian details
                        flag = getAge(selectedYear, monthOfYear, dayOfMonth) < 18
                        guardianDetailsLayout?.visibility = if (flag) View.VISIBLE else View.GONE
                    } else {
                        guardianDob = pickedDate
                    }
                }, year, month, day)
        // The date limits and the reopened date are applied after show, on the dialog that is
        // already open.
        dpd.show()
        if (type == "Nominee") {
            val calendar = Calendar.getInstance()
            dpd.datePicker.maxDate = calendar.timeInMillis
            if (nomineeDob != "") {
                val dobArray = nomineeDob.split("/".toRegex()).toTypedArray()
                // "5/2/2010" splits into 5, 2 and 2010, which become updateDate(2010, 2, 5). The
                // month value 2 is March in the picker's zero-based scheme.
                dpd.updateDate(dobArray[2].toInt(), dobArray[1].toInt(), dobArray[0].toInt())
            }
        } else {
            val calendar = Calendar.getInstance()
            // Subtracting 18 years from now means a guardian cannot pick a date that would make
            // them under 18.
            calendar.add(Calendar.YEAR, -18)
            dpd.datePicker.maxDate = calendar.timeInMillis
            if (guardianDob != "") {
                val dobArray = guardianDob.split("/".toRegex()).toTypedArray()
                dpd.updateDate(dobArray[2].toInt(), dobArray[1].toInt(), dobArray[0].toInt())
            }
        }
    }
    /**
     * Returns the year difference, less one when today's day-of-year is before the birth date's.
     * Taking today as 10 June 2024 and a birth date of 20 June 2006 gives 18, then 17. The month
     * is zero-based, as the picker supplies it.
     */
    fun getAge(year: Int, month: Int, day: Int): Int {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // The indexed set calls Calendar.set(year, month, day), which changes only the date and
        // keeps the current time of day.
        dob[year, month] = day
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
            age--
        }
        return age
    }
    /**
     * The request code is not checked. Only the first result, which is the write storage
     * permission, decides whether enrollment starts, and an empty result array, as from a
     * cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callEnrollmentService()
            }
        }
    }
}
