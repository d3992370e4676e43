/*
 * Shows the user's saved beneficiaries in a searchable list, with toolbar navigation to add one
 * and row actions to pay or delete. onViewCreated binds the views, installs the adapter and search
 * listeners, then calls fetchBeneficiaryList. That method shows progress and sends a list request
 * through the SDK manager once the activity's location callback fires. Replies to both listing and
 * beneficiary management come back to onFinish, which hides progress, reloads the list after a
 * successful delete and switches between the list and the not-found text. Typing in the search box
 * filters the adapter, whose filter callback also refreshes that visibility.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.beneficiary.request.ListBeneficiaryReq
import com.cysazo.api.model.beneficiary.response.ListBeneMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Beneficiary
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogDeleteBeneContactBinding
import com.cysazo.upi.psp.databinding.FragmentBeneficiaryBinding
import com.cysazo.upi.psp.ui.BeneListInterface.onClickMandate
import com.cysazo.upi.psp.ui.adapters.BeneficiaryHistoryAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.visible
import app.clicklisteners.DeleteClickListener
import app.handlers3.AlertDismissClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeneficiaryFragment : Hilt_BeneficiaryFragment(R.layout.fragment_beneficiary),
    CompletionHandler, View.OnClickListener, onClickMandate {
    private lateinit var binding: FragmentBeneficiaryBinding
    /**
     * Null until onViewCreated builds it; every use goes through ?., so calls made before then do
     * nothing.
     */
    var adapter: BeneficiaryHistoryAdapter? = null
    private val authViewModel: AuthViewModel by activityViewModels<AuthViewModel>()

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBeneficiaryBinding.bind(view)


        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.setText(getString(R.string.bene_top_title))
        binding.toolbar.imgTopHelp.invisible()
        binding.toolbar.txtTopTitleAdd.visible()



        binding.edtSearch.disableTextSelection()

        // Starts with empty lists; rows arrive through setData in onFinish, and onFilterChanged
        // keeps the empty-state text in step with each filter pass.
        adapter = BeneficiaryHistoryAdapter(
            requireActivity(),
            arrayListOf(),
            this,
            arrayListOf(),
            onFilterChanged = { updateListVisibility() })
        binding.rvBeneficiary.adapter = adapter

        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.toolbar.txtTopTitleAdd.setOnClickListener(this)
        binding.imgCloseSearch.setOnClickListener(this)

        // Only hides the keyboard on the search action and consumes that action; filtering has
        // already happened in afterTextChanged on every keystroke.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                handled = true
            }
            handled
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filters with the full current text on each change, and shows the close icon only
            // while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.edtSearch.text.toString()
                adapter?.filter?.filter(text)
              if(text.isEmpty()){
                    binding.imgCloseSearch.gone()
                }else{
                    binding.imgCloseSearch.visible()
                }
            }
        })
        fetchBeneficiaryList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.txtTopTitleAdd -> {
                findNavController().navigate(R.id.action_beneficiary_to_add_beneficiary_Fragment)
            }
            R.id.imgCloseSearch -> {
                // Clearing the text fires afterTextChanged, which refilters with an empty query
                // and hides this close icon again.
                binding.edtSearch.setText("")
                val imm =
                    binding.edtSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
            }
        }
    }

    /**
     * Handles replies to both list and manage requests; the progress shown by fetchBeneficiaryList
     * is hidden on each path below.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        response.toString()
        val message = response.message
        if (message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            // A reply without mobileAppData just hides progress, then falls through to refresh
            // visibility from whatever rows the adapter already holds.
            if (response.mobileAppData != null) {
                (activity as LaunchUiSDKActivity).hideProgress()
                // A device-binding error code sends the user to rebinding and skips all list
                // handling.
                if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                }

                if (response.reqCode.equals(
                        RequestCodes.MANAGE_BENEFICIARY.requestCode,
                        true
                    )
                ) {
                    // "0" is the only code this branch treats as success; it shows the success
                    // dialog and reloads, which shows progress again until the list reply arrives.
                    if(response.response == "0") {
                        requireContext().showErrorInfoDialog(
                            getString(R.string.delete_beneficiary_success)
                        )
                        fetchBeneficiaryList()
                    }else{
                        (activity as LaunchUiSDKActivity).hideProgress()
                        requireContext().showErrorInfoDialog(response.message.toString())
                    }
                    // Returns before updateListVisibility, because the screen is refreshed by the
                    // reload's own reply, not by this one.
                    return

                } else if (response.reqCode.equals(
                        RequestCodes.LIST_BENEFICIARY.requestCode,
                        true
                    )
                ) {
                    // Defaults to an empty list, so a reply with null beneficiaries clears the
                    // rows instead of keeping stale ones.
                    var beneficiaries = arrayListOf<Beneficiary>()
                    if (response.mobileAppData != null) {
                        if ((response.mobileAppData as ListBeneMobileAppData).beneficiaries != null) {
                            beneficiaries =
                                (response.mobileAppData as ListBeneMobileAppData).beneficiaries
                        }
                    }
                    adapter?.setData(beneficiaries)
                } else {
                    // Replies with any other request code change nothing on screen.
                    return
                }
            } else {
                (activity as LaunchUiSDKActivity).hideProgress()
            }
            updateListVisibility()
        } catch (e: Exception) {
            (activity as? LaunchUiSDKActivity)?.hideProgress()
        }
    }

    /**
     * Shows the list when the adapter reports at least one item, otherwise the not-found text; a
     * null adapter counts as empty.
     */
    fun updateListVisibility() {
        val currentAdapter = adapter
        if (currentAdapter != null && currentAdapter.itemCount > 0) {
            binding.rvBeneficiary.visible()
            binding.txtNotFound.gone()
        } else {
            binding.rvBeneficiary.gone()
            binding.txtNotFound.visible()
        }
    }


    /**
     * seqNo is set before the request waits on checkGps; the send runs inside the
     * OnReceiveLocation callback with this fragment as the completion handler, so the reply lands
     * in onFinish.
     */
    fun fetchBeneficiaryList() {
        (activity as LaunchUiSDKActivity).showProgress()
        val req = ListBeneficiaryReq()
        req.seqNo = getSeqNumber()
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.listBeneficiary(
                    req,
                    this@BeneficiaryFragment
                )
            }
        })
    }

    /**
     * The key "extra_beneficiary" must match what the payment screen reads, and Beneficiary must
     * be Serializable for putSerializable to accept it.
     */
    override fun itemClick(listHistory: Beneficiary) {
        val bundle = Bundle()
        bundle.putSerializable("extra_beneficiary", listHistory)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
        findNavController().navigate(
            R.id.beneficiaryPaymentFragment,
            bundle,
            navOptions
        )
    }

    override fun itemDelete(listHistory: Beneficiary) {
        val dialogAuthBinding = DialogDeleteBeneContactBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        val builder = AlertDialog.Builder(requireContext(), R.style.dialogStyle)
            .setView(dialogAuthBinding.root)
        // Both the builder and the dialog are non-cancelable, so back presses and outside taps
        // leave it open and only the two buttons act.
        builder.setCancelable(false)

        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape show; the !! throws
        // if the dialog has no window.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Confirming passes this fragment, the beneficiary, 1 and the dialog to
        // DeleteClickListener; what Yes does is decided there.
        dialogAuthBinding.cvYes.setOnClickListener(
            DeleteClickListener(
                this,
                listHistory,
                1,
                alertDialog
            )
        )

        // Cancel only closes the dialog through AlertDismissClickListener, leaving the list
        // untouched.
        dialogAuthBinding.cvCancel.setOnClickListener(
            AlertDismissClickListener(alertDialog)
        )

        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }
}
