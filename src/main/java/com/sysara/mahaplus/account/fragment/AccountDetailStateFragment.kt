/*
 * Lets the user pick a statement period for one account and turns it into a statement request. The
 * period is either a preset of one, three, six or twelve months back from today, or a custom
 * range. proceedClicked checks the range with calMonths: ranges of four or more whole months open
 * a bottom sheet that either fetches the PDF or fetches the registered email, and shorter ones go
 * straight to StatementDownloadActivity. Every request goes through webServiceCall to the shared
 * Volley queue, and onResponse tells replies apart by the tag of the queue's current request.
 * startDate and endDate are kept as yyyy-MM-dd strings and converted to dd/MM/yyyy when sent or
 * shown. A returned PDF arrives as Base64, is written to Downloads or to the MediaStore Documents
 * folder depending on API level, and is then opened in a viewer.
 */
package com.sysara.mahaplus.account.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.account.StatementDownloadActivity
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.account.services.NetworkAPICall
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.joda.time.DateTime
import org.joda.time.Months
import org.json.JSONObject

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The host is expected to be AccountInfoActivityR, which supplies the NetworkAPICall used in
 * onErrorResponse and pushes account changes through onDataReceived. The fragment itself is both
 * the Volley listener and the click callback for its own error dialogs.
 */
