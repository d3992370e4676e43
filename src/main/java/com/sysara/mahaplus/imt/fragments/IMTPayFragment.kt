/*
 * Runs a two-mode transfer form, with a chip cloud switching between paying a stored beneficiary
 * and paying oneself. The user first picks a source account from a bottom sheet, which calls back
 * selectedAccount. In beneficiary mode the user then picks a recipient from a separate fragment,
 * which calls back selectedBene. Proceed checks the fields of the active mode and opens a
 * confirmation screen. Its yes answer opens an authentication sheet, and authenticationSuccess
 * builds the payment request and posts it through the Volley queue. The mode flags decide which
 * amount and code fields every step reads, and fromAccountSelected gates the later steps.
 */
package com.sysara.mahaplus.imt.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.imt.listeners.FragmentActionRunnable
import app.clicks2.SecondaryActionClickListener
import app.clicks2.FragmentClickListener
import app.listeners.BillerHelper

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment
import com.sysara.mahaplus.cardservices.fragment.AuthenticationInterface
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.imt.listeners.iIMTSelectedBeneListener
import com.sysara.mahaplus.imt.model.IMTBeneficiary
import com.sysara.mahaplus.imt.services.IMTInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import com.sysara.mahaplus.utils.chipcloud.ChipListener

import org.json.JSONObject

