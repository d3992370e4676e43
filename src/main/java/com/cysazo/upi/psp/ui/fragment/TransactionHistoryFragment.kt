/*
 * Shows the user's UPI transaction history in three tabs: a paged history list, a query tab for
 * raising a complaint against a transaction, and a list of complaints already raised. Each server
 * request is built here and handed to the host LaunchUiSDKActivity through checkGps, with this
 * fragment as its CompletionHandler. The answer comes back in onFinish, which routes on the
 * reqCode carried in the response. History pages build up in transactionList and complaints in
 * complaintList. applyVpaFilter derives the filtered copies from them and feeds the three
 * adapters, then refreshVisibility shows the selected tab. The filtered history can also be
 * written to a PDF statement, announced by a notification that opens it.
 */
package com.cysazo.upi.psp.ui.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.cysazo.api.model.payment.request.ComplaintReasonsReq
import com.cysazo.api.model.payment.request.RaiseComplaintReq
import com.cysazo.api.model.payment.request.TransactionHistoryReq
import com.cysazo.api.model.payment.response.GetComplaintReasonsMobileAppData
import com.cysazo.api.model.payment.response.RaiseComplaintMobileAppData
import com.cysazo.api.model.payment.response.TransactionHistoryMobileAppData
import com.cysazo.api.model.transaction.request.ComplaintListReq
import com.cysazo.api.model.transaction.response.GetComplaintListMobileAppData
import com.cysazo.helpers.toast
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.ComplaintList
import com.cysazo.models.ReasonCodes
import com.cysazo.models.TrnHistory
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentTransactionHistoryBinding
import com.cysazo.upi.psp.ui.adapters.ComplaintListAdapter
import com.cysazo.upi.psp.ui.adapters.ReasonCodeAdapter
import com.cysazo.upi.psp.ui.adapters.TransactionHistoryAdapter
import com.cysazo.upi.psp.ui.adapters.TransactionQueryAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.enableClick
import com.cysazo.upi.psp.utils.getAndroidAuthority
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The selected tab is held only in the isSelected flags of txtHistory, txtQuery and
 * txtComplaintList. refreshVisibility treats the complaint tab as selected whenever neither of the
 * other two flags is set, so every tab switch sets all three flags before calling it.
 */
