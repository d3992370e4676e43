/*
 * Lets the user pick a source VPA and type a UPI number, checks the number live against on-screen
 * rules, asks the SDK whether it is free, and then creates or ports it. The text watcher keeps
 * isUpiPrefixValid current and clears any earlier availability result when the text changes. Check
 * Availability and Submit both go through getUpiNumberStatus, and the SDK reply comes back in
 * onFinish. onFinish sets previousVpa, checkedUpiNumber and isNumberAvailable, and opens the port
 * dialog when submitPending is set. Both confirm dialogs call manageUpiNumber, and its success
 * reply pops the fragment. binding must be assigned in onViewCreated before any other method runs.
 */
package com.cysazo.upi.psp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.centralMapper.request.GetUpiNumberReq
import com.cysazo.api.model.centralMapper.request.ManageUpiNumberReq
import com.cysazo.api.model.centralMapper.response.GetUpiNumberStatusData
import com.cysazo.api.model.centralMapper.response.ManageUpiNumberData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.UpiNumberStatus
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogDeleteBeneContactBinding
import com.cysazo.upi.psp.databinding.FragmentCreateUpiNumberBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import app.handlers3.UpiTypeChangeHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements View.OnClickListener and CompletionHandler, so every click and every SDK reply for
 * both requests come back to onClick and onFinish.
 */