/** Fragment to IMT Pay */
class IMTPayFragment : Fragment(), View.OnClickListener, iSelectedAccountListener,
    ConfirmationProceed, AuthenticationInterface, iIMTSelectedBeneListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject>
{
    /**
     * Mode flags that start in beneficiary mode, matching chip 0 being selected in onCreateView.
     * Deselecting a chip can leave both flags false, which proceed reports as a missing type.
     */
    private var toSelfSelected = false
    private var toBeneSelected = true
    /**
     * Set only by selectedAccount. Proceed reads its accType and authenticationSuccess reads its
     * accNum, both through !!, so both run only after fromAccountSelected is true.
     */
    private var selectedFromAccount: AccountModel? = null
    /**
     * Stays null until selectedBene runs. Proceed refuses beneficiary mode while it is null.
     */
    private var selectedBeneficiary: IMTBeneficiary? = null
    /**
     * Gates opening the beneficiary picker from the to card and is the second check in proceed.
     */
    private var fromAccountSelected = false
    /**
     * Bottom sheet that lists the source accounts. selectedAccount dismisses it once a choice
     * arrives.
     */
    var selfTransferDialog: BottomSheetDialog? = null
    /**
     * Kept so that authenticationSuccess can dismiss the sheet. The !! there relies on
     * confirmationProceedClick having created it first.
     */
    private var authFragment: AuthenticationBottomSheetFragment? = null
    companion object{
    }
    private var rootView: View? = null
    var selfTransferAdapter: SelfTransferAdapter? = null
    private var fromAccountLabel: TextView? = null
    private var fromAccountIcon: ImageView? = null
    private var fromAccountNumber: TextView? = null
    private var availableBalance: TextView? = null
    private var balanceType: TextView? = null
    private var accountType: TextView? = null
    private var toAccountHolderName: TextView? = null
    private var toAccountNumber: TextView? = null
    private var chipCloud: ChipCloud? = null
    /**
     * The order must match the branches in chipSelected, where index 0 is the beneficiary and
     * index 1 is self.
     */
    private val chipLabels:Array<String> = arrayOf("To Bene", "To Self" )
    /**
     * Blocks repeat proceed taps. It is cleared as each tap is handled, and a runnable is posted
     * one second later with this fragment and index 0.
     */
    var proceedEnabled = true
    private var proceedButton :Button? = null
    private var toSelfLayout: ConstraintLayout? = null
    private var toBeneLayout: ConstraintLayout? = null
    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    private var beneNameField :EditText? = null
    private var beneMobileField :EditText? = null
    private var securityCodeField :EditText? = null
    private var beneAmountField :EditText? = null
    private var beneSecurityCodeField :EditText? = null
    private var beneReSecurityCodeField :EditText? = null
    private var remarksDropDown :AutoCompleteDropDown? = null
    private var remarkList :ArrayList<String>? = null
    private var toAccountLabel: TextView? = null
    private var toAccountIcon: ImageView? = null
    private var toBeneCard: CardView? =null
    /**
     * Still holds its initial value when it is added as the first remark. The later reassignment
     * changes only this field, not the entry already in the list.
     */
    private var defaultRemark = ""
    /**
     * Source accounts offered in the bottom sheet. The from card opens the sheet only when this
     * list is non-empty.
     */
    private var accountList :ArrayList<AccountModel>? = null
    var toNewBeneLayout: ConstraintLayout? = null
    /**
     * All three hold this same instance from onCreate on. They are handed out as the confirmation
     * target, the authentication listener and the error-dialog listener.
     */
    private var payFragment : IMTPayFragment? =null
    private var authListener : IMTPayFragment? =null
    private var dialogListener : IMTPayFragment? =null


    /**
     * Sets the self-references before onCreateView, so later callbacks never see them null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payFragment = this
        authListener = this
        dialogListener = this

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_imt_pay, container, false)
            fromCard = rootView?.findViewById(R.id.fromCard)
            fromAccountLabel = rootView?.findViewById(R.id.tvFromAccount)
            fromAccountIcon = rootView?.findViewById(R.id.ivFromAccount)
            fromAccountNumber = rootView?.findViewById(R.id.tvFromAccountNumber)
            availableBalance = rootView?.findViewById(R.id.tvAvlBalance)
            balanceType = rootView?.findViewById(R.id.tvBalanceType)
            accountType = rootView?.findViewById(R.id.tvAccType)

            toCard = rootView?.findViewById(R.id.toCard)
            toAccountLabel = rootView?.findViewById(R.id.tvToAccount)
            toAccountIcon = rootView?.findViewById(R.id.ivToAccount)
            toAccountHolderName = rootView?.findViewById(R.id.tvToAccHolderName)
            toAccountNumber = rootView?.findViewById(R.id.tvToAccountNumber)
            beneNameField = rootView?.findViewById(R.id.et_bene_name)
            beneMobileField = rootView?.findViewById(R.id.et_bene_mobile)
            securityCodeField = rootView?.findViewById(R.id.et_security_code)
            beneAmountField = rootView?.findViewById(R.id.et_amount_bene)
            beneSecurityCodeField = rootView?.findViewById(R.id.et_security_code_bene)
            beneReSecurityCodeField = rootView?.findViewById(R.id.et_resecurity_code_bene)
            remarksDropDown = rootView?.findViewById(R.id.spn_remarks)

            toBeneLayout = rootView?.findViewById(R.id.imt_to_bene_layout)
            toSelfLayout = rootView?.findViewById(R.id.imt_to_self_layout)
            toBeneCard = rootView?.findViewById(R.id.toBeneCard)
            toNewBeneLayout = rootView?.findViewById(R.id.imt_to_new_bene_layout)

            chipCloud = rootView?.findViewById(R.id.chip_cloud)
            // Adding the labels and selecting chip 0 makes the view start in beneficiary mode,
            // which agrees with the initial flags.
            chipCloud?.addChips(chipLabels)
            chipCloud?.setSelectedChip(0)
            proceedButton= rootView!!.findViewById(R.id.btnFundsProceed)

        // Loads the accounts offered for the from card.
        accountList= BillerHelper.getWithinBeneListFrom(UserModel)


        // The bene name and mobile are prefilled from stored user values and made read-only. A
        // self-transfer confirmation reads them back from these fields.
        beneNameField?.setText(UserInfoData.getInstance()!!.getValue("VFKS"))

        beneNameField?.isEnabled = false
        beneMobileField?.setText(UserInfoData.getInstance()!!.getValue("FKDC"))

        beneMobileField?.isEnabled = false
        // Builds the remark choices with the default remark first, followed by the user's saved
        // remarks.
        remarkList = ArrayList<String>()
        remarkList!!.add(defaultRemark)
        remarkList!!.addAll(UserModel.getInstance()!!.remarkList)

        // The adapter is null when the fragment has no context, and setAdapter then receives null.
        val adapter: ArrayAdapter<String>? = context?.let { ArrayAdapter(it, R.layout.spinner_item, remarkList!!) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        remarksDropDown!!.setAdapter(adapter)
        // Shows the first list entry, which is the default remark added above.
        remarksDropDown?.setText(adapter?.getItem(0).toString(), false)
        defaultRemark = resources.getString(R.string.str_select_remark)


        fromCard!!.setOnClickListener(this)
            toCard!!.setOnClickListener(this)

            proceedButton!!.setOnClickListener(this)

            // The chip callbacks switch which layout is visible and set the flags that
            // amountInput, codeInput and reCodeInput read.
            chipCloud!!.setChipListener(object : ChipListener {
                override fun chipSelected(index: Int) {
                    when (index) {
                        0 -> {
                            // Shows the beneficiary layout and hides the self and new-beneficiary
                            // layouts.
                            toSelfLayout!!.visibility= View.GONE
                            toBeneLayout!!.visibility= View.VISIBLE
                            toNewBeneLayout!!.visibility = View.GONE
                            toSelfSelected = false
                            toBeneSelected = true

                        }
                        1 -> {
                            toSelfLayout!!.visibility= View.VISIBLE
                            toBeneLayout!!.visibility= View.GONE
                            toNewBeneLayout!!.visibility = View.GONE
                            toSelfSelected = true
                            toBeneSelected = false
                        }
                    }
                }
                // Any deselection shows the beneficiary layout but clears only the flag of the
                // chip that was deselected. For example, deselecting chip 0 leaves both flags
                // false.
                override fun chipDeselected(index: Int) {
                    toSelfLayout!!.visibility= View.GONE
                    toBeneLayout!!.visibility= View.VISIBLE
                    toNewBeneLayout!!.visibility = View.GONE
                    when (index) {
                        0 -> {
                            toBeneSelected = false
                        }
                        1 -> {
                            toSelfSelected = false
                        }
                    }

                }

            })

        return rootView
    }

    /**
     * Called back with the account chosen in the bottom sheet. It closes the sheet, stores the
     * account and fills the from card.
     */
    override fun selectedAccount(Tag: String, model: AccountModel) {
        selfTransferDialog?.dismiss()
        selectedFromAccount = model
        fromAccountSelected = true

        val balance = model.balance
        val availableBalanceDouble = balance!!.toDouble()

        fromAccountLabel!!.visibility = View.GONE
        fromAccountIcon!!.visibility = View.VISIBLE
        fromAccountNumber!!.visibility = View.VISIBLE
        availableBalance!!.visibility = View.VISIBLE
        balanceType!!.visibility = View.VISIBLE
        accountType!!.visibility = View.VISIBLE
        var accno = model.accNum
        var maskedAccNo: String?
        maskedAccNo= ""
        // A null or empty account number leaves the masked text empty, so only the literal prefix
        // is shown. A masked result longer than 15 characters keeps only its last 7; for example,
        // a 20-character result keeps characters 13 to 19.
        if (accno != null)
        {
            if (accno.isNotEmpty())
            {
                maskedAccNo = accno
                maskedAccNo = Utilities.formatAndMask(maskedAccNo, 0, 0)
                if (maskedAccNo!!.length>15)
                {
                    maskedAccNo = maskedAccNo.substring(maskedAccNo.length-7)
                }
            }
        }
        fromAccountNumber!!.text = String.format("XXXX XXXX X%s", maskedAccNo)
        availableBalance!!.setText(Utilities.getFormattedAmount(availableBalanceDouble))
        balanceType!!.setText(getString(R.string.str_net_withdrawal_bal))
        accountType!!.setText(model.accType)
    }


    /**
     * Handles taps on the from card, the to card and the proceed button.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.fromCard -> {
                if (accountList != null && !accountList!!.isEmpty())
                {
                    // The dialog is null when no activity is attached, and the !! on
                    // setContentView below depends on one being present.
                    selfTransferDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
                    val selfTransferView: View = LayoutInflater.from(context).inflate(
                        R.layout.self_transfer_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                    )
                    selfTransferDialog!!.setContentView(selfTransferView)

                    val selfTransferRV:RecyclerView = selfTransferView.findViewById(R.id.selfTransferRV)
                    // The cancel and apply buttons get wrapper listeners built with codes 6 and 7,
                    // each wrapping this fragment.
                    selfTransferView.findViewById<View>(R.id.cancelLL)
                        .setOnClickListener(SecondaryActionClickListener(this, 6))

                    selfTransferView.findViewById<View>(R.id.applyBTN)
                        .setOnClickListener(FragmentClickListener(this, 7))

                    val layoutManager = LinearLayoutManager(activity)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    selfTransferRV.layoutManager = layoutManager
                    // This fragment is passed to the adapter as its listener, together with the
                    // "From" tag.
                    selfTransferAdapter = SelfTransferAdapter(context!!, accountList, "From", rootView!!,this)
                    selfTransferRV.adapter = selfTransferAdapter
                    selfTransferDialog!!.show()
                }
            }
            R.id.toCard -> {
                // The beneficiary picker opens only after a source account is chosen. It is given
                // the stored beneficiaries and this fragment, so a choice returns through
                // selectedBene.
                if (fromAccountSelected)
                {
                    MyFragmentManager.callAddFragmentWithStackHide(activity?.supportFragmentManager!!,
                        IMTPayFragment(),
                        IMTToAccountFragment(getString(R.string.str_imt_pay), UserModel.getInstance()!!.imtBeneficiaries, this),
                        R.id.container,
                        null
                    )
                }
                else
                {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
                }
            }

            R.id.btnFundsProceed -> {
                Utilities.hideSoftKeyboard(activity!!)
                // While the flag is false, taps do nothing.
                if (proceedEnabled)
                {
                    var valid:Boolean= true
                    proceedEnabled = false
                    // The checks run in a fixed order, and only the first one that fails shows its
                    // message. Amount and codes are read from the fields of the current mode.
                    if (!toSelfSelected && !toBeneSelected)
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_select_bene_type))
                    }
                    else if(!fromAccountSelected)
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_select_from_acc))
                    }
                    else if (toBeneSelected && selectedBeneficiary == null)
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
                    }
                    else if (amountInput()?.length() == 0 || amountInput()!!.text.toString().toInt() == 0   )
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                    }
                    else if (!amountInput()?.text.toString().trim().toInt().rem(100).equals(0))
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_amount_multiple_of_hundred))
                    }
                    else if(codeInput()?.text.toString().trim().isEmpty()
                        || codeInput()?.text.toString().trim().length < 4)
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_invalid_security_code))
                    }
                    else if(reCodeInput()?.text.toString().trim().isEmpty()
                        || reCodeInput()?.text.toString().trim().length < 4)
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_invalid_security_code))
                    }
                    else if(!codeInput()?.text.toString().trim().equals(reCodeInput()?.text.toString().trim(), true))
                    {
                        valid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_security_code_mismatch))
                    }

                    // Fills the rows shown by ConfirmationFragment. The name and mobile come from
                    // the read-only fields in self mode and from the chosen beneficiary otherwise.
                    if (valid) {
                        val bundle = Bundle()
                        val confList = arrayListOf<ConfirmationModel>()

                        val beneName : String = if (toSelfSelected) beneNameField?.text.toString() else selectedBeneficiary?.beneficiaryName.toString()
                        confList.add((ConfirmationModel("Beneficiary Name", beneName)))

                        val beneMobile : String = if (toSelfSelected) beneMobileField?.text.toString() else selectedBeneficiary?.beneficiaryMobile.toString()
                        confList.add((ConfirmationModel("Mobile Number", beneMobile)))

                        // The pay type label follows which layout is visible, not the flags. The
                        // third label appears only when both layouts are hidden, which none of the
                        // chip callbacks does.
                        val imtPayType =
                            when (toSelfLayout!!.visibility) {
                                View.VISIBLE -> "Pay Self"
                                else -> {
                                    if (toBeneLayout!!.visibility == View.VISIBLE)
                                        "Pay Beneficiary"
                                    else
                                        "To New Beneficiary"
                                }
                            }
                        confList.add((ConfirmationModel("IMT Pay Type", imtPayType)))

                        // Reuses the masked number already shown on the from card instead of the
                        // raw account number.
                        val selectedBene =
                            selectedFromAccount!!.accType + " " + fromAccountNumber!!.text
                        confList.add((ConfirmationModel("From Account", selectedBene)))

                        val amount: String = Utilities.getFormattedAmount(amountInput()!!.text.toString().toDouble())

                        confList.add((ConfirmationModel("Amount", amount)))
                        bundle.putParcelableArrayList("ConfirmationList",confList)

                      // ConfirmationFragment receives this fragment as its ConfirmationProceed, so
                      // the user's answer comes back through confirmationProceedClick.
                      MyFragmentManager.callFragment(activity?.supportFragmentManager!!,
                          ConfirmationFragment(payFragment),
                          R.id.container,
                          bundle)


                    }

                    // Posted after every handled tap, valid or not, and runs one second later on
                    // the looper of the thread handling the click.
                    Handler().postDelayed(
                        FragmentActionRunnable(this, 0),
                        1000L
                    )
                }

            }

        }
    }
    /**Popup Yes Click */
    override fun confirmationProceedClick(isProceed: Boolean) {
        // Only a yes answer opens the authentication sheet with this fragment as its listener. An
        // IllegalStateException from showing it is caught and its stack trace passed to Utilities.
        if (isProceed) {
            try {
                authFragment = AuthenticationBottomSheetFragment.newInstance(authListener, true)

                activity?.let {
                    authFragment?.show(it.supportFragmentManager, "Authentication Dialog Fragment") }
                } catch (e: IllegalStateException) {
                Utilities.showStackTrace(e)
            }
        }
    }

    /**
     * Called by the authentication sheet. It dismisses the sheet first, then sends the payment
     * only on success.
     */
    override fun authenticationSuccess(isSuccess: Boolean) {
        authFragment!!.dismiss()
        if (isSuccess)
        {
            // A bene transfer requires a beneficiary chosen through selectedBene; a self transfer
            // uses the stored name and mobile.
            val beneficiaryName = if (toSelfSelected) beneNameField?.text?.toString() else selectedBeneficiary?.beneficiaryName
            // If the name or mobile is null, the method stops without sending anything or showing
            // a message.
            if (beneficiaryName != null)
            {
                val beneficiaryMobile = if (toSelfSelected) beneMobileField?.text?.toString() else selectedBeneficiary?.beneficiaryMobile
                if (beneficiaryMobile != null) {

                    // The request values are read from the fields at this moment, using the same
                    // mode-dependent helpers that validation used.
                    val accountNumber = selectedFromAccount!!.accNum
                    val transferAmt = amountInput()?.text.toString()
                    val securityCode = codeInput()?.text.toString()
                    val act = activity
                    // Builds the InitiatePayment JSON body from the account, amount, name,
                    // security code and mobile. The !! requires the builder to return a body.
                    val sendmoney_requestObject = IMTInnerJson(
                        act!!,
                        BaseRequest.SubAction.InitiatePayment,
                        BaseRequest.Action.InitiatePayment
                    ).initiatePayment(
                       accountNumber,transferAmt,beneficiaryName,securityCode,beneficiaryMobile)!!
                    val please = getString(R.string.please_wait)
                    val tag = VolleyRequestTag.IMT_INITIATE_PAYMENT


                    // Offline, a dialog with Retry and Cancel is shown instead, and its answers
                    // come back to onPositivePressed or onNegativePressed with the NetworkError
                    // tag.
                    if (Utilities.isNetworkAvailable(act)) {
                        val queue = VolleyRequestQueue.getInstance(act)
                        // The request is sent as a POST under the IMT_INITIATE_PAYMENT tag, with a
                        // please-wait message. This fragment serves as both the success and the
                        // error listener.
                        queue?.sendJObjRequest(
                            tag, Request.Method.POST, sendmoney_requestObject,
                            this, this, activity, rootView, please
                        )
                    } else
                        Utilities.showCustomDialog(
                            context!!,
                            dialogListener!!,
                            resources
                                .getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            "Retry",
                            "Cancel"
                        )
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun selectedBene(selectedBenePos: Int, selectedBene: IMTBeneficiary?) {
        selectedBeneficiary = selectedBene
        toAccountLabel!!.visibility = View.GONE
        toAccountIcon!!.visibility = View.VISIBLE
        toAccountNumber!!.visibility = View.VISIBLE
        toAccountHolderName!!.visibility = View.VISIBLE
        toBeneCard!!.visibility = View.VISIBLE
        toAccountHolderName!!.text = selectedBene?.beneficiaryName
        toAccountNumber!!.text = String.format("Mobile Number %s", selectedBene?.beneficiaryMobile)
        toAccountIcon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_bank))


    }

    /**
     * In self mode the amount field is looked up again on each call, while beneficiary mode uses
     * the cached field. The same split applies to reCodeInput.
     */
    private fun amountInput(): EditText? =
        if (toSelfSelected) rootView?.findViewById<EditText>(R.id.et_amount) else beneAmountField

    /**
     * Picks the security code field of the current mode, for both validation and the request.
     */
    private fun codeInput(): EditText? = if (toSelfSelected) securityCodeField else beneSecurityCodeField

    private fun reCodeInput(): EditText? =
        if (toSelfSelected) rootView?.findViewById<EditText>(R.id.et_resecurity_code) else beneReSecurityCodeField

    /**
     * Positive answer from the network-error dialog shown by authenticationSuccess.
     */
    override fun onPositivePressed(errorTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Negative answer from the same network-error dialog.
     */
    override fun onNegativePressed(errorTag: Constants.ErrorDialogTag?) {
    }

    /**
     * Success callback for the InitiatePayment request posted in authenticationSuccess.
     */
    override fun onResponse(response: JSONObject?) {
    }

    /**
     * Error callback for that same request.
     */
    override fun onErrorResponse(error: VolleyError) {
    }

}