@AndroidEntryPoint
class TransactionHistoryFragment :
    Hilt_TransactionHistoryFragment(R.layout.fragment_transaction_history),
    CompletionHandler, EasyPermissions.PermissionCallbacks,
    View.OnClickListener {

    /**
     * Kept after the view is destroyed. onCreateView returns this binding's root when it exists,
     * so a fragment coming back from the back stack reuses the same views instead of inflating new
     * ones. It is null only until the first onViewCreated.
     */
    internal var binding: FragmentTransactionHistoryBinding? = null
    /**
     * Null until the first onViewCreated. onViewCreated takes a non-null value as the sign that
     * setup has already run, and then only waits for a back-navigation result.
     */
    private var transactionHistoryAdapter: TransactionHistoryAdapter? = null
    private var transactionQueryAdapter: TransactionQueryAdapter? = null
    /**
     * endDate and startDate are the range sent to the server, in ddMMyyyy form. The two Calendars
     * below hold the same range for the start-before-end check, and onViewCreated and
     * showDatePicker update both forms together.
     */
    internal var endDate: String? = null
    internal var startDate: String? = null
    /**
     * Records the kind of request last sent. onFinish does not read it; it routes on the reqCode
     * carried back in the response.
     */
    var reqCode: String? = null
    /**
     * The transaction picked in the query tab. reasonDialog shows its details and picks reason
     * codes from its payer type, payee type and status, and raiseQuery sends its seqNo as the
     * original sequence number.
     */
    var selectedTxn: TrnHistory? = null
    private var complaintListAdapter: ComplaintListAdapter? = null
    /**
     * True while a Load more page is in flight, so onFinish appends that page to transactionList.
     * Every other history request resets it to false, and the returned page then replaces the
     * list.
     */
    private var loadMore: Boolean = false
    /**
     * The reason code chosen in reasonDialog, sent by raiseQuery.
     */
    var selectreasonCode: String? = null
    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * Every history row loaded so far for the current date range, across all pages and before VPA
     * filtering. Its size is the offset for the next page.
     */
    private var transactionList: ArrayList<TrnHistory> = ArrayList()
    /**
     * The rows of transactionList that match selectedVpa, rebuilt by applyVpaFilter. The history
     * list, the query list and the PDF are all drawn from this list.
     */
    private var filteredTransactions: ArrayList<TrnHistory> = ArrayList()
    /**
     * Fetched once and then cached. btnSubmit asks the server for reasons only while this list is
     * empty.
     */
    private var reasonCodes: ArrayList<ReasonCodes> = ArrayList()
    private var filteredComplaints: ArrayList<ComplaintList> = ArrayList()
    private var complaintList: ArrayList<ComplaintList> = ArrayList()
    /**
     * Start of the range. onViewCreated resets it and moves it back ten days from now on first
     * setup.
     */
    internal var startCalendar = Calendar.getInstance()
    internal var endCalender = Calendar.getInstance()
    /**
     * Holds either the localized "all" label, meaning no filter, or one entry of
     * LaunchUiSDKActivity.vpaList. It is compared against getString(R.string.all), so the label
     * text itself marks the no-filter case.
     */
    private var selectedVpa: String = ""
    /**
     * Stroke colour of the rule drawn under the PDF header, given as red, green and blue
     * components.
     */
    val colorPrimary: BaseColor = BaseColor(40, 116, 240)
    /**
     * PDF layout values, in points. PADDING_EDGE is the left and right inset of the text and the
     * top and bottom page margin. The other values space text lines, table rows, the statement
     * title and the header block.
     */
    val PADDING_EDGE = 40f
    val TEXT_TOP_PADDING = 3f
    val TABLE_TOP_PADDING = 10f
    val TEXT_TOP_PADDING_EXTRA = 30f
    val BILL_DETAILS_TOP_PADDING = 80f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * On first creation binding is null, so super inflates the layout passed to the constructor.
     * After that, the kept binding's root is returned and the old view hierarchy is attached
     * again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding ?: return super.onCreateView(inflater, container, savedInstanceState)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When onCreateView returned the kept root, binding this view again points at the same
        // views as before.
        binding = FragmentTransactionHistoryBinding.bind(view)

        // Setup runs once per fragment instance. The views, adapters and click listeners survive
        // together with the kept binding, so the else branch does not repeat them.
        if (transactionHistoryAdapter == null) {
            binding!!.txtHistory.isSelected = true
            startCalendar = Calendar.getInstance()
            endCalender = Calendar.getInstance()
            binding!!.toolbar.imgTopBack.visible()
            binding!!.toolbar.txtTopTitleLeft.visible()
            binding!!.toolbar.txtTopTitleLeft.text =
                getString(R.string.upi_transaction_history)

            // Tapping a history row opens its details on the payment-completed screen.
            transactionHistoryAdapter = TransactionHistoryAdapter(
                requireActivity(), ArrayList()
            ) { _, history -> showTransactionDetails(history) }

            binding!!.rvTransactionHistory.adapter = transactionHistoryAdapter
            // Picking a row in the query tab stores it for btnSubmit and shows that button.
            transactionQueryAdapter = TransactionQueryAdapter(
                requireActivity(), ArrayList()
            ) { _, history ->
                selectedTxn = history
                binding!!.btnSubmit.visible()
            }

            binding!!.rvQuery.adapter = transactionQueryAdapter

            // Tapping a complaint opens its compLink with ACTION_VIEW in a new task. A null link
            // becomes the text "null" before it is parsed.
            complaintListAdapter = ComplaintListAdapter(
                requireActivity(), ArrayList()
            ) { _, item ->
                Intent(Intent.ACTION_VIEW, Uri.parse(item.compLink.toString())).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    getContext()?.startActivity(this)
                }
            }

            binding!!.rvMyComplaintHistory.adapter = complaintListAdapter

            // Listeners
            binding!!.toolbar.imgTopBack.setOnClickListener(this)
            binding!!.txtHistory.setOnClickListener(this)
            binding!!.txtComplaintList.setOnClickListener(this)
            binding!!.txtQuery.setOnClickListener(this)
            binding!!.btnSubmit.setOnClickListener(this)
            binding!!.txtDownloadPdf.setOnClickListener(this)
            binding!!.txtSendEmail.setOnClickListener(this)
            binding!!.edtUpiId.setOnClickListener(this)
            binding!!.txtenddats.setOnClickListener(this)
            binding!!.txtstartdates.setOnClickListener(this)
            binding!!.btnLoadMore.setOnClickListener(this)

            // Start with no VPA filter.
            selectedVpa = getString(R.string.all)
            binding!!.edtUpiId.setText(selectedVpa)

            val toDate = endCalender
            endDate = DateTimeHelper.formatCalender(toDate, "ddMMyyyy")

            binding!!.txtenddats.text = DateTimeHelper.formatCalender(endCalender, "dd-MM-yyyy")
            // add with DAY_OF_YEAR rolls over month and year boundaries. The default range is
            // therefore the ten days ending now, and it starts in the previous month when today
            // falls early in the month.
            startCalendar.add(Calendar.DAY_OF_YEAR, -10)
            val fromDate = startCalendar
            startDate = DateTimeHelper.formatCalender(fromDate, "ddMMyyyy")
            binding!!.txtstartdates.text = DateTimeHelper.formatCalender(startCalendar, "dd-MM-yyyy")
            // Fetches page one for the default range. The response fills transactionList through
            // onFinish.
            loadHistoryForDateRange()
        } else {
            // The same string is used as the request key and as the bundle key. When the screen
            // this fragment navigated to sets it to true, history reloads from page one after a
            // 200 ms delay on the main thread.
            setFragmentResultListener("extra_is_back_perform") { _, bundle ->
                val isBackPerform = bundle.getBoolean("extra_is_back_perform")
                if (isBackPerform) {
                    Handler(Looper.getMainLooper()).postDelayed({ loadHistoryForDateRange() }, 200)
                }
            }
        }
    }

    /**
     * Packs a transaction into a map of strings under the "extra_" keys and navigates with it to
     * the payment-completed screen. Every value goes through a string template, so a null field
     * arrives as the text "null". The note, base amount and base currency are the exceptions: they
     * are left out when hidden or empty.
     */
    fun showTransactionDetails(history: TrnHistory) {
        val bundle = Bundle()
        val map = HashMap<String, String>()
        map["extra_paid_to"] = "${history.payeeVa}"
        map["extra_paid_using"] = "${history.payerVa}\n ${history.payerMaskedAccount}"
        map["extra_seq_no"] = "${history.seqNo}"
        map["extra_amount"] = "${history.amount}"
        map["extra_transaction_date"] = "${history.date}"
        map["extra_rrn"] = "${history.rrn}"
        map["extra_status"] = "${history.status}"
        // The note is hidden for collect requests whose payer is one of the user's own VPAs
        val showNote = if (history.type != null && history.payerType != null && history.payeeType != null
            && history.type == "COLLECT" && history.payeeType == "PERSON" && history.payerType == "PERSON"
        ) {
            // For COLLECT transactions both branches give the same answer. A PAY transaction
            // always shows its note, and a COLLECT whose payer is in vpaList never does, whatever
            // the payer and payee types are.
            !LaunchUiSDKActivity.vpaList.contains(history.payerVa)
        } else {
            history.type == null || history.type != "COLLECT"
                    || !LaunchUiSDKActivity.vpaList.contains(history.payerVa)
        }
        if (showNote) {
            map["extra_transaction_note"] = "${history.note}"
        }
        map["extra_transaction_type"] = "${history.type}"
        // Empty for SUCCESS; any other status is passed on as the failure text.
        map["extra_fail_msg"] = if (history.status == "SUCCESS") "" else "${history.status}"
        map["extra_reason_msg"] = "${history.reason}"
        // extra_txn_type is chosen in this order: a lite transaction gives UPI_LITE; otherwise a
        // CREDIT payer account gives CREDIT; otherwise a type of "pay" in any case gives
        // COLLECT_PAY; otherwise the type is used as text, which is "null" when the type is
        // absent.
        if (history.isLiteTxn) {
            map["extra_txn_details"] = "true"
            map["extra_txn_type"] = "UPI_LITE"
        } else if ("${history.payerAccountType}" == "CREDIT") {
            map["extra_txn_type"] = "CREDIT"
        } else {
            map["extra_txn_type"] =
                if (history.type.equals("PAY", true)) "COLLECT_PAY" else "${history.type}"
        }
        if (!history.baseAmount.isNullOrEmpty()) {
            map["extra_base_amount"] = "${history.baseAmount}"
        }
        if (!history.baseCurrency.isNullOrEmpty()) {
            map["extra_base_currency"] = "${history.baseCurrency}"
        }
        // HashMap is Serializable, which putSerializable requires.
        bundle.putSerializable("extra_payment_details", map)
        findNavController().navigate(R.id.action_transaction_history_to_payment_completed, bundle)
    }

    /**
     * Opens a date picker preset to today, whatever range is stored, with days after today
     * blocked. isStart decides which end of the range the chosen day replaces.
     */
    private fun showDatePicker(isStart: Boolean) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            { _, year, month, dayOfMonth ->
                val selectedDate = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }
                // Picking a date updates the stored range and label, then reloads history
                // from the first page.
                if (isStart) {
                    // Only year, month and day are set on a fresh Calendar, so the chosen date
                    // keeps the current time of day. loadHistoryForDateRange compares these full
                    // instants.
                    startCalendar = selectedDate
                    startDate = DateTimeHelper.formatCalender(startCalendar, "ddMMyyyy")
                    binding!!.txtstartdates.text = DateTimeHelper.formatCalender(startCalendar, "dd-MM-yyyy")
                } else {
                    endCalender = selectedDate
                    endDate = DateTimeHelper.formatCalender(endCalender, "ddMMyyyy")
                    binding!!.txtenddats.text = DateTimeHelper.formatCalender(endCalender, "dd-MM-yyyy")
                }
                loadHistoryForDateRange()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Disable future dates
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }


    /**
     * Routes every click registered in onViewCreated by view id. A null view gives a null id,
     * which matches no branch.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.imgTopBack -> findNavController().popBackStack()
            // Returns at once if the history tab is already selected. Otherwise Load more
            // reappears only when the filtered list holds at least a full page of 10 rows.
            R.id.txtHistory -> {
                if (binding!!.txtHistory.isSelected) return
                if (filteredTransactions.size >= 10) binding!!.btnLoadMore.visible()
                binding!!.txtHistory.isSelected = true
                binding!!.txtQuery.isSelected = false
                binding!!.txtComplaintList.isSelected = false
                binding!!.lnrBottomOptions.gone()
                binding!!.btnSubmit.gone()
                binding!!.dateOption.visible()
                refreshVisibility()
            }

            // Load more is hidden even when the query tab is already selected, because it applies
            // only to the history tab.
            R.id.txtQuery -> {
                binding!!.btnLoadMore.gone()
                if (binding!!.txtQuery.isSelected) return
                binding!!.txtHistory.isSelected = false
                binding!!.txtQuery.isSelected = true
                binding!!.txtComplaintList.isSelected = false
                binding!!.lnrBottomOptions.gone()
                binding!!.btnSubmit.visible()
                binding!!.dateOption.visible()
                refreshVisibility()
            }

            // Unlike the other tabs, this one fetches from the server each time it is entered.
            // refreshVisibility runs before the response arrives, so the tab first shows whatever
            // complaintListAdapter already held, and onFinish replaces it later.
            R.id.txtComplaintList -> {
                binding!!.btnLoadMore.gone()
                if (binding!!.txtComplaintList.isSelected.not()) {
                    binding!!.txtComplaintList.disableClick()
                    binding!!.txtHistory.isSelected = false
                    binding!!.txtQuery.isSelected = false
                    binding!!.txtComplaintList.isSelected = true
                    binding!!.lnrBottomOptions.gone()
                    binding!!.btnSubmit.gone()
                    reqCode = RequestCodes.GET_COMPLAINT_LIST.requestCode
                    (activity as LaunchUiSDKActivity).showProgress()
                    val req = ComplaintListReq()
                    req.seqNo = seqNumber
                    (activity as LaunchUiSDKActivity).checkGps(ComplaintListCallback(req, this@TransactionHistoryFragment))
                    refreshVisibility()
                    binding!!.dateOption.gone()
                }
            }

            // Offers "All" followed by every VPA in LaunchUiSDKActivity.vpaList. The choice
            // refilters the data already loaded, without sending a new request.
            R.id.edtUpiId -> {
                val vpaList = ArrayList<String>()
                vpaList.add(getString(R.string.all))
                vpaList.addAll(LaunchUiSDKActivity.vpaList)
                context?.showOptionBottomsheetDialog(vpaList, getString(R.string.select_from_vpa)) {
                    selectedVpa = it
                    binding!!.edtUpiId.setText(it)
                    applyVpaFilter()
                }
            }

            // Needs both a stored selectedTxn and a live selection in the query adapter.
            // selectedTxn is never cleared in this class, so the adapter's selectedIndex of -1 is
            // checked as well.
            R.id.btnSubmit -> {
                if (selectedTxn == null || (transactionQueryAdapter != null && transactionQueryAdapter!!.selectedIndex == -1)) {
                    context?.showToast(getString(R.string.select_transaction))
                    return
                }
                // reasonDialog's submit handler enables this button again once a reason has been
                // chosen.
                binding!!.btnSubmit.disableClick()
                // The first tap fetches the reason list and returns here. onFinish stores the list
                // and opens reasonDialog, and later taps reuse the cached list.
                if (reasonCodes.size == 0) {
                    (activity as LaunchUiSDKActivity).showProgress()
                    val reasonsReq = ComplaintReasonsReq()
                    reasonsReq.seqNo = seqNumber
                    (activity as LaunchUiSDKActivity).checkGps(ComplaintReasonsCallback(reasonsReq, this@TransactionHistoryFragment))
                    return
                }
                reasonDialog()
            }

            R.id.txtstartdates -> {
                showDatePicker(true)
            }

            R.id.txtenddats -> {
                showDatePicker(false)
            }

            // Exports the filtered history to PDF, asking for storage permission first on older
            // Android versions.
            R.id.txtDownloadPdf -> requestPermission()


            R.id.btnLoadMore -> {
                loadMore = true
                // The offset is the number of rows loaded so far, before the VPA filter. For
                // example, 20 loaded rows give offset "20", which asks for the next 10.
                getTransactionHistory(transactionList.size.toString())
            }
        }
    }

    /**
     * Requests one page of ten rows between startDate and endDate, beginning at the given offset.
     * The callback delivers the response to onFinish. The default offset "0" fetches the first
     * page.
     */
    fun getTransactionHistory(offStr: String = "0") {
        reqCode = RequestCodes.GET_TRANSACTION_HISTORY.requestCode
        val req = TransactionHistoryReq()
        req.seqNo = seqNumber
        req.startTime = startDate
        req.endTime = endDate
        req.limit = "10"
        req.offset = offStr
        (activity as LaunchUiSDKActivity).checkGps(TransactionHistoryCallback(req, this@TransactionHistoryFragment))
    }


    /**
     * Shows progress and fetches page one only when the end Calendar is after or equal to the
     * start Calendar, comparing full instants including the time of day. Otherwise it shows a
     * toast and hides progress without sending anything.
     */
    fun loadHistoryForDateRange() {
        (activity as LaunchUiSDKActivity).showProgress()
        if (endCalender.after(startCalendar) || endCalender == startCalendar) {
            loadMore = false
            getTransactionHistory()
        } else {
            context?.showToast(getString(R.string.please_select_end_date_after_start_date))
            (activity as LaunchUiSDKActivity).hideProgress()
        }
    }


    /**
     * Handles the response to every request this fragment sends. The checks run in order: a user
     * abort hides progress and carries on; empty app data shows the server message; a
     * device-binding error response sends the user to device binding; otherwise reqCode picks the
     * branch. Any exception inside is logged and progress is hidden.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        if (response.message.equals(Constants.USER_ABORTED, false))
            (activity as LaunchUiSDKActivity).hideProgress()
        try {
            // The text form of the app data is tested too, so data whose toString is empty also
            // counts as missing.
            if (response.mobileAppData == null || "${response.mobileAppData}".length == 0) {
                (activity as LaunchUiSDKActivity).hideProgress()
                context!!.showErrorInfoDialog("${response.message}")
                refreshVisibility()
            } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
            else {
                if (response.reqCode.equals(
                        RequestCodes.GET_TRANSACTION_HISTORY.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Cleared here and rebuilt from transactionList by applyVpaFilter at the end
                    // of this branch.
                    filteredTransactions.clear()

                    if (response.mobileAppData != null) {
                        val mobileData =
                            (response.mobileAppData as TransactionHistoryMobileAppData)
                        if (mobileData.transactionhistory != null) {
                            if (loadMore && (mobileData.transactionhistory == null || mobileData.transactionhistory!!.isEmpty())) {
                                requireContext().toast(getString(R.string.no_more_transaction_available))
                            }
                            // A first-page response replaces the list and a Load more response
                            // appends to it. For example, with 10 rows loaded, a Load more that
                            // returns 7 leaves transactionList holding 17.
                            if (!loadMore) {
                                transactionList.clear()
                            }
                            transactionList.addAll(mobileData.transactionhistory!!)
                        }

                    }
                    // This counts all loaded rows before filtering. applyVpaFilter below sets the
                    // button again from the filtered size and the selected tab, and that later
                    // setting is the one that stays.
                    if (transactionList.size >= 10) {
                        binding!!.btnLoadMore.visible()
                    } else {
                        binding!!.btnLoadMore.gone()
                    }

                } else if (response.reqCode.equals(
                        RequestCodes.GET_COMPLAINT_REASONS.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // A response value of "0" marks success here and in the raise-complaint
                    // branch. Both branches return before reaching applyVpaFilter.
                    if (response.response == "0") {
                        reasonCodes =
                            (response.mobileAppData as GetComplaintReasonsMobileAppData).reasons!!
                        reasonDialog()
                    } else context!!.showErrorInfoDialog("${response.message}")
                    return

                } else if (response.reqCode.equals(
                        RequestCodes.RAISE_COMPLAINT.requestCode, true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    if (response.response == "0") {
                        val mobileData =
                            (response.mobileAppData as RaiseComplaintMobileAppData)
                        context!!.showErrorInfoDialog(
                            "${response.message}" + "    \n " + getString(R.string.complain_ref_no) + ":- " + mobileData.complaintRefNo
                        )

                        // After a complaint is raised, the screen returns to the history tab and
                        // reloads page one for the current range, dropping any pages loaded
                        // earlier.
                        binding!!.txtHistory.isSelected = true
                        binding!!.txtQuery.isSelected = false
                        binding!!.lnrBottomOptions.gone()
                        binding!!.btnSubmit.gone()
                        refreshVisibility()
                        filteredTransactions.clear()
                        transactionList.clear()
                        loadMore = false
                        getTransactionHistory()
                    } else context!!.showErrorInfoDialog("${response.message}")
                    return

                } else if (response.reqCode.equals(
                        RequestCodes.GET_COMPLAINT_LIST.requestCode, true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // The full list is shown at once and then narrowed by applyVpaFilter below.
                    val complaintListResp =
                        (response.mobileAppData as GetComplaintListMobileAppData)
                    complaintList = complaintListResp.complaintList!!
                    complaintListAdapter?.setData(complaintList)
                } else {
                    // An unrecognised reqCode is ignored.
                    return
                }
                applyVpaFilter()
            }
        } catch (e: Exception) {
            logPspError("TransactionHistoryFragment::  onFinish(): exception:$e")
            (activity as LaunchUiSDKActivity).hideProgress()
        }
    }

    /**
     * Builds a full-screen dialog with selectedTxn's details and the reason codes that fit it, and
     * sends the complaint once a code is picked. It reads reasonCodes, so it runs only after they
     * have been fetched.
     */
    fun reasonDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_box)
        val recycler = dialog.findViewById<RecyclerView>(R.id.reson_code_recycler_view)
        val imgCancel = dialog.findViewById<ImageView>(R.id.imgCancel)
        val txtAmountValue = dialog.findViewById<TextView>(R.id.txtAmountValue)
        val txtTransactionValue = dialog.findViewById<TextView>(R.id.txtTransactionValue)
        val txtPayerVpaValue = dialog.findViewById<TextView>(R.id.txtPayerVPAValue)
        val txtStatus = dialog.findViewById<TextView>(R.id.txt_status)
        val txtPayeeValue = dialog.findViewById<TextView>(R.id.txtPayeeValue)
        val txtDateValue = dialog.findViewById<TextView>(R.id.txtDateValue)
        val txtTnId = dialog.findViewById<TextView>(R.id.txttnID)
        val txtRrn = dialog.findViewById<TextView>(R.id.txtRRN)
        val txtType = dialog.findViewById<TextView>(R.id.txtType)

        // The date arrives as yyyyMMddHHmmss and is shown as year-month-day followed by the time.
        txtDateValue.text = context?.getString(
            R.string.format_value_placeholder,
            selectedTxn?.date?.let {
                DateTimeHelper.DateConverter(
                    it, "yyyyMMddHHmmss", "yyyy-MM-dd  HH:mm:ss"
                )
            })

        txtAmountValue.text = context?.getString(
            R.string.format_value_placeholder, context?.getString(R.string.Rs_amount, selectedTxn?.amount)
        )

        txtStatus.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.status)
        txtTransactionValue.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.note)
        txtPayerVpaValue.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.payerVa)
        txtPayeeValue.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.payeeVa)
        txtTnId.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.seqNo)
        txtRrn.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.rrn)
        txtType.text = context?.getString(R.string.format_value_placeholder, selectedTxn?.type)

        val txtPayerNameValue = dialog.findViewById<TextView>(R.id.txtPayerNameValue)

        txtPayerNameValue.text = context?.getString(
            R.string.format_value_placeholder, selectedTxn?.payerName
        )

        val txtPayeeNameValue = dialog.findViewById<TextView>(R.id.txtPayeeNameValue)

        txtPayeeNameValue.text = context?.getString(
            R.string.format_value_placeholder, selectedTxn?.payeeName
        )

        val window = dialog.window
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        )

        // Codes are chosen by payer type, payee type and status. PERSON to ENTITY with SUCCESS or
        // DEEMED keeps those in Constants.COMP_REASON_CODES. PERSON to ENTITY with FAILURE keeps
        // only U009, PERSON to PERSON with DEEMED only U010, and PERSON to PERSON with FAILURE
        // only U005. Any other combination keeps none, and the dialog then lists nothing. PERSON
        // to PERSON with SUCCESS is one such case, and the query list already leaves those rows
        // out.
        var filterList: ArrayList<ReasonCodes> = ArrayList()
        reasonCodes.forEach { reasonCodes ->
            var showReasonCodes = false
            when {
                selectedTxn?.payerType == "PERSON" && selectedTxn?.payeeType == "ENTITY" && selectedTxn?.status == "SUCCESS" -> {
                    showReasonCodes = Constants.COMP_REASON_CODES.contains(reasonCodes.reasonCode)
                }

                selectedTxn?.payerType == "PERSON" && selectedTxn?.payeeType == "ENTITY" && selectedTxn?.status == "DEEMED" -> {
                    showReasonCodes = Constants.COMP_REASON_CODES.contains(reasonCodes.reasonCode)
                }

                selectedTxn?.payerType == "PERSON" && selectedTxn?.payeeType == "ENTITY" && selectedTxn?.status == "FAILURE" -> {
                    showReasonCodes = reasonCodes.reasonCode == "U009"
                }

                selectedTxn?.payerType == "PERSON" && selectedTxn?.payeeType == "PERSON" && selectedTxn?.status == "DEEMED" -> {
                    showReasonCodes = reasonCodes.reasonCode == "U010"
                }

                selectedTxn?.payerType == "PERSON" && selectedTxn?.payeeType == "PERSON" && selectedTxn?.status == "FAILURE" -> {
                    showReasonCodes = reasonCodes.reasonCode == "U005"
                }

            }
            if (showReasonCodes) filterList.add(reasonCodes)
        }
        filterList = filterList.toCollection(ArrayList())

        // Row clicks are handled inside the adapter. The chosen code is read back with
        // getSelectedCode when submit is pressed.
        val adapterRe =
            ReasonCodeAdapter(requireActivity(), filterList) { _, _ -> }

        recycler.adapter = adapterRe
        imgCancel.setOnClickListener {
            dialog.dismiss()
            Unit
        }

        // Without a chosen code, a toast asks for one and the dialog stays open. With one, the
        // dialog closes, the screen's submit button is enabled again and the complaint is sent.
        dialog.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            if (adapterRe.getSelectedCode().isNullOrEmpty()) context?.showToast(
                getString(R.string.select_one_aleast)
            )
            else {
                dialog.dismiss()
                binding?.btnSubmit?.enableClick()
                selectreasonCode = adapterRe.getSelectedCode()
                raiseQuery()
            }
        }
        dialog.show()
    }




    /**
     * Sends a complaint for selectedTxn with the chosen reason code, using the transaction's note
     * as the remark. onFinish handles the result in its raise-complaint branch.
     */
    fun raiseQuery() {
        (activity as LaunchUiSDKActivity).showProgress()
        reqCode = RequestCodes.RAISE_COMPLAINT.requestCode
        val req = RaiseComplaintReq()
        req.seqNo = seqNumber
        req.oriSeqNo = selectedTxn?.seqNo
        req.remark = selectedTxn?.note
        req.reasonCode = selectreasonCode
        (activity as LaunchUiSDKActivity).checkGps(RaiseComplaintCallback(req, this@TransactionHistoryFragment))
    }



    /**
     * EasyPermissions calls this method again once every permission requested under code 1001 is
     * granted, so the export carries on after the user allows storage access.
     */
    @AfterPermissionGranted(1001)
    private fun requestPermission() {
        // API level 32 and below need storage permission for the export, and newer levels skip the
        // request. On every level, nothing is written when the filtered list is empty.
        if (Build.VERSION.SDK_INT <= 32) {
            if (!EasyPermissions.hasPermissions(
                    requireActivity(), *RequestCode.storagePermissionPerms
                )
            ) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_camera),
                    1001,
                    *RequestCode.storagePermissionPerms
                )
                return
            } else {
                if (filteredTransactions.size == 0) return
            }
        } else {
            if (filteredTransactions.size == 0) return
        }


        // The notification is posted before the file is written. It opens the PDF at the same path
        // through the FileProvider authority and grants read access to the viewing app.
        val notiBuilder = NotificationCompat.Builder(requireActivity(), "100")
        notiBuilder.setSmallIcon(android.R.drawable.ic_dialog_alert)
        // The file name is fixed, with spaces replaced by underscores, so each export overwrites
        // the previous file in the app's external files folder.
        val notifyFilePath = getContext()?.getExternalFilesDir(null)
            .toString() + '/' + "AcmePay".replace(" ", "_") + ".pdf"
        val fileNotification = File(notifyFilePath)
        val uriNotification = FileProvider.getUriForFile(
            requireContext(), requireContext().getAndroidAuthority(), fileNotification
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uriNotification, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val notificationPendingIntent = PendingIntent.getActivity(
            getContext(),
            100,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        notiBuilder.setContentIntent(notificationPendingIntent)
        notiBuilder.setContentTitle("AcmePay")
        notiBuilder.setContentText(getString(R.string.download_transaction_pdf_file))
        notiBuilder.setSubText("")
        val name: CharSequence = getString(R.string.channel_name)
        val description = getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every export.
        val mChannel = NotificationChannel("100", name, importance)
        mChannel.description = description
        val notificationManager =
            getContext()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
        notificationManager.notify(100, notiBuilder.build())


        // code for generate pdf
        val pdfDocument = Document(PageSize.A4, 00f, 00f, 0f, 0f)
        // Computed the same way as the notification's target path, so the notification opens this
        // file.
        val myFilePath = getContext()?.getExternalFilesDir(null)
            .toString() + '/' + "AcmePay".replace(" ", "_") + ".pdf"
        val myFile = File(myFilePath)
        // The writer streams into the file as content is added. The file is complete only after
        // close below.
        val pdfWriter = PdfWriter.getInstance(pdfDocument, FileOutputStream(myFile))
        pdfDocument.open()
        // Left and right margins stay zero so the tables can span the full width; top and bottom
        // take PADDING_EDGE.
        pdfDocument.setMargins(0f, 0f, PADDING_EDGE, PADDING_EDGE)
        val pdfPTable1 = PdfPTable(3) // to organize two text bill details  and transaction statement
        // Three columns across the full A4 width, in the ratio 2 : 1.82 : 2. The left column holds
        // the name, VPA and date, the middle one the title, and the right one two empty
        // right-aligned cells.
        pdfPTable1.setWidths(floatArrayOf(2f, 1.82f, 2f))
        pdfPTable1.isLockedWidth = true
        pdfPTable1.setPaddingTop(30f)
        pdfPTable1.totalWidth = PageSize.A4.width
        // *****************   bill details
        val billDetailTable = PdfPTable(1)
        var mPhrase = Phrase("AcmePay")
        var mCell = PdfPCell(mPhrase)
        mCell.border = 0
        billDetailTable.addCell(mCell)
        val vpaParagraph =
            Paragraph(if (selectedVpa == getString(R.string.all)) if (LaunchUiSDKActivity.vpaList.size > 0) LaunchUiSDKActivity.vpaList[0] else "" else "$selectedVpa")
        mCell = PdfPCell(vpaParagraph)
        mCell.border = 0
        mCell.paddingTop = TEXT_TOP_PADDING
        billDetailTable.addCell(mCell)
        // The statement is dated with today's date, printed as dd-MM-yyyy.
        val newBill = Date()
        endDate = SimpleDateFormat("ddMMyyyy").format(newBill)
        val dateParagraph = Paragraph(SimpleDateFormat("dd-MM-yyyy").format(newBill))
        mCell = PdfPCell(dateParagraph)
        mCell.border = 0
        mCell.paddingTop = TEXT_TOP_PADDING
        billDetailTable.addCell(mCell)
        val billDetailCell = PdfPCell(billDetailTable)
        billDetailCell.border = 0
        billDetailCell.paddingTop = BILL_DETAILS_TOP_PADDING
        billDetailCell.paddingLeft = PADDING_EDGE
        pdfPTable1.addCell(billDetailCell)


        // ******************* Statement table header
        val statementTable = PdfPTable(1)
        mPhrase = Phrase("Transaction Statement")
        mCell = PdfPCell(mPhrase)
        mCell.paddingTop = TEXT_TOP_PADDING_EXTRA
        mCell.border = 0
        statementTable.addCell(mCell)
        mPhrase = Phrase("")
        mCell = PdfPCell(mPhrase)
        mCell.border = 0
        statementTable.addCell(mCell)

        val statementPTableCell = PdfPCell(statementTable)
        statementPTableCell.border = 0
        pdfPTable1.addCell(statementPTableCell)


        val nameTable = PdfPTable(1)
        mPhrase = Phrase("")
        mCell = PdfPCell(mPhrase)
        mCell.paddingTop = BILL_DETAILS_TOP_PADDING
        mCell.horizontalAlignment = Element.ALIGN_RIGHT
        mCell.border = 0
        nameTable.addCell(mCell)
        mPhrase = Phrase("")
        mCell = PdfPCell(mPhrase)
        mCell.border = 0
        mCell.horizontalAlignment = Element.ALIGN_RIGHT
        nameTable.addCell(mCell)
        val namePTableCell = PdfPCell(nameTable)
        namePTableCell.border = 0
        namePTableCell.paddingRight = PADDING_EDGE
        namePTableCell.verticalAlignment = Element.ALIGN_BOTTOM
        pdfPTable1.addCell(namePTableCell)
        pdfDocument.add(pdfPTable1)
        // Draws the rule directly on the page. PDF coordinates start at the bottom-left corner, so
        // the line sits 640 points up and runs from x 40, matching PADDING_EDGE, to x 560, three
        // points thick. The blank paragraph that follows pushes the tables below it.
        val canvas = pdfWriter.directContent
        canvas.setColorStroke(colorPrimary)
        canvas.moveTo(40.0, 640.0)
        canvas.lineTo(560.0, 640.0)
        canvas.setLineWidth(3f)
        canvas.closePathStroke()
        pdfDocument.add(Paragraph("\n\n\n\n\n"))
        // Header row of five columns across the full page width, in the ratio 1 : 1.2 : 1.4 : 1 :
        // 1. The outer cells carry the page inset of PADDING_EDGE.
        val pdfPTable6 = PdfPTable(5)
        pdfPTable6.isLockedWidth = true
        pdfPTable6.totalWidth = PageSize.A4.width
        pdfPTable6.setWidths(floatArrayOf(1f, 1.2f, 1.4f, 1f, 1f))

        // for header
        mPhrase = Phrase("Date")
        var pCell = PdfPCell(mPhrase)
        pCell.border = 0
        pCell.paddingTop = TABLE_TOP_PADDING
        pCell.paddingBottom = TABLE_TOP_PADDING
        pCell.paddingLeft = PADDING_EDGE
        pdfPTable6.addCell(pCell)
        mPhrase = Phrase("Payee")
        pCell = PdfPCell(mPhrase)
        pCell.border = 0
        pCell.horizontalAlignment = Element.ALIGN_RIGHT
        pCell.paddingBottom = TABLE_TOP_PADDING
        pCell.paddingTop = TABLE_TOP_PADDING
        pdfPTable6.addCell(pCell)
        mPhrase = Phrase("Payer VPA")
        pCell = PdfPCell(mPhrase)
        pCell.border = 0
        pCell.horizontalAlignment = Element.ALIGN_RIGHT
        pCell.paddingBottom = TABLE_TOP_PADDING
        pCell.paddingTop = TABLE_TOP_PADDING
        pdfPTable6.addCell(pCell)
        mPhrase = Phrase("Amount")
        pCell = PdfPCell(mPhrase)
        pCell.border = 0
        pCell.horizontalAlignment = Element.ALIGN_RIGHT
        pCell.paddingBottom = TABLE_TOP_PADDING
        pCell.paddingTop = TABLE_TOP_PADDING
        pdfPTable6.addCell(pCell)
        mPhrase = Phrase("Status")
        pCell = PdfPCell(mPhrase)
        pCell.horizontalAlignment = Element.ALIGN_RIGHT
        pCell.border = 0
        pCell.paddingTop = TABLE_TOP_PADDING
        pCell.paddingBottom = TABLE_TOP_PADDING
        pCell.paddingRight = PADDING_EDGE
        pdfPTable6.addCell(pCell)


        // for detail
        pdfDocument.add(pdfPTable6)

        // One table is reused for every row; its body is cleared before each row is added
        val items = PdfPTable(5)
        items.isLockedWidth = true
        items.totalWidth = PageSize.A4.width
        // Row columns use the ratio 1.5 : 1 : 1 : 0.6 : 1.1, in the order date, payee VPA, payer
        // VPA, amount, status.
        items.setWidths(floatArrayOf(1.5f, 1f, 1f, 0.6f, 1.1f))
        // Each transaction becomes one single-row table, added to the document in list order.
        for (index in filteredTransactions) {
            items.deleteBodyRows()
            val itemDate = PdfPTable(1)
            // The date is all digits in yyyyMMddHHmmss form. A null date (or one not all digits)
            // leaves the cell empty, as the list shows it.
            val newChange = "${index.date}".toLongOrNull()
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val snewUtil = newChange?.let { SimpleDateFormat("dd-MM-yyyy").format(dateFormat.parse(it.toString())) } ?: ""
            mPhrase = Phrase(snewUtil)
            pCell = PdfPCell(mPhrase)
            pCell.border = 0
            itemDate.addCell(pCell)
            val cellDtDate = PdfPCell(itemDate)
            cellDtDate.border = 0
            cellDtDate.paddingTop = TABLE_TOP_PADDING
            cellDtDate.paddingLeft = PADDING_EDGE
            items.addCell(cellDtDate)
            mPhrase = Phrase("${index.payeeVa}")
            pCell = PdfPCell(mPhrase)
            pCell.border = 0
            pCell.horizontalAlignment = Element.ALIGN_RIGHT
            pCell.paddingTop = TABLE_TOP_PADDING
            items.addCell(pCell)
            mPhrase = Phrase(index.payerVa)
            pCell = PdfPCell(mPhrase)
            pCell.border = 0
            pCell.horizontalAlignment = Element.ALIGN_RIGHT
            pCell.paddingTop = TABLE_TOP_PADDING
            items.addCell(pCell)

            mPhrase = Phrase("${index.amount}")
            pCell = PdfPCell(mPhrase)
            pCell.border = 0
            pCell.horizontalAlignment = Element.ALIGN_RIGHT
            pCell.paddingTop = TABLE_TOP_PADDING
            items.addCell(pCell)
            mPhrase = Phrase(index.status)
            pCell = PdfPCell(mPhrase)
            pCell.horizontalAlignment = Element.ALIGN_RIGHT
            pCell.border = 0
            pCell.paddingTop = TABLE_TOP_PADDING
            pCell.paddingRight = PADDING_EDGE
            items.addCell(pCell)
            pdfDocument.add(items)
        }
        // for thank you message
        val mainTable = PdfPTable(1)
        // Centred closing line below the rows.
        mainTable.totalWidth = PageSize.A4.width
        mainTable.isLockedWidth = true
        mPhrase = Phrase("THANK YOU....")
        mCell = PdfPCell(mPhrase)
        mCell.border = 0
        mCell.paddingLeft = PADDING_EDGE
        mCell.paddingTop = PADDING_EDGE
        mCell.horizontalAlignment = Element.ALIGN_CENTER
        mainTable.addCell(mCell)
        pdfDocument.add(mainTable)
        // Closing the document finishes the PDF and writes it out to the file.
        pdfDocument.close()
        try {
            context?.showToast(getString(R.string.pdf_download_success))
        } catch (_: ActivityNotFoundException) {

        }
    }




    /**
     * Only a permanent denial opens the app-settings dialog, where the user can grant storage
     * access. An ordinary denial does nothing, and no PDF is made.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Nothing is needed here, because the annotated requestPermission runs again instead.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    /**
     * Shows the selected tab's list, or the not-found text, based on that adapter's current item
     * count, and hides the other tabs' lists. The history and query branches fall through to hide
     * the complaint list. The complaint branch returns early so that list stays shown.
     */
    private fun refreshVisibility() {
        when {
            binding!!.txtHistory.isSelected -> {
                if (transactionHistoryAdapter != null && transactionHistoryAdapter!!.getItemCount() > 0) {
                    binding!!.transactionHistory.visible()
                    binding!!.txtNotFound.gone()
                } else {
                    binding!!.transactionHistory.gone()
                    binding!!.txtNotFound.visible()
                }
                binding!!.rvQuery.gone()
            }

            binding!!.txtQuery.isSelected -> {
                // The submit button follows the query list: it is shown when there are rows and
                // hidden when the list is empty.
                if (transactionQueryAdapter != null && transactionQueryAdapter!!.getItemCount() > 0) {
                    binding!!.rvQuery.visible()
                    binding!!.txtNotFound.gone()
                    binding!!.btnSubmit.visible()
                } else {
                    binding!!.rvQuery.gone()
                    binding!!.txtNotFound.visible()
                    binding!!.btnSubmit.gone()
                }
                binding!!.transactionHistory.gone()
            }

            else -> {
                if (complaintListAdapter != null && complaintListAdapter!!.getItemCount() > 0) {
                    binding!!.rvMyComplaintHistory.visible()
                    binding!!.txtNotFound.gone()
                } else {
                    binding!!.rvQuery.gone()
                    binding!!.rvMyComplaintHistory.gone()
                    binding!!.txtNotFound.visible()
                }
                binding!!.transactionHistory.gone()
                binding!!.rvQuery.gone()
                return
            }
        }
        binding!!.rvMyComplaintHistory.gone()
    }

    /**
     * Recomputes the filtered lists from all loaded data for selectedVpa and pushes them to the
     * adapters. A row matches when its payer or payee VPA equals the chosen VPA exactly, case
     * included. With "All" the lists are refilled in place; otherwise they are replaced by new
     * lists.
     */
    private fun applyVpaFilter() {
        if (selectedVpa == getString(R.string.all)) {
            filteredTransactions.clear()
            filteredComplaints.clear()
            filteredTransactions.addAll(transactionList)
            filteredComplaints.addAll(complaintList)
        } else {
            filteredTransactions = transactionList.filter { txn ->
                txn.payerVa.equals(selectedVpa, false) || txn.payeeVa.equals(
                    selectedVpa, false
                )

            } as ArrayList<TrnHistory>
            filteredComplaints = complaintList.filter { txn ->
                txn.payerVa.equals(selectedVpa, false) || txn.payeeVa.equals(
                    selectedVpa, false
                )

            } as ArrayList<ComplaintList>

        }
        // Load more appears only on the history tab, and only when the filtered list holds a full
        // page. For example, if 20 rows are loaded and 4 of them involve the chosen VPA, the
        // button is hidden.
        binding!!.btnLoadMore.apply {
            if (binding!!.txtHistory.isSelected && filteredTransactions.size >= 10) visible() else gone()
        }

        transactionHistoryAdapter?.setData(filteredTransactions)
        complaintListAdapter?.setData(filteredComplaints)
        // The query tab lists the same filtered rows, minus those with payee type PERSON and
        // status SUCCESS (in any case). A successful payment to an ENTITY, for example, still
        // appears.
        transactionQueryAdapter?.setData(ArrayList(filteredTransactions.filter {
            !("${it.payeeType}" == "PERSON" && it.status.equals(
            "SUCCESS",
            true
        ))

        }))
        refreshVisibility()
    }


}
