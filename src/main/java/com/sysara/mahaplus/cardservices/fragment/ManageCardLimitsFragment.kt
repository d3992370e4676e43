/*
 * Lets the user view and change per-channel debit card limits (ATM, POS, e-commerce, contactless),
 * domestic or international, for the one card and account passed in the fragment arguments, and
 * submit them with a PIN. When the view is created it sends an Authman request. onResponse stores
 * the returned tokens and only then asks for card details, which fill the checkboxes, server
 * flags, maximum labels, seekbars and limit fields. Each seekbar and its text field keep each
 * other in step through SeekBarListener and GenericTextWatcher, with the maximum label as the
 * bound. Proceed runs onClick's checks and opens a confirmation fragment that is handed this
 * fragment as its ConfirmationProceed; confirmationProceedClick(true) sends the update, and that
 * reply builds the success screen rows. Every reply arrives in the single onResponse, which tells
 * them apart by the queue's current request tag.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

/**
 * One instance serves as the Volley success and error listener, the proceed button's click handler
 * and the ConfirmationProceed target, so every network reply and the confirmation choice come back
 * to methods of this same object.
 */
class ManageCardLimitsFragment : Fragment(), ConfirmationProceed, View.OnClickListener, AuthenticationInterface, Response.ErrorListener, Response.Listener<JSONObject?> {
    private var rootView: View? = null
    private var accountsSpinner: EditText? = null
    private var cardsSpinner: EditText? = null
    /**
     * The last FetchCardDetails object from the card-details reply. It stays null until that reply
     * arrives, and its flags are copied into the checkboxes and the flag fields below.
     */
    var cardDetails: JSONObject? = null
    /**
     * The raw maxLimits object. Its eight values are copied to the max strings, the max labels and
     * the seekbar maximums in the same pass.
     */
    private var maxLimits: JSONObject? = null
    private var proceedButton: Button? = null
    /**
     * Points at UserModel's CASA account list from onCreateView on. The loop there dereferences
     * the list and each accNum with !!, so a null in either throws.
     */
    private var accountList: ArrayList<AccountModel>? = null
    /**
     * Created empty in onCreate. Only the FETCH_DEBIT_CARD_NUMBER reply refills it, and that reply
     * clears it only when the returned card array has entries.
     */
    private var cardList: ArrayList<CardModel>? = null
    /**
     * Holds the last progress set by hand on any of the eight seekbars, whatever the channel. For
     * example, dragging ATM to 5000 and then POS to 3000 leaves 3000.
     */
    var selectedatmVal = 0
    var domesticRadio: RadioButton? = null
    var internationalRadio: RadioButton? = null
    var payeeTypeGroup: CustomRadionButtonGroup? = null
    var domesticLayout: LinearLayout? = null
    var internationalLayout: LinearLayout? = null
    var atmCheckBox: CheckBox? = null
    var posCheckBox: CheckBox? = null
    var ecomCheckBox: CheckBox? = null
    var contactlessCheckBox: CheckBox? = null
    var atmIntlCheckBox: CheckBox? = null
    var posIntlCheckBox: CheckBox? = null
    var ecomIntlCheckBox: CheckBox? = null
    var contactlessIntlCheckBox: CheckBox? = null
    /**
     * Each domestic label shows "₹ " plus the amount. A seekbar drag or the server's linked or
     * product limits set it; typing in the field does not, because typing moves the seekbar only
     * from code, which the listener ignores.
     */
    private var tvAtmSeekbarVal: TextView? = null
    private var tvPosSeekbarVal: TextView? = null
    private var tvEcomSeekbarVal: TextView? = null
    private var tvContactlessSeekbarVal: TextView? = null
    /**
     * Seekbar maximums come from maxLimits, and their progress comes from the linked or product
     * limits or from typed text. The listener reacts only to user drags, so none of those
     * programmatic settings write back into the fields.
     */
    private var atmSeekBar: SeekBar? = null
    private var posSeekBar: SeekBar? = null
    private var ecomSeekBar: SeekBar? = null
    private var contactlessSeekBar: SeekBar? = null
    private var atmIntlSeekBar: SeekBar? = null
    private var posIntlSeekBar: SeekBar? = null
    private var ecomIntlSeekBar: SeekBar? = null
    private var contactlessIntlSeekBar: SeekBar? = null
    private var tvAtmIntSeekbarVal: TextView? = null
    private var tvPosIntSeekbarVal: TextView? = null
    private var tvEcomIntSeekbarVal: TextView? = null
    private var tvContactlessIntSeekbarVal: TextView? = null
    /**
     * These labels hold each maximum as plain text. GenericTextWatcher parses that text with
     * toInt, and isOverMax parses it as a Long, so it is the bound for validation as well as a
     * display; changing its format changes both.
     */
    private var tvAtmMaxVal: TextView? = null
    private var tvPosMaxVal: TextView? = null
    private var tvEcomMaxVal: TextView? = null
    private var tvContactlessMaxVal: TextView? = null
    private var tvAtmIntlMaxVal: TextView? = null
    private var tvPosIntlMaxVal: TextView? = null
    private var tvEcomIntlMaxVal: TextView? = null
    private var tvContactlessIntlMaxVal: TextView? = null
    /**
     * Raw channel flags from FetchCardDetails, and only "Y" counts as on. Checkbox toggles never
     * write them, so the validation in onClick and the success rows go by these server values,
     * while the update request sends the checkbox states.
     */
    internal var domAtmFlag: String? = null
    internal var domPosFlag: String? = null
    internal var domEcomFlag: String? = null
    internal var domConlessFlag: String? = null
    internal var intlAtmFlag: String? = null
    internal var intlPosFlag: String? = null
    internal var intlEcomFlag: String? = null
    internal var intlConlessFlag: String? = null
    /**
     * Editable limit fields, one per seekbar. Their text, not the seekbar progress, is what the
     * confirmation list, the success rows and the update request use.
     */
    private var etAtmDomVal: EditText? = null
    private var etPosDomVal: EditText? = null
    private var etEcomDomVal: EditText? = null
    private var etContactlessDomVal: EditText? = null
    var etAtmIntlVal: EditText? = null
    private var etPosIntlVal: EditText? = null
    private var etEcomIntlVal: EditText? = null
    private var contactlessIntVal: EditText? = null
    /**
     * Filled from linkedLimits. When the same reply also carries cardProductLimits, that later
     * block overwrites them, so it decides the starting values.
     */
    private var linkedDomAtmLimit: String? = null
    private var linkedDomPosLimit: String? = null
    private var linkedDomEcomLimit: String? = null
    private var linkedDomConlessLimit: String? = null
    private var linkedIntlAtmLimit: String? = null
    private var linkedIntlPosLimit: String? = null
    private var linkedIntlEcomLimit: String? = null
    private var linkedIntlConlessLimit: String? = null
    /**
     * Maximum strings from maxLimits. An empty string leaves the layout's seekbar maximum
     * unchanged, and "0" disables both the seekbar and its field.
     */
    private var domAtmMax: String? = null
    private var domPosMax: String? = null
    private var domEcomMax: String? = null
    private var domConlessMax: String? = null
    private var intlAtmMax: String? = null
    private var intlPosMax: String? = null
    private var intlEcomMax: String? = null
    private var intlConlessMax: String? = null
    private var pinView: PinView? = null
    /**
     * Read from the arguments and false when absent. When true, hideShow hides the ATM, POS and
     * contactless rows, and the confirmation and success lists keep e-commerce as their only
     * channel row.
     */
    private var isVirtual = false
    /**
     * Card and account numbers become an empty string when the arguments lack them. Both are
     * passed as they stand into the card-details and update requests.
     */
    private var cardNumber: String = ""
    private var accountNo: String = ""
    /**
     * Either "Domestic" or "International", set by the radio click lambdas. buildSuccessDataList
     * tests it by exact string, so any value other than "Domestic" takes the international branch
     * there.
     */
    var usageType: String? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * Channel rows whose visibility hideShow sets from isVirtual.
     */
    var atmLayout: ConstraintLayout? = null
    var posLayout: ConstraintLayout? = null
    var ecomLayout: ConstraintLayout? = null
    var contactlessLayout: ConstraintLayout? = null
    var atmIntlLayout: ConstraintLayout? = null
    var posIntLayout: ConstraintLayout? = null
    var ecomIntlLayout: ConstraintLayout? = null
    var contactlessIntlLayout: ConstraintLayout? = null
    /**
     * Set to this in onCreateView and handed to the confirmation fragment in onClick, so the
     * confirmation can reach confirmationProceedClick.
     */
    var selfFragment: ManageCardLimitsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cardList is created here, before the view exists, so the card-number reply branch can
        // clear and fill it without a null check.
        cardList = ArrayList()
    }

    /**
     * Binds every view and wires the seekbar, field and checkbox listeners. It then shows the
     * fixed account and masked card and starts the Authman request. The returned root view is also
     * kept in rootView for snackbars and later view lookups.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
// Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_manage_card_limit_layout, container, false)
        // The arguments are read before hideShow runs further down, because hideShow chooses rows
        // by isVirtual.
        isVirtual = arguments?.getBoolean("isVirtual") ?: false
        cardNumber = arguments?.getString("cardNumber") ?: ""
        accountNo = arguments?.getString("accountNo") ?: ""
        selfFragment = this

        // The casts and !! require the host to be an AppCompatActivity with a support action bar;
        // any other host throws here.
        val commonToolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(commonToolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.manage_card_limits))
        atmLayout = rootView?.findViewById(R.id.cl_atm)
        posLayout = rootView?.findViewById(R.id.cl_pos)
        ecomLayout = rootView?.findViewById(R.id.cl_Ecom)
        contactlessLayout = rootView?.findViewById(R.id.cl_contactless_txn)
        atmIntlLayout = rootView?.findViewById(R.id.cl_atm_International)
        posIntLayout = rootView?.findViewById(R.id.cl_pos_International)
        ecomIntlLayout = rootView?.findViewById(R.id.cl_Ecom_International)
        contactlessIntlLayout = rootView?.findViewById(R.id.cl_contactless_txn_International)

        // The starting usage type matches the domestic section shown by default. The domestic
        // radio is checked only once card details arrive, and setting isChecked from code does not
        // run the click lambda, so usageType is not touched by that.
        usageType = "Domestic"
        proceedButton = rootView?.findViewById(R.id.btnProceed)

        accountsSpinner = rootView!!.findViewById(R.id.spn_accounts)
        cardsSpinner = rootView!!.findViewById(R.id.spn_cards)
        // Both fields only display the fixed account and masked card passed in. onClick's
        // placeholder checks therefore pass unless the text equals the placeholder string itself.
        accountsSpinner?.isEnabled = false
        accountsSpinner?.isClickable = false
        cardsSpinner?.isEnabled = false
        cardsSpinner?.isClickable = false
        domesticRadio = rootView?.findViewById(R.id.domestic_rb)
        // A view keeps a single click listener, so the lambdas set further down replace this one.
        // onClick never receives radio clicks.
        domesticRadio!!.setOnClickListener(this)
        internationalRadio = rootView?.findViewById(R.id.international_rb)
        internationalRadio!!.setOnClickListener(this)
        payeeTypeGroup = rootView?.findViewById(R.id.payeeTypeGroup)
        domesticLayout = rootView?.findViewById(R.id.linDomestic)
        internationalLayout = rootView?.findViewById(R.id.linInternational)
        atmCheckBox = rootView?.findViewById(R.id.cb_atm)
        posCheckBox = rootView?.findViewById(R.id.cb_pos)
        ecomCheckBox = rootView?.findViewById(R.id.cb_ecom)
        contactlessCheckBox = rootView?.findViewById(R.id.cb_contactless)
        atmIntlCheckBox = rootView?.findViewById(R.id.cb_atm_International)
        posIntlCheckBox = rootView?.findViewById(R.id.cb_pos_International)
        ecomIntlCheckBox = rootView?.findViewById(R.id.cb_ecom_International)
        contactlessIntlCheckBox = rootView?.findViewById(R.id.cb_contactless_International)

        tvAtmSeekbarVal = rootView?.findViewById(R.id.tv_atm_seekbar_val)
        tvPosSeekbarVal = rootView?.findViewById(R.id.tv_pos_seekbar_val)
        tvEcomSeekbarVal = rootView?.findViewById(R.id.tv_ecom_seekbar_val)
        tvContactlessSeekbarVal = rootView?.findViewById(R.id.tv_contactless_seekbar_val)
        atmSeekBar = rootView?.findViewById(R.id.seekbar_atm)
        posSeekBar = rootView?.findViewById(R.id.seekbar_pos)
        ecomSeekBar = rootView?.findViewById(R.id.seekbar_ecom)
        contactlessSeekBar = rootView?.findViewById(R.id.seekbar_contactless)


        atmIntlSeekBar = rootView?.findViewById(R.id.seekbar_atm_International)
        posIntlSeekBar = rootView?.findViewById(R.id.seekbar_pos_International)
        ecomIntlSeekBar = rootView?.findViewById(R.id.seekbar_ecom_International)
        contactlessIntlSeekBar = rootView?.findViewById(R.id.seekbar_contactless_International)


        tvAtmIntSeekbarVal = rootView?.findViewById(R.id.tv_atm_seekbar_val_International)
        tvPosIntSeekbarVal = rootView?.findViewById(R.id.tv_pos_seekbar_val_International)
        tvEcomIntSeekbarVal = rootView?.findViewById(R.id.tv_ecom_seekbar_val_International)
        tvContactlessIntSeekbarVal = rootView?.findViewById(R.id.tv_contactless_seekbar_val_International)

        tvAtmMaxVal = rootView?.findViewById(R.id.tv_atm_max_val)
        tvPosMaxVal = rootView?.findViewById(R.id.tv_pos_max_val)
        tvEcomMaxVal = rootView?.findViewById(R.id.tv_ecom_max_val)
        tvContactlessMaxVal = rootView?.findViewById(R.id.tv_contactless_max_val)
        tvAtmIntlMaxVal = rootView?.findViewById(R.id.tv_atm_max_val_International)
        tvPosIntlMaxVal = rootView?.findViewById(R.id.tv_pos_max_val_International)
        tvEcomIntlMaxVal = rootView?.findViewById(R.id.tv_ecom_max_val_International)
        tvContactlessIntlMaxVal = rootView?.findViewById(R.id.tv_contactless_max_val_International)
        etAtmDomVal = rootView?.findViewById(R.id.et_atm_dom_seekbar_val)
        etPosDomVal = rootView?.findViewById(R.id.et_pos_dom_seekbar_val)
        etEcomDomVal = rootView?.findViewById(R.id.et_ecom_dom_seekbar_val)
        etContactlessDomVal = rootView?.findViewById(R.id.et_contactless_dom_seekbar_val)
        etAtmIntlVal = rootView?.findViewById(R.id.et_atm_int_seekbar_val)
        etPosIntlVal = rootView?.findViewById(R.id.et_pos_int_seekbar_val)
        etEcomIntlVal = rootView?.findViewById(R.id.et_ecom_int_seekbar_val)
        contactlessIntVal = rootView?.findViewById(R.id.et_contactless_int_seekbar_val)
        pinView = rootView!!.findViewById(R.id.et_atm_pin)
        pinView!!.setAnimationEnable(true)
        pinView!!.isPasswordHidden = true
        accountList = ArrayList()
        // From here accountList is the shared CASA list. The loop further down dereferences it
        // with !!, so a null list throws there.
        accountList = UserModel.getInstance()!!.cASAAccountList
        // Runs after isVirtual and the eight layout fields are assigned, since it needs both to
        // choose the visible rows.
        hideShow()

        // each channel checkbox enables or disables the matching limit field
        atmCheckBox!!.setOnCheckedChangeListener { _, _ -> if (atmCheckBox!!.isChecked) etAtmDomVal!!.isEnabled = true else etAtmDomVal!!.isEnabled = false }

        posCheckBox!!.setOnCheckedChangeListener { _, _ -> if (posCheckBox!!.isChecked) etPosDomVal!!.isEnabled = true else etPosDomVal!!.isEnabled = false }

        ecomCheckBox!!.setOnCheckedChangeListener { _, _ -> if (ecomCheckBox!!.isChecked) etEcomDomVal!!.isEnabled = true else etEcomDomVal!!.isEnabled = false }

        contactlessCheckBox!!.setOnCheckedChangeListener { _, _ -> if (contactlessCheckBox!!.isChecked) etContactlessDomVal!!.isEnabled = true else etContactlessDomVal!!.isEnabled = false }

        atmIntlCheckBox!!.setOnCheckedChangeListener { _, _ -> if (atmIntlCheckBox!!.isChecked) etAtmIntlVal!!.isEnabled = true else etAtmIntlVal!!.isEnabled = false }

        posIntlCheckBox!!.setOnCheckedChangeListener { _, _ -> if (posIntlCheckBox!!.isChecked) etPosIntlVal!!.isEnabled = true else etPosIntlVal!!.isEnabled = false }

        ecomIntlCheckBox!!.setOnCheckedChangeListener { _, _ -> if (ecomIntlCheckBox!!.isChecked) etEcomIntlVal!!.isEnabled = true else etEcomIntlVal!!.isEnabled = false }

        contactlessIntlCheckBox!!.setOnCheckedChangeListener { _, _ -> if (contactlessIntlCheckBox!!.isChecked) contactlessIntVal!!.isEnabled = true else contactlessIntVal!!.isEnabled = false }

        // The card is shown masked, while every request uses the raw cardNumber field.
        accountsSpinner?.setText(accountNo)
        cardsSpinner?.setText(Utilities.getMaskedDebitCardNumber(cardNumber))

        // Each listener tells the seekbars apart by view id, so the ids in the layout must match
        // the cases in SeekBarListener; a seekbar with any other id is ignored.
        atmSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        posSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        ecomSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        contactlessSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        atmIntlSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        posIntlSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        ecomIntlSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        contactlessIntlSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        // Each watcher is bound to its own field and picks the matching max label and seekbar by
        // that field's id. A field whose id has no case in the watcher is not mirrored.
        etAtmDomVal!!.addTextChangedListener(GenericTextWatcher(etAtmDomVal!!))
        etPosDomVal!!.addTextChangedListener(GenericTextWatcher(etPosDomVal!!))
        etEcomDomVal!!.addTextChangedListener(GenericTextWatcher(etEcomDomVal!!))
        etContactlessDomVal!!.addTextChangedListener(GenericTextWatcher(etContactlessDomVal!!))
        etAtmIntlVal!!.addTextChangedListener(GenericTextWatcher(etAtmIntlVal!!))
        etPosIntlVal!!.addTextChangedListener(GenericTextWatcher(etPosIntlVal!!))
        etEcomIntlVal!!.addTextChangedListener(GenericTextWatcher(etEcomIntlVal!!))
        contactlessIntVal!!.addTextChangedListener(GenericTextWatcher(contactlessIntVal!!))

        // The proceed button is the one view whose clicks still reach onClick.
        proceedButton!!.setOnClickListener(this)
        // switching the usage type shows the matching limits section
        internationalRadio?.setOnClickListener {
            // The usageType set here is the value that buildSuccessDataList tests. The section
            // switch happens only on a click, not when isChecked is set from code.
            usageType = "International"
            domesticLayout?.visibility = View.GONE
            internationalLayout?.visibility = View.VISIBLE
        }
        domesticRadio?.setOnClickListener {
            usageType = "Domestic"
            internationalLayout?.visibility = View.GONE
            domesticLayout?.visibility = View.VISIBLE
        }
        // Builds account and card label lists that each start with a placeholder. Every accNum is
        // dereferenced with !!.
        val accs: ArrayList<String> = ArrayList<String>()
        accs.add(getString(R.string.select_account))
        for (model in accountList!!) {
            accs.add(model.accNum!!)
        }
        val cards: ArrayList<String> = ArrayList<String>()
        cards.add(getString(R.string.select_card))
        // The Authman call starts the chain. Its success branch in onResponse stores the tokens
        // and only then requests card details, so nothing on the form is filled from the server
        // until both replies succeed.
        val jsonObject1 = CardServicesInnerJson(activity!!, BaseRequest.SubAction.Authman, BaseRequest.Action.Authman).callAuthman()
        webServiceCall(activity, jsonObject1, getString(R.string.please_wait), VolleyRequestTag.AUTHMAN)
        return rootView
    }

    /**
     * Builds the success screen rows in this order: card number, usage type, then ATM, POS,
     * e-commerce and contactless for the chosen usage type, then date and time. Example: a
     * physical card, domestic, with server flags domAtm Y, domPos N, domEcom Y and domConless Y
     * gives six rows; the same flags on a virtual card give four, with e-commerce as the only
     * channel row.
     */
    fun buildSuccessDataList(currentDateTime: String): List<SuccessModel.Data> {
        val successDataList = ArrayList<SuccessModel.Data>()
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.DEBIT_CARD_NUMBER, Utilities.maskDebitCardNumber(cardNumber)!!))
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.USAGE_TYPE, usageType!!))
        // Only the exact string "Domestic" picks these rows. The choice follows usageType as set
        // by the radio lambdas, not which layout is visible.
        if (usageType == "Domestic") {
            if (domAtmFlag == "Y" && !isVirtual) {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.ATM, "\u20b9 " + etAtmDomVal!!.text.toString().trim { it <= ' ' }))
            }
            if (domPosFlag == "Y" && !isVirtual) {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.POS, "\u20b9 " + etPosDomVal!!.text.toString().trim { it <= ' ' }))
            }
            if (domEcomFlag == "Y") {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.ECOMMERCE, '₹'.toString() + "" + etEcomDomVal!!.text.toString().trim { it <= ' ' }))
            }
            if (domConlessFlag == "Y" && !isVirtual) {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.CONTACTLESS, "\u20b9 " + etContactlessDomVal!!.text.toString().trim { it <= ' ' }))
            }
        } else {
            if (intlAtmFlag == "Y" && !isVirtual) {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.ATM, "\u20b9 " + etAtmIntlVal!!.text.toString().trim { it <= ' ' }))
            }
            if (intlPosFlag == "Y" && !isVirtual) {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.POS, "\u20b9 " + etPosIntlVal!!.text.toString().trim { it <= ' ' }))
            }
            if (intlEcomFlag == "Y") {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.ECOMMERCE, "\u20b9 " + etEcomIntlVal!!.text.toString().trim { it <= ' ' }))
            }
            if (intlConlessFlag == "Y" && !isVirtual) {
                successDataList.add(SuccessModel.Data(SuccessModel.Fields.CONTACTLESS, "\u20b9 " + contactlessIntVal!!.text.toString().trim { it <= ' ' }))
            }
        }
        // currentDateTime is the transactionTime string from the update reply, passed through
        // unchanged.
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentDateTime))
        return successDataList
    }

    /**
     * Volley errors get no handling in this fragment: the method is empty, so the form keeps
     * whatever state it had before the request.
     */
    override fun onErrorResponse(error: VolleyError) {}
    override fun onResponse(response: JSONObject?) {
        // When the reply wraps its payload in a data object, the rest of the method works on that
        // inner object. A null reply throws at the first access and lands in the catch dialog.
        var response = response
        try {
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }

            // The branch is picked by the tag of the request the queue currently reports, not by
            // anything in the reply. This assumes that request is the one that produced the reply
            // being handled.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_DEBIT_CARD_DETAILS, ignoreCase = true)) {
                // Only status "00" counts as success. Any other status, or a missing one, goes to
                // the else branch, which reads msg with getString and throws into the catch dialog
                // when msg is absent.
                if (response?.has("status") == true && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            if (responseParameter.has("FetchCardDetails")) {
                                cardDetails = responseParameter.getJSONObject("FetchCardDetails")
                                Utilities.showLogE(Constants.LOGKEY, "carddetails: $cardDetails")
                                // Checking the domestic radio matches the domestic section that is
                                // visible by default.
                                domesticRadio?.isChecked = true
                                if (cardDetails!!.length() > 0) {
                                    // This block runs only when FetchCardDetails is non-empty.
                                    // Setting isChecked from code also runs the checkbox
                                    // listeners, so each field's enabled state follows the server
                                    // flag at this point. When maxLimits is present, the zero-max
                                    // block further down runs later and turns those fields off
                                    // again.
                                    atmCheckBox!!.isChecked = isFlagYes("domAtm", cardDetails)
                                    posCheckBox!!.isChecked = isFlagYes("domPos", cardDetails)
                                    ecomCheckBox!!.isChecked = isFlagYes("domEcom", cardDetails)
                                    contactlessCheckBox!!.isChecked = isFlagYes("domConless", cardDetails)
                                    atmIntlCheckBox!!.isChecked = isFlagYes("intlAtm", cardDetails)
                                    posIntlCheckBox!!.isChecked = isFlagYes("intlPos", cardDetails)
                                    ecomIntlCheckBox!!.isChecked = isFlagYes("intlEcom", cardDetails)
                                    contactlessIntlCheckBox!!.isChecked = isFlagYes("intlConless", cardDetails)
                                }
                                // getString throws when a key is missing, which sends the whole
                                // reply to the catch dialog; isFlagYes above treats a missing key
                                // as off instead. An empty FetchCardDetails object skips the
                                // checkbox block but still reaches these reads. The fields keep
                                // the raw server string.
                                domAtmFlag = cardDetails!!.getString("domAtm")
                                domPosFlag = cardDetails!!.getString("domPos")
                                domEcomFlag = cardDetails!!.getString("domEcom")
                                domConlessFlag = cardDetails!!.getString("domConless")
                                intlAtmFlag = cardDetails!!.getString("intlAtm")
                                intlPosFlag = cardDetails!!.getString("intlPos")
                                intlEcomFlag = cardDetails!!.getString("intlEcom")
                                intlConlessFlag = cardDetails!!.getString("intlConless")
                            }
                            if (responseParameter.has("maxLimits")) {
                                maxLimits = responseParameter.getJSONObject("maxLimits")
                                // Each maximum is read with getString, so a missing key throws
                                // into the catch dialog before any label or seekbar is set.
                                domAtmMax = maxLimits!!.getString("domAtm")
                                domPosMax = maxLimits!!.getString("domPos")
                                domEcomMax = maxLimits!!.getString("domEcom")
                                domConlessMax = maxLimits!!.getString("domConless")
                                intlAtmMax = maxLimits!!.getString("intlAtm")
                                intlPosMax = maxLimits!!.getString("intlPos")
                                intlEcomMax = maxLimits!!.getString("intlEcom")
                                intlConlessMax = maxLimits!!.getString("intlConless")
                                tvAtmMaxVal!!.text = domAtmMax
                                tvPosMaxVal!!.text = domPosMax
                                tvEcomMaxVal!!.text = domEcomMax
                                tvContactlessMaxVal!!.text = domConlessMax
                                tvAtmIntlMaxVal!!.text = intlAtmMax
                                tvPosIntlMaxVal!!.text = intlPosMax
                                tvEcomIntlMaxVal!!.text = intlEcomMax
                                tvContactlessIntlMaxVal!!.text = intlConlessMax
                                // The value is parsed with toInt. For example, "50000" sets the
                                // maximum to 50000, while a non-numeric or decimal string throws
                                // into the catch dialog. An empty string leaves the layout's
                                // maximum in place.
                                if (domAtmMax != null && domAtmMax != "") {
                                    atmSeekBar!!.max = domAtmMax!!.toInt()
                                }
                                if (domPosMax != null && domPosMax != "") {
                                    posSeekBar!!.max = domPosMax!!.toInt()
                                }
                                if (domEcomMax != null && domEcomMax != "") {
                                    ecomSeekBar!!.max = domEcomMax!!.toInt()
                                }
                                if (domConlessMax != null && domConlessMax != "") {
                                    contactlessSeekBar!!.max = domConlessMax!!.toInt()
                                }
                                if (intlAtmMax != null && intlAtmMax != "") {
                                    atmIntlSeekBar!!.max = intlAtmMax!!.toInt()
                                }
                                if (intlPosMax != null && intlPosMax != "") {
                                    posIntlSeekBar!!.max = intlPosMax!!.toInt()
                                }
                                if (intlEcomMax != null && intlEcomMax != "") {
                                    ecomIntlSeekBar!!.max = intlEcomMax!!.toInt()
                                }
                                if (intlConlessMax != null && intlConlessMax != "") {
                                    contactlessIntlSeekBar!!.max = intlConlessMax!!.toInt()
                                }
                                // A zero maximum turns off both input paths for that channel. The
                                // seekbar stays disabled, but the checkbox listener re-enables the
                                // field if the user unticks and ticks the checkbox again.
                                if (domAtmMax == "0") {
                                    atmSeekBar!!.isEnabled = false
                                    etAtmDomVal!!.isEnabled = false
                                }
                                if (domPosMax == "0") {
                                    posSeekBar!!.isEnabled = false
                                    etPosDomVal!!.isEnabled = false
                                }
                                if (domEcomMax == "0") {
                                    ecomSeekBar!!.isEnabled = false
                                    etEcomDomVal!!.isEnabled = false
                                }
                                if (domConlessMax == "0") {
                                    contactlessSeekBar!!.isEnabled = false
                                    etContactlessDomVal!!.isEnabled = false
                                }
                                if (intlAtmMax == "0") {
                                    atmIntlSeekBar!!.isEnabled = false
                                    etAtmIntlVal!!.isEnabled = false
                                }
                                if (intlPosMax == "0") {
                                    posIntlSeekBar!!.isEnabled = false
                                    etPosIntlVal!!.isEnabled = false
                                }
                                if (intlEcomMax == "0") {
                                    ecomIntlSeekBar!!.isEnabled = false
                                    etEcomIntlVal!!.isEnabled = false
                                }
                                if (intlConlessMax == "0") {
                                    contactlessIntlSeekBar!!.isEnabled = false
                                    contactlessIntVal!!.isEnabled = false
                                }
                            }
                            if (responseParameter.has("linkedLimits")) {
                                // Every element overwrites the same eight fields, so only the last
                                // element's values survive. With two entries, index 1 decides.
                                val linedListArray = responseParameter.getJSONArray("linkedLimits")
                                if (linedListArray.length() > 0) {
                                    for (i in 0 until linedListArray.length()) {
                                        val objArr = linedListArray.getJSONObject(i)
                                        linkedDomAtmLimit = objArr.getString("domAtmLimit")
                                        linkedDomPosLimit = objArr.getString("domPosLimit")
                                        linkedDomEcomLimit = objArr.getString("domEcomLimit")
                                        linkedDomConlessLimit = objArr.getString("domConlessLimit")
                                        linkedIntlAtmLimit = objArr.getString("intlAtmLimit")
                                        linkedIntlPosLimit = objArr.getString("intlPosLimit")
                                        linkedIntlEcomLimit = objArr.getString("intlEcomLimit")
                                        linkedIntlConlessLimit = objArr.getString("intlConlessLimit")
                                    }
                                    // Setting progress here does not reach SeekBarListener, which
                                    // acts only on user changes. The setText below does trigger
                                    // the field's watcher, which sets the same progress again and
                                    // shows the max-limit message when the value exceeds the
                                    // maximum label. SeekBar clamps progress to its maximum, so a
                                    // limit of 25000 against a maximum of 20000 leaves the bar at
                                    // 20000 while the field shows 25000.
                                    if (linkedDomAtmLimit != null && linkedDomAtmLimit != "") {
                                        atmSeekBar!!.progress = linkedDomAtmLimit!!.toInt()
                                    }
                                    etAtmDomVal!!.setText(linkedDomAtmLimit)
                                    // The label shows "₹ " plus the raw string, for example "₹
                                    // 10000". It is not parsed, so a non-numeric limit still
                                    // appears here, while the toInt above would already have
                                    // thrown.
                                    tvAtmSeekbarVal!!.text = "₹ $linkedDomAtmLimit"
                                    if (linkedDomPosLimit != null && linkedDomPosLimit != "") {
                                        posSeekBar!!.progress = linkedDomPosLimit!!.toInt()
                                    }
                                    etPosDomVal!!.setText(linkedDomPosLimit)
                                    tvPosSeekbarVal!!.text = "₹ $linkedDomPosLimit"
                                    if (linkedDomEcomLimit != null && linkedDomEcomLimit != "") {
                                        ecomSeekBar!!.progress = linkedDomEcomLimit!!.toInt()
                                    }
                                    etEcomDomVal!!.setText(linkedDomEcomLimit)
                                    tvEcomSeekbarVal!!.text = "₹ $linkedDomEcomLimit"
                                    if (linkedDomConlessLimit != null && linkedDomConlessLimit != "") {
                                        contactlessSeekBar!!.progress = linkedDomConlessLimit!!.toInt()
                                    }
                                    etContactlessDomVal!!.setText(linkedDomConlessLimit)
                                    tvContactlessSeekbarVal!!.text = "₹ $linkedDomConlessLimit"
                                    if (linkedIntlAtmLimit != null && linkedIntlAtmLimit != "") {
                                        atmIntlSeekBar!!.progress = linkedIntlAtmLimit!!.toInt()
                                    }
                                    etAtmIntlVal!!.setText(linkedIntlAtmLimit)
                                    tvAtmIntSeekbarVal!!.text = "₹ $linkedIntlAtmLimit"
                                    if (linkedIntlPosLimit != null && linkedIntlPosLimit != "") {
                                        posIntlSeekBar!!.progress = linkedIntlPosLimit!!.toInt()
                                    }
                                    etPosIntlVal!!.setText(linkedIntlPosLimit)
                                    tvPosIntSeekbarVal!!.text = "₹ $linkedIntlPosLimit"
                                    if (linkedIntlEcomLimit != null && linkedIntlEcomLimit != "") {
                                        ecomIntlSeekBar!!.progress = linkedIntlEcomLimit!!.toInt()
                                    }
                                    etEcomIntlVal!!.setText(linkedIntlEcomLimit)
                                    tvEcomIntSeekbarVal!!.text = "₹ $linkedIntlEcomLimit"
                                    if (linkedIntlConlessLimit != null && linkedIntlConlessLimit != "") {
                                        contactlessIntlSeekBar!!.progress = linkedIntlConlessLimit!!.toInt()
                                    }
                                    contactlessIntVal!!.setText(linkedIntlConlessLimit)
                                    tvContactlessIntSeekbarVal!!.text = "₹ $linkedIntlConlessLimit"
                                }
                            }
                            // Runs after linkedLimits and writes the same fields, seekbars and
                            // labels. When both arrays are present, the product limits replace the
                            // linked ones.
                            if (responseParameter.has("cardProductLimits")) {
                                val linedListArray = responseParameter.getJSONArray("cardProductLimits")
                                if (linedListArray.length() > 0) {
                                    for (i in 0 until linedListArray.length()) {
                                        val objArr = linedListArray.getJSONObject(i)
                                        linkedDomAtmLimit = objArr.getString("domAtmLimit")
                                        linkedDomPosLimit = objArr.getString("domPosLimit")
                                        linkedDomEcomLimit = objArr.getString("domEcomLimit")
                                        linkedDomConlessLimit = objArr.getString("domConlessLimit")
                                        linkedIntlAtmLimit = objArr.getString("intlAtmLimit")
                                        linkedIntlPosLimit = objArr.getString("intlPosLimit")
                                        linkedIntlEcomLimit = objArr.getString("intlEcomLimit")
                                        linkedIntlConlessLimit = objArr.getString("intlConlessLimit")
                                    }
                                    if (linkedDomAtmLimit != null && linkedDomAtmLimit != "") {
                                        atmSeekBar!!.progress = linkedDomAtmLimit!!.toInt()
                                    }
                                    tvAtmSeekbarVal!!.text = "₹ $linkedDomAtmLimit"
                                    etAtmDomVal!!.setText(linkedDomAtmLimit)
                                    if (linkedDomPosLimit != null && linkedDomPosLimit != "") {
                                        posSeekBar!!.progress = linkedDomPosLimit!!.toInt()
                                    }
                                    tvPosSeekbarVal!!.text = "₹ $linkedDomPosLimit"
                                    etPosDomVal!!.setText(linkedDomPosLimit)
                                    if (linkedDomEcomLimit != null && linkedDomEcomLimit != "") {
                                        ecomSeekBar!!.progress = linkedDomEcomLimit!!.toInt()
                                    }
                                    tvEcomSeekbarVal!!.text = "₹ $linkedDomEcomLimit"
                                    etEcomDomVal!!.setText(linkedDomEcomLimit)
                                    if (linkedDomConlessLimit != null && linkedDomConlessLimit != "") {
                                        contactlessSeekBar!!.progress = linkedDomConlessLimit!!.toInt()
                                    }
                                    tvContactlessSeekbarVal!!.text = "₹ $linkedDomConlessLimit"
                                    etContactlessDomVal!!.setText(linkedDomConlessLimit)
                                    if (linkedIntlAtmLimit != null && linkedIntlAtmLimit != "") {
                                        atmIntlSeekBar!!.progress = linkedIntlAtmLimit!!.toInt()
                                    }
                                    tvAtmIntSeekbarVal!!.text = "₹ $linkedIntlAtmLimit"
                                    etAtmIntlVal!!.setText(linkedIntlAtmLimit)
                                    if (linkedIntlPosLimit != null && linkedIntlPosLimit != "") {
                                        posIntlSeekBar!!.progress = linkedIntlPosLimit!!.toInt()
                                    }
                                    tvPosIntSeekbarVal!!.text = "₹ $linkedIntlPosLimit"
                                    etPosIntlVal!!.setText(linkedIntlPosLimit)
                                    if (linkedIntlEcomLimit != null && linkedIntlEcomLimit != "") {
                                        ecomIntlSeekBar!!.progress = linkedIntlEcomLimit!!.toInt()
                                    }
                                    tvEcomIntSeekbarVal!!.text = "₹ $linkedIntlEcomLimit"
                                    etEcomIntlVal!!.setText(linkedIntlEcomLimit)
                                    if (linkedIntlConlessLimit != null && linkedIntlConlessLimit != "") {
                                        contactlessIntlSeekBar!!.progress = linkedIntlConlessLimit!!.toInt()
                                    }
                                    tvContactlessIntSeekbarVal!!.text = "₹ $linkedIntlConlessLimit"
                                    contactlessIntVal!!.setText(linkedIntlConlessLimit)
                                }
                            }
                        }
                    }
                } else {
                    val responseFailureMsg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, context, responseFailureMsg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.AUTHMAN, ignoreCase = true)) {
                if (response?.has("status") == true && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            // optString turns any missing token key into an empty string, so an
                            // incomplete token set is still stored before the card-details request
                            // goes out.
                            val authman = Authman()
                            authman.accessToken = responseParameter.optString("accessToken")
                            authman.idToken = responseParameter.optString("idToken")
                            authman.sessionKey = responseParameter.optString("sessionKey")
                            // The tokens go into the shared UserModel before fetchDebitCardDetails
                            // builds its request.
                            UserModel.getInstance()!!.authman = authman
                            fetchDebitCardDetails(accountNo, cardNumber)
                        }
                    }
                } else {
                    val responseFailureMsg = response!!.getString("msg")
                    // Authman failures show a toast rather than a snackbar, and no card details
                    // are requested, so the form keeps its layout defaults.
                    Utilities.showToastMessage(context, responseFailureMsg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.CARD_LIMIT_UPDATE, ignoreCase = true)) {
                var message: String? = null
                var txnId: String? = null
                var date = ""
                // msg comes from the top level of the reply, while the reference and the time come
                // from responseParameter. When responseParameter is empty, txnId stays null and
                // the !! below throws into the catch dialog, so no success screen appears.
                if (response?.has("status") == true && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        message = response.getString("msg")
                        if (responseParameter.length() > 0) {
                            txnId = responseParameter.getString(VolleyRequestTag.KEY_RRN)
                            date = responseParameter.getString("transactionTime")
                        }
                        // The success rows are built from the server flags and field texts as they
                        // stand when this reply arrives.
                        val model = SuccessModelWrapper.getInstance().createSuccessCaseModel(message, txnId!!, true, false, false, buildSuccessDataList(date))
                        val bundle = Bundle()
                        bundle.putParcelable("keySuccessData", model)
                        // The success fragment goes into R.id.container with the success model
                        // under the key keySuccessData.
                        MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonSuccessFragment(), R.id.container, bundle)
                    }
                } else {
                    val responseFailureMsg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, context, responseFailureMsg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.FETCH_DEBIT_CARD_NUMBER, ignoreCase = true)) {
                // This branch refreshes cardList with one CardModel per returned cardNo and
                // collects masked labels in a local list; the screen itself does not change.
                if (response?.has("status") == true && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            if (responseParameter.has("cardList")) {
                                val cardArray = responseParameter.getJSONArray("cardList")
                                val cardSpinnerList = ArrayList<String>()
                                cardSpinnerList.add("Select Card")
                                // cardList is cleared only when the array has entries, so an empty
                                // card array leaves the earlier cards in place.
                                if (cardArray.length() > 0) {
                                    cardList!!.clear()
                                    for (i in 0 until cardArray.length()) {
                                        val objArr = cardArray.getJSONObject(i)
                                        val cardModel = CardModel()
                                        cardModel.cardNum = objArr.optString("cardNo")
                                        cardList!!.add(cardModel)
                                        cardSpinnerList.add(Utilities.getMaskedDebitCardNumber(cardModel.cardNum!!)!!)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val responseFailureMsg = response!!.getString("msg")
                    Utilities.showSnackMessage(rootView, context, responseFailureMsg)
                }
            }
        } catch (e: Exception) {
            // Any exception in the branches above ends here, such as a missing key, a number that
            // will not parse or a null hit by !!. The dialog's OK finishes the host activity, and
            // its negative callback does nothing.
            val message = getString(R.string.debitcard_err)
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
            }, message, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    /**
     * Receives the user's choice from the confirmation screen, and false sends nothing. All eight
     * fields and all eight checkbox states as "Y" or "N" go out whichever section is shown,
     * together with the PIN as typed.
     */
    override fun confirmationProceedClick(proceed: Boolean) {
        if (proceed) {
            // Each field's text is sent without trimming. That includes fields disabled by a zero
            // maximum or an unticked checkbox.
            val jsonObject = CardServicesInnerJson(activity!!, BaseRequest.SubAction.CardLimitAndChannelAccessUpdate, BaseRequest.Action.CardLimitAndChannelAccessUpdate).updateCardLimit(accountNo, cardNumber, etAtmDomVal!!.text.toString(), etPosDomVal!!.text.toString(), etEcomDomVal!!.text.toString(), etContactlessDomVal!!.text.toString(), etAtmIntlVal!!.text.toString(), etPosIntlVal!!.text.toString(), etEcomIntlVal!!.text.toString(), contactlessIntVal!!.text.toString(), flagOf(atmCheckBox), flagOf(posCheckBox), flagOf(ecomCheckBox), flagOf(contactlessCheckBox), flagOf(atmIntlCheckBox), flagOf(posIntlCheckBox), flagOf(ecomIntlCheckBox), flagOf(contactlessIntlCheckBox), pinView!!.text.toString())
            // The reply comes back to onResponse under CARD_LIMIT_UPDATE, which opens the success
            // screen.
            webServiceCall(activity, jsonObject, getString(R.string.please_wait), VolleyRequestTag.CARD_LIMIT_UPDATE)
        }
    }

    /**
     * Checks run in order and stop at the first failure. Empty and zero checks cover only the
     * visible section and only channels whose server flag is "Y", while any of the eight fields
     * above its displayed maximum is rejected. An empty value is always rejected. "0" is
     * rejected for e-commerce on every card, but for ATM, POS and contactless only on physical
     * cards. The PIN needs at least 4 characters after trimming.
     */
    override fun onClick(v: View?) {
        // Only the proceed button id is handled; any other id falls through and nothing happens.
        when (v?.id) {
            R.id.btnProceed -> {

                // Example: domestic shown, physical card, domAtm Y and the ATM field "0". The
                // empty check passes and the next check shows the ATM message. The same "0" on a
                // virtual card passes both ATM checks and moves on to POS.
                if (accountsSpinner!!.text.toString() == getString(R.string.select_account)) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_number))
                } else if (cardsSpinner!!.text.toString() == getString(R.string.select_card)) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.select_debit_card_number))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domAtmFlag == "Y" && etAtmDomVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_atm_withdrawl_empty))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domAtmFlag == "Y" && etAtmDomVal!!.text.toString().trim { it <= ' ' } == "0" && !isVirtual) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_atm_withdrawl_empty))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domPosFlag == "Y" && etPosDomVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_pos_emtpy))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domPosFlag == "Y" && etPosDomVal!!.text.toString().trim { it <= ' ' } == "0" && !isVirtual) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_pos_emtpy))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domEcomFlag == "Y" && etEcomDomVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_ecommerce_empty))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domEcomFlag == "Y" && etEcomDomVal!!.text.toString().trim { it <= ' ' } == "0") {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_ecommerce_empty))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domConlessFlag == "Y" && etContactlessDomVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_contactless_transaction_empty))
                } else if (domesticLayout!!.visibility == View.VISIBLE && domConlessFlag == "Y" && etContactlessDomVal!!.text.toString().trim { it <= ' ' } == "0" && !isVirtual) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_contactless_transaction_empty))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlAtmFlag == "Y" && etAtmIntlVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_atm_withdrawl_empty))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlAtmFlag == "Y" && etAtmIntlVal!!.text.toString().trim { it <= ' ' } == "0" && !isVirtual) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_atm_withdrawl_empty))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlPosFlag == "Y" && etPosIntlVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_pos_emtpy))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlPosFlag == "Y" && etPosIntlVal!!.text.toString().trim { it <= ' ' } == "0" && !isVirtual) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_pos_emtpy))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlEcomFlag == "Y" && etEcomIntlVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_ecommerce_empty))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlEcomFlag == "Y" && etEcomIntlVal!!.text.toString().trim { it <= ' ' } == "0") {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_ecommerce_empty))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlConlessFlag == "Y" && contactlessIntVal!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_contactless_transaction_empty))
                } else if (internationalLayout!!.visibility == View.VISIBLE && intlConlessFlag == "Y" && contactlessIntVal!!.text.toString().trim { it <= ' ' } == "0" && !isVirtual) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_contactless_transaction_empty))
                } else if (isOverMax(etAtmDomVal, tvAtmMaxVal) || isOverMax(etPosDomVal, tvPosMaxVal) || isOverMax(etEcomDomVal, tvEcomMaxVal) || isOverMax(etContactlessDomVal, tvContactlessMaxVal) || isOverMax(etAtmIntlVal, tvAtmIntlMaxVal) || isOverMax(etPosIntlVal, tvPosIntlMaxVal) || isOverMax(etEcomIntlVal, tvEcomIntlMaxVal) || isOverMax(contactlessIntVal, tvContactlessIntlMaxVal)) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_max_limit_err))
                } else if (pinView!!.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_invalid_4digit_tpin))
                } else {
                    val bundle = Bundle()
                    val list = ArrayList<ConfirmationModel>()
                    list.add(ConfirmationModel("Debit Card Number", Utilities.getMaskedDebitCardNumber(cardNumber)))
                    list.add(ConfirmationModel("Usage Type", usageType))
                    // These four fields are looked up again by the same ids from rootView before
                    // their text is read for the list.
                    etAtmIntlVal = rootView?.findViewById(R.id.et_atm_int_seekbar_val)
                    etPosIntlVal = rootView?.findViewById(R.id.et_pos_int_seekbar_val)
                    etEcomIntlVal = rootView?.findViewById(R.id.et_ecom_int_seekbar_val)
                    contactlessIntVal = rootView?.findViewById(R.id.et_contactless_int_seekbar_val)
                    // Confirmation rows follow the visible section and the current checkbox
                    // states, with ATM, POS and contactless left out for virtual cards.
                    if (domesticLayout!!.visibility == View.VISIBLE) {
                        if (atmCheckBox!!.isChecked && !isVirtual) {
                            list.add(ConfirmationModel("ATM", "\u20b9 " + etAtmDomVal!!.text.toString().trim { it <= ' ' }))
                        }
                        if (posCheckBox!!.isChecked && !isVirtual) {
                            list.add(ConfirmationModel("POS", "\u20b9 " + etPosDomVal!!.text.toString().trim { it <= ' ' }))
                        }
                        if (ecomCheckBox!!.isChecked) {
                            list.add(ConfirmationModel("E-Commerce", '₹'.toString() + " " + etEcomDomVal!!.text.toString().trim { it <= ' ' }))
                        }
                        if (contactlessCheckBox!!.isChecked && !isVirtual) {
                            list.add(ConfirmationModel("Contactless", "\u20b9 " + etContactlessDomVal!!.text.toString().trim { it <= ' ' }))
                        }
                    } else {
                        if (atmIntlCheckBox!!.isChecked && !isVirtual) {
                            list.add(ConfirmationModel("ATM", "\u20b9 " + etAtmIntlVal!!.text.toString().trim { it <= ' ' }))
                        }
                        if (posIntlCheckBox!!.isChecked && !isVirtual) {
                            list.add(ConfirmationModel("POS", "\u20b9 " + etPosIntlVal!!.text.toString().trim { it <= ' ' }))
                        }
                        if (ecomIntlCheckBox!!.isChecked) {
                            list.add(ConfirmationModel("E-Commerce", "\u20b9 " + etEcomIntlVal!!.text.toString().trim { it <= ' ' }))
                        }
                        if (contactlessIntlCheckBox!!.isChecked && !isVirtual) {
                            list.add(ConfirmationModel("Contactless", "\u20b9 " + contactlessIntVal!!.text.toString().trim { it <= ' ' }))
                        }
                    }
                    bundle.putParcelableArrayList("ConfirmationList", list)
                    // selfFragment, which implements ConfirmationProceed, is handed to the
                    // confirmation fragment together with the rows under ConfirmationList. A fresh
                    // ManageCardLimitsFragment instance is also passed to the helper.
                    MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager, ManageCardLimitsFragment(), ConfirmationFragment(selfFragment), R.id.container, bundle)
                }
            }
        }
    }

    /**
     * Sends each request of this screen as a POST through the shared Volley queue, with this
     * fragment as both listeners and a tag that onResponse uses to tell the replies apart. When
     * offline it shows a connection dialog whose Retry and Cancel callbacks are both empty, so
     * nothing is resent.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, progressMsg: String, volleyRequestTag: String) {
        // Callers pass the activity; a null context throws here.
        if (Utilities.isNetworkAvailable(context!!)) {
            val appRequestQueue = VolleyRequestQueue.getInstance(context)
            appRequestQueue?.sendJObjRequest(volleyRequestTag, Request.Method.POST, jsonObject, this, this, activity, rootView, progressMsg)
        } else {
            Utilities.showCustomDialog(this.context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
            }, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Turns a checkbox into "Y" when ticked and "N" otherwise, the flag form used in the update
     * request. A null box throws.
     */
    private fun flagOf(box: CheckBox?): String = if (box!!.isChecked) "Y" else "N"

    /**
     * Both sides are trimmed and parsed as Long. An empty or non-numeric value on either side
     * returns false, so such a field never blocks proceed here. Example: a field of "15000" with a
     * label of "10000" returns true, and equal values return false.
     */
    private fun isOverMax(field: EditText?, maxView: TextView?): Boolean {
        val value = field!!.text.toString().trim { it <= ' ' }.toLongOrNull() ?: return false
        val max = maxView!!.text.toString().trim { it <= ' ' }.toLongOrNull() ?: return false
        return value > max
    }

    override fun authenticationSuccess(success: Boolean) {}
    /**
     * Only the exact string "Y" gives true. A missing key, an empty value, "null", "N", lowercase
     * "y" or any exception all give false.
     */
    fun isFlagYes(checkKey: String?, cardDetails: JSONObject?): Boolean {
        try {
            val flag = cardDetails!!.optString(checkKey!!)
            if (flag == null || flag.length == 0 || flag == "null") {
            } else if (flag == "Y") {
                return true
            } else if (flag == "N") {
            }
        } catch (ex: Exception) {
        }
        return false
    }

    /**
     * Moves the seekbar to the typed value when it is within maxValue. Example with maxValue
     * 10000: typing 8000 one digit at a time sets progress to 8, 80, 800 and then 8000; typing
     * 12000 sets 1, 12, 120 and 1200, then shows the max-limit message at 12000 and leaves the bar
     * at 1200. An emptied field sets progress to minValue, and non-numeric text throws inside the
     * try and changes nothing.
     */
    private fun handleSeekBarValue(ls: String, mainView: View, minValue: Int, maxValue: Int, limitType: String, targetSeek: SeekBar, targetView: EditText) {
        try {
            if (ls.isNotEmpty()) {
                if (ls.toInt() > maxValue) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.str_max_limit_err))
                    hideKeyboard(context!!, targetView)
                } else {
                    // Progress set from code fails the fromUser check in SeekBarListener, so the
                    // field is not rewritten and typing does not loop back into itself.
                    targetSeek.progress = ls.toInt()
                }
            } else {
                targetSeek.progress = minValue
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from the Authman success branch. The reply is handled in onResponse under
     * GET_DEBIT_CARD_DETAILS.
     */
    fun fetchDebitCardDetails(accNumber: String?, cardNumber: String?) {
        val jsonObject = CardServicesInnerJson(activity!!, BaseRequest.SubAction.FetchCardDetails, BaseRequest.Action.FetchCardDetails).debitCardDetails(accNumber, cardNumber)
        webServiceCall(activity, jsonObject, getString(R.string.please_wait), VolleyRequestTag.GET_DEBIT_CARD_DETAILS)
    }

    /**
     * Copies a user drag into the matching label as "₹ " plus the value and into the field as
     * plain digits. For example, dragging ATM to 4500 shows "₹ 4500" and sets the field to "4500".
     */
    inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress changes made from code, by the server reply or by handleSeekBarValue, are
            // ignored here. This stops the seekbar and the field from updating each other
            // endlessly.
            if (fromUser) {
                when (seekBar.id) {
                    R.id.seekbar_atm -> {
                        selectedatmVal = progress
                        tvAtmSeekbarVal!!.text = "₹ $progress"
                        // setText fires the field's watcher, which sets the same progress again
                        // through handleSeekBarValue. That change has fromUser false, so it stops
                        // at the check above.
                        etAtmDomVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_pos -> {
                        selectedatmVal = progress
                        tvPosSeekbarVal!!.text = "₹ $progress"
                        etPosDomVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_ecom -> {
                        selectedatmVal = progress
                        tvEcomSeekbarVal!!.text = "₹ $progress"
                        etEcomDomVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_contactless -> {
                        selectedatmVal = progress
                        tvContactlessSeekbarVal!!.text = "₹ $progress"
                        etContactlessDomVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_atm_International -> {
                        selectedatmVal = progress
                        tvAtmIntSeekbarVal!!.text = "₹ $progress"
                        etAtmIntlVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_pos_International -> {
                        selectedatmVal = progress
                        tvPosIntSeekbarVal!!.text = "₹ $progress"
                        etPosIntlVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_ecom_International -> {
                        selectedatmVal = progress
                        tvEcomIntSeekbarVal!!.text = "₹ $progress"
                        etEcomIntlVal!!.setText(progress.toString())
                    }
                    R.id.seekbar_contactless_International -> {
                        selectedatmVal = progress
                        tvContactlessIntSeekbarVal!!.text = "₹ $progress"
                        contactlessIntVal!!.setText(progress.toString())
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Keeps one seekbar in step with the text typed in its field, using the field's max label as
     * the bound.
     */
    inner class GenericTextWatcher(private val watchedView: View) : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val ls = s.toString()
            (watchedView as EditText).setSelection(watchedView.length())
            when (watchedView.id) {
                // The max label must be non-empty and hold an integer. Its toInt runs outside
                // handleSeekBarValue's try, so a non-numeric label throws from the watcher itself.
                // The 0 passed as minValue is where the bar goes when the field is emptied.
                R.id.et_atm_dom_seekbar_val -> if (tvAtmMaxVal!!.text.toString().trim { it <= ' ' } != null && tvAtmMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvAtmMaxVal!!.text.toString().toInt(), "month", atmSeekBar!!, etAtmDomVal!!)
                }
                R.id.et_pos_dom_seekbar_val -> if (tvPosMaxVal!!.text.toString().trim { it <= ' ' } != null && tvPosMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvPosMaxVal!!.text.toString().toInt(), "month", posSeekBar!!, etPosDomVal!!)
                }
                R.id.et_ecom_dom_seekbar_val -> if (tvEcomMaxVal!!.text.toString().trim { it <= ' ' } != null && tvEcomMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvEcomMaxVal!!.text.toString().toInt(), "month", ecomSeekBar!!, etEcomDomVal!!)
                }
                R.id.et_contactless_dom_seekbar_val -> if (tvContactlessMaxVal!!.text.toString().trim { it <= ' ' } != null && tvContactlessMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvContactlessMaxVal!!.text.toString().toInt(), "month", contactlessSeekBar!!, etContactlessDomVal!!)
                }
                R.id.et_atm_int_seekbar_val -> if (tvAtmIntlMaxVal!!.text.toString().trim { it <= ' ' } != null && tvAtmIntlMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvAtmIntlMaxVal!!.text.toString().toInt(), "month", atmIntlSeekBar!!, etAtmIntlVal!!)
                }
                R.id.et_pos_int_seekbar_val -> if (tvPosIntlMaxVal!!.text.toString().trim { it <= ' ' } != null && tvPosIntlMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvPosIntlMaxVal!!.text.toString().toInt(), "month", posIntlSeekBar!!, etPosIntlVal!!)
                }
                R.id.et_ecom_int_seekbar_val -> if (tvEcomIntlMaxVal!!.text.toString().trim { it <= ' ' } != null && tvEcomIntlMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvEcomIntlMaxVal!!.text.toString().toInt(), "month", ecomIntlSeekBar!!, etEcomIntlVal!!)
                }
                R.id.et_contactless_int_seekbar_val -> if (tvContactlessIntlMaxVal!!.text.toString().trim { it <= ' ' } != null && tvContactlessIntlMaxVal!!.text.toString().trim { it <= ' ' } != "") {
                    handleSeekBarValue(ls, rootView!!, 0, tvContactlessIntlMaxVal!!.text.toString().toInt(), "month", contactlessIntlSeekBar!!, contactlessIntVal!!)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    inner class CustomSpinnerListener(private val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (anchorView.id) {
            }
        }
    }

    companion object {
        const val ACCOUNT_HINT = "Select Account"
    }

    /**
     * Closes the soft keyboard for the window holding the given field; a null context throws.
     */
    fun hideKeyboard(context: Context?, textView: EditText) {
        val inputMethodManager = context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(textView.windowToken, 0)
    }

    /**
     * Virtual cards show only the e-commerce row in each section, and physical cards show all
     * eight rows. It runs from onCreateView, and nothing in this class calls it again, so a later
     * change to isVirtual does not update the rows.
     */
    fun hideShow(){
        if (isVirtual){
            atmLayout?.visibility = View.GONE
            posLayout?.visibility = View.GONE
            ecomLayout?.visibility = View.VISIBLE
            contactlessLayout?.visibility = View.GONE
            atmIntlLayout?.visibility = View.GONE
            posIntLayout?.visibility = View.GONE
            ecomIntlLayout?.visibility = View.VISIBLE
            contactlessIntlLayout?.visibility = View.GONE

        }else{
            atmLayout?.visibility = View.VISIBLE
            posLayout?.visibility = View.VISIBLE
            ecomLayout?.visibility = View.VISIBLE
            contactlessLayout?.visibility = View.VISIBLE
            atmIntlLayout?.visibility = View.VISIBLE
            posIntLayout?.visibility = View.VISIBLE
            ecomIntlLayout?.visibility = View.VISIBLE
            contactlessIntlLayout?.visibility = View.VISIBLE
        }
    }
}
