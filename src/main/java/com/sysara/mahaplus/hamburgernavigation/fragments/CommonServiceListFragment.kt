/*
 * Shows a list of service options whose toolbar title, labels and click actions all depend on the
 * "flowIdentifier" string passed in the fragment arguments. onCreate reads that argument and
 * registers a result launcher, onCreateView builds the title and label list, and listOptionClicked
 * turns a tapped position back into an action by testing the same identifier again. Actions
 * include confirmation dialogs, browser or in-app web view launches, and nested menus opened as
 * new instances of this fragment with another identifier. Network work goes through webServiceCall
 * with a tag, and onResponse branches on the queue's current request tag. That branch either opens
 * a returned URL, opens a web view with encoded post data built from webUrl and activityTitle, or
 * saves a certificate named after schemeType.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.MultiCallback
import app.platform.DeviceHelper
import app.support.UpiFragmentHelper
import app.ui.listener.CouponFailedAction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.CommonListAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Implements the list-click, dialog-button and Volley success and error interfaces itself, so it
 * can pass this (or selfFragment) as the callback to the adapter, dialogs and request queue, and
 * every result lands back in this class.
 */
class CommonServiceListFragment : Fragment(), CommonListClickListner, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Set to this in onCreate; the dialog helpers receive it as their click target, so the
     * non-null assertions on it in click and response handlers depend on onCreate having run
     * first.
     */
    var selfFragment: CommonServiceListFragment? = null
    var recyclerView: RecyclerView? = null
    /**
     * Rebuilt on every onCreateView; the index of each label is the position that
     * listOptionClicked later receives, so the two methods must list options in the same order.
     */
    var optionLabels: ArrayList<String>? = null
    var rootView: View? = null
    var toolbar: Toolbar? = null
    /**
     * Stays null when the fragment has no arguments; every branch tests for null first, so a null
     * identifier gives no title change, an empty list and clicks that do nothing.
     */
    var flowIdentifier: String? = null
    /**
     * Set just before callDataEncoderService and read back in onResponse once the encoder reply
     * arrives, because the request itself carries neither the address nor the title.
     */
    var webUrl: String? = null
    /**
     * Only the GOVT SCHEME options set this before an encoder call; the Card Services options
     * leave it at whatever value an earlier tap stored, or null if none did.
     */
    var activityTitle: String? = null
    var accountList: ArrayList<AccountModel>? = null
    /**
     * Becomes true once a PPF account is seen in the account scan under GOVT SCHEME position 6,
     * and then decides between opening that account and the encoder web view.
     */
    var ppfFound: Boolean? = false
    /**
     * Holds the last matching index from the scan, because the loop keeps going after a match;
     * with PPF accounts at indexes 1 and 3 it ends as 3.
     */
    var ppfAccountIndex: Int? = null
    /**
     * Used on API 33 and above to open the system folder picker when no storage folder has been
     * saved yet.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Pre-incremented at each permission request, so the first request uses code 12, the second
     * 13, and so on.
     */
    var STORAGE_REQUEST = 11
    /**
     * Set to "PMSBY" or "PMJJBY" before a download or permission request, so the asynchronous
     * permission callback and the PDF file name both know which scheme the certificate is for.
     */
    var schemeType: String = ""

    /**
     * Reads the identifier before the view exists, because onCreateView uses it straight away for
     * the title and labels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        if (arguments != null) {
            flowIdentifier = requireArguments().getString("flowIdentifier")
        }
        // AndroidX only lets a fragment register for activity results while it is being created,
        // before it starts, so the launcher is made here and not inside the click handler that
        // uses it.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallback(this, 1)
        )
    }

    /**
     * Inflates the layout, sets the toolbar as the action bar, sets a title for the identifier and
     * fills the list in the order listOptionClicked expects.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_common_service, container, false)
        recyclerView = rootView!!.findViewById<RecyclerView?>(R.id.rv_vas)
        toolbar = rootView!!.findViewById<Toolbar?>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        // GENERAL_INSURANCE, HEALTH_INSURANCE and unknown identifiers have no branch here, so the
        // action bar keeps the title it already showed; both agriculture identifiers share one
        // title.
        if (flowIdentifier != null && flowIdentifier == "SETTLEMENT_CALENDER") {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setTitle(resources.getString(R.string.str_view_settlement_calender))
        } else if (flowIdentifier != null && flowIdentifier == "National Pension System") {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setTitle(resources.getString(R.string.str_nps))
        } else if (flowIdentifier != null && flowIdentifier == "INSURANCE") {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setTitle(resources.getString(R.string.str_menu_insurance))
        } else if (flowIdentifier != null && flowIdentifier == "GOVT SCHEME") {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setTitle(resources.getString(R.string.str_gov_scheme))
        } else if (flowIdentifier != null && (flowIdentifier == "AGRICULTURE_LOAN" || flowIdentifier == "AGRICULTURE_LOAN_PRODUCT_INFO")) {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setTitle(resources.getString(R.string.str_agr_loan))
        } else if (flowIdentifier != null && flowIdentifier == "Card Services VAS") {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setTitle(
                resources.getString(
                    R.string.str_vas_card_service
                )
            )
        } else if (flowIdentifier != null && flowIdentifier == "KEY_NPCI_SURVEY_LINK") {
            (activity as AppCompatActivity?)!!.getSupportActionBar()!!
                .setTitle(resources.getString(R.string.str_npci_survey_links))
        }


        // A vertical linear layout gives a simple top-to-bottom list; without a layout manager
        // RecyclerView draws nothing.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(getContext())
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView!!.setLayoutManager(layoutManager)
        // A fresh list on each view creation, so coming back from the back stack does not add the
        // labels a second time.
        optionLabels = ArrayList<String>()
        // Each call below passes the list, this fragment and a string resource; listOptionClicked
        // assumes the labels end up in call order, so here BSE is position 0 and NSE is position
        // 1.
        if (flowIdentifier != null && flowIdentifier == "SETTLEMENT_CALENDER") {
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_bse_settlement_calender
            )

            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_nse_settlement_calender
            )
        } else if (flowIdentifier != null && flowIdentifier == "National Pension System") {
            // Position 0 opens the NPS account dialog and position 1 the existing-user dialog in
            // listOptionClicked.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_open_nps)

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_nps_contri)
        } else if (flowIdentifier != null && flowIdentifier == "INSURANCE") {
            // These two labels lead to nested lists with the GENERAL_INSURANCE and
            // HEALTH_INSURANCE identifiers.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_general_insurance)

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_health_insurance)
        } else if (flowIdentifier != null && flowIdentifier == "GOVT SCHEME") {
            // GOVT SCHEME has eight labels, positions 0 to 7; enrollment and certificate entries
            // alternate, PMSBY first and then PMJJBY.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_pmsby_enrollment)

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_pmsby_certificate)

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_pmjjby_enrollment)

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_pmjjby_certificate)

            // Position 4 opens an external page, 5 and 6 lead to the encoder or account flows, and
            // 7 opens a nested NPS list.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_gov_scheme)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_sukanya)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_ppf)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_nps)
        } else if (flowIdentifier != null && flowIdentifier == "AGRICULTURE_LOAN") {
            // Four loan labels for positions 0 to 3, each opened in WebViewActivity with its own
            // address.
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_construction_farm_house
            )

            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_farm_mechanization
            )

            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_farmer_vechile_loan
            )

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_mkcc)
        } else if (flowIdentifier != null && flowIdentifier == "AGRICULTURE_LOAN_PRODUCT_INFO") {
            // Shares the agriculture title with AGRICULTURE_LOAN but has its own five labels,
            // positions 0 to 4.
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_kisan_all_purpose_term_loan
            )

            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_agriculture_gold_loan
            )

            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_purchase_vechile)
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_farmhouse_construction
            )
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_purchase_2_3_wheeler
            )
        } else if (flowIdentifier != null && flowIdentifier == "Card Services VAS") {
            // Five card labels, positions 0 to 4, each of which sets webUrl and calls the data
            // encoder.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_add_on_card)
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.credit_card_services
            )
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_cards_type_and_feature
            )
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_reissue_card)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.personalised_debit_card)
        } else if (flowIdentifier != null && flowIdentifier == "KEY_NPCI_SURVEY_LINK") {
            // Three survey labels, each opened in an external browser at positions 0 to 2.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_upi)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_netc)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_imps)
        } else if (flowIdentifier != null && flowIdentifier == "GENERAL_INSURANCE") {
            // Reached only through the INSURANCE menu's first option, which opens this fragment
            // again with this identifier.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_travel_insurance)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_motor_insurance)
            CouponFailedAction.addFragmentString(
                optionLabels,
                this,
                R.string.str_personal_acc_insurance
            )
        } else if (flowIdentifier != null && flowIdentifier == "HEALTH_INSURANCE") {
            // Reached through the INSURANCE menu's second option; both entries here open in
            // WebViewActivity.
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_health_insurance)
            CouponFailedAction.addFragmentString(optionLabels, this, R.string.str_hospicash)
        }

        // optionLabels was assigned just above, so the assertion cannot fail here; passing this
        // makes listOptionClicked the adapter's click callback.
        val commonListAdapter = CommonListAdapter(
            requireActivity(),
            this.optionLabels!!, this
        )
        recyclerView!!.setAdapter(commonListAdapter)
        // The divider is added to the RecyclerView just inflated, so decorations do not pile up
        // across view recreations.
        recyclerView!!.addItemDecoration(DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL))
        return rootView
    }

    /**
     * Dispatches first on flowIdentifier and then on position; a position with no matching case
     * does nothing.
     */
    override fun listOptionClicked(position: Int) {
        // -1 matches RecyclerView.NO_POSITION, which a click handler can receive while its item is
        // being removed or rebound.
        if (position != -1) {
            if (flowIdentifier != null && flowIdentifier == "SETTLEMENT_CALENDER") {
                when (position) {
                    0 -> {
                        // Only asks for confirmation here; the external page opens in
                        // onPositivePressed, which picks the address from the dialog tag.
                        Utilities.showCustomDialogWithHeader(
                            requireContext(), selfFragment!!,
                            getString(R.string.str_bse_settlement_calender),
                            getString(R.string.str_dialog_msg),
                            ErrorDialogTag.BSE_Settlement,
                            getString(R.string.str_yes), getString(R.string.str_no)
                        )
                    }

                    1 -> Utilities.showCustomDialogWithHeader(
                        requireContext(), selfFragment!!,
                        getString(R.string.str_nse_settlement_calender),
                        getString(R.string.str_dialog_msg),
                        ErrorDialogTag.NSE_Settlement,
                        getString(R.string.str_yes), getString(R.string.str_no)
                    )
                }
            } else if (flowIdentifier != null && flowIdentifier == "National Pension System") {
                when (position) {
                    0 -> {
                        // Header and tag differ between the two options but the message is shared;
                        // the tag alone decides which page onPositivePressed opens.
                        Utilities.showCustomDialogWithHeader(
                            requireContext(), selfFragment!!,
                            getString(R.string.str_open_nps),
                            getString(R.string.str_nps_dialog_msg),
                            ErrorDialogTag.OpenNPS, getString(R.string.str_yes),
                            getString(R.string.str_no)
                        )
                    }

                    1 -> Utilities.showCustomDialogWithHeader(
                        requireContext(), selfFragment!!,
                        getString(R.string.str_transact_nps),
                        getString(R.string.str_nps_dialog_msg),
                        ErrorDialogTag.TransactNPS, getString(R.string.str_yes),
                        getString(R.string.str_no)
                    )
                }
            } else if (flowIdentifier != null && flowIdentifier == "GOVT SCHEME") {
                when (position) {
                    0 -> {
                        // Opens the enrollment screen with the scheme name in its "flowIdentifier"
                        // argument; position 2 does the same for PMJJBY.
                        val bundle: Bundle =
                            UpiFragmentHelper.createBundle("flowIdentifier", "PMSBY Enrollment")
                        MyFragmentManager.callFragment(
                            activity!!.getSupportFragmentManager(),
                            PMSBY_PMJJBY_EnrollmentFragment(),
                            R.id.container,
                            bundle
                        )
                    }

                    // On API 33 and above the certificate is written to a user-chosen folder,
                    // whose URI is stored under FILESTORAGEURIPATH; below that, storage
                    // permissions are needed instead.
                    1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // A null value gives true through the elvis operator, so null and empty
                        // both count as no folder saved, and the negation is true only for a
                        // non-empty path.
                        if (!(DeviceHelper.getUserInfoValue(
                                UserInfoData.Companion,
                                "FILESTORAGEURIPATH"
                            )?.isEmpty() ?: true)
                        ) {
                            // Set before the request because convertAndOpenCertificate builds the
                            // file name from schemeType when the reply arrives.
                            schemeType = "PMSBY"
                            requestCertificateDownload("PMSBY")
                        } else {
                            // With no saved folder this branch starts no download; it only offers
                            // the folder picker, and the user taps the option again afterwards.
                            Utilities.showConfirmationDialog(context, object : CustomDialogClick {
                                override fun onPositivePressed(tag: ErrorDialogTag?) {
                                    // ACTION_OPEN_DOCUMENT_TREE asks the system picker for a whole
                                    // directory; the launcher registered in onCreate receives the
                                    // chosen tree.
                                    val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                                    if (launcher != null) {
                                        launcher!!.launch(intent)
                                    }
                                }

                                override fun onNegativePressed(tag: ErrorDialogTag?) {
                                }
                            }, ErrorDialogTag.DownloadSS, getString(R.string.msg_alert),
                                getString(R.string.choose_folder_to_download),
                                getString(R.string.select), "", ""
                            )
                        }
                    } else {
                        // Both storage permissions must already be granted to download at once;
                        // otherwise they are requested together.
                        if (PermissionUtils.checkPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) &&
                            PermissionUtils.checkPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            schemeType = "PMSBY"
                            requestCertificateDownload("PMSBY")
                        } else {
                            // Set before asking because onRequestPermissionsResult reads
                            // schemeType to resume the right download.
                            schemeType = "PMSBY"
                            requestPermissions(
                                arrayOf<String>(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), ++STORAGE_REQUEST
                            )
                        }
                    }

                    2 -> {
                        val bundle2: Bundle =
                            UpiFragmentHelper.createBundle("flowIdentifier", "PMJJBY Enrollment")
                        MyFragmentManager.callFragment(
                            activity!!.getSupportFragmentManager(),
                            PMSBY_PMJJBY_EnrollmentFragment(), R.id.container, bundle2
                        )
                    }

                    // Same flow as position 1 but for the PMJJBY certificate.
                    3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!(DeviceHelper.getUserInfoValue(
                                UserInfoData.Companion,
                                "FILESTORAGEURIPATH"
                            )?.isEmpty() ?: true)
                        ) {
                            schemeType = "PMJJBY"
                            requestCertificateDownload("PMJJBY")
                        } else {
                            Utilities.showConfirmationDialog(context, object : CustomDialogClick {
                                override fun onPositivePressed(tag: ErrorDialogTag?) {
                                    val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                                    if (launcher != null) {
                                        launcher!!.launch(intent)
                                    }
                                }

                                override fun onNegativePressed(tag: ErrorDialogTag?) {
                                }
                            }, ErrorDialogTag.DownloadSS, getString(R.string.msg_alert),
                                getString(R.string.choose_folder_to_download),
                                getString(R.string.select), "", ""
                            )
                        }
                    } else {
                        if (PermissionUtils.checkPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) &&
                            PermissionUtils.checkPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            schemeType = "PMJJBY"
                            requestCertificateDownload("PMJJBY")
                        } else {
                            schemeType = "PMJJBY"
                            requestPermissions(
                                arrayOf<String>(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), ++STORAGE_REQUEST
                            )
                        }
                    }

                    // Opens the government schemes page in whatever app handles ACTION_VIEW,
                    // outside this app.
                    4 -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://lender.example/govt-schemes"
                            )
                        )
                    )

                    // The web view does not open here; it opens in onResponse after the encoder
                    // replies, using the webUrl and activityTitle stored now.
                    5 -> {
                        webUrl = "https://api.lender.example/refer/sukanya.aspx"
                        activityTitle = getString(R.string.str_sukanya)
                        callDataEncoderService()
                    }

                    // Looks for a PPF account among the user's own accounts; if one exists its
                    // details open directly, otherwise the PPF page opens through the encoder.
                    6 -> {
                        accountList = UserModel.getInstance()!!.selfAccList
                        // An empty account list runs no iterations, so ppfFound keeps its earlier
                        // value.
                        for (x in 0..<accountList!!.size) {
                            if (accountList!!.get(x).accType.equals("PPF")) {
                                ppfFound = true
                                ppfAccountIndex = x
                            }
                        }

                        if (ppfFound == true) {
                            // ppfAccountIndex was set in the same pass that set ppfFound, so the
                            // assertion holds whenever this branch runs.
                            val accountModel = accountList!!.get(ppfAccountIndex!!)
                            val intent = Intent(getContext(), AccountInfoActivityR::class.java)
                            intent.putExtra("flowIdentifier", "Accounts")
                            // Tab 1 and the "Accounts" flow select which screen
                            // AccountInfoActivityR shows.
                            intent.putExtra("tabPosition", 1)
                            val accountTypeCode: String? = accountModel.accTypeCode
                            val accountType: String? = accountModel.accType
                            val accountNumber: String? = accountModel.accNum
                            // The scan matched on accType, but the activity opens only if
                            // accTypeCode is also "PPF"; otherwise the tap does nothing.
                            if (accountTypeCode != null) {
                                if (accountTypeCode == "PPF") {
                                    var pagerPosition = 0
                                    intent.putExtra("accountType", accountType)
                                    intent.putExtra("accTypeCode", "PPF")
                                    val ppfAccountNumber: String = accountNumber!!
                                    // Finds the PPF account's place in the PPF-only list for the
                                    // pager, comparing account numbers without regard to case;
                                    // with filtered numbers [A1, A2] and account A2, pagerPosition
                                    // becomes 1, and with no match it stays 0.
                                    val filteredAccTypeList =
                                        UserModel.getInstance()!!.getFilteredAccTypeList("PPF")
                                    var x1 = 0
                                    while (x1 < filteredAccTypeList.size) {
                                        val model = filteredAccTypeList.get(x1)
                                        if (filteredAccTypeList.get(x1).accNum.equals(
                                                ppfAccountNumber, true
                                            )
                                        ) {
                                            pagerPosition = x1
                                            break
                                        }
                                        x1++
                                    }
                                    intent.putExtra("pagerPosition", pagerPosition)
                                    startActivity(intent)
                                }
                            }
                        } else {
                            webUrl = "https://api.lender.example/refer/ppf.aspx"
                            activityTitle = getString(R.string.str_ppf)
                            callDataEncoderService()
                        }
                    }

                    // Opens a new instance of this fragment with the NPS identifier, giving a
                    // nested menu with the two NPS options.
                    7 -> {
                        val bundle2: Bundle =
                            UpiFragmentHelper.createBundle("flowIdentifier", "National Pension System")
                        MyFragmentManager.callFragment(
                            activity!!.getSupportFragmentManager(),
                            CommonServiceListFragment(), R.id.container, bundle2
                        )
                    }
                }
            } else if (flowIdentifier != null && flowIdentifier == "INSURANCE") {
                // Both options open a new instance of this fragment with a sub-identifier, whose
                // labels and clicks are defined in the branches above.
                when (position) {
                    0 -> {
                        val bundle: Bundle =
                            UpiFragmentHelper.createBundle("flowIdentifier", "GENERAL_INSURANCE")
                        MyFragmentManager.callFragment(
                            requireActivity().getSupportFragmentManager(),
                            CommonServiceListFragment(), R.id.container, bundle
                        )
                    }

                    1 -> {
                        val bundle2: Bundle =
                            UpiFragmentHelper.createBundle("flowIdentifier", "HEALTH_INSURANCE")
                        MyFragmentManager.callFragment(
                            requireActivity().getSupportFragmentManager(),
                            CommonServiceListFragment(), R.id.container, bundle2
                        )
                    }
                }
            } else if (flowIdentifier != null && flowIdentifier == "AGRICULTURE_LOAN") {
                // Each option passes an address and a title to WebViewActivity through the WEBURL
                // and activityTitle extras, so the page shows inside the app.
                when (position) {
                    0 -> {
                        val intent = Intent(getActivity(), WebViewActivity::class.java)
                        intent.putExtra(
                            "WEBURL",
                            "https://loans.lender.example/apply/farmhouseloan"
                        )
                        intent.putExtra(
                            "activityTitle",
                            getString(R.string.str_construction_farm_house)
                        )
                        startActivity(intent)
                    }

                    1 -> {
                        val intent1 = Intent(getActivity(), WebViewActivity::class.java)
                        intent1.putExtra("WEBURL", "https://loans.lender.example/apply/tractorloan")
                        intent1.putExtra("activityTitle", getString(R.string.str_farm_mechanization))
                        startActivity(intent1)
                    }

                    2 -> {
                        val intent2 = Intent(getActivity(), WebViewActivity::class.java)
                        intent2.putExtra(
                            "WEBURL",
                            "https://loans.lender.example/apply/farmervehicleloan"
                        )
                        intent2.putExtra(
                            "activityTitle",
                            getString(R.string.str_farmer_vechile_loan)
                        )
                        startActivity(intent2)
                    }

                    3 -> {
                        val intent3 = Intent(getActivity(), WebViewActivity::class.java)
                        intent3.putExtra("WEBURL", "https://loans.lender.example/apply/mkccloan")
                        intent3.putExtra("activityTitle", getString(R.string.str_mkcc))
                        startActivity(intent3)
                    }
                }
            } else if (flowIdentifier != null && flowIdentifier == "AGRICULTURE_LOAN_PRODUCT_INFO") {
                // Same pattern as AGRICULTURE_LOAN, with a separate set of product pages for
                // positions 0 to 4.
                when (position) {
                    0 -> {
                        val intent = Intent(getActivity(), WebViewActivity::class.java)
                        intent.putExtra(
                            "WEBURL",
                            "https://lender.example/kisan-all-purpose-term-loan"
                        )
                        intent.putExtra(
                            "activityTitle",
                            getString(R.string.str_kisan_all_purpose_term_loan)
                        )
                        startActivity(intent)
                    }

                    1 -> {
                        val intent1 = Intent(getActivity(), WebViewActivity::class.java)
                        intent1.putExtra("WEBURL", "https://lender.example/agri-gold-loan")
                        intent1.putExtra(
                            "activityTitle",
                            getString(R.string.str_agriculture_gold_loan)
                        )
                        startActivity(intent1)
                    }

                    2 -> {
                        val intent2 = Intent(getActivity(), WebViewActivity::class.java)
                        intent2.putExtra(
                            "WEBURL",
                            "https://lender.example/four-wheelers-farmer-vehicle-loan"
                        )
                        intent2.putExtra(
                            "activityTitle",
                            getString(R.string.str_purchase_vechile)
                        )
                        startActivity(intent2)
                    }

                    3 -> {
                        val intent3 = Intent(getActivity(), WebViewActivity::class.java)
                        intent3.putExtra(
                            "WEBURL",
                            "https://lender.example/farmhouse-agriculturists-scheme"
                        )
                        intent3.putExtra(
                            "activityTitle",
                            getString(R.string.str_farmhouse_construction)
                        )
                        startActivity(intent3)
                    }

                    4 -> {
                        val intent4 = Intent(getActivity(), WebViewActivity::class.java)
                        intent4.putExtra(
                            "WEBURL",
                            "https://lender.example/farmer-vehicle-loan-for-two-three-wheelers"
                        )
                        intent4.putExtra(
                            "activityTitle",
                            getString(R.string.str_purchase_2_3_wheeler)
                        )
                        startActivity(intent4)
                    }
                }
            } else if (flowIdentifier != null && flowIdentifier == "Card Services VAS") {
                // Only webUrl changes here; the web view opens from onResponse once the encoder
                // reply arrives.
                when (position) {
                    0 -> {
                        webUrl = "https://api.lender.example/refer/addoncard.aspx"
                        callDataEncoderService()
                    }

                    1 -> {
                        webUrl = "https://api.lender.example/refer/CreditCardServices.aspx"
                        callDataEncoderService()
                    }

                    2 -> {
                        webUrl = "https://api.lender.example/refer/CardFeatures.aspx"
                        callDataEncoderService()
                    }

                    3 -> {
                        webUrl = "https://api.lender.example/refer/Reissuecard.aspx"
                        callDataEncoderService()
                    }

                    4 -> {
                        webUrl = "https://api.lender.example/refer/debitcard.aspx"
                        callDataEncoderService()
                    }
                }
            } else if (flowIdentifier != null && flowIdentifier == "KEY_NPCI_SURVEY_LINK") {
                // These short links open in an external browser, not in WebViewActivity.
                when (position) {
                    0 -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://qdeg.in/vaBW8XV")
                        )
                    )

                    1 -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://qdeg.in/G3D1h7k")
                        )
                    )

                    2 -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://qdeg.in/4ZFEFYX")
                        )
                    )
                }
            } else if (flowIdentifier != null && flowIdentifier == "GENERAL_INSURANCE") {
                // Opened inside the app through WEBURL and activityTitle; position 2 uses a
                // different host from the first two.
                when (position) {
                    0 -> {
                        val intent = Intent(getActivity(), WebViewActivity::class.java)
                        intent.putExtra(
                            "WEBURL",
                            "https://general.futuregenerali.in/buyonline/Home.html#/Travel?utm_source=Website&utm_medium=TopNav&utm_details=,,,PARTNER_ID_PLACEHOLDER"
                        )
                        intent.putExtra(
                            "activityTitle",
                            getString(R.string.str_travel_insurance)
                        )
                        startActivity(intent)
                    }

                    1 -> {
                        val intent1 = Intent(getActivity(), WebViewActivity::class.java)
                        intent1.putExtra(
                            "WEBURL",
                            "https://general.futuregenerali.in/buyonline/Home.html#/MotorRenew?utm_source=Website&utm_medium=TopNav&utm_details=,,,PARTNER_ID_PLACEHOLDER"
                        )
                        intent1.putExtra(
                            "activityTitle",
                            getString(R.string.str_motor_insurance)
                        )
                        startActivity(intent1)
                    }

                    2 -> {
                        val intent2 = Intent(getActivity(), WebViewActivity::class.java)
                        intent2.putExtra(
                            "WEBURL",
                            "https://insurance.lender.example/scanqr/PRODUCT_CODE_PLACEHOLDER/TOKEN_PLACEHOLDER."
                        )
                        intent2.putExtra(
                            "activityTitle",
                            getString(R.string.str_personal_acc_insurance)
                        )
                        startActivity(intent2)
                    }
                }
            } else if (flowIdentifier != null && flowIdentifier == "HEALTH_INSURANCE") {
                // Both options pass the same title resource, so both web views show the health
                // insurance heading.
                when (position) {
                    0 -> {
                        val intent = Intent(getActivity(), WebViewActivity::class.java)
                        intent.putExtra(
                            "WEBURL",
                            "https://general.futuregenerali.in/buyonline/Home.html#/Health?utm_source=Website&utm_medium=TopNav&utm_details=,,,PARTNER_ID_PLACEHOLDER"
                        )
                        intent.putExtra(
                            "activityTitle",
                            getString(R.string.str_health_insurance)
                        )
                        startActivity(intent)
                    }

                    1 -> {
                        val intent1 = Intent(getActivity(), WebViewActivity::class.java)
                        intent1.putExtra(
                            "WEBURL",
                            "https://general.futuregenerali.in/buyonline/Home.html#/HospiCash/type?utm_source=Website&utm_medium=TopNav&utm_details=,,,PARTNER_ID_PLACEHOLDER"
                        )
                        intent1.putExtra(
                            "activityTitle",
                            getString(R.string.str_health_insurance)
                        )
                        startActivity(intent1)
                    }
                }
            }
        }
    }

    /**
     * Dismissing any of these dialogs needs no action from this fragment.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {
    }

    /**
     * Maps the confirmation dialog tags to external pages; any other tag, such as CommonError,
     * NetworkError or DownloadPDF, goes to the empty else branch.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {
        // startActivity throws ActivityNotFoundException when no app can handle the view intent;
        // the catch passes it to Utilities.showStackTrace so the fragment keeps running.
        try {
            when (tag) {
                ErrorDialogTag.NSE_Settlement -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www1.nseindia.com/content/nsccl/cm_sett_calendar.pdf"
                        )
                    )
                )

                ErrorDialogTag.BSE_Settlement -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www.bseindia.com/markets/equity/EQReports/setcal.aspx"
                        )
                    )
                )

                ErrorDialogTag.OpenNPS -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://mynps.nsdl.com/myNPS/NationalPensionSystem.html?appType=main&authId=AUTH_ID_PLACEHOLDER"
                        )
                    )
                )

                ErrorDialogTag.TransactNPS -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://mynps.nsdl.com/myNPS/InitialExistingUser.html?appType=main&authId=AUTH_ID_PLACEHOLDER"
                        )
                    )
                )
                else -> {}
            }
        } catch (ex: Exception) {
            Utilities.showStackTrace(ex)
        }
    }

    /**
     * Every failed request from this fragment shows the same generic snackbar, whichever tag it
     * carried.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView, activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Unwraps a "data" object when present, then branches on the tag of the request that
     * VolleyRequestQueue reports as current, compared without regard to case, instead of on
     * anything in the reply.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // A null response makes the assertion throw NullPointerException, which the catch
            // below handles like any other parse failure.
            var jsonObj: JSONObject = response!!
            if (jsonObj!!.has("data")) {
                jsonObj = jsonObj.getJSONObject("data")
            }

            if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.APPLY_INSURANCE, true)
            ) {
                // Status "00" means success; any other or missing status shows the server's "msg"
                // text.
                if (jsonObj.has("status") && jsonObj.getString("status") == "00") {
                    if (jsonObj.has("responseParameter")) {
                        val encodeResParam = jsonObj.getJSONObject("responseParameter")
                        if (encodeResParam.length() > 0) {
                            if (encodeResParam.has("InsuranceApplication")) {
                                val insuranceObj = encodeResParam.getJSONObject("InsuranceApplication")
                                // optString gives an empty string when "url" is missing instead of
                                // throwing.
                                val url = insuranceObj.optString("url", "")
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // getString throws JSONException when "msg" is absent, which sends control to
                    // the catch block with no dialog shown.
                    val msg = jsonObj.getString("msg")

                    Utilities.showCustomDialog(
                        requireContext(), selfFragment!!, msg, ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(VolleyRequestTag.DATA_ENCODER, true)
            ) {
                // The encoder reply's EncodedObject goes to WebViewActivity as keyPostData
                // together with the address and title stored when the tap started the request.
                if (jsonObj.has("status") && jsonObj.getString("status") == "00") {
                    if (jsonObj.has("responseParameter")) {
                        val encodeResParam = jsonObj.getJSONObject("responseParameter")
                        val encodedResponse = encodeResParam.getString("EncodedObject")
                        val intent = Intent(getActivity(), WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("WEBURL", webUrl)
                        bundle.putString("activityTitle", activityTitle)
                        bundle.putString("keyPostData", encodedResponse)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    // In this branch failures use a snackbar, while the other two branches use a
                    // dialog.
                    val msg = jsonObj.getString("msg")

                    Utilities.showSnackMessage(rootView, getContext(), msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .getTag().toString().equals(
                        VolleyRequestTag.JANSURAKSHA_DOWNLOAD_CERTIFICATE,
                        true
                    )
            ) {
                // Only the first entry of downloadCert is used; an empty array ends the branch
                // with nothing shown.
                if (jsonObj.has("status") && jsonObj.getString("status") == "00") {
                    if (jsonObj.has("responseParameter")) {
                        val responseParams = jsonObj.getJSONObject("responseParameter")

                        val downloadCertArray = responseParams.getJSONArray("downloadCert")
                        if (downloadCertArray.length() > 0) {
                            val certObj = downloadCertArray.getJSONObject(0)
                            // optString gives an empty string when "certificateEncoded" is
                            // missing, and that value is still passed on for conversion.
                            val certificateEncoded = certObj.optString("certificateEncoded")

                            // Convert the encoded certificate to a PDF and open it
                            convertAndOpenCertificate(certificateEncoded)
                        }
                    }
                } else {
                    val msg = jsonObj.getString("msg")

                    Utilities.showCustomDialog(
                        context!!, selfFragment!!, msg, ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (ex: java.lang.Exception) {
            Utilities.showStackTrace(ex)
        }
    }

    /**
     * Writes the encoded certificate to a PDF named from schemeType, in the saved folder when one
     * exists, and then reports success.
     */
    fun convertAndOpenCertificate(encodedCertificate: String) {
        var uri: Uri? = null
        val filePath = DeviceHelper.getUserInfoValue(
            UserInfoData.Companion,
            "FILESTORAGEURIPATH"
        )

        // Uses the stored folder URI only when the value is non-empty; otherwise uri stays null,
        // as on the permission-based path below API 33.
        if (!(filePath?.isEmpty() ?: true)) {
            uri = Uri.parse(
                UserInfoData.getInstance()!!.getValue("FILESTORAGEURIPATH")
            )
        }

        // With schemeType "PMSBY" the name prefix becomes "PMSBY Certificate_".
        Utilities.convertToPdfAndOpen(
            activity!!, schemeType + " Certificate_",
            encodedCertificate, uri
        )

        // This dialog is shown as soon as convertAndOpenCertificate has returned, without checking
        // any result from it.
        Utilities.showCustomDialogWithHeader(
            context!!, selfFragment!!, "Download Successful",
            "The Certificate of Insurance for the scheme has been successfully downloaded on your device.",
            ErrorDialogTag.DownloadPDF, getString(R.string.str_ok), ""
        )
    }

    /**
     * Builds the certificate request for the given scheme code and sends it with the certificate
     * tag, so onResponse routes the reply to convertAndOpenCertificate.
     */
    fun requestCertificateDownload(schmeCode: String) {
        val payload: JSONObject? = HambugerInnerJson(
            requireActivity(),
            BaseRequest.SubAction.JanSuraksha_DownloadCOI,
            BaseRequest.Action.JanSuraksha_DownloadCOI
        ).downloadJansurakshaCertificate(schmeCode)
        webServiceCall(
            activity, payload, getString(R.string.please_wait),
            VolleyRequestTag.JANSURAKSHA_DOWNLOAD_CERTIFICATE
        )
    }

    /**
     * Only the first grant result, WRITE_EXTERNAL_STORAGE in the order requested, decides whether
     * the download resumes, for any request code; a denial leaves the screen as it was.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestCertificateDownload(schemeType)
        }
    }

    /**
     * Does nothing when the fragment has no activity; a null payload also skips the network call,
     * so the web view never opens for that tap.
     */
    fun callDataEncoderService() {
        activity?.let {
            val request = NLIInnerJson(it, BaseRequest.SubAction.DataEncoder, BaseRequest.Action.DataEncoder)
                .getdataDecoder("")
            if (request != null) {
                webServiceCall(activity, request, getString(R.string.please_wait), VolleyRequestTag.DATA_ENCODER)
            }
        }
    }

    /**
     * Sends a POST through the shared queue with this fragment as both listeners, or shows a
     * network error dialog with Retry and Cancel when there is no connection.
     */
    fun webServiceCall(context: Context?, request: JSONObject?, str: String, requestTag: String?) {
        // requireContext throws if the fragment has been detached, so this must run while it is
        // attached.
        if (Utilities.isNetworkAvailable(requireContext())) {
            VolleyRequestQueue.getInstance(requireContext())!!.sendJObjRequest(
                requestTag, Request.Method.POST,
                request, this, this, activity, rootView, str
            )
        } else {
            // The dialog uses the NetworkError tag, which onPositivePressed routes to its empty
            // else branch, so Retry sends nothing again.
            Utilities.showCustomDialog(
                requireContext(), selfFragment!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