@AndroidEntryPoint
class CreateUpiNumberFragment : Hilt_CreateUpiNumberFragment(R.layout.fragment_create_upi_number),
    View.OnClickListener, CompletionHandler {

    /**
     * Assigned in onViewCreated. Every helper and callback that reads it assumes the view exists.
     */
    lateinit var binding: FragmentCreateUpiNumberBinding

    /**
     * Despite its name, this is the overall validity of the number. It is true only when the text
     * is non-empty, has no leading zero and is at least 8 characters long. In digits mode the last
     * three characters must also not all be the same.
     */
    private var isUpiPrefixValid = false
    /**
     * Set only when a status reply holds a NEW/CHECK entry. It is cleared when the typed text no
     * longer equals checkedUpiNumber.
     */
    private var isNumberAvailable = false
    /**
     * True when Submit started the status lookup, so onFinish goes on to the port dialog. Check
     * Availability sets it false so the lookup only reports availability.
     */
    private var submitPending = false
    val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Filled from an ACTIVE/PORT status entry. It is sent with the manage request and decides
     * which text the confirm dialogs show.
     */
    var previousVpa = ""
    /**
     * The exact trimmed text that the last positive status reply was for. onClick and the watcher
     * compare the current input against it.
     */
    private var checkedUpiNumber = ""
    private var selectedVpa = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateUpiNumberBinding.bind(view)

        disableTextSelection(binding.edtUpi)
        disableTextSelection(binding.edtFromVpa)

        visible(binding.toolbar.imgTopBack)
        visible(binding.toolbar.txtTopTitleLeft)
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.create_upi_number)

        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.txtCheckAvailability.setOnClickListener(this)
        binding.edtFromVpa.setOnClickListener(this)

        binding.rgVpaAddType.setOnCheckedChangeListener(UpiTypeChangeHandler(this))

        binding.edtUpi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Walks the rules each time the text changes. For example, "01234567" fails rule 1 on
            // its leading zero. "12345777" in digits mode passes rule 1, but its last three
            // characters are equal, so rule 2 turns red and the number is invalid. "1234567" is
            // under 8 characters, so rule 3 turns red.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.edtUpi.text.toString().trim()

                // Empty input puts all three rules back to the default grey unchecked look.
                if (text.isEmpty()) {
                    isUpiPrefixValid = false
                    setTextIcon(binding.txtRule1)
                    setTextColor(binding.txtRule1)
                    setTextIcon(binding.txtRule2)
                    setTextColor(binding.txtRule2)
                    setTextIcon(binding.txtRule3)
                    setTextColor(binding.txtRule3)
                }else {
                    if (text.startsWith("0")) {
                        setTextIcon(binding.txtRule1)
                        setTextColor(binding.txtRule1, R.color.red)
                        isUpiPrefixValid = false
                    } else {
                        setTextIcon(binding.txtRule1, R.drawable.ic_radio_check)
                        setTextColor(binding.txtRule1, R.color.app_orange3)
                        isUpiPrefixValid = true
                    }

                    // takeLast(3).toSet().size == 1 means the last three characters are identical.
                    // This check applies only while the digits option is selected.
                    if (text.length >= 8 && text.takeLast(3).toSet().size == 1 && binding.rbDigits.isChecked) {
                        setTextIcon(binding.txtRule2)
                        setTextColor(binding.txtRule2, R.color.red)
                        setTextIcon(binding.txtRule3, R.drawable.ic_radio_check)
                        setTextColor(binding.txtRule3, R.color.app_orange3)
                        isUpiPrefixValid = false
                    } else if (text.length >= 8) {
                        setTextIcon(binding.txtRule2, R.drawable.ic_radio_check)
                        setTextColor(binding.txtRule2, R.color.app_orange3)
                        setTextIcon(binding.txtRule3, R.drawable.ic_radio_check)
                        setTextColor(binding.txtRule3, R.color.app_orange3)
                        // Keeps whatever the leading-zero check above decided, so a leading zero
                        // still makes the number invalid even when the length is fine.
                        if (isUpiPrefixValid) isUpiPrefixValid = true
                    } else {
                        setTextIcon(binding.txtRule2, R.drawable.selector_check_uncheck)
                        setTextColor(binding.txtRule2)
                        setTextIcon(binding.txtRule3)
                        setTextColor(binding.txtRule3, R.color.red)
                        isUpiPrefixValid = false
                    }
                }
                // Any edit away from the number that was checked throws away the earlier
                // availability result and hides its message.
                if (checkedUpiNumber != text) {
                    isNumberAvailable = false
                    invisible(binding.textMessage)
                }
                // Runs after every change, because both validity and availability feed the Submit
                // button state.
                updateSubmitButton()
            }
        })

        // getBoolean returns false when the key is missing. A mapped number forces digits mode and
        // disables the mobile option. performClick also fires the radio group's listener.
        if (arguments != null) {
            val isMappedNumber = arguments?.getBoolean("extra_is_mapped_number") as Boolean
            if (isMappedNumber) {
                binding.rbDigits.performClick()
                binding.rbMobile.isEnabled = false
            } else {
                binding.rbMobile.performClick()
            }
        } else {
            binding.rbMobile.performClick()
        }

        // Preselects the first VPA from the activity's shared list, so Submit can be enabled
        // without opening the picker.
        if (LaunchUiSDKActivity.vpaList.size > 0) {
            selectedVpa = LaunchUiSDKActivity.vpaList[0]
            binding.edtFromVpa.setText(selectedVpa)
            updateSubmitButton()
        }
    }

    /**
     * Throws if the fragment is no longer attached, because of the !! on the activity lookup.
     */
    private fun setTextColor(view: AppCompatTextView, @ColorRes color: Int = R.color.gray_2) {
        view.setTextColor(activity?.getColor(color)!!)
    }

    private fun setTextIcon(view: AppCompatTextView, @DrawableRes drawableRes: Int = R.drawable.ic_radio_uncheck) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /**
     * Shows progress and builds the request from the current field values. The SDK call only
     * happens once checkGps calls back, and the reply arrives in onFinish. The default type is
     * "CHECK"; onFinish repeats the call with "PORT" on an MM18 reply.
     */
    private fun getUpiNumberStatus(type: String = "CHECK") {
        (activity as LaunchUiSDKActivity).showProgress()
        val request = GetUpiNumberReq(
            seqNo = getSeqNumber(),
            virtualAddress = binding.edtFromVpa.text.toString().trim(),
            upiNumber = binding.edtUpi.text.toString().trim(),
            type = type
        )
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.getUpiNumberStatus(request, this@CreateUpiNumberFragment)
            }
        })
    }

    /**
     * Called only from the two confirm dialogs, with "PORT" or "CREATE". It always sends reqStatus
     * ACTIVE together with the current previousVpa, and the reply is handled in onFinish.
     */
    fun manageUpiNumber(operation: String) {
        (activity as LaunchUiSDKActivity).showProgress()
        val request = ManageUpiNumberReq(
            virtualAddress = binding.edtFromVpa.text.toString().trim(),
            upiNumber = binding.edtUpi.text.toString().trim(),
            seqNo = getSeqNumber(),
            operation = operation,
            reqStatus = "ACTIVE",
            previousVpa = previousVpa
        )
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.manageUpiNumber(request, this@CreateUpiNumberFragment)
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> findNavController().popBackStack()
            R.id.txtCheckAvailability -> {
                // If availability was already confirmed for the exact current text, only a toast
                // is shown and no request is sent.
                if (isNumberAvailable && binding.edtUpi.text.toString().trim().length > 0 && binding.edtUpi.text.toString().trim() == checkedUpiNumber) {
                    context?.showToast(getString(R.string.upi_number_available))
                    return
                } else if (!isUpiPrefixValid || binding.edtFromVpa.text.toString().trim().length <= 0) {
                    context?.showToast(if (!isUpiPrefixValid) getString(R.string.please_enter_valid_upi_number) else getString(R.string.please_select_from_vpa))
                    return
                }
                // Clearing submitPending means the reply only updates availability and does not
                // open the port dialog.
                submitPending = false
                getUpiNumberStatus()
            }
            R.id.btnSubmit -> {
                // Set before the shortcut so that, when a lookup does run, onFinish knows Submit
                // started it. An already confirmed number goes straight to the create dialog.
                submitPending = true
                if (isNumberAvailable && binding.edtUpi.text.toString().trim().length > 0 && binding.edtUpi.text.toString().trim() == checkedUpiNumber) {
                    showCreateConfirmDialog()
                    return
                }
                getUpiNumberStatus()
            }
            R.id.edtFromVpa -> {
                // Uses the shared VPA list as picker options. Choosing one fills the field and
                // re-evaluates the button, because the VPA is part of its condition.
                context?.showOptionBottomsheetDialog(LaunchUiSDKActivity.vpaList, getString(R.string.select_from_vpa)) {
                    binding.edtFromVpa.setText(it)
                    getSelectedAccount((activity as LaunchUiSDKActivity).getCustomerAllAccountList(it))?.let {
                    }
                    updateSubmitButton()
                }
            }
        }
    }

    /**
     * Progress is hidden first with a safe cast, so a reply that arrives after detach does not
     * crash at that step. Replies with success "true" and a reqCode branch on the response code
     * and then on the request type. Failed replies branch on MM2, MM18 or a generic error. Any
     * exception thrown while handling a reply is logged and not rethrown.
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        debugErrorLog("CreateUpiNumberFragmentonFinish>>", response.toString())
        try {
            if (response.reqCode != null && response.success.equals("true")) {
                if (response.response == ErrorCodes.UA102.errorCode) {
                    showErrorInfoDialog(requireContext(), response.message.toString())
                    return
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                }
                if (response.reqCode.equals(RequestCodes.GET_UPI_NUMBER_STATUS.requestCode, true)) {
                    if (response.mobileAppData != null && (response.mobileAppData as GetUpiNumberStatusData).result.contains("SUCCESS")) {
                        // Entries are read in order. An ACTIVE/PORT or NEW/CHECK entry stops the
                        // loop. An ACTIVE entry matching the typed number shows an error and the
                        // loop goes on. Any other entry resets the state, so a later entry can
                        // undo an earlier one. For example, [other, NEW/CHECK] ends with the
                        // number marked available.
                        for (upi in (response.mobileAppData as GetUpiNumberStatusData?)?.upiNumberStatusList as ArrayList<UpiNumberStatus>) {
                            if (upi.status.equals("ACTIVE") && upi.type.equals("PORT")) {
                                previousVpa = upi.vpa.toString()
                                break
                            } else if (upi.status.equals("NEW") && upi.type.equals("CHECK")) {
                                previousVpa = ""
                                checkedUpiNumber = binding.edtUpi.text.toString().trim()
                                visible(binding.textMessage)
                                isNumberAvailable = true
                                break
                            } else if (upi.status.equals("ACTIVE")
                                && upi.upiNumber.toString().trim() == binding.edtUpi.text.toString().trim()) {
                                isNumberAvailable = false
                                submitPending = false
                                showErrorInfoDialog(
                                    requireContext(),
                                    getString(R.string.upi_number_already_active, upi.upiNumber)
                                )
                            } else {
                                previousVpa = ""
                                checkedUpiNumber = ""
                                invisible(binding.textMessage)
                                isNumberAvailable = false
                            }
                        }
                        // Runs after the loop whatever the entries said, so a Submit-triggered
                        // lookup always reaches the port dialog.
                        if (submitPending) {
                            showPortConfirmDialog()
                        }
                        updateSubmitButton()
                    } else {
                        previousVpa = ""
                        checkedUpiNumber = ""
                        invisible(binding.textMessage)
                        isNumberAvailable = false
                        updateSubmitButton()
                    }
                } else if (response.reqCode.equals(RequestCodes.MANAGE_UPI_NUMBER.requestCode, true)) {
                    // On success the message quotes the typed number, and closing the dialog pops
                    // back off this screen.
                    if (response.mobileAppData != null && (response.mobileAppData as ManageUpiNumberData).result.contains("SUCCESS")) {
                        showErrorInfoDialogWithListener(
                            requireContext(),
                            "UPI Number \"${binding.edtUpi.text}\" has been successfully created.",
                            ""
                        ) { findNavController().popBackStack() }
                    }
                }
            } else if (response.response.equals("MM2")) {
                // MM2 goes to the create confirmation, and MM18 repeats the status lookup with
                // type PORT.
                showCreateConfirmDialog()
            } else if (response.response.equals("MM18")) {
                getUpiNumberStatus("PORT")
            } else {
                // A failed status lookup also drops any availability cached from before, so a
                // stale result cannot enable Submit.
                if (response.reqCode != null && response.reqCode.equals(RequestCodes.GET_UPI_NUMBER_STATUS.requestCode, true)) {
                    previousVpa = ""
                    checkedUpiNumber = ""
                    invisible(binding.textMessage)
                    isNumberAvailable = false
                }
                showErrorInfoDialog(requireContext(), response.message.toString())
            }
        } catch (e: Exception) {
            PspLogger.logError("CreateUpiNumberFragment: onFinish(): ", e)
        }
    }

    /**
     * Enabled when the number is valid and a VPA is set, and either availability is confirmed or
     * the mobile option is selected. So mobile mode does not wait for an availability check. A
     * disabled button is dimmed to alpha 0.4.
     */
    fun updateSubmitButton() {
        if ((isUpiPrefixValid && binding.edtFromVpa.text.toString().trim().length > 0 && isNumberAvailable)
            || (isUpiPrefixValid && binding.edtFromVpa.text.toString().trim().length > 0 && binding.rbMobile.isChecked)) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.alpha = 1.0f
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.alpha = 0.4f
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPortConfirmDialog() {
        val dialogBinding = DialogDeleteBeneContactBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = AlertDialog.Builder(requireContext(), R.style.dialogStyle)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val portText = getString(R.string.confirm_upi_number, previousVpa) + getString(R.string.port_upi_number)
        val createText = getString(R.string.create_the_upi_number, binding.edtUpi.text.toString())

        val styledCreateText = SpannableString(createText)
        val num = binding.edtUpi.text.toString()
        // Finds where the number sits inside the formatted string, so the bold and black spans
        // cover exactly that range, index to index + length.
        val index = createText.indexOf(num)
        val endIndex = num.length + index
        styledCreateText.setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledCreateText.setSpan(ForegroundColorSpan(Color.BLACK), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.txtDescription.text = if (previousVpa.isNotEmpty() && !previousVpa.equals(binding.edtFromVpa.text.toString(), true)) {
            portText } else { styledCreateText }
        dialogBinding.cvYes.setOnClickListener {
            dialog.dismiss()
            manageUpiNumber("PORT")
        }
        dialogBinding.cvCancel.setOnClickListener {
            dialog.dismiss()
        }
        if (!dialog.isShowing)
            dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showCreateConfirmDialog() {
        val dialogBinding = DialogDeleteBeneContactBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = AlertDialog.Builder(requireContext(), R.style.dialogStyle)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val createText = getString(R.string.create_the_upi_number, binding.edtUpi.text.toString())

        val styledCreateText = SpannableString(createText)
        val num = binding.edtUpi.text.toString()
        val index = createText.indexOf(num)
        val endIndex = num.length + index
        styledCreateText.setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledCreateText.setSpan(ForegroundColorSpan(Color.BLACK), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.txtDescription.text = if (previousVpa.isNotEmpty()) { context?.getString(R.string.port_upi_number) } else { styledCreateText }
        dialogBinding.cvYes.setOnClickListener {
            dialog.dismiss()
            manageUpiNumber("CREATE")
        }
        dialogBinding.cvCancel.setOnClickListener {
            dialog.dismiss()
        }
        if (!dialog.isShowing)
            dialog.show()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
