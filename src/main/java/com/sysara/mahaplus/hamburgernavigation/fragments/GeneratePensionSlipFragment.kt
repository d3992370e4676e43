/*
 * Collects a PPO number and a date of birth, makes sure there is somewhere to save files, posts a
 * pension-slip request through Volley, and turns the returned Base64 PDF into a file that is
 * opened or shared. A button tap sets mode and calls checkStoragePermission. On API 33 and above
 * that needs a saved folder URI, and otherwise runtime storage permissions, with
 * onRequestPermissionsResult resuming the flow. submitPensionSlipRequest validates the input and
 * sends the request with this fragment as both listeners. onResponse then hands the PDF to
 * openPdf, which reads mode, so mode must be set before the request goes out.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.CommonHelper
import app.converter.CallbackDelegate
import app.platform.DeviceHelper
import app.presenter.util.ProfileViewActionFunction
import app.ui.listener.PensionSlipDobTouchListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DateInputMask
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.util.Calendar

class GeneratePensionSlipFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {
    var rootView: View? = null
    /**
     * Set to this in onCreate and passed as the click handler for error dialogs, so it is null
     * until onCreate has run.
     */
    var hostFragment: GeneratePensionSlipFragment? = null
    var mDownloadButton: Button? = null
    var mShareButton: Button? = null
    var mDatePickerText: AppCompatEditText? = null
    var mPPONumberText: AppCompatEditText? = null
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started; the picked folder result goes to CallbackDelegate.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the date of birth reordered from the typed dd/mm/yyyy into yyyy-mm-dd, for example
     * "05/03/1960" becomes "1960-03-05".
     */
    var formattedDob = ""
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Incremented before each permission request, so the first request uses 12 and the next 13;
     * onRequestPermissionsResult never reads the code.
     */
    var STORAGE_REQUEST = 11
    /**
     * Either "Download" or "Share", set by onClick; openPdf treats any value other than
     * "Download", including the initial empty string, as share.
     */
    var mode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostFragment = this
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDelegate(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_generate_pension_slip, container, false)
        mDatePickerText = rootView!!.findViewById(R.id.et_dob)
        mPPONumberText = rootView!!.findViewById(R.id.et_ppo_number)
        mDownloadButton = rootView!!.findViewById(R.id.btn_download)
        mShareButton = rootView!!.findViewById(R.id.btn_share)
        mDownloadButton!!.setOnClickListener(this)
        mShareButton!!.setOnClickListener(this)
        mDatePickerText!!.setOnTouchListener(PensionSlipDobTouchListener(this))

        //Date Formatter
        val addDateFormater = DateInputMask(mDatePickerText!!)
        addDateFormater.listen()
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            getString(R.string.generate_pension_slip)
        return rootView
    }

    /**
     * Both dialog buttons do nothing here, so the Retry and Cancel choices in the offline dialog
     * only close it.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.btn_download) {
            mode = "Download"
            checkStoragePermission()
        } else if (id == R.id.btn_share) {
            mode = "Share"
            checkStoragePermission()
        }
    }

    /**
     * Every Volley failure shows the same generic snackbar, and the error details are dropped.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * The payload may be wrapped in a "data" object, which is unwrapped first. The tag of the
     * current app request decides which handler runs, and only the pension-slip tag is handled.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jObj = response
            if (jObj!!.has("data")) {
                jObj = jObj.getJSONObject("data")
            }
            val getRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            when {
                getRequest!!.tag.toString().equals(
                    VolleyRequestTag.GENERATE_PENSION_SLIP_SERVICE,
                    ignoreCase = true
                ) -> {
                    // A status of "00" means success. Any other status shows the server's msg in a
                    // dialog, and a missing msg throws a JSONException that the catch below
                    // absorbs.
                    if (jObj!!.has("status") &&
                        jObj.getString("status") == "00"
                    ) {
                        if (jObj.has("responseParameter")) {
                            val responseParameter = jObj.getJSONObject("responseParameter")
                            // optString returns an empty string when Base64Pdf is absent, so the
                            // non-null assertion cannot fail and openPdf gets "" instead.
                            val base64PdfStr = responseParameter.optString("Base64Pdf")
                            openPdf(base64PdfStr!!, mode)
                        }
                    } else {
                        val message = jObj.getString("msg")
                        Utilities.showCustomDialog(
                            requireContext(), hostFragment!!, message,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok), ""
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Parse failures are only logged, so the user sees no message.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Writes the decoded PDF with the "PensionSlip_" prefix into the saved folder when there is
     * one, passing null otherwise (as on older devices that use permissions instead). It then
     * opens the returned URI in a viewer for Download, or in a share chooser for anything else.
     */
    fun openPdf(base64PdfStr: String, mode: String) {
        var storageUri: Uri? = null
        val uriStr = DeviceHelper.getUserInfoValue(
            UserInfoData.Companion,
            "FILESTORAGEURIPATH"
        )
        // The saved folder URI is parsed only when the stored value is non-empty; otherwise
        // storageUri stays null.
        if (uriStr != null && uriStr.isNotEmpty()) {
            storageUri = Uri.parse(
                UserInfoData.getInstance()!!.getValue("FILESTORAGEURIPATH")
            )
        }
        val uri = Utilities.convertToPdfAndOpen(
            activity!!,
            "PensionSlip_",
            base64PdfStr,
            storageUri
        )

        if (mode == "Download") {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Grants the receiving app read access to the content URI, without which the viewer
            // could not open the file.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            pdfIntent.setDataAndType(uri, "application/pdf")
            try {
                activity?.startActivity(pdfIntent)
            } catch (e: ActivityNotFoundException) {
                Utilities.showStackTrace(e)
            }
        } else {
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "application/pdf"
            // The chooser lets the user pick the target app each time instead of a default.
            val chooser = Intent.createChooser(share, "Download..")

            try {
                activity?.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Utilities.showStackTrace(e)
            }
        }
    }

    /**
     * Leaves this screen once the user confirms the success dialog.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>, grantResults: IntArray
    ) {
        // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the request below;
        // if it is denied, nothing further happens.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                submitPensionSlipRequest()
            }
        }
    }

    /**
     * Checks in order that the PPO number is empty, that the date of birth is empty, and that the
     * date of birth is not 10 characters (the length of dd/mm/yyyy). It shows the first matching
     * message and sends nothing; only input that passes all checks is converted and posted.
     */
    fun submitPensionSlipRequest() {
        if (CommonHelper.getTrimmedLength(
                mPPONumberText
            ) == 0
        ) {
            Utilities.showSnackMessage(
                rootView,
                context,
                resources.getString(R.string.enter_ppo_no)
            )
        } else if (CommonHelper.getTrimmedLength(
                mDatePickerText
            ) == 0
        ) {
            Utilities.showSnackMessage(
                rootView,
                context,
                resources.getString(R.string.str_empty_dob)
            )
        } else if (CommonHelper.getTrimmedLength(
                mDatePickerText
            ) != 10
        ) {
            Utilities.showSnackMessage(
                rootView,
                context,
                resources.getString(R.string.str_correct_dob)
            )
        } else {
            // Splitting "05/03/1960" on "/" gives ["05","03","1960"], which is joined in reverse
            // order as "1960-03-05".
            val date = mDatePickerText!!.text.toString().split("/")
            formattedDob = date[2] + "-" + date[1] + "-" + date[0]
            val service = HambugerInnerJson(
                requireActivity(),
                BaseRequest.SubAction.GeneratePensionSlipService,
                BaseRequest.Action.GeneratePensionSlipService
            )
            //Get service
            val pensionSloipService = service.getPensionSlip(
                mPPONumberText!!.text.toString(),
                formattedDob
            )
            val progressMessage = getString(R.string.please_wait)
            // When offline, the request is not queued; a dialog with Retry and Cancel is shown
            // instead.
            if (Utilities.isNetworkAvailable(requireContext())) {
                // The fragment is both success and error listener, and the tag passed here is the
                // one onResponse compares against.
                activity?.let { VolleyRequestQueue.getInstance(it) }!!
                    .sendJObjRequest(
                        VolleyRequestTag.GENERATE_PENSION_SLIP_SERVICE,
                        Request.Method.POST, pensionSloipService, this, this, activity, rootView,
                        progressMessage
                    )
            } else {
                Utilities.showCustomDialog(
                    requireContext(),
                    hostFragment!!,
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    "Retry",
                    "Cancel"
                )
            }
        }
    }

    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //API 33 and above: pick a storage folder; below: storage permissions
            val storageUri = DeviceHelper.getUserInfoValue(
                UserInfoData.Companion,
                "FILESTORAGEURIPATH"
            )
            // With no saved folder, a dialog asks the user to choose one, and Select launches the
            // system folder picker through launcher. The slip request is not sent from this
            // branch, so what happens after the pick depends on the launcher's callback.
            if (storageUri == null || storageUri.isEmpty()) {
                Utilities.showConfirmationDialog(
                    context,
                    object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                            launcher?.launch(intent)
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                    },
                    Constants.ErrorDialogTag.DownloadSS,
                    getString(R.string.msg_alert),
                    getString(R.string.choose_folder_to_download),
                    getString(R.string.select),
                    "",
                    ""
                )
            } else {
                submitPensionSlipRequest()
            }
        } else {
            // Both read and write permissions must already be held to submit straight away;
            // otherwise both are requested together and onRequestPermissionsResult continues.
            if (PermissionUtils.checkPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && PermissionUtils.checkPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                submitPensionSlipRequest()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), ++STORAGE_REQUEST
                )
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
