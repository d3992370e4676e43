/*
 * Shows the execution history of one mandate: it reads the mandate from a JSON fragment argument,
 * asks the SDK manager for its history once the host activity reports a location, and renders the
 * reply in a list. The fragment is its own CompletionHandler, so the SDK's reply arrives in
 * onFinish, which filters out error and device-binding responses before filling the schedule
 * counts and the adapter. onViewCreated must run before onFinish, because onFinish dereferences
 * the binding set there. Progress is shown before the request and hidden by a user abort, a UA102
 * error or any history reply.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.mandate.request.MandateHistoryReq
import com.cysazo.api.model.mandate.response.MandatesHistoryMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.MandateDetails
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentMandateHistoryBinding
import com.cysazo.upi.psp.PspLogger.logError
import com.cysazo.upi.psp.ui.adapters.MandatesHistoryAdapter
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MandateHistoryFragment :
    Hilt_MandateHistoryFragment(R.layout.fragment_mandate_history), View.OnClickListener,
    CompletionHandler {

    /**
     * Set in onViewCreated and never cleared here; once it is non-null, onCreateView returns the
     * existing root instead of inflating again.
     */
    private var binding: FragmentMandateHistoryBinding? = null
    private var mandatesHistoryAdapter: MandatesHistoryAdapter? = null
    private var mandateDetails: MandateDetails? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * On the first call the binding is null, so the superclass inflates fragment_mandate_history;
     * on later calls the earlier root is returned unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding?.root == null) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        return binding?.root
    }

    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("MandateHistoryFragmentonFinish>>", response.toString())
        // A user abort only hides the progress; the checks below still run.
        if (response.message.equals(
                Constants.USER_ABORTED
            )
        ) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            // A response without a request code is ignored entirely.
            if (response.reqCode != null) {
                // UA102 hides the progress and stops here, so no data is shown.
                if (response.response == ErrorCodes.UA102.errorCode) {
                    debugErrorLog("Error>>", response.response)
                    (activity as LaunchUiSDKActivity).hideProgress()
                } else {
                    // Any response code in the device-binding error set sends the user to device
                    // binding instead of rendering the reply.
                    if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                        (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    } else {
                        if (response.reqCode.equals(
                                RequestCodes.MANDATE_HISTORY.requestCode, true
                            )
                        ) {
                            // Every history response hides the progress; only one carrying
                            // mobileAppData fills the screen.
                            (activity as LaunchUiSDKActivity).hideProgress()
                            // A reply without mobileAppData leaves the screen unchanged, including
                            // the empty-state text.
                            if (response.mobileAppData != null) {
                                val mandatesHistoryMobileAppData =
                                    response.mobileAppData as MandatesHistoryMobileAppData

                                // Each count is written only when it is present, so a missing
                                // value keeps whatever the text view held before.
                                if (mandatesHistoryMobileAppData.mandate?.totalScheduledExecution != null) {
                                    binding!!.txtSchedule.text = getString(
                                        R.string.format_value_placeholder,
                                        mandatesHistoryMobileAppData.mandate?.totalScheduledExecution
                                    )
                                }
                                if (mandatesHistoryMobileAppData.mandate?.remainingMandates != null) {
                                    binding!!.txtRemaining.text = getString(
                                        R.string.format_value_placeholder,
                                        mandatesHistoryMobileAppData.mandate?.remainingMandates
                                    )
                                }
                                val mandateTransactionDetailsArrayList =
                                    mandatesHistoryMobileAppData.mandate?.transactionDetailsList
                                // A null list keeps the adapter's previous items, and
                                // updateEmptyState then counts those.
                                if (mandateTransactionDetailsArrayList != null) {
                                    mandatesHistoryAdapter?.setData(mandateTransactionDetailsArrayList)
                                }
                                updateEmptyState()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logError("${MyMandateFragment::class.java.simpleName}: onFinish(): ", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMandateHistoryBinding.bind(view)

        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.mandate_history)
        binding!!.toolbar.imgTopBack.setOnClickListener(this)

        // The mandate arrives as a JSON string under "extra_mandate_detail". A missing or empty
        // value leaves mandateDetails null, so the request below is sent with a null va and umn.
        if (arguments != null && requireArguments().containsKey("extra_mandate_detail")) {
            val mandateDetail = arguments?.getString("extra_mandate_detail")
            if (!mandateDetail.isNullOrEmpty()) mandateDetails = Gson().fromJson(
                mandateDetail, MandateDetails::class.java
            )
        }

        // The adapter starts empty with a no-op item callback; rows appear only after onFinish
        // calls setData.
        mandatesHistoryAdapter = MandatesHistoryAdapter(
            (activity as LaunchUiSDKActivity), ArrayList()
        ) {
        }
        binding!!.rvMandateHistory.adapter = mandatesHistoryAdapter

        (activity as LaunchUiSDKActivity).showProgress()
        val mandateHistoryReq = MandateHistoryReq()
        mandateHistoryReq.va = mandateDetails?.payerVA
        mandateHistoryReq.umn = mandateDetails?.umn
        mandateHistoryReq.seqNo = seqNumber
        // The history request is sent once the location is available
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                // The fragment itself is passed as the handler, so the reply is delivered to
                // onFinish.
                LaunchUiSDKActivity.sdkManager!!.getMandateHistory(
                    mandateHistoryReq, this@MandateHistoryFragment
                )
            }
        })
    }

    /**
     * Hides the no-mandate text, then shows it again if the adapter is missing or has zero items;
     * otherwise it shows the list. The list itself is never hidden here.
     */
    private fun updateEmptyState() {
        binding!!.txtNoMandate.gone()
        if (mandatesHistoryAdapter == null || mandatesHistoryAdapter?.itemCount == 0) {
            binding!!.txtNoMandate.visible()
        } else {
            binding!!.rvMandateHistory.visible()
        }
    }
}
