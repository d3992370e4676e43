/*
 * Fetches a server-supplied list of service links and turns taps on the service tiles into one of
 * four actions: open a URL in an external app, open it in WebViewActivity, push another fragment,
 * or (for registered users) ask the server for an encoded payload first. onCreateView binds every
 * tile to the single onClick and sends the MORE_SERVICES request. onResponse stores the parsed
 * entries in moreServicesList. Each click rescans that list, matching labels to fill the
 * per-service URL fields, and then dispatches on the view id. Encoder taps store webUrl and
 * activityTitle, which the DATA_ENCODER branch of onResponse reads back when the reply arrives.
 * When there is no network, a dialog appears whose Retry button re-sends the services request.
 */
package com.sysara.mahaplus.nli.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.offers.fragments.KishanCFragment
import com.sysara.mahaplus.registration.model.MoreServicesModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * The fragment itself is the click listener, both dialog callbacks and both Volley listeners, so
 * every request it sends comes back to the same onResponse and onErrorResponse. onResponse tells
 * the replies apart only by request tag.
 */
class MoreNLIFragment : Fragment(), View.OnClickListener, SuccessDialogCallBack, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Each TextView field holds one tappable tile from fragment_more_n_l_i. They are null until
     * onCreateView binds them, and all of them route to onClick.
     */
    private var mShoppingView: TextView? = null
    private var agriView: TextView? = null
    private var weatherView: TextView? = null
    private var mandiView: TextView? = null
    private var digitalCalView: TextView? = null
    private var stateWiseView: TextView? = null
    private var rekycView: TextView? = null
    private var portalView: TextView? = null
    private var doorstepView: TextView? = null
    private var calculator2View: TextView? = null
    private var serviceView: TextView? = null
    private var form16View: TextView? = null
    private var savingAccountView: TextView? = null
    private var bseView: TextView? = null
    /**
     * Self-reference set in onCreate. It is passed as the second argument of
     * Utilities.showInfoDialog when an unregistered user taps a gated tile.
     */
    private var fragment: MoreNLIFragment? = null
    private var asbaView: TextView? = null
    private var mudraView: TextView? = null
    private var termDepositView: TextView? = null
    private var dematFaqView: TextView? = null
    private var bomNewsView: TextView? = null
    private var whatsappView:TextView? = null
    /**
     * Set to this fragment in onCreate and handed to Utilities.showCustomDialog for the offline
     * dialog. onPositivePressed and onNegativePressed below are this fragment's implementations of
     * that interface.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    private var rootView: View? = null
    private var loanView: TextView? = null
    private var faqView: TextView? = null
    private var securityTipView: TextView? = null
    private var dematView: TextView? = null
    private var mutualFundTipView: TextView? = null
    private var insuranceView: TextView? = null
    private var npsView: TextView? = null
    private var ppfTipView: TextView? = null
    private var fdView: TextView? = null
    private var billView: TextView? = null
    private var lockerTipView: TextView? = null
    private var interestRatesView: TextView? = null
    private var lodgeComplainsView: TextView? = null
    private var registrationDemoView: TextView? = null
    private var internetBankingRatesView: TextView? = null
    private var bankStatementView: TextView? = null
    private var mahaSecureView: TextView? = null
    private var offerTieUpsView: TextView? = null
    private var emiCalView: TextView? = null
    private var referFriendView: TextView? = null
    private var addOnCardView: TextView? = null
    private var creditCardView: TextView? = null
    private var debitCardView: TextView? = null
    private var trackerView: TextView? = null
    private var calculatorView: TextView? = null
    private var kCornerView: TextView? = null
    private var fastagView: TextView? = null
    /**
     * Stays null until a MORE_SERVICES reply with status "00" and a responseParameter arrives.
     * Until then onClick skips the label scan, so every URL field keeps its value from the
     * previous scan, or its initial one.
     */
    private var moreServicesList: ArrayList<MoreServicesModel>? = null
    /**
     * Emptied by every successful services reply. The next kcorner tap refills it with four fixed
     * entries and passes it to KishanCFragment under the key "urlarray".
     */
    private var urlList = ArrayList<String>()
    /**
     * Every URL field starts as an empty string, so browser tiles do nothing until a scan fills
     * them. The fields in this first group take the model's urls value with no null check, so they
     * may also hold null; isNullOrEmpty covers both cases.
     */
    private var loansUrl: String? = ""
    private var dematUrl: String? = ""
    private var mutualFundUrl: String? = ""
    private var insuranceUrl: String? = ""
    private var npsUrl: String? = ""
    private var ppfUrl: String? = ""
    private var fdUrl: String? = ""
    private var billPayUrl: String? = ""
    private var lockerUrl: String? = ""
    private var interestRatesUrl: String? = ""
    private var lodgeComplaintsUrl: String? = ""
    private var internetBankingUrl: String? = ""
    private var bankStatementUrl: String? = ""
    private var tieUpsUrl: String? = ""
    private var emiCalUrl: String? = ""
    private var addOnCardUrl: String? = ""
    private var creditCardUrl: String? = ""
    private var debitCardUrl: String? = ""
    private var fdRdCalcUrl: String? = ""
    private var requestTrackerUrl: String? = ""
    private var mShoppingUrl: String? = ""
    private var fastagUrl: String? = ""
    private var mahaSecureUrl: String? = ""
    private var bseSettlementUrl: String? = ""
    private var mandiUrl: String? = ""
    private var savingsAccountUrl: String? = ""
    private var form16Url: String? = ""
    private var serviceChargesUrl: String? = ""
    private var calculatorsUrl: String? = ""
    private var doorstepUrl: String? = ""
    private var customerPortalUrl: String? = ""
    private var reKycUrl: String? = ""
    private var holidayCalendarUrl: String? = ""
    private var digitalCalendarUrl: String? = ""
    private var asbaUrl: String? = ""
    private var mudraUrl: String? = ""
    private var termDepositUrl:String?= ""
    private var dematFaqUrl:String? = ""
    private var bomNewsUrl:String? = ""
    private var whatsappUrl:String? = ""
    /**
     * Read from the fragment arguments in onCreate and passed to both request builders. It stays
     * "" when there are no arguments, and becomes null when the arguments lack the key.
     */
    private var flowIdentifier: String? = ""
    /**
     * Set in onClick just before requestDataEncoder and read only in the DATA_ENCODER branch of
     * onResponse. If two encoder taps happen before a reply, the reply launches with whichever
     * values were set last.
     */
    private var webUrl: String? = null
    private var activityTitle: String? = null
    /**
     * Unlike the other URL fields, these two are non-null Strings. The scan therefore assigns them
     * only when the model's urls is non-null, casting it to String.
     */
    var weatherUrl: String = ""
    var agriUrl: String = ""

    /**
     * Runs before any view exists, so the dialog callback and the self-reference are ready before
     * onCreateView can trigger a request or a dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        this.fragment = this
        val arguments = this.arguments
        // Without arguments, flowIdentifier keeps its initial "". Bundle.getString returns null if
        // the key is absent.
        if (arguments != null) {
            flowIdentifier = arguments.getString("flowIdentifier")
        }
    }

    /**
     * Inflates the layout and installs its toolbar as the action bar with an up arrow and the
     * "more services" title. It then binds and wires every tile and only then sends the services
     * request, so taps before the reply arrives see moreServicesList as null. The casts require
     * the host to be an AppCompatActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_more_n_l_i, container, false)
        // The !! means the layout must contain R.id.toolbar, or inflation is followed by a
        // NullPointerException.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = resources.getString(R.string.str_nav_more_services)
        // Each id must exist in fragment_more_n_l_i. A missing one leaves the field null, and the
        // matching !! in the listener block below throws.
        mShoppingView = rootView?.findViewById(R.id.m_shopping)
        fastagView = rootView?.findViewById(R.id.fastag)
        faqView = rootView?.findViewById(R.id.faqIM)
        securityTipView = rootView?.findViewById(R.id.securityTipIM)
        loanView = rootView?.findViewById(R.id.loanIM)
        dematView = rootView?.findViewById(R.id.dematIM)
        mutualFundTipView = rootView?.findViewById(R.id.mutualFundTipIM)
        insuranceView = rootView?.findViewById(R.id.insuranceIM)
        npsView = rootView?.findViewById(R.id.npsIM)
        ppfTipView = rootView?.findViewById(R.id.ppfTipIM)
        fdView = rootView?.findViewById(R.id.fdIM)
        billView = rootView?.findViewById(R.id.billIM)
        lockerTipView = rootView?.findViewById(R.id.lockerTipIM)
        interestRatesView = rootView?.findViewById(R.id.interestRatesIM)
        lodgeComplainsView = rootView?.findViewById(R.id.lodgeComplainsIM)
        registrationDemoView = rootView?.findViewById(R.id.registrationDemoIM)
        internetBankingRatesView = rootView?.findViewById(R.id.internetBankingRatesIM)
        bankStatementView = rootView?.findViewById(R.id.bankStatementIM)
        mahaSecureView = rootView?.findViewById(R.id.mahaSecureIM)
        offerTieUpsView = rootView?.findViewById(R.id.offerTieUpsIM)
        emiCalView = rootView?.findViewById(R.id.emiCalIM)
        referFriendView = rootView?.findViewById(R.id.referFriendIM)
        addOnCardView = rootView?.findViewById(R.id.addOnCardIM)
        creditCardView = rootView?.findViewById(R.id.creditCardIM)
        debitCardView = rootView?.findViewById(R.id.debitCardIM)
        trackerView = rootView?.findViewById(R.id.trackerIM)
        calculatorView = rootView?.findViewById(R.id.calculatorIM)
        kCornerView = rootView?.findViewById(R.id.kcorner)
        agriView = rootView?.findViewById(R.id.agriIM)
        weatherView = rootView?.findViewById(R.id.weatherIM)
        mandiView = rootView?.findViewById(R.id.mandi)
        digitalCalView = rootView?.findViewById(R.id.digitalCalIm)
        stateWiseView = rootView?.findViewById(R.id.stateWiseIm)
        rekycView = rootView?.findViewById(R.id.rekycIM)
        portalView = rootView?.findViewById(R.id.portalIM)
        doorstepView = rootView?.findViewById(R.id.doorstepIM)
        calculator2View = rootView?.findViewById(R.id.calculator2IM)
        serviceView = rootView?.findViewById(R.id.serviceIM)
        form16View = rootView?.findViewById(R.id.form16IM)
        savingAccountView = rootView?.findViewById(R.id.savingAccIM)
        bseView = rootView?.findViewById(R.id.bseIM)
        asbaView = rootView?.findViewById(R.id.asbaIM)
        mudraView = rootView?.findViewById(R.id.mudraIM)
        termDepositView = rootView?.findViewById(R.id.termDepositIM)
        dematFaqView = rootView?.findViewById(R.id.dematFaqIM)
        bomNewsView = rootView?.findViewById(R.id.bomNewsIM)
        whatsappView = rootView?.findViewById(R.id.whatsappIM)

        // Every tile shares this fragment as its listener, and onClick tells them apart only by
        // view id. A new tile needs a field, a findViewById call, a listener line here and a
        // branch in onClick's when block.
        faqView!!.setOnClickListener(this)
        mShoppingView!!.setOnClickListener(this)
        fastagView!!.setOnClickListener(this)
        securityTipView!!.setOnClickListener(this)
        securityTipView!!.setOnClickListener(this)
        loanView!!.setOnClickListener(this)
        dematView!!.setOnClickListener(this)
        mutualFundTipView!!.setOnClickListener(this)
        insuranceView!!.setOnClickListener(this)
        npsView!!.setOnClickListener(this)
        ppfTipView!!.setOnClickListener(this)
        fdView!!.setOnClickListener(this)
        billView!!.setOnClickListener(this)
        lockerTipView!!.setOnClickListener(this)
        interestRatesView!!.setOnClickListener(this)
        lodgeComplainsView!!.setOnClickListener(this)
        registrationDemoView!!.setOnClickListener(this)
        internetBankingRatesView!!.setOnClickListener(this)
        bankStatementView!!.setOnClickListener(this)
        mahaSecureView!!.setOnClickListener(this)
        offerTieUpsView!!.setOnClickListener(this)
        emiCalView!!.setOnClickListener(this)
        referFriendView!!.setOnClickListener(this)
        addOnCardView!!.setOnClickListener(this)
        creditCardView!!.setOnClickListener(this)
        debitCardView!!.setOnClickListener(this)
        trackerView!!.setOnClickListener(this)
        calculatorView!!.setOnClickListener(this)
        kCornerView!!.setOnClickListener(this)
        agriView!!.setOnClickListener(this)
        weatherView!!.setOnClickListener(this)
        mandiView!!.setOnClickListener(this)
        digitalCalView!!.setOnClickListener(this)
        stateWiseView!!.setOnClickListener(this)
        rekycView!!.setOnClickListener(this)
        portalView!!.setOnClickListener(this)
        doorstepView!!.setOnClickListener(this)
        calculator2View!!.setOnClickListener(this)
        serviceView!!.setOnClickListener(this)
        form16View!!.setOnClickListener(this)
        savingAccountView!!.setOnClickListener(this)
        bseView!!.setOnClickListener(this)
        asbaView!!.setOnClickListener(this)
        mudraView!!.setOnClickListener(this)
        termDepositView!!.setOnClickListener(this)
        dematFaqView!!.setOnClickListener(this)
        bomNewsView!!.setOnClickListener(this)
        whatsappView!!.setOnClickListener(this)

        //region Get Service Urls
        requestMoreServices()
        //endregion
        return rootView
    }

    /**
     * Works in two phases. First it rebuilds the URL fields from moreServicesList on every tap,
     * not once per reply. Then it dispatches on the tapped view's id. Because of the first phase,
     * a tap always uses the newest parsed list, even if a new reply arrived since the last tap.
     */
    override fun onClick(view: View?) {
        // A null list, because no reply has arrived or the reply failed, skips the scan entirely.
        // Tiles that open WebViewActivity still launch, with whatever URL field value they
        // currently hold.
        if (moreServicesList != null) {
            // Each entry is compared against every label. Matching is exact and case-sensitive
            // because ignoreCase is false. If two entries share a label, the later one wins; for
            // example, entries 2 and 5 both labelled "Loans" leave loansUrl set from entry 5.
            for (i in moreServicesList!!.indices) {
                // A null field_properties compares unequal to every label, so such an entry sets
                // nothing.
                if (moreServicesList!![i].field_properties.equals("Loans", false)) {
                    loansUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "DEMAT Account",
                        false
                    )
                ) {
                    dematUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Mutual Fund",
                        false
                    )
                ) {
                    mutualFundUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Insurance",
                        false
                    )
                ) {
                    insuranceUrl = moreServicesList!![i].urls
                }

                if (moreServicesList!![i].field_properties.equals(
                        "Apply NPS",
                        false
                    )
                ) {
                    npsUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "PPF Account",
                        false
                    )
                ) {
                    ppfUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Fixed Deposit",
                        false
                    )
                ) {
                    fdUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Bill Pay/Recharge",
                        false
                    )
                ) {
                    billPayUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Apply for Locker",
                        false
                    )
                ) {
                    lockerUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Interest Rates",
                        false
                    )
                ) {
                    interestRatesUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Lodge Complaints",
                        false
                    )
                ) {
                    lodgeComplaintsUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Internet/Mobile Banking",
                        false
                    )
                ) {
                    internetBankingUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Bank Statement",
                        false
                    )
                ) {
                    bankStatementUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals(
                        "Offer Through Tie-ups",
                        false
                    )
                ) {
                    tieUpsUrl = moreServicesList!![i].urls
                }
                //Calculator
                if (moreServicesList!![i].field_properties.equals("EMI Calculator", false)) {
                    emiCalUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("Add on Card", false)) {
                    addOnCardUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("Credit Card Services", false)) {
                    creditCardUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("Personalised Debit Card", false)) {
                    debitCardUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("FD&RD Calculator", false)) {
                    fdRdCalcUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("Request Tracker", false)) {
                    requestTrackerUrl = moreServicesList!![i].urls
                }
                // The label must be lower-case "m-shopping" exactly; "M-Shopping" would not match
                // with ignoreCase false.
                if (moreServicesList!![i].field_properties.equals("m-shopping", false)) {
                    mShoppingUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("FASTag", false)) {
                    fastagUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("Maha Secure Android", false)) {
                    mahaSecureUrl = moreServicesList!![i].urls
                }
                if (moreServicesList!![i].field_properties.equals("Mandi Prices", false)) {
                    mandiUrl = moreServicesList!![i].urls
                }
                // For this label and all the ones after it, a null urls is ignored, and the field
                // keeps its earlier value instead of being cleared.
                if (moreServicesList!![i].field_properties.equals("Weather Updates", false)) {
                    if (moreServicesList!![i].urls != null)
                        weatherUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Agriculture Market Place", false)) {
                    if (moreServicesList!![i].urls != null)
                        agriUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("BSE Settlement Calendar", false)) {
                    if (moreServicesList!![i].urls != null)
                        bseSettlementUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Open Savings Account Online", false)) {
                    if (moreServicesList!![i].urls != null)
                        savingsAccountUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Form 16 for Pensioners", false)) {
                    if (moreServicesList!![i].urls != null)
                        form16Url = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Service Charges", false)) {
                    if (moreServicesList!![i].urls != null)
                        serviceChargesUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Calculators", false)) {
                    if (moreServicesList!![i].urls != null)
                        calculatorsUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Doorstep Banking", false)) {
                    if (moreServicesList!![i].urls != null)
                        doorstepUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Customer Portal", false)) {
                    if (moreServicesList!![i].urls != null)
                        customerPortalUrl = moreServicesList!![i].urls as String
                }
                // The server label must match this literal character for character, spelling
                // included, or reKycUrl is never filled.
                if (moreServicesList!![i].field_properties.equals("Re KYC Protal", false)) {
                    if (moreServicesList!![i].urls != null)
                        reKycUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("State Wise Holiday Calendar", false)) {
                    if (moreServicesList!![i].urls != null)
                        holidayCalendarUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Digital Calendar", false)) {
                    if (moreServicesList!![i].urls != null)
                        digitalCalendarUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("ASBA", false)) {
                    if (moreServicesList!![i].urls != null)
                        asbaUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Mudra", false)) {
                    if (moreServicesList!![i].urls != null)
                        mudraUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Term Deposit", false)) {
                    if (moreServicesList!![i].urls != null)
                        termDepositUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("FAQs on Demat Account", false)) {
                    if (moreServicesList!![i].urls != null)
                        dematFaqUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Bom News Corner", false)) {
                    if (moreServicesList!![i].urls != null)
                        bomNewsUrl = moreServicesList!![i].urls as String
                }
                if (moreServicesList!![i].field_properties.equals("Whatsapp Banking", false)) {
                    if (moreServicesList!![i].urls != null)
                        whatsappUrl = moreServicesList!![i].urls as String
                }
            }
        }
        // Branches fall into four kinds. Fragment tiles push a fresh fragment. Browser tiles fire
        // ACTION_VIEW only when their URL is non-empty. WebViewActivity tiles always launch. Gated
        // tiles check registration and may go through the encoder request. An unknown id does
        // nothing.
        when (view?.id) {
            // Needs no server data. It hands a new FAQFragment and R.id.container to
            // MyFragmentManager.callFragment with no arguments, casting context to
            // AppCompatActivity.
            R.id.faqIM -> {
                MyFragmentManager.callFragment(
                    (context as AppCompatActivity).supportFragmentManager,
                    FAQFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.securityTipIM -> {
                MyFragmentManager.callFragment(
                    (context as AppCompatActivity).supportFragmentManager,
                    SecurityTipsFragment(),
                    R.id.container,
                    null
                )
            }
            // ACTION_VIEW with the parsed URI lets the system choose the app that opens the link.
            // The empty check keeps a tap before the services reply from launching anything.
            R.id.loanIM -> {
                if (!loansUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(loansUrl)))
            }
            R.id.dematIM -> {
                if (!dematUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dematUrl)))
            }
            R.id.mutualFundTipIM -> {
                if (!mutualFundUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mutualFundUrl)))
            }
            R.id.insuranceIM -> {
                if (!insuranceUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(insuranceUrl)))
            }
            R.id.npsIM -> {
                if (!npsUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(npsUrl)))
            }
            R.id.ppfTipIM -> {
                if (!ppfUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ppfUrl)))
            }
            R.id.fdIM -> {
                if (!fdUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fdUrl)))
            }
            R.id.billIM -> {
                if (!billPayUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(billPayUrl)))
            }
            R.id.lockerTipIM -> {
                if (!lockerUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(lockerUrl)))
            }
            R.id.interestRatesIM -> {
                if (!interestRatesUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(interestRatesUrl)))
            }
            R.id.lodgeComplainsIM -> {
                if (!lodgeComplaintsUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(lodgeComplaintsUrl)))
            }
            // Like FAQ and security tips, this tile always opens its fragment, whether or not the
            // services list has arrived.
            R.id.registrationDemoIM -> {
                MyFragmentManager.callFragment(
                    (context as AppCompatActivity).supportFragmentManager,
                    DemoFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.internetBankingRatesIM -> {
                if (!internetBankingUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(internetBankingUrl)))
            }
            R.id.bankStatementIM -> {
                if (!bankStatementUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bankStatementUrl)))
            }
            R.id.m_shopping -> {
                if (!mShoppingUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mShoppingUrl)))
            }
            // Opens the URL inside WebViewActivity through the WEBURL and activityTitle extras.
            // Unlike the browser tiles there is no empty check, so a tap before the reply launches
            // with fastagUrl still "".
            R.id.fastag -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", fastagUrl)
                intent.putExtra("activityTitle", getString(R.string.str_menu_fast_tag))
                startActivity(intent)
            }
            R.id.mahaSecureIM -> {
                if (!mahaSecureUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mahaSecureUrl)))
            }
            R.id.offerTieUpsIM -> {
                if (!tieUpsUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tieUpsUrl)))
            }
            R.id.emiCalIM -> {
                if (!emiCalUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(emiCalUrl)))
            }
            // Only registered users, per UserInfoData, reach ReferFriendFragment. Others get the
            // not-registered info dialog and no navigation.
            R.id.referFriendIM -> {
                if (UserInfoData.getInstance()!!.isUserRegistered) {
                    MyFragmentManager.callFragment(
                        (context as AppCompatActivity).supportFragmentManager,
                        ReferFriendFragment(),
                        R.id.container,
                        null
                    )
                } else {
                    Utilities.showInfoDialog(
                        context!!,
                        fragment!!,
                        getString(R.string.str_error_not_registered),
                        getString(R.string.btn_ok)
                    )
                }
            }
            // For registered users this does not open anything directly. It stores the URL and
            // title, then sends a DATA_ENCODER request; WebViewActivity opens only if that reply
            // has status "00". The credit card, debit card, calculator and tracker tiles below
            // follow the same pattern.
            R.id.addOnCardIM -> {
                if (UserInfoData.getInstance()!!.isUserRegistered) {
                    webUrl = addOnCardUrl
                    activityTitle = getString(R.string.add_on_card)
                    requestDataEncoder()
                } else {
                    Utilities.showInfoDialog(
                        context!!,
                        fragment!!,
                        getString(R.string.str_error_not_registered),
                        getString(R.string.btn_ok)
                    )
                }
            }

            R.id.creditCardIM -> {
                if (UserInfoData.getInstance()!!.isUserRegistered) {
                    webUrl = creditCardUrl
                    activityTitle = getString(R.string.credit_card_services)
                    requestDataEncoder()
                } else {
                    Utilities.showInfoDialog(
                        context!!,
                        fragment!!,
                        getString(R.string.str_error_not_registered),
                        getString(R.string.btn_ok)
                    )
                }
            }
            R.id.debitCardIM -> {
                if (UserInfoData.getInstance()!!.isUserRegistered) {
                    webUrl = debitCardUrl
                    activityTitle = getString(R.string.personalised_debit_card)
                    requestDataEncoder()
                } else {
                    Utilities.showInfoDialog(
                        context!!,
                        fragment!!,
                        getString(R.string.str_error_not_registered),
                        getString(R.string.btn_ok)
                    )
                }
            }
            // The calculatorIM tile uses fdRdCalcUrl, from the "FD&RD Calculator" label. The
            // calculator2IM tile further down uses calculatorsUrl, from "Calculators".
            R.id.calculatorIM -> {
                if (UserInfoData.getInstance()!!.isUserRegistered) {
                    webUrl = fdRdCalcUrl
                    activityTitle = getString(R.string.fd_amp_rd_calculator)
                    requestDataEncoder()
                } else {
                    Utilities.showInfoDialog(
                        context!!,
                        fragment!!,
                        getString(R.string.str_error_not_registered),
                        getString(R.string.btn_ok)
                    )
                }
            }
            R.id.trackerIM -> {
                if (UserInfoData.getInstance()!!.isUserRegistered) {
                    webUrl = requestTrackerUrl
                    activityTitle = getString(R.string.request_tracker)
                    requestDataEncoder()
                } else {
                    Utilities.showInfoDialog(
                        context!!,
                        fragment!!,
                        getString(R.string.str_error_not_registered),
                        getString(R.string.btn_ok)
                    )
                }
            }
            // The first tap after each services reply builds the four-entry list. Later taps reuse
            // it unchanged. Both branches then open KishanCFragment with the list under
            // "urlarray".
            R.id.kcorner -> {
                if (urlList.isEmpty()) {
                    urlList.clear()
                    urlList.add("http://agmarknet.gov.in/")
                    urlList.add("https://mausam.imd.gov.in/")
                    urlList.add("https://enam.gov.in/")
                    urlList.add("https://www.icar.org.in/weather-based-crop-advisory")
                    val args = Bundle()
                    args.putStringArrayList("urlarray", urlList)
                    MyFragmentManager.callFragment((context as AppCompatActivity).supportFragmentManager, KishanCFragment(), R.id.container, args)
                } else {
                    val args = Bundle()
                    args.putStringArrayList("urlarray", urlList)
                    MyFragmentManager.callFragment((context as AppCompatActivity).supportFragmentManager, KishanCFragment(), R.id.container, args)
                }
            }
            R.id.mandi -> {
                if (!mandiUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mandiUrl)))
            }
            // weatherUrl and agriUrl are filled only from the "Weather Updates" and "Agriculture
            // Market Place" labels. They are separate from the four fixed entries used by kcorner.
            R.id.weatherIM -> {
                if (!weatherUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(weatherUrl)))
            }
            R.id.agriIM -> {
                if (!agriUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(agriUrl)))
            }
            R.id.bseIM -> {
                if (!bseSettlementUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bseSettlementUrl)))
            }
            R.id.savingAccIM -> {
                if (!savingsAccountUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(savingsAccountUrl)))
            }
            R.id.form16IM -> {
                if (!form16Url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(form16Url)))
            }
            R.id.serviceIM -> {
                if (!serviceChargesUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(serviceChargesUrl)))
            }
            R.id.calculator2IM -> {
                if (!calculatorsUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(calculatorsUrl)))
            }
            R.id.doorstepIM -> {
                if (!doorstepUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doorstepUrl)))
            }
            R.id.portalIM -> {
                if (!customerPortalUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(customerPortalUrl)))
            }
            // Opens in WebViewActivity with the Re KYC title and no empty check. The ASBA, Mudra,
            // term deposit, demat FAQ and news tiles that follow do the same with their own URL
            // and title.
            R.id.rekycIM -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", reKycUrl)
                intent.putExtra("activityTitle", getString(R.string.str_re_kyc_portal))
                startActivity(intent)
            }
            R.id.stateWiseIm -> {
                if (!holidayCalendarUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(holidayCalendarUrl)))
            }
            R.id.digitalCalIm -> {
                if (!digitalCalendarUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(digitalCalendarUrl)))
            }
            R.id.asbaIM -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", asbaUrl)
                intent.putExtra("activityTitle", getString(R.string.str_asba))
                startActivity(intent)
            }
            R.id.mudraIM -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", mudraUrl)
                intent.putExtra("activityTitle", getString(R.string.str_mudra))
                startActivity(intent)
            }
            R.id.termDepositIM -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", termDepositUrl)
                intent.putExtra("activityTitle", getString(R.string.str_term_deposit))
                startActivity(intent)
            }
            R.id.dematFaqIM -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", dematFaqUrl)
                intent.putExtra("activityTitle", getString(R.string.str_demat_services))
                startActivity(intent)
            }
            R.id.bomNewsIM -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEBURL", bomNewsUrl)
                intent.putExtra("activityTitle", getString(R.string.str_bom_news_corner))
                startActivity(intent)
            }
            // Goes through ACTION_VIEW, so the system picks whichever app handles the scheme of
            // whatsappUrl.
            R.id.whatsappIM -> {
                if (!whatsappUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl)))
            }
            else -> {
            }
        }
    }

    /**
     * Nothing happens after the not-registered info dialog is acknowledged; the user stays on this
     * screen.
     */
    override fun handleOkButton() {}
    /**
     * Any failure of either request is only logged. moreServicesList and the URL fields stay
     * unchanged, and no retry is offered here.
     */
    override fun onErrorResponse(error: VolleyError) {
        Log.e(Constants.LOGKEY, "" + error.message)
    }

    /**
     * Handles replies to both requests. It unwraps an optional "data" envelope, then decides which
     * request this is by the tag of the request held in VolleyRequestQueue.appJSONObjectRequest,
     * since the JSON carries no tag. Status "00" means success. Any other status shows the reply's
     * "msg" in a snackbar.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var requestParameter: JSONObject? = response
            // For {"data":{"status":"00"}} the inner object is used. For {"status":"00"} the reply
            // itself is used. A null reply throws here and ends in the catch below.
            if (response!!.has("data")) {
                requestParameter = response.getJSONObject("data")
            }
            // Attribution depends entirely on this shared request object, not on the reply passed
            // in. Its tag must equal MORE_SERVICES or DATA_ENCODER, ignoring case, for anything to
            // happen.
            val request = VolleyRequestQueue.appJSONObjectRequest
            if (request!!.tag.toString().equals(VolleyRequestTag.MORE_SERVICES, true)) {
                // The status is compared as the string "00". A reply with no status falls into the
                // else branch, whose getString("msg") call can itself throw.
                if (requestParameter!!.has("status") && requestParameter.getString("status") == "00") {

                    if (requestParameter.has("responseParameter")) {
                        // Clearing here forces the next kcorner tap to rebuild its list.
                        urlList.clear()
                        val responseParameters = requestParameter.getJSONObject("responseParameter")
                        val moreservicesListJsonArray = responseParameters.getJSONArray("moreServicesList")
                        // A fresh list replaces the old one even when the array is empty. An empty
                        // array therefore leaves an empty, non-null list, and later scans find no
                        // labels and change no URL field.
                        moreServicesList = ArrayList()
                        if (moreservicesListJsonArray.length() > 0) {
                            val length = moreservicesListJsonArray.length()
                            for (i in 0 until length) {
                                val json = moreservicesListJsonArray.getJSONObject(i)
                                val moreServicesModel = MoreServicesModel()
                                // getString throws if an entry lacks any of these three keys.
                                // Because the new list is already assigned, a failure at entry 3
                                // of 10 leaves entries 0 to 2 in moreServicesList.
                                moreServicesModel.field_properties = json.getString("field_properties")
                                moreServicesModel.urls = json.getString("urls")
                                moreServicesModel.flag = json.getString("flag")
                                moreServicesList?.add(moreServicesModel)
                            }
                        }
                    }
                } else {
                    val message = requestParameter.getString("msg")
                    // Shows the server's msg against the fragment's current view. If msg is
                    // missing, the JSONException is caught and only logged.
                    Utilities.showSnackMessage(view, context, message)
                }
            } else {
                // Encoder reply. It launches WebViewActivity with the URL and title saved by the
                // tapped tile. A status-"00" reply without responseParameter launches nothing.
                if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.DATA_ENCODER, true)) {
                    if (requestParameter!!.has("status") && requestParameter.getString("status") == "00") {
                        if (requestParameter.has("responseParameter")) {
                            val responseParameters = requestParameter.getJSONObject("responseParameter")
                            // The encoded value travels to WebViewActivity as keyPostData, next to
                            // WEBURL and activityTitle, in one bundle.
                            val encodedObject = responseParameters.getString("EncodedObject")
                            val intent = Intent(activity, WebViewActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("WEBURL", webUrl)
                            bundle.putString("activityTitle", activityTitle)
                            bundle.putString("keyPostData", encodedObject)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    } else {
                        val message = requestParameter.getString("msg")
                        // Unlike the services branch, this message is shown against rootView.
                        Utilities.showSnackMessage(rootView, context, message)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches everything above, including JSON key errors and the !! null checks. The only
            // trace is a log line, and the user sees no message.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Retry always re-sends the services request, whatever the tag, because MORE_SERVICES is the
     * only request this method re-sends.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        requestMoreServices()
    }

    /**
     * Cancel on the offline dialog, which carries NetworkError, closes the host activity. Any
     * other tag leaves the screen as it is.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.NetworkError -> activity!!.finish()
            else -> {
            }
        }
    }

    /**
     * Sends nothing when the fragment is detached, or when the builder returns null. The request
     * body comes from NLIInnerJson.getmoreFeatures with flowIdentifier. The reply is routed to
     * onResponse with the MORE_SERVICES tag.
     */
    private fun requestMoreServices() {
        if (activity != null) {
            //prepare json obj
            val jsonObject = NLIInnerJson(
                activity!!,
                BaseRequest.SubAction.GetMoreServicesUrls,
                BaseRequest.Action.GetMoreServicesUrls
            ).getmoreFeatures(flowIdentifier)
            //call method webServiceCall Json object
            if (jsonObject != null) {
                webServiceCall(
                    activity,
                    jsonObject,
                    getString(R.string.please_wait),
                    VolleyRequestTag.MORE_SERVICES
                )
            }
        }
    }

    /**
     * Same guards as requestMoreServices, but the body comes from getdataDecoder and the request
     * uses the DATA_ENCODER tag. That tag makes onResponse open WebViewActivity with the stored
     * webUrl and activityTitle.
     */
    private fun requestDataEncoder() {
        if (activity != null) {
            //prepare json obj
            val jsonObject =
                NLIInnerJson(activity!!, BaseRequest.SubAction.DataEncoder, BaseRequest.Action.DataEncoder).getdataDecoder(
                    flowIdentifier
                )
            //call method webServiceCall Json object
            if (jsonObject != null) {
                webServiceCall(
                    activity,
                    jsonObject,
                    getString(R.string.please_wait),
                    VolleyRequestTag.DATA_ENCODER
                )
            }
        }
    }

    /**
     * Sends only when a network is available. It passes the tag, the JSON body, this fragment as
     * both success and error listener, and the progress message to the shared queue. mContext must
     * be non-null, or the !! throws before the check.
     */
    private fun webServiceCall(mContext: Context?, jsonObj: JSONObject, message: String, volleyRequestTag: String) {
        if (Utilities.isNetworkAvailable(mContext!!)) {
            VolleyRequestQueue.getInstance(mContext)?.sendJObjRequest(volleyRequestTag, 1, jsonObj, this, this, activity, rootView, message)
        } else {
            // When offline, nothing is queued. A dialog with the NetworkError tag offers "Retry"
            // and "Cancel", which land in onPositivePressed and onNegativePressed through
            // mCustomDialogClick.
            Utilities.showCustomDialog(
                context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

}