class AccountDetailStateFragment @SuppressLint("ValidFragment") constructor(accountModel: AccountModel?) :
    Fragment(),
    Response.Listener<JSONObject>, Response.ErrorListener, CustomDialogClick,
    AccountInfoActivityR.OnAccountDataReceivedListener {

    /**
     * The no-argument form passes a null model, which the framework needs when it recreates the
     * fragment. accountModel then stays null until onDataReceived sets it, and the request methods
     * dereference it with !!.
     */
    constructor() : this(null)

    var selectedPeriod: Int = defaultCode
    var pageIndex: Int = 0
    var requestIndex: Int = 0

    var radioGroup: CustomRadionButtonGroup? = null
    private var debitRadio: RadioButton? = null
    private var creditRadio: RadioButton? = null

    private var lastMonthRadio: RadioButton? = null
    private var threeMonthsRadio: RadioButton? = null
    private var sixMonthsRadio: RadioButton? = null
    private var oneYearRadio: RadioButton? = null
    private var customRadio: RadioButton? = null
    var cardsLayout: ConstraintLayout? = null
    private var autoPaySwitch: SwitchMaterial? = null
    /**
     * Holds the period preset: 1 is last month, 2 is three months, 3 is six months, 4 is one year
     * and 5 is a custom range. It stays null until a period radio is clicked.
     */
    var selectedOption: Int? = null
    /**
     * Holds the registered address taken from the contact-details reply; it is shown in the
     * confirmation list and passed as the mail extra.
     */
    private var emailId: String? = null
    /**
     * A new sheet is created on each showStatementDialog call, and both of its buttons dismiss it.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null

    private var dateRangeLayout: LinearLayout? = null
    private var dateInputLayout: LinearLayout? = null
    var startDateEdit: EditText? = null
    var endDateEdit: EditText? = null
    /**
     * Request code matched in onRequestPermissionsResult; a grant for it runs callPDFService.
     */
    var STORAGE_REQUEST = 11
    private var minAmountEdit: EditText? = null
    private var maxAmountEdit: EditText? = null

    /**
     * Directory-picker launcher, registered in onCreate and launched by OpenDocumentTreeClick.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    private var accountModel: AccountModel? = accountModel
    private var rootView: View? = null

    private var networkCall: NetworkAPICall? = null
    /**
     * Set in onCreate and passed as the click handler to the custom dialogs, so their buttons land
     * in onPositivePressed and onNegativePressed. It is null before onCreate, and the dialog calls
     * dereference it with !!.
     */
    private var selfRef: AccountDetailStateFragment? = null

    /**
     * Both dates are yyyy-MM-dd strings, or empty after the custom option until a date is picked;
     * onCreateView seeds them to one month back and today.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Routes a reply by the tag of VolleyRequestQueue.appJSONObjectRequest, compared
     * case-insensitively, and not by anything in the response, so it relies on that shared request
     * still being the one this reply belongs to. A status of "00" means success; any other status
     * shows its msg in a Retry/Cancel dialog. For the PDF and contact tags, Retry makes
     * onPositivePressed repeat the same call. Any exception, including a missing JSON key, is only
     * logged.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.ACCOUNT_STATEMENT_PDF_SERVICE, true)
            ) {
                // The PDF reply may wrap its fields in a data object; it is unwrapped when present
                // so that status and responseParameter are read from the same level either way.
                var jsonObject: JSONObject? = response
                if (jsonObject!!.has("data")) {
                    jsonObject = jsonObject.getJSONObject("data")
                }
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    // statmentPdf holds the Base64 PDF that savePdf decodes and writes.
                    val statementPdf =
                        jsonObject.getJSONObject("responseParameter").getString("statmentPdf")
                    savePdf(statementPdf)
                } else {
                    val msg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, selfRef!!, msg,
                        Constants.ErrorDialogTag.AccountStatementPDF, "Retry", "Cancel"
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.ACCOUNT_STATEMENT_CONTACT_SERVICE, true)
            ) {
                val jsonObject = response!!
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        // emailId is stored before the activity starts because
                        // buildConfirmationList reads it a few lines below.
                        emailId = jsonObject.getJSONObject("responseParameter").getString("emailId")
                        val intent = Intent(requireContext(), StatementDownloadActivity::class.java)
                        // "yes" sends StatementDownloadActivity into direct confirmation with the
                        // period, account, account type, address and confirmation rows;
                        // proceedClicked sends "no" with fewer extras.
                        intent.putExtra("directConfirm", "yes")
                        intent.putExtra(
                            "startDate",
                            Utilities.convertDate(startDate, "yyyy-MM-dd", "dd/MM/yyyy")
                        )
                        intent.putExtra(
                            "endDate",
                            Utilities.convertDate(endDate, "yyyy-MM-dd", "dd/MM/yyyy")
                        )
                        intent.putExtra("accNo", accountModel!!.accNum)
                        intent.putExtra("accType", accountModel!!.accTypeFlag)
                        intent.putExtra("mail", emailId)
                        intent.putParcelableArrayListExtra("ConfirmationList", buildConfirmationList())
                        requireContext().startActivity(intent)
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, selfRef!!, msg,
                        Constants.ErrorDialogTag.ContactDetails, "Retry", "Cancel"
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.ACCOUNT_STATEMENT_OVER_MAIL, true)
            ) {
                val jsonObject = response!!
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    jsonObject.getString("msg")
                } else {
                    val msg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, selfRef!!, msg,
                        Constants.ErrorDialogTag.AccountStatementOverMial, "Retry", "Cancel"
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * networkCall is set only when the host is AccountInfoActivityR; with any other host it stays
     * null. A failed cast means the activity does not implement NetworkAPICall and is rethrown
     * with a clearer message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Utilities.showLogE("Attach", "Details")
        if (context is AccountInfoActivityR) {
            try {
                networkCall = activity as NetworkAPICall?
            } catch (e: ClassCastException) {
                throw ClassCastException("$context must implement NetWorkCall")
            }

        }
    }

    /**
     * Creates the launcher here because registerForActivityResult must be called before the
     * fragment moves past CREATED; calling it later throws IllegalStateException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfRef = this
        val activity: AccountInfoActivityR? = getActivity() as AccountInfoActivityR?
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    val uri: Uri? =
                        data.getData() // Uri of the directory selected by the user.
                    val directoryPicker =
                        uri.toString()
                            .substring(uri.toString().lastIndexOf("/") + 1) // Take only the directory name from the Uri.

                    if (directoryPicker.contains(":")) { // Check if the directory name contains ':' (like primary:MyCustomFolder)
                        val select_path: List<String> = directoryPicker.split(":")
                        val create_folder: String = select_path[select_path.size - 1]
                        val folder = File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + create_folder
                        )
                    } else {
                        val folder = File(
                            Environment.getExternalStorageDirectory().toString() + "/" + directoryPicker
                        )
                    }
                }
            }
    }

    /**
     * Asks the server for the statement PDF of the selected period, with dates sent as dd/MM/yyyy.
     * accountModel must be non-null despite the let, since it!! throws otherwise. The reply is
     * handled in the PDF branch of onResponse. This is also the path for the PDF error retry, the
     * storage permission grant and the bottom sheet's first option.
     */
    fun callPDFService() {
        accountModel.let {
            val jsonObject = AccountInnerJson(
                activity!!,
                BaseRequest.SubAction.AccountStatementPDFService,
                BaseRequest.Action.AccountStatementPDFService
            ).accountStatementPDF(
                fromDate = Utilities.convertDate(
                    startDate,
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                ),
                toDate = Utilities.convertDate(endDate, "yyyy-MM-dd", "dd/MM/yyyy"),
                accountNumber = it!!.accNum
            )
            webServiceCall(
                activity,
                jsonObject,
                getString(R.string.please_wait),
                VolleyRequestTag.ACCOUNT_STATEMENT_PDF_SERVICE
            )
        }
    }

    /**
     * Fetches the registered email for the account. The matching branch in onResponse then opens
     * StatementDownloadActivity with directConfirm set to yes. This method is also reached from
     * the bottom sheet's second option and from the ContactDetails retry.
     */
    fun acctstatementContactDetails() {
        val jsonObject = AccountInnerJson(
            activity!!,
            BaseRequest.SubAction.AccountStatementContactDetails,
            BaseRequest.Action.AccountStatementContactDetails
        ).accountStatementContactDetails(accountNumber = accountModel!!.accNum)
        webServiceCall(
            activity,
            jsonObject,
            getString(R.string.please_wait),
            VolleyRequestTag.ACCOUNT_STATEMENT_CONTACT_SERVICE
        )
    }

    /**
     * Requests the statement by mail to the given address. Unlike the PDF request, the dates stay
     * in yyyy-MM-dd, since convertDate is given the same pattern on both sides.
     */
    fun accAccountStatementOverEmail(email: String) {
        val jsonObject = AccountInnerJson(
            activity!!,
            BaseRequest.SubAction.AccountStatementOverEmail,
            BaseRequest.Action.AccountStatementOverEmail
        ).accountStatementOverEmail(accountNumber = accountModel!!.accNum,
            fromDate = Utilities.convertDate(
                startDate,
                "yyyy-MM-dd",
                "yyyy-MM-dd"
            ),
            toDate = Utilities.convertDate(endDate, "yyyy-MM-dd", "yyyy-MM-dd"),
            emailID = email)
        webServiceCall(
            activity,
            jsonObject,
            getString(R.string.please_wait),
            VolleyRequestTag.ACCOUNT_STATEMENT_OVER_MAIL
        )
    }

    /**
     * Builds a balance-enquiry body from the stored FKDC value and the given account and type.
     * onResponse has no branch for the BALANCE_ENQUIRY tag.
     */
    fun balanceEnquiry(accNo: String?, accType: String?) {
        val jsonObject = DashboardInnerJson(
            activity!!,
            BaseRequest.SubAction.BalanceEnquiryService,
            BaseRequest.Action.BalanceEnquiryService
        ).balanceEnquiryService(UserInfoData.getInstance()!!.getValue("FKDC"), accNo, accType, null)
        webServiceCall(
            activity,
            jsonObject,
            getString(R.string.please_wait),
            VolleyRequestTag.BALANCE_ENQUIRY
        )
    }

    /**
     * Used above API 29: inserts a MediaStore row under Documents, copies the bytes into it, then
     * clears IS_PENDING so the entry is published, and returns its content URI for openPdf. An
     * IOException from the resolver calls deletes the row and is rethrown. Errors while copying
     * are only logged, and the URI is still returned.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToMediaStore(
        context: Context,
        inputStream: ByteArrayInputStream,
        fileName: String
    ): Uri {

        val collection =
            Environment.DIRECTORY_DOCUMENTS;


        // RELATIVE_PATH set to Documents places the file in the shared Documents folder;
        // DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, collection)
            put(MediaStore.MediaColumns.TITLE, "SomeName")
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        }

        val resolver = context.contentResolver

        var uri: Uri? = null
        var outputStream: OutputStream? = null

        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
            try {
                val fos = requireActivity().contentResolver.openFileDescriptor(uri!!, "w")!!
                val fileOutputStream = FileOutputStream(fos.fileDescriptor)

                // Copies in 4 KB chunks. For example, a 10,000-byte PDF is read as 4096, 4096 and
                // 1808 bytes; read then returns -1 and the loop stops.
                val buffer = ByteArray(4096)  // 4 KB buffer size
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    fileOutputStream.write(buffer, 0, bytesRead)
                }

                fileOutputStream.close()
                inputStream.close()
                fos.close()
            } catch (e: java.lang.Exception) {
                Utilities.showStackTrace(e)
            }

            // Only IS_PENDING is sent in this update, so the name, type and path written at insert
            // are left as they were.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            requireActivity().contentResolver.update(uri!!, values, null, null);
            outputStream = resolver.openOutputStream(uri)
                ?: throw IOException("Failed to get output stream.")

            return uri
        } catch (e: IOException) {
            // Removes the half-created entry so that a failed save leaves no empty file in
            // Documents.
            resolver.delete(uri!!, null, null)

            throw e
        } finally {
            outputStream?.close()
        }
    }

    /**
     * Looks up the views, seeds the default one-month range and wires the period radios to
     * setDates through selectedOption. The date pickers write both the dd/MM/yyyy text and the
     * yyyy-MM-dd field.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_detail_state, container, false)

        cardsLayout = rootView?.findViewById(R.id.con_cards)
        autoPaySwitch = rootView?.findViewById(R.id.auto_pay_switch)

        lastMonthRadio = rootView?.findViewById(R.id.rb_last_mnth)
        debitRadio = rootView?.findViewById(R.id.debit_r)
        creditRadio = rootView?.findViewById(R.id.credit_r)
        threeMonthsRadio = rootView?.findViewById(R.id.rb_3_mnths)
        sixMonthsRadio = rootView?.findViewById(R.id.rb_6_mnths)
        oneYearRadio = rootView?.findViewById(R.id.rb_my_1_yr)
        customRadio = rootView?.findViewById(R.id.rb_custom)
        radioGroup = rootView?.findViewById(R.id.first_group)
        endDateEdit = rootView?.findViewById(R.id.etEndDate)
        startDateEdit = rootView?.findViewById(R.id.etStartDate)
        minAmountEdit = rootView?.findViewById(R.id.etmin_amt)
        maxAmountEdit = rootView?.findViewById(R.id.etmax_amt)
        dateRangeLayout = rootView?.findViewById(R.id.ll_tv_dates)
        dateInputLayout = rootView?.findViewById(R.id.ll_date_layout)

        //To select Last Month default
        val currentDate: Date = Calendar.getInstance().getTime()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        endDate = dateFormat.format(currentDate)

        // Calendar.add clamps the day, so from the 31st, one month back lands on the last day of a
        // shorter month.
        val pastDate: Date = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.time
        startDate = dateFormat.format(pastDate.time)
        lastMonthRadio?.setOnClickListener {
            lastMonthRadio?.isChecked = true
            selectedOption = 1
            setDates()
        }
        autoPaySwitch?.setOnCheckedChangeListener { _, _ -> }
        threeMonthsRadio?.setOnClickListener {
            threeMonthsRadio?.isChecked = true
            selectedOption = 2
            setDates()
        }
        sixMonthsRadio?.setOnClickListener {
            sixMonthsRadio?.isChecked = true
            selectedOption = 3
            setDates()
        }
        oneYearRadio?.setOnClickListener {
            oneYearRadio?.isChecked = true
            selectedOption = 4
            setDates()
        }
        // The custom option shows the range fields here. setDates with option 5 then hides and
        // shows them again, and it clears both dates.
        customRadio?.setOnClickListener {
            customRadio?.isChecked = true
            dateRangeLayout?.visibility = View.VISIBLE
            dateInputLayout?.visibility = View.VISIBLE
            selectedOption = 5
            setDates()
        }
        // Once a date is picked, the field shows it as dd/MM/yyyy and the stored date takes it as
        // yyyy-MM-dd.
        endDateEdit?.setOnClickListener {
            DatePickerActivityR.showDate12({ _, year, month, day ->
                endDateEdit?.setText(Utilities.formatSelectedDateToDdMmYyyy(year, month, day))
                endDate =
                    Utilities.convertDate(
                        endDateEdit?.text.toString(),
                        "dd/MM/yyyy",
                        "yyyy-MM-dd"
                    )
            }, requireContext(), endDateEdit)
        }
        startDateEdit?.setOnClickListener {
            DatePickerActivityR.showDate12({ _, year, month, day ->
                startDateEdit?.setText(Utilities.formatSelectedDateToDdMmYyyy(year, month, day))
                startDate =
                    Utilities.convertDate(
                        startDateEdit?.text.toString(),
                        "dd/MM/yyyy",
                        "yyyy-MM-dd"
                    )
            }, requireContext(), startDateEdit)
        }

        return rootView
    }

    /**
     * Sends a POST through the shared queue, with this fragment as both the success and the error
     * listener, and with the tag that onResponse matches on. Without a network it shows a
     * NetworkError dialog instead; onPositivePressed has no branch for that tag.
     */
    private fun webServiceCall(
        context: Context?,
        postBody: JSONObject?,
        progressMsg: String,
        ServiceName: String
    ) {
        val isConnected: Boolean?
        isConnected = Utilities.isNetworkAvailable(context!!)
        if (isConnected) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                ServiceName,
                Request.Method.POST,
                postBody,
                this,
                this,
                activity,
                rootView,
                progressMsg
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, selfRef!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Decodes the Base64 PDF, saves it and opens it. Up to API 29 the bytes go straight to a file
     * in the public Downloads folder and are shared through FileProvider. FileProvider throws
     * IllegalArgumentException if the com.sysara.mahaplus.provider authority does not cover that
     * path. Above 29, saveToMediaStore writes to Documents instead. Invalid Base64 makes decode
     * throw IllegalArgumentException, which neither catch here takes; when called from onResponse,
     * that method's catch logs it.
     */
    fun savePdf(pdfBase64: String) {
        // The name embeds Date.toString of the current time, so saves made in different seconds
        // get different file names.
        val fileName = "Statement" + Calendar.getInstance().time + ".pdf"

        try {
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            val filePath = File(downloadsFolder, fileName)

            val sdkVersion = Build.VERSION.SDK_INT
            var fos: FileOutputStream? = null


            val decodedBytes = Base64.getDecoder().decode(pdfBase64)

            // Write the bytes to the file
            try {
                val newUri: Uri?

                if (sdkVersion <= 29) {
                    // false truncates any existing file of the same name instead of appending to
                    // it.
                    fos = FileOutputStream(filePath, false)
                    fos.write(decodedBytes)

                    // Flush and close the stream
                    fos.flush()
                    fos.close()

                    newUri = FileProvider.getUriForFile(
                            context!!,
                            "com.sysara.mahaplus.provider",
                            filePath
                        )

                } else {
                    newUri = saveToMediaStore(
                        requireContext(),
                        ByteArrayInputStream(decodedBytes),
                        fileName
                    )
                }
                // Both branches hand openPdf a shareable content URI rather than a raw file path.
                openPdf(newUri!!)
            }
            catch (anfe: ActivityNotFoundException) {
                Utilities.showStackTrace(anfe)
            }
        } catch (cE: IOException) {
            Utilities.showStackTrace(cE)
        }
    }

    /**
     * Opens the URI in any app that handles application/pdf; the read grant lets that app read the
     * FileProvider or MediaStore URI. With no such app, ActivityNotFoundException shows its text
     * in a toast.
     */
    fun openPdf(uri:Uri?) {
        try {
            val pdfOpenintent = Intent("android.intent.action.VIEW")
            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            pdfOpenintent.setDataAndType(uri,"application/pdf")
            activity?.startActivity(pdfOpenintent)
        } catch (anfe: ActivityNotFoundException) {

            Toast.makeText(context, anfe.toString(), Toast.LENGTH_SHORT).show()
            Utilities.showStackTrace(anfe)

        }
    }

    /**
     * Returns true only when the start date is strictly after the end date, so equal dates return
     * false. A parse failure is logged and also returns false, which lets calMonths go on to its
     * month count.
     */
    fun checkDates(startDates: String?, endDates: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var b: Boolean = false

        try {
            b = sdf.parse(startDates).after(sdf.parse(endDates))
        } catch (e: ParseException) {
            Utilities.showStackTrace(e)
        }

        return b
    }

    /**
     * Returns the whole-month difference as a string, which is zero or negative for a valid range.
     * It returns an empty string, after showing a message, when a date is missing or the start is
     * after the end. For example, a start four months and ten days before the end gives
     * Months.monthsBetween(end, start) = -4, so "-4"; the three-month preset gives "-3".
     */
    fun calMonths(): String {
        var months = ""

        // An empty start is what setDates leaves for the custom option before a date is picked.
        if (startDate.equals("")) {
            Utilities.showSnackMessage(
                view,
                activity,
                resources.getString(R.string.Start_date)
            )
        } else if (endDate.equals("")) {
            Utilities.showSnackMessage(
                view,
                activity,
                resources.getString(R.string.End_date)
            )
        } else {

            if (checkDates(startDate, endDate)) {
                Utilities.showToastMessage(
                    activity,
                    resources.getString(R.string.Start_date_greater_than_end_date)
                )
            } else {
                // DateTime parses the yyyy-MM-dd strings as ISO dates.
                val start: DateTime = DateTime(startDate)
                val end: DateTime = DateTime(endDate)
                // The arguments run end then start, which makes the count negative when start
                // comes first, and only whole months count.
                val monthsBetween: Months = Months.monthsBetween(end, start)
                months = monthsBetween.months.toString()
            }
        }
        return months
    }

    /**
     * Reports failure to the host under FETCH_ACCOUNT_DETAILS_SERVICE whichever request failed,
     * then shows an OK-only dialog. networkCall must have been set in onAttach.
     */
    override fun onErrorResponse(error: VolleyError) {
        networkCall!!.oncompleted(
            false, VolleyRequestTag.FETCH_ACCOUNT_DETAILS_SERVICE, accountModel
        )
        Utilities.showCustomDialog(
            activity!!, selfRef!!,
            resources.getString(R.string.unable_to_process),
            Constants.ErrorDialogTag.NetworkError, getString(R.string.btn_ok), ""
        )
    }

    /**
     * Replaces the account used by every later request; the chosen dates and period stay as they
     * are.
     */
    override fun onDataReceived(data: AccountModel?) {
        accountModel = data

    }

    /**
     * Only the ContactDetails and AccountStatementPDF tags retry; any other tag, such as
     * NetworkError or AccountStatementOverMial, does nothing here.
     */
    override fun onPositivePressed(index: Constants.ErrorDialogTag?) {
        if (index == Constants.ErrorDialogTag.ContactDetails) {
            acctstatementContactDetails()
        } else if (index == Constants.ErrorDialogTag.AccountStatementPDF) {
            callPDFService()
        }
    }

    override fun onNegativePressed(index: Constants.ErrorDialogTag?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission's result in the request is checked.
        if (requestCode == STORAGE_REQUEST && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            callPDFService()
        }
    }

    /**
     * An empty calMonths result makes toInt throw NumberFormatException, which the catch logs. A
     * missing or reversed date therefore stops here after calMonths has shown its message. Ranges
     * of four or more whole months (months < -3) open the download-or-mail sheet. Shorter ones
     * open StatementDownloadActivity with directConfirm set to no, carrying only the dates and
     * account number.
     */
    fun proceedClicked() {
        try {
            val months = calMonths().toInt()
            if (!months.equals("")) {
                if (months < -3) {
                    showStatementDialog("AnyMessage", "AnyMessage")
                } else {
                    val intent = Intent(requireContext(), StatementDownloadActivity::class.java)
                    intent.putExtra("directConfirm", "no")
                    intent.putExtra(
                        "startDate",
                        Utilities.convertDate(startDate, "yyyy-MM-dd", "dd/MM/yyyy")
                    )
                    intent.putExtra(
                        "endDate",
                        Utilities.convertDate(endDate, "yyyy-MM-dd", "dd/MM/yyyy")
                    )
                    intent.putExtra("accNo", accountModel!!.accNum)
                    requireContext().startActivity(intent)
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Returns the filters to their defaults: last month, debit, auto-pay off, and the custom
     * fields hidden and cleared. The dates go back to one month ago and today. selectedOption is
     * left unchanged.
     */
    fun resetClicked() {
        val currentDate: Date = Calendar.getInstance().getTime()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        endDate = dateFormat.format(currentDate)
        startDateEdit?.text?.clear()
        endDateEdit?.text?.clear()
        maxAmountEdit?.text?.clear()
        minAmountEdit?.text?.clear()
        dateRangeLayout?.visibility = View.GONE
        dateInputLayout?.visibility = View.GONE
        lastMonthRadio?.isChecked = true
        debitRadio?.isChecked = true
        creditRadio?.isChecked = false
        threeMonthsRadio?.isChecked = false
        sixMonthsRadio?.isChecked = false
        oneYearRadio?.isChecked = false
        customRadio?.isChecked = false
        autoPaySwitch?.isChecked = false
        val cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        startDate = dateFormat.format(cal.getTimeInMillis())
    }


    /**
     * Always resets endDate to today and hides the custom fields before the branch. Options 1 to 4
     * check their own radio and set startDate one, three or six months or one year back. Option 5
     * shows the custom fields and empties both dates, so calMonths asks for them. Any other
     * selectedOption, including null, only resets endDate.
     */
    fun setDates() {
        val currentDate: Date = Calendar.getInstance().getTime()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        endDate = dateFormat.format(currentDate)
        dateRangeLayout?.visibility = View.GONE
        dateInputLayout?.visibility = View.GONE

        when (selectedOption) {
            1 -> {
                lastMonthRadio?.isChecked = true
                threeMonthsRadio?.isChecked = false
                sixMonthsRadio?.isChecked = false
                oneYearRadio?.isChecked = false
                customRadio?.isChecked = false
                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.MONTH, -1)
                startDate = dateFormat.format(cal.getTimeInMillis())
            }
            2 -> {
                lastMonthRadio?.isChecked = false
                threeMonthsRadio?.isChecked = true
                sixMonthsRadio?.isChecked = false
                oneYearRadio?.isChecked = false
                customRadio?.isChecked = false

                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.MONTH, -3)
                val tempDate = dateFormat.format(cal.getTimeInMillis())
                startDate = dateFormat.format(cal.getTimeInMillis())
            }
            3 -> {
                lastMonthRadio?.isChecked = false
                threeMonthsRadio?.isChecked = false
                sixMonthsRadio?.isChecked = true
                oneYearRadio?.isChecked = false
                customRadio?.isChecked = false
                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.MONTH, -6)
                startDate = dateFormat.format(cal.getTimeInMillis())
            }
            4 -> {
                lastMonthRadio?.isChecked = false
                threeMonthsRadio?.isChecked = false
                sixMonthsRadio?.isChecked = false
                oneYearRadio?.isChecked = true
                customRadio?.isChecked = false
                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.YEAR, -1)
                startDate = dateFormat.format(cal.getTimeInMillis())
            }
            5 -> {

                lastMonthRadio?.isChecked = false
                threeMonthsRadio?.isChecked = false
                sixMonthsRadio?.isChecked = false
                oneYearRadio?.isChecked = false
                dateRangeLayout?.visibility = View.VISIBLE
                dateInputLayout?.visibility = View.VISIBLE
                customRadio?.isChecked = true
                startDateEdit?.text?.clear()
                endDateEdit?.text?.clear()
                startDate = ""
                endDate = ""
            }
            else -> {
            }
        }
    }

    /**
     * Builds the two rows that StatementDownloadActivity receives as ConfirmationList: the period
     * as dd/MM/yyyy to dd/MM/yyyy, and emailId. It must therefore run after the contact-details
     * reply has set emailId.
     */
    fun buildConfirmationList(): ArrayList<ConfirmationModel> {

        val confirmationlist: ArrayList<ConfirmationModel> = ArrayList()
        confirmationlist.add(
            ConfirmationModel(
                resources.getString(R.string.acct_stat_per),
                Utilities.convertDate(startDate, "yyyy-MM-dd", "dd/MM/yyyy") + " to " +
                        Utilities.convertDate(endDate, "yyyy-MM-dd", "dd/MM/yyyy")
            )
        )
        confirmationlist.add(ConfirmationModel(resources.getString(R.string.reg_email_id), emailId))
        return confirmationlist;
    }

    /**
     * Shows the choice offered for long ranges. With type1 checked, Yes fetches the PDF; otherwise
     * it fetches contact details, which leads on to the mail confirmation. No only dismisses the
     * sheet. rootView must already be inflated.
     */
    fun showStatementDialog(tittle: String?, message: String?) {
        val activity = this.activity!!
        deletebottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        val inflater = LayoutInflater.from(context)
        val deleteBeneficiaryLayout: ConstraintLayout? =
            rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout

        val bottomSheetView: View? = inflater.inflate(
            R.layout.getstatement_dialog, deleteBeneficiaryLayout

        )

        deletebottomSheetDialog!!.setContentView(bottomSheetView!!)
        deletebottomSheetDialog!!.show()

        // The radio is read at click time, so the choice made after the sheet opens decides the
        // action.
        var btnYes: RadioButton? = bottomSheetView.findViewById(R.id.type1)
        bottomSheetView.findViewById<View>(R.id.btn_no).setOnClickListener {
            deletebottomSheetDialog?.dismiss()
        }
        // The first option downloads the statement, the other one sends it by mail
        bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener {
            deletebottomSheetDialog?.dismiss()
            if (btnYes?.isChecked == true) {
                callPDFService()
            } else {
                acctstatementContactDetails()
            }
        }

        // These views are looked up through the dialog after show, once its content view is
        // attached.
        val titleTV: TextView? = deletebottomSheetDialog!!.findViewById(R.id.deleteBeneficiaryTextTV)
        val subtitleTV: TextView? = deletebottomSheetDialog!!.findViewById(R.id.termsAndCondTV)
        val no: TextView? = deletebottomSheetDialog!!.findViewById(R.id.btn_no)

        subtitleTV!!.text = "AnyMessage"
        titleTV!!.text = "AnyMessage"
        no!!.text = "No"

    }

    companion object {
        /**
         * Initial value of selectedPeriod.
         */
        const val defaultCode = 0
    }


}
