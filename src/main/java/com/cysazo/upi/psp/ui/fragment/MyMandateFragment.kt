/*
 * Shows the user's UPI mandates for one chosen VPA in three tabs (active, pending and completed)
 * and opens the create or detail screen for a tapped mandate. getMyMandates resets the selection
 * to the Active tab and shows progress. Once the host activity's location check calls back, it
 * asks the SDK manager for all mandates, with this fragment as the completion handler. onFinish
 * receives the reply, merges the payer and payee lists off the main thread, sorts each mandate
 * into one of three lists and hands them to the three adapters. refreshVisibility then shows the
 * selected tab's list or the empty message and hides the progress.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.mandate.request.GetAllMandatesReq
import com.cysazo.api.model.mandate.response.GetAllMandatesMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.MandateDetails
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentMyMandateBinding
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the toolbar back icon, the VPA field and the three tab
 * labels, and as the CompletionHandler that receives the SDK's replies.
 */
@AndroidEntryPoint
class MyMandateFragment : Fragment(R.layout.fragment_my_mandate),
    View.OnClickListener, CompletionHandler {
    /**
     * Set in onViewCreated and read with !! by every view method, so those methods must only run
     * after the view is bound. onCreateView returns its root when it is already set instead of
     * inflating again.
     */
    private var binding: FragmentMyMandateBinding? = null
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * VPA whose mandates are listed. It is empty until onViewCreated picks the first entry of the
     * activity's VPA list, and it is kept across view recreation, so a chosen VPA survives
     * returning to this screen.
     */
    private var selectedVpa: String = ""
    /**
     * Created in the first onViewCreated and reused afterwards; each adapter receives its tab's
     * list through setData.
     */
    private var activeAdapter: MyMandatesAdapter? = null
    private var pendingAdapter: MyMandatesAdapter? = null
    private var completedAdapter: MyMandatesAdapter? = null
    /**
     * Working lists for the three tabs. They are cleared at the start of each list reply and
     * refilled before being passed to the adapters.
     */
    private val activeMandates = ArrayList<MandateDetails>()
    private val pendingMandates = ArrayList<MandateDetails>()
    private val completedMandates = ArrayList<MandateDetails>()
    /**
     * Bank RRN text from the last list reply with data, passed on to the detail screen. It stays
     * empty until such a reply arrives, and a null bankRRN is stored as the text "null" by the
     * string template.
     */
    private var bankRrn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * On the first creation binding is null, so the superclass inflates the layout given to the
     * constructor. Later creations return the root that is already bound, keeping its adapters and
     * views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding?.let {
            return it.root
        } ?: kotlin.run {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMyMandateBinding.bind(view)

        with(binding!!) {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.my_mandate)
            toolbar.imgTopBack.setOnClickListener(this@MyMandateFragment)
            edtFromVpa.setOnClickListener(this@MyMandateFragment)
            txtActive.setOnClickListener(this@MyMandateFragment)
            txtPending.setOnClickListener(this@MyMandateFragment)
            txtCompleted.setOnClickListener(this@MyMandateFragment)


            // Adapters are built only once. Each starts with an empty list and a no-op first
            // callback; its other two callbacks route to the create and detail screens.
            if (activeAdapter == null) {

                activeAdapter = MyMandatesAdapter(context!!,
                    false,
                    arrayListOf(),
                    { _, _ -> },
                    { mandateDetail, action -> goToCreateMandate(mandateDetail, action) },
                    { mandateDetail, action -> goToMandateDetail(mandateDetail, action) })
                rvActiveMandates.adapter = activeAdapter

                pendingAdapter = MyMandatesAdapter(context!!,
                    false,
                    arrayListOf(),
                    { _, _ -> },
                    { mandateDetail, action -> goToCreateMandate(mandateDetail, action) },
                    { mandateDetail, action -> goToMandateDetail(mandateDetail, action) })
                rvPendingMandates.adapter = pendingAdapter

                completedAdapter = MyMandatesAdapter(context!!,
                    false,
                    arrayListOf(),
                    { _, _ -> },
                    { mandateDetail, action -> goToCreateMandate(mandateDetail, action) },
                    { mandateDetail, action -> goToMandateDetail(mandateDetail, action) })
                rvCompletedMandates.adapter = completedAdapter
            }

            // Any fragment result posted under this key reloads the mandates for the current VPA.
            setFragmentResultListener("extra_request_update") { _, _ ->
                getMyMandates()
            }

            // Loading only starts when the activity has at least one VPA; with an empty list no
            // request is made and refreshVisibility is not called. Otherwise the request is posted
            // 200 ms after setup.
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                if (selectedVpa.isEmpty())
                    selectedVpa = LaunchUiSDKActivity.vpaList[0]
                edtFromVpa.setText(selectedVpa)
                Handler(Looper.getMainLooper()).postDelayed({ getMyMandates() }, 200)
            }
        }
    }


    override fun onClick(v: View?) {
        with(binding!!) {
            when (v?.id) {
                R.id.imgTopBack -> findNavController().popBackStack()
                // Lets the user pick another VPA from the activity's list. A pick stores it, shows
                // it in the field and reloads, which also moves the selection back to the Active
                // tab.
                R.id.edtFromVpa -> {
                    context?.let {
                        showOptionBottomsheetDialog(
                            it,
                            LaunchUiSDKActivity.vpaList,
                            getString(R.string.select_from_vpa)
                        ) {
                            selectedVpa = it
                            this@with.edtFromVpa.setText(it)
                            getMyMandates()
                        }
                    }
                }

                R.id.txtActive -> {
                    // Each tab handler returns early if its tab is already selected; otherwise it
                    // selects only that tab and re-renders, so these handlers leave exactly one
                    // tab flag set.
                    if (txtActive.isSelected) return
                    txtActive.isSelected = true
                    txtPending.isSelected = false
                    txtCompleted.isSelected = false
                    refreshVisibility()
                }

                R.id.txtPending -> {
                    if (txtPending.isSelected) return
                    txtActive.isSelected = false
                    txtPending.isSelected = true
                    txtCompleted.isSelected = false
                    refreshVisibility()
                }

                R.id.txtCompleted -> {
                    if (txtCompleted.isSelected) return
                    txtActive.isSelected = false
                    txtPending.isSelected = false
                    txtCompleted.isSelected = true
                    refreshVisibility()
                }

                else -> {}
            }
        }
    }

    /**
     * Branches are checked in order and only the first match runs. UA102 only hides progress, and
     * a device binding error code redirects to binding. A list reply whose mandate block carries a
     * status shows that status as an error and empties the tabs, and any other list reply with
     * data is sorted into tabs. A reply without reqCode is ignored apart from the abort check, and
     * any exception, such as a failed cast of mobileAppData, is logged and swallowed.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("MyMandateFragmentonFinish>>", response.toString())

        // A user abort hides progress regardless of which branch below runs.
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            response.reqCode?.let {

                if ((response.response != null) && response.response!! == ErrorCodes.UA102.errorCode) {
                    debugErrorLog("Error>>", response.response.toString())
                    (activity as LaunchUiSDKActivity).hideProgress()
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.reqCode.equals(
                        RequestCodes.GET_ALL_MANDATES.requestCode, true
                    ) && response.mobileAppData != null && (response.mobileAppData as GetAllMandatesMobileAppData).mandate!!.mandateStatus != null
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Here the mandate block's status string is shown as the message. All three
                    // lists are then emptied, so mandates from an earlier load do not stay
                    // visible.
                    showErrorInfoDialog(
                        context!!,
                        "${(response.mobileAppData as GetAllMandatesMobileAppData).mandate?.mandateStatus}"
                    )
                    activeMandates.clear()
                    pendingMandates.clear()
                    completedMandates.clear()
                    activeAdapter?.setData(activeMandates)
                    pendingAdapter?.setData(pendingMandates)
                    completedAdapter?.setData(completedMandates)
                    refreshVisibility()
                } else if (response.reqCode.equals(
                        RequestCodes.GET_ALL_MANDATES.requestCode, true
                    ) && response.mobileAppData != null
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    bankRrn = "${response.bankRRN}"

                    // Cleared before the coroutine starts, so the tabs are rebuilt from this reply
                    // only.
                    activeMandates.clear()
                    pendingMandates.clear()
                    completedMandates.clear()

                    val allMandate: ArrayList<MandateDetails> = arrayListOf()
                    // Merging runs on the Default dispatcher with payer entries first, then payee
                    // entries. Sorting and adapter updates then resume on Main, where the adapters
                    // and views are used.
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.Default) {
                            if ((response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayer != null) {
                                val payerList =
                                    (response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayer as ArrayList<MandateDetails?>
                                val listSize =
                                    ((response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayer as ArrayList<MandateDetails>).size
                                allMandate.addAll((response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayer as ArrayList<MandateDetails>)
                            }
                            if ((response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayee != null) {
                                val payeeList =
                                    (response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayee as ArrayList<MandateDetails?>
                                allMandate.addAll((response.mobileAppData as GetAllMandatesMobileAppData).mandate.userAsPayee as ArrayList<MandateDetails>)
                            }
                        }

                        // Stops here if the fragment was removed while the lists were being
                        // merged, so its adapters and views are not touched.
                        if (!isAdded) return@launch

                        // Sort the mandates into the active, pending and completed tabs
                        allMandate.forEach {
                            // Branches are tried top to bottom and status checks ignore case.
                            // Example: a payer mandate with status "active", or any mandate whose
                            // status is Pause or Suspended, goes to the Active tab.
                            when {
                                (it.userAs == Constants.USER_AS_PAYER && it.mandateStatus.equals(
                                    "Active",
                                    true
                                )) || it.mandateStatus.equals(
                                    "Pause",
                                    true
                                ) || it.mandateStatus.equals(
                                    "Suspended",
                                    true
                                ) -> activeMandates.add(it)

                                // Example: a payee mandate with status ACTIVE that was initiated
                                // by the payer goes to the Pending tab; a payee Active mandate
                                // initiated otherwise falls through to the next branch.
                                it.userAs == Constants.USER_AS_PAYEE && it.initiatedBy == Constants.USER_PAYER && it.mandateStatus.equals(
                                    "Active",
                                    true
                                ) -> pendingMandates.add(it)

                                // Statuses matched here are left out of every tab. Pause never
                                // reaches this branch, because the first one takes it, so this
                                // branch holds back the remaining Active mandates plus initiated
                                // and updated ones. Any other status, for example Expired, goes to
                                // the Completed tab.
                                it.mandateStatus.equals(
                                    "Active",
                                    true
                                ) || it.mandateStatus.equals(
                                    "Pause",
                                    true
                                ) || it.mandateStatus.equals(
                                    "initiated",
                                    true
                                ) || it.mandateStatus.equals(
                                    "updated",
                                    true
                                ) -> {
                                }

                                else -> completedMandates.add(it)
                            }
                        }

                        // The adapters get the filled lists, and the view switches to whichever
                        // tab is selected, which is Active after getMyMandates.
                        activeAdapter?.setData(activeMandates)
                        pendingAdapter?.setData(pendingMandates)
                        completedAdapter?.setData(completedMandates)
                        refreshVisibility()
                    }
                }

            }
        } catch (e: Exception) {
            PspLogger.logError("MyMandateFragment: onFinish(): ", e)
        }
    }

    /**
     * Selects the Active tab before the request, so every reload lands on that tab.
     */
    private fun getMyMandates() {
        with(binding!!) {
            txtActive.isSelected = true
            txtPending.isSelected = false
            txtCompleted.isSelected = false
            (activity as LaunchUiSDKActivity).showProgress()
            val req = GetAllMandatesReq()
            req.va = selectedVpa
            req.seqNo = getSeqNumber()
            (activity as (LaunchUiSDKActivity)).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                // The SDK call is made only once checkGps reports back, and the reply arrives in
                // onFinish. Progress stays shown until onFinish or refreshVisibility hides it.
                override fun onReceiveLocation() {
                    LaunchUiSDKActivity.sdkManager?.getAllMandates(req, this@MyMandateFragment)
                }
            })
        }
    }

    // Shows the list of the selected tab, or the empty message when it has no items
    private fun refreshVisibility() {
        with(binding!!) {
            // Everything is hidden first, so exactly one of the four views ends up visible.
            rvActiveMandates.gone()
            rvPendingMandates.gone()
            rvCompletedMandates.gone()
            txtNoMandate.gone()

            (if (txtActive.isSelected) if ((activeAdapter?.itemCount ?: 0) != 0) rvActiveMandates else txtNoMandate else if (txtPending.isSelected) if ((pendingAdapter?.itemCount ?: 0) != 0) rvPendingMandates else txtNoMandate else if ((completedAdapter?.itemCount ?: 0) != 0) rvCompletedMandates else txtNoMandate).visible()
            (activity as LaunchUiSDKActivity).hideProgress()
        }
    }

    private fun goToCreateMandate(mandateDetail: MandateDetails, action: String) {
        val bundle = Bundle()
        bundle.putString("extra_mandate_action", action)
        // The payee flag is true for any userAs other than USER_AS_PAYER, including null.
        bundle.putBoolean("extra_is_payee_mandate", !mandateDetail.userAs.equals(Constants.USER_AS_PAYER))
        // The mandate is passed as a Gson JSON string under extra_mandate_detail.
        bundle.putString("extra_mandate_detail", Gson().toJson(mandateDetail))
        findNavController().navigate(R.id.action_my_mandate_to_create_mandate, bundle)
    }

    /**
     * Sends the same arguments as goToCreateMandate plus the bank RRN from the last list reply, to
     * the detail destination.
     */
    private fun goToMandateDetail(mandateDetail: MandateDetails, action: String) {
        val bundle = Bundle()
        bundle.putString("extra_mandate_action", action)
        bundle.putBoolean("extra_is_payee_mandate", !mandateDetail.userAs.equals(Constants.USER_AS_PAYER))
        bundle.putString("extra_bank_rrn", bankRrn)
        bundle.putString("extra_mandate_detail", Gson().toJson(mandateDetail))
        findNavController().navigate(R.id.action_my_mandate_to_mandate_detail, bundle)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
