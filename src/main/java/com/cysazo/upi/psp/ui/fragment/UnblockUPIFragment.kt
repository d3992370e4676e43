/*
 * Shows the user's blocked UPI handles in a searchable list and lets them unblock one after
 * confirming. When the view is created it sets up the toolbar, the adapter and the search box,
 * then asks the SDK manager for the blocked list. The list request and the unblock request both
 * report back through onFinish, which tells them apart by request code. A successful unblock
 * triggers a fresh list request, so the adapter always shows what the server last returned rather
 * than a local edit. Whether the list or the not-found text is visible is recomputed from the
 * adapter's item count.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.accountManagement.request.ListBlockUPIReq
import com.cysazo.api.model.accountManagement.request.UnblockUPIReq
import com.cysazo.api.model.accountManagement.response.ListBlockUPIMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.BlockedVPA
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentUnblockUpiBinding
import com.cysazo.upi.psp.ui.BeneListInterface.OnItemClick
import com.cysazo.upi.psp.ui.adapters.UnblockUPIAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.showConfirmDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnblockUPIFragment : Hilt_UnblockUPIFragment(R.layout.fragment_unblock_upi), CompletionHandler,
    View.OnClickListener, OnItemClick {

    private lateinit var binding: FragmentUnblockUpiBinding

    private var adapter: UnblockUPIAdapter? = null

    /**
     * Remembers the entry whose unblock was last confirmed so the success message in onFinish can
     * name it; each remove tap overwrites it, so it only matches the reply to the most recent
     * request.
     */
    private var selectedVpa: BlockedVPA? = null

    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the constructor argument, so the binding is bound to
        // that view here; every later use of the lateinit binding depends on this running first.
        binding = FragmentUnblockUpiBinding.bind(view)

        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.unblock_upi_id)
        binding.toolbar.imgTopHelp.invisible()
        binding.toolbar.txtTopTitleAdd.gone()
        binding.edtSearch.disableTextSelection()


        // The trailing lambda lets the adapter call updateEmptyState itself, so the not-found text
        // can follow list changes the adapter reports and not only the ones this fragment makes.
        adapter = UnblockUPIAdapter(
            activity!!,
            arrayListOf(), this,
            ArrayList()
        ) { updateEmptyState() }
        binding.rvUpi.adapter = adapter

        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.toolbar.txtTopTitleAdd.setOnClickListener(this)
        binding.imgCloseSearch.setOnClickListener(this)

        // The search key only hides the keyboard and consumes the event by returning true, because
        // filtering already runs as the text changes; any other action returns false so the
        // default handling still runs.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm: InputMethodManager =
                    v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the query to the adapter's filter. The clear icon shows only
                // while the query is non-empty, so clearing through imgCloseSearch passes back
                // through here with empty text and hides the icon again.
                val query = binding.edtSearch.trimmedText
                adapter?.filter?.filter(query)
                if (query.isEmpty()) {
                    binding.imgCloseSearch.gone()
                } else {
                    binding.imgCloseSearch.visible()
                }
            }

        })
        fetchBlockedUpis()
    }

    /**
     * A null adapter counts as zero items. For example, a loaded list of 3 shows the list and
     * hides the not-found text, and an empty list does the reverse.
     */
    fun updateEmptyState() {
        if ((adapter?.itemCount ?: 0) > 0) {
            binding.rvUpi.visible()
            binding.txtNotFound.gone()
        } else {
            binding.rvUpi.gone()
            binding.txtNotFound.visible()
        }
    }

    override fun itemClick(blockedUPI: Any) {
        blockedUPI as BlockedVPA
    }

    override fun itemRemove(blockedUPI: Any) {
        val vpa = blockedUPI as BlockedVPA
        selectedVpa = vpa
        // The first lambda runs on confirmation: it shows progress and then sends the request. If
        // building or sending throws, progress is hidden here, because no reply will reach
        // onFinish to hide it.
        activity!!.showConfirmDialog(
            getString(R.string.unblock_upi),
            "",
            getString(R.string.unblock_upi_message, vpa.blockedVpa),
            {
                try {
                    (activity as LaunchUiSDKActivity).showProgress()
                    val unblockUPIReq = UnblockUPIReq()
                    unblockUPIReq.seqNo = seqNumber
                    unblockUPIReq.payeeVa = vpa.blockedVpa
                    LaunchUiSDKActivity.sdkManager?.unblockUPI(unblockUPIReq, this)
                } catch (ex: Exception) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                }
            }
        ) { _, alertDialog ->
            alertDialog.setOnDismissListener(UnblockUpiDismissListener(alertDialog))
        }

    }


    /**
     * The back arrow pops the back stack, and the close icon empties the search box and hides the
     * keyboard.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.txtTopTitleAdd -> {
                findNavController().navigate(R.id.action_beneficiary_to_add_beneficiary_Fragment)
            }

            R.id.imgCloseSearch -> {
                binding.edtSearch.setText("")
                val imm: InputMethodManager =
                    binding.edtSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
            }
        }
    }

    /**
     * The progress shown here is hidden in onFinish once the list reply arrives.
     */
    fun fetchBlockedUpis() {
        (activity as LaunchUiSDKActivity).showProgress()
        val listBlockUPIReq = ListBlockUPIReq()
        listBlockUPIReq.seqNo = seqNumber
        LaunchUiSDKActivity.sdkManager?.listBlockUPI(listBlockUPIReq, this)
    }

    /**
     * Any reply that carries mobileAppData hides the progress first. Codes listed in
     * DEVICE_BINDING_ERROR_RESPONSE redirect to device binding and skip the rest of the handling.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        try {
            if (response.mobileAppData != null) {
                (activity as LaunchUiSDKActivity).hideProgress()
                if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                } else {
                    if (response.reqCode.equals(RequestCodes.UNBLOCK_UPI.requestCode, true)) {
                        // "0" counts as success. fetchBlockedUpis shows progress again, and the
                        // early return below skips updateEmptyState, which runs instead when the
                        // refetched list arrives.
                        if (response.response == "0") {
                            requireContext()
                                .showErrorInfoDialog(
                                    getString(
                                        R.string.vpa_unblocked_successfully,
                                        selectedVpa?.blockedVpa
                                    )
                                )
                            fetchBlockedUpis()
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            requireContext().showErrorInfoDialog(response.message.toString())
                        }
                        return
                    } else if (response.reqCode.equals(
                            RequestCodes.LIST_BLOCK_UPI.requestCode,
                            true
                        )
                    ) {
                        // Starts as an empty list, so a reply with no blockUPI clears the adapter
                        // and leads to the not-found text rather than leaving stale entries.
                        var vpaList: ArrayList<BlockedVPA> = arrayListOf()

                        if (response.mobileAppData != null) {
                            val listBlockUPIMobileAppData =
                                response.mobileAppData as ListBlockUPIMobileAppData

                            if (listBlockUPIMobileAppData.blockUPI != null) {
                                vpaList = listBlockUPIMobileAppData.blockUPI as ArrayList<BlockedVPA>
                            }
                        }
                        adapter?.setData(vpaList)
                    } else {
                        // Replies for any other request code leave the list and empty state
                        // untouched.
                        return
                    }
                }
            } else {
                (activity as LaunchUiSDKActivity).hideProgress()
            }
            // This is reached after a list reply or a reply without mobileAppData. The catch uses
            // a safe cast so that a missing or different activity does not throw a second time
            // while hiding progress.
            updateEmptyState()
        } catch (e: Exception) {
            (activity as? LaunchUiSDKActivity)?.hideProgress()
        }

    }
}
