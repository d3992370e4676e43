/*
 * Shows the user's saved favourite banking features as a list and opens the matching screen when
 * one is tapped or removes it when deleted. Favourites come from the
 * FavouriteFeatureOperationWrapper singleton into favFeatureListAdapter, which reports taps and
 * deletions back through handleFavFeature. Some features open a fragment or activity directly;
 * others first send a POST through webServiceCall, and onResponse picks its branch from the tag of
 * the queue's current request to finish the navigation. Feature flows handled by the SDK need a
 * token: the chosen flow is stored in nucleiFlow before the token request, and the token response
 * reads it back to pick the SDK entry point. The shared QR flow turns a fetched address list into
 * a bottom-sheet dialog that draws a QR bitmap for the selected address.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ActionClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.billpay.BillPayWebViewActivity
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.cardservices.CardServicesActivity
import com.sysara.mahaplus.cardservices.fragment.CardServicesFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.NucleiPaymentActivity
import com.sysara.mahaplus.dashboard.fragment.OneMGFragment
import com.sysara.mahaplus.dashboard.interfaces.NucleiPaymentListener
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.FundTransferActivity
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.adapters.favFeatureListAdapter
import com.sysara.mahaplus.hamburgernavigation.listeners.iFavFeatureActionListener
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureModel
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureOperationWrapper
import com.sysara.mahaplus.loan.LoanActivity
import com.sysara.mahaplus.offers.activity.CommonActivity
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.standingInstruction.StandingInstructionActivity
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData
import app.dialogs.listeners.ActionClickListener as DialogActionClickListener
import app.support.UpiFragmentHelper
import app.ui.listener.MultiModeClickListener
import app.adapters.AppLogger
import org.json.JSONObject
import app.presenter.util.ProfileViewActionFunction
import java.util.ArrayList
import java.util.Locale

/**
 * One class serves as the screen, the adapter's action listener, the Volley listener for every
 * request it sends, the dialog callback target and the payment SDK listener. Every response
 * therefore arrives in one onResponse, which tells requests apart by their VolleyRequestTag.
 */
class FavouriteFeaturesListFragment : Fragment(), CustomDialogClick, iFavFeatureActionListener,
    Response.Listener<JSONObject>, Response.ErrorListener, NucleiPaymentListener,
    SuccessDialogCallBack {
    override fun handleOkButton() {
    }

    /**
     * Sends a keep-alive request under the KEEP_ALIVE tag. onResponse has no branch for that tag,
     * so a reply is only logged there.
     */
    override fun nucleiKeepMeAlive() {
        webServiceCall(
            requireContext(), BillPayInnerJson(
                requireContext(), BaseRequest.SubAction.KeepMeAlive, BaseRequest.Action
                    .KeepMeAlive
            ).keepAliveBBPS(), getString(R.string.please_wait), VolleyRequestTag.KEEP_ALIVE
        )
    }

    private var rootView: View?=null;
    private var recyclerView:RecyclerView?=null;
    private var emptyText:TextView?=null;
    private var addFavouriteButton:Button?=null;
    /**
     * Set to this in onCreate and passed as the callback target to the success, confirmation and
     * network-error dialogs.
     */
    private var currentFragment:FavouriteFeaturesListFragment?=null;
    private var listenerFragment:FavouriteFeaturesListFragment?=null;
    /**
     * Holds the list last read from FavouriteFeatureOperationWrapper in setAdapter.
     * handleFavFeature indexes it by the adapter position, so it must be the same list object the
     * adapter was built with.
     */
    private var favouriteFeatures:MutableList<FavouriteFeatureModel>?=null;
    private var favFeatureAdapter:favFeatureListAdapter?=null;
    /**
     * Name of the SDK flow the user picked, stored just before fetchNucleiToken. The NUCLEI_TOKEN
     * branch of onResponse compares it with the same string resources to choose which SDK screen
     * to open. It stays empty until a token-based favourite is tapped.
     */
    var nucleiFlow:String="";
    /**
     * Collects accounts from the FETCH_ALL_ACCOUNT_SERVICE response in type order (SBA, CAA, CCA,
     * ODA). Its first element decides which account screen opens.
     */
    private val accountModels:ArrayList<AccountModel> = ArrayList<AccountModel>();
    var STORAGE_REQUEST:Int=11;

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        // Both self-references must be set before any dialog is shown, because the dialog helpers
        // receive them with !!.
        currentFragment=this;
        listenerFragment=this;
        // Applies the user's locale before any view is inflated, so layouts and getString follow
        // it.
        val userLocale = UserInfoData.getLanguage()
        val res:Resources = resources;
        Utilities.setAppLocale(userLocale, res);
    }

    /**
     * Inflates the layout, attaches the add button and toolbar, then fills the list through
     * setAdapter. The host activity must be an AppCompatActivity, because the casts are forced
     * with !!.
     */
    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
        rootView=inflater.inflate(R.layout.fragment_fav_feature, container, false);
        emptyText=rootView!!.findViewById(R.id.tvWarning);
        addFavouriteButton=rootView!!.findViewById(R.id.btn_add_favourite);
        recyclerView=rootView!!.findViewById(R.id.rv_fav_feature);
        // The click goes to ActionClickListener along with this fragment and the code 7. What that
        // code selects is decided inside ActionClickListener.
        addFavouriteButton!!.setOnClickListener(
            ActionClickListener(this, 7));
        // The fragment's own toolbar replaces the activity's action bar. It must be set before the
        // title and the up arrow, which are applied to whichever action bar is current.
        val toolbar:Toolbar=rootView!!.findViewById(R.id.toolbar);
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar);
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        ProfileViewActionFunction.requireActionBar(
            activity as AppCompatActivity?).title =
            getString(R.string.str_fav);
        // Runs after the views are found, because setAdapter dereferences recyclerView and
        // emptyText with !!.
        setAdapter();
        return rootView;
    }

    /**
     * Applies the stored language again each time the fragment resumes, so resource lookups follow
     * UserInfoData's language after the user returns to this screen.
     */
    override fun onResume() {
        super.onResume();
        val userLocale = UserInfoData.getLanguage()
        val res:Resources = resources;
        Utilities.setAppLocale(userLocale, res);
    }

    /**
     * Reads the favourites and switches between the list and the empty message. An empty list and
     * a null list are treated alike: the RecyclerView is hidden and str_no_fav_item is shown.
     */
    fun setAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        // Reads the current favourites from the shared wrapper each time this runs. The adapter
        // and handleFavFeature both index into this list.
        favouriteFeatures = FavouriteFeatureOperationWrapper.instance.getFavouriteFeatures()
        if (favouriteFeatures != null && !favouriteFeatures!!.isEmpty()) {
            favFeatureAdapter = favFeatureListAdapter(activity!!, this, this,
                                                      favouriteFeatures!!)
            recyclerView!!.adapter = favFeatureAdapter
            // The divider is added only when there are items. A later call with items would add
            // another decoration to the same RecyclerView.
            val mDividerItemDecoration = DividerItemDecoration(
                recyclerView!!.context, layoutManager.orientation
            )
            recyclerView!!.addItemDecoration(mDividerItemDecoration)
            recyclerView!!.visibility = View.VISIBLE
            emptyText!!.visibility = View.GONE
        } else {
            // No adapter is attached in this branch, so favFeatureAdapter stays null until a call
            // with items.
            recyclerView!!.visibility = View.GONE
            emptyText!!.text = getString(R.string.str_no_fav_item)
            emptyText!!.visibility = View.VISIBLE
        }
    }

    /**
     * this is for render response received from server.
     *
     * @param response [JSONObject].
     */
    override fun onResponse(response:JSONObject?) {
        // Every reply from webServiceCall arrives here whatever its request. Each branch checks
        // status "00" as success and, on failure, shows the server's "msg" field in a snackbar.
        // Any JSON or runtime exception inside the branches ends in the catch at the bottom, which
        // only prints the stack trace.
        AppLogger.log("Response :- ", response, Constants.LOGKEY)
        try {
            // The payload may be wrapped in a "data" object. If that key exists, the inner object
            // replaces the outer one, so the fields below are read at either level.
            var `object` = response!!
            if (`object`.has("data")) {
                `object` = `object`.getJSONObject("data")
            }
            // The branch is chosen from the tag of the request the queue reports as current, not
            // from anything in the response. For example, after SHARE_QR is tapped the tag is
            // GET_UPI_VPA_LIST and this branch runs.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!
                    .tag.toString().equals(VolleyRequestTag.GET_UPI_VPA_LIST, ignoreCase = true)) {
                if (`object`.has("status") && `object`.getString("status") == "00") {
                    if (`object`.has("responseParameter")) {
                        val responseJSONObject = `object`.getJSONObject("responseParameter")
                        if (responseJSONObject.has("addresslist")) {
                            val jsonArray = responseJSONObject.getJSONArray("addresslist")
                            // Each entry's "paymentAddress" string is collected in order. The
                            // dialog is opened only when at least one address exists, which
                            // ensures the spinner in showQrCodeDialog has a first item to select.
                            if (jsonArray.length() > 0) {
                                val paymentAddress = ArrayList<String>()
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    paymentAddress.add(jsonObject.getString("paymentAddress"))
                                }
                                showQrCodeDialog(paymentAddress)
                            }
                        } else
                            Utilities.showSnackMessage(view,
                                                       BOMApplication.getContext(),
                                                       getString(R.string.str_something_went_wrong))
                    }
                } else {
                    // A non-"00" status must carry a "msg" string. If it does not, getString
                    // throws and the catch swallows the error, so no message is shown.
                    val errorMessage = `object`.getString("msg")
                    Utilities.showSnackMessage(view, requireContext(), errorMessage)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.VIEW_BENEFICIARY, ignoreCase = true)) {
                // Beneficiary branch. On success the cached beneficiary list in UserModel is
                // rebuilt and the accounts screen opens in the "dashboardfunds" flow. On failure
                // the same screen still opens, followed by the error snackbar.
                if (`object`.has("responseParameter")) {
                    if (`object`.has("status") && `object`.getString("status") == "00") {
                        val responseParameter = `object`.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            // The cached list is cleared only when responseParameter has content.
                            // "BeneficiaryList" is then required, while "PendingBeneficiaries" is
                            // optional. Approved entries come first, followed by pending ones.
                            UserModel.getInstance()!!.beneficiaries!!.clear()
                            var jsonArray = responseParameter.getJSONArray("BeneficiaryList")
                            if (jsonArray.length() > 0) {
                                for (i in 0 until jsonArray.length()) {
                                    // Each array element is read back as a JSON string and mapped
                                    // by Gson onto Beneficiary. A new Gson instance is created for
                                    // each element.
                                    val beneficiary = Gson().fromJson(
                                        jsonArray.getString(i), Beneficiary::class.java)
                                    UserModel.getInstance()!!.beneficiaries!!
                                        .add(beneficiary)
                                }
                            }
                            if (responseParameter.has("PendingBeneficiaries")) {
                                jsonArray = responseParameter.getJSONArray("PendingBeneficiaries")
                                if (jsonArray.length() > 0) {
                                    for (i in 0 until jsonArray.length()) {
                                        val beneficiary = Gson().fromJson(
                                            jsonArray.getString(
                                                i), Beneficiary::class.java)
                                        UserModel.getInstance()!!.beneficiaries!!
                                            .add(beneficiary)
                                    }
                                }
                            }
                            // Marks the cached beneficiary list as fresh before handing off to
                            // AllAcountsActivity.
                            UserModel.getInstance()!!.isRefreshRequired = false
                            val intent = Intent(requireActivity(), AllAcountsActivity::class.java)
                            intent.putExtra("flowIdentifier", "dashboardfunds")
                            startActivity(intent)
                        }
                    } else {
                        // The payee screen opens even when the status is not "00", so the user
                        // still reaches it and the error text appears on top.
                        val i = Intent(requireActivity(), AllAcountsActivity::class.java)
                        i.putExtra("flowIdentifier", "dashboardfunds")
                        startActivity(i)
                        val errorMessage = `object`.getString("msg")
                        Utilities.showSnackMessage(view, BOMApplication.getContext(), errorMessage)
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.NUCLEI_TOKEN, ignoreCase = true)) {
                // Token branch. The token is stored on BOMApplication together with this fragment
                // as nucleiListener, so the SDK's payment callback returns to paymentInitialised
                // here.
                if (`object`.has("status") && `object`.getString("status") == "00") {
                    if (`object`.has("responseParameter")) {
                        val responseParameter = `object`.getJSONObject("responseParameter")
                        if (responseParameter.has("token")) {
                            val token = responseParameter.getString("token")
                            BOMApplication.nucleiToken = token
                            BOMApplication.nucleiListener = this
                            // Both sides of each comparison come from the same string resources.
                            // The match holds only if the locale has not changed between the tap
                            // in handleFavFeature and this response. Travel (str_travel_more) has
                            // no branch of its own and reaches startNucleiFlow in the final else.
                            if (nucleiFlow == resources.getString(R.string.str_recharge)) {
                                BOMApplication.nucleiSDK.openRecharge()
                            } else if (nucleiFlow == resources.getString(R.string.mg)) {
                                // The mg flow does not call the SDK directly. It opens
                                // CommonActivity with OneMGFragment's tag as the flow identifier.
                                val intent1 = Intent(requireActivity(), CommonActivity::class.java)
                                intent1.putExtra("flowIdentifier",
                                                 OneMGFragment.TAG)
                                startActivity(intent1)
                            } else if (nucleiFlow == resources.getString(R.string.gft_card)) {
                                BOMApplication.nucleiSDK.openGiftCard()
                            } else if (nucleiFlow == resources.getString(R.string.flights)) {
                                BOMApplication.nucleiSDK.openFlights()
                            } else {
                                BOMApplication.nucleiSDK.startNucleiFlow()
                            }
                        }
                    }
                } else {
                    val errorMessage = `object`.getString("msg")
                    Utilities.showSnackMessage(view, requireContext(), errorMessage)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE, ignoreCase = true)) {
                // Account-details branch. The response refreshes UserModel's accounts, and the
                // first collected account decides the screen that opens.
                if (`object`.has("responseParameter")) {
                    if (`object`.has("status") && `object`.getString("status") == "00") {
                        val responseParameter = `object`.getJSONObject("responseParameter")
                        // UserModel's account list is replaced only when "accountList" has
                        // entries. With an empty array, the previously cached accounts are still
                        // used below.
                        if (responseParameter.length() > 0) {
                            val jsonArray = responseParameter.getJSONArray("accountList")
                            if (jsonArray.length() > 0) {
                                UserModel.getInstance()!!.accounts!!.clear()
                                for (i in 0 until jsonArray.length()) {
                                    val accountModel = Gson().fromJson(
                                        jsonArray.getString(i), AccountModel::class.java)
                                    UserModel.getInstance()!!.accounts!!
                                        .add(accountModel)
                                }
                            }
                            // The filtered lists are appended in the fixed order SBA, CAA, CCA,
                            // ODA. Index 0 is therefore a savings account whenever one exists. For
                            // example, with one CAA account and two SBA accounts, accountModels[0]
                            // is the first SBA account.
                            accountModels.addAll(
                                UserModel.getInstance()!!.getFilteredAccTypeList("SBA"))
                            accountModels.addAll(
                                UserModel.getInstance()!!.getFilteredAccTypeList("CAA"))
                            accountModels.addAll(
                                UserModel.getInstance()!!.getFilteredAccTypeList("CCA"))
                            accountModels.addAll(
                                UserModel.getInstance()!!.getFilteredAccTypeList("ODA"))
                            val accountDetail = accountModels[0]
                            val intent = Intent(
                                requireActivity(), AccountInfoActivityR::class.java)
                            intent.putExtra("flowIdentifier", "Accounts")
                            intent.putExtra("tabPosition", 0)
                            val accTypeCode = accountDetail.accTypeCode
                            val accountType = accountDetail.accType
                            val accountNumber = accountDetail.accNum
                            // The account screen is opened only when the chosen account's type
                            // code is SBA. If the first collected account is, say, CAA because no
                            // SBA account exists, nothing is started.
                            if (accTypeCode != null) {
                                if (accTypeCode == "SBA") {
                                    var pagerPosition = 0
                                    intent.putExtra("accountType", accountType)
                                    intent.putExtra("accTypeCode", "SBA")
                                    val selectedAccNum = accountNumber!!
                                    val accountModels: MutableList<AccountModel> =
                                        UserModel.getInstance()!!.getFilteredAccTypeList("SBA")
                                    // Finds the selected account's position in the SBA list by
                                    // case-insensitive account number so the pager opens on it. If
                                    // there is no match, pagerPosition stays 0.
                                    for (i in 0 until accountModels.size) {
                                        val `as` = accountModels[i]
                                        if (accountModels[i].accNum.equals(selectedAccNum,
                                                                           ignoreCase = true)) {
                                            pagerPosition = i
                                            break
                                        }
                                    }
                                    intent.putExtra("pagerPosition", pagerPosition)
                                    requireActivity().startActivity(intent)
                                }
                            }
                        }
                    } else {
                        val errorMessage = `object`.getString("msg")
                        Utilities.showSnackMessage(view, BOMApplication.getContext(), errorMessage)
                    }
                }
            }
        } catch (e:Exception) {
            // Parsing or navigation failures in any branch end here with only a stack trace. No
            // message is shown to the user.
            e.printStackTrace()
        }
    }

    override fun onErrorResponse(error:VolleyError?) {
    }

    /**
     * Handles the adapter's callbacks for one row. DELETE clears the row's favourite flag,
     * confirms with a dialog and removes the row. VIEW opens the feature named by the row's title.
     * The position must be valid for favouriteFeatures.
     */
    override fun handleFavFeature(tag:Constants.FavFeatureTags, position:Int) {
        if (tag === Constants.FavFeatureTags.DELETE) {
            val title = favouriteFeatures!![position].featureTitle
            // Builds resources in English so the stored title can be compared with English string
            // values, whatever language the UI is using. The stored title is expected to match
            // those English strings.
            val conf = resources.configuration
            conf.locale = Locale("en")
            val metrics = DisplayMetrics()
            // English resources, used to match the stored feature title
            val englishRes = Resources(context?.assets, metrics, conf)
            // The row is removed from the adapter only when the wrapper reports the flag update
            // succeeded. Otherwise the list is left unchanged and a generic error snackbar is
            // shown.
            if (FavouriteFeatureOperationWrapper.instance.updateFavFlag(title!!, false)) {
                // Each branch differs only in the string resource. It names the removed feature in
                // remove_fav_msg using the user's language, which is why setLocalee runs before
                // the message text is read. A title that matches no branch is still removed, just
                // without a dialog.
                if (title == englishRes.getString(R.string.change_login_pin)) {
                    // Restores the user's language after the English Configuration was built
                    // above, so getString and resources.getString in the dialog text do not return
                    // English.
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.change_login_pin)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.chng_tpin)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.chng_tpin)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.cheque_book_request)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.cheque_book_request)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.cheque_status)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.cheque_status)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.new_fd_acc)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.new_fd_acc)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.new_rd_acc)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.new_rd_acc)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.dbc_card_lim)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.dbc_card_lim)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.dbc_block_unblock_c)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.dbc_block_unblock_c)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.pay_chan_sett)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.pay_chan_sett)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.manage_biller)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.manage_biller)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_fund_transfer)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_fund_transfer)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.acc_details)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.acc_details)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.loan_accts)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.loan_accts)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_standing_instruction)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_standing_instruction)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.fdrd)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.fdrd)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_recharge)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_recharge)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_bill_pay)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_bill_pay)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_travel_more)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_travel_more)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.more_offer_menu)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.more_offer_menu)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.cardless_cash)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.cardless_cash)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_str_debit_card)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_str_debit_card)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_shareqr_title)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_shareqr_title)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.gft_card)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.gft_card)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_menu_manage_payee)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_menu_manage_payee)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_loan_interest_certificate)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_loan_interest_certificate)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.pension_slip)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.pension_slip)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_balance_certificate)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_balance_certificate)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.str_complaint)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.str_complaint)),
                                      getString(R.string.btn_ok))
                } else if (title == englishRes.getString(R.string.flights)) {
                    setLocalee()
                    Utilities.showSuccessDialog(context!!, listenerFragment!!, getString(R.string.remove_fav_msg,
                                                                                    resources.getString(
                                                                                        R.string.flights)),
                                      getString(R.string.btn_ok))
                }
                // Runs after any dialog is shown and whether or not a branch matched, because the
                // favourite flag has already been cleared in the wrapper.
                favFeatureAdapter!!.removeFromFavourite(position)
            } else
                Utilities.showSnackMessage(rootView, context,
                                           getString(R.string.str_something_went_wrong))
        } else if (tag === Constants.FavFeatureTags.VIEW) {
            // VIEW compares the title with the FavConstants feature strings rather than with
            // string resources. An empty or null title does nothing, and so does a title with no
            // matching constant.
            val titletag = favouriteFeatures!![position].featureTitle
            if (titletag != null && titletag.isNotEmpty()) {
                // Fragment-based features replace the content of R.id.container in the host
                // activity through MyFragmentManager, so that activity's layout must contain that
                // container.
                if (titletag == FavouriteFeatureOperationWrapper.FavConstants.CHANGE_LOGIN_PIN.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   ChangeMpinTpinFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.CHANGE_TPIN.feature) {
                    // Uses the same fragment as the login PIN change, but passes flowIdentifier
                    // VAL_TPIN so it runs the transaction PIN flow.
                    val args = UpiFragmentHelper.createBundle(
                        "flowIdentifier", "VAL_TPIN")
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   ChangeMpinTpinFragment(), R.id.container, args)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.CHEQUE_BOOK_REQUEST.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   BookRequestFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.OPEN_NEW_FD.feature) {
                    // New FD, new RD and manage biller only show the coming-soon snackbar.
                    Utilities.showSnackMessage(rootView, context,
                                               getString(R.string.str_coming_soon))
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.OPEN_NEW_RD.feature) {
                    Utilities.showSnackMessage(rootView, context,
                                               getString(R.string.str_coming_soon))
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.SET_CARD_LIMIT.feature) {
                    // Card limit, block/unblock and payment-channel settings all open the same
                    // CardServicesFragment with no arguments.
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   CardServicesFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.BLOCK_UNBLOCK_CARD.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   CardServicesFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.PAYMENT_CHANNEL_SETTING.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   CardServicesFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.MANAGE_BILLER.feature) {
                    Utilities.showSnackMessage(rootView, context,
                                               getString(R.string.str_coming_soon))
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.CHEQUE_STATUS.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   StatusEnquiryFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.FUND_TRANSFER.feature) {
                    startActivity(
                        Intent(requireActivity(), FundTransferActivity::class.java))
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.ACC_DETAILS.feature) {
                    Utilities.showLogE("TAG", "getAllAccounts")
                    // Account details need fresh account data first. The FETCH_ALL_ACCOUNT_SERVICE
                    // response in onResponse opens the account screen.
                    webServiceCall(
                        context,
                        DashboardInnerJson(requireContext(),
                                           BaseRequest.SubAction.FetchAllAccountsService, BaseRequest
                                               .Action.FetchAllAccountsService).fetchAllAccounts(
                            UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
                            UserInfoData.getInstance()!!.getValue("THMD")
                        ),
                        getString(R.string.please_wait),
                        VolleyRequestTag.FETCH_ALL_ACCOUNT_SERVICE)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.LOAN_ACCT.feature) {
                    val intent = Intent(requireActivity(), LoanActivity::class.java)
                    intent.putExtra("flowIdentifier", "LOAN_ACCOUNTS")
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.SI.feature) {
                    val sdfd = Intent(
                        requireActivity(), StandingInstructionActivity::class.java)
                    startActivity(sdfd)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.FD_RD.feature) {
                    val intent = Intent(requireActivity(), AllAcountsActivity::class.java)
                    intent.putExtra("flowIdentifier", "Deposits")
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.RECHARGE.feature) {
                    // Recharge, travel, gift card and flights each store their flow name first and
                    // then request a token. The NUCLEI_TOKEN branch of onResponse reads nucleiFlow
                    // to choose the SDK screen.
                    nucleiFlow = resources.getString(R.string.str_recharge)
                    fetchNucleiToken()
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.BILL_PAY.feature) {
                    val intent = Intent(requireActivity(), BillPayWebViewActivity::class.java)
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.TRAVEL_MORE.feature) {
                    nucleiFlow = resources.getString(R.string.str_travel_more)
                    fetchNucleiToken()
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.OFFERS.feature) {
                    val intent = Intent(requireActivity(), CommonActivity::class.java)
                    intent.putExtra("flowIdentifier",
                                    PreApprovedOffersFragment.TAG)
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.CARDLESS_CASH.feature) {
                    val intent = Intent(requireActivity(), CardServicesActivity::class.java)
                    intent.putExtra("flowIdentifier", "CARDLESS_CASH")
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.DEBIT_C.feature) {
                    val intent = Intent(requireActivity(), CardServicesActivity::class.java)
                    intent.putExtra("flowIdentifier", "CARD_SERVICES")
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.SHARE_QR.feature) {
                    // The QR sheet needs the user's payment addresses, so this only sends the
                    // request. The GET_UPI_VPA_LIST branch of onResponse opens showQrCodeDialog
                    // with the result.
                    webServiceCall(
                        activity, DashboardInnerJson(
                            requireContext(), BaseRequest.SubAction.GetVPAList,
                            BaseRequest.Action.MobileService).getUpiVpaList(
                            UserInfoData.getInstance()!!.getValue(
                                "FKDC")), getString(R.string.please_wait),
                        VolleyRequestTag.GET_UPI_VPA_LIST)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.GIFT_C.feature) {
                    nucleiFlow = resources.getString(R.string.gft_card)
                    fetchNucleiToken()
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.MANAGE_PAYEE.feature) {
                    // Manage payee first fetches beneficiaries. The VIEW_BENEFICIARY branch caches
                    // them in UserModel and then opens the payee screen.
                    webServiceCall(
                        requireContext(), FundTransferInnerJson(
                            requireContext(), BaseRequest.SubAction.ViewBeneficiary,
                            BaseRequest.Action.ViewBeneficiary
                        ).viewBeneficiary(
                            UserInfoData.getInstance()!!.getValue("FKDC")),
                        getString(R.string.please_wait), VolleyRequestTag.VIEW_BENEFICIARY)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.LOAN_INT_CERT.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   InterestCertificateFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.PENSION_SLIP.feature) {
                    // The pension slip and complaint features open a fixed page in
                    // WebViewActivity, which reads the address from the "WEBURL" extra and the bar
                    // title from "activityTitle".
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("WEBURL", "https://portal.example/cgp/pension_data.aspx")
                    intent.putExtra("activityTitle",
                                    getString(R.string.generate_pension_slip))
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.BAL_CERT.feature) {
                    MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                                   BalanceCertificateFragment(), R.id.container, null)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.COMPLAINT.feature) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("WEBURL", "https://odr.portal.example/odr/")
                    intent.putExtra("activityTitle", getString(R.string.str_complaint))
                    startActivity(intent)
                } else if (titletag == FavouriteFeatureOperationWrapper.FavConstants.FLIGHTS.feature) {
                    nucleiFlow = resources.getString(R.string.flights)
                    fetchNucleiToken()
                }
            }
        }
    }

    /**
     * Re-applies the user's stored locale.
     */
    fun setLocalee() {
        // Called after an English Configuration has been built for title matching, so the user's
        // language applies again to the texts that follow.
        val userLocale = UserInfoData.getLanguage()
        val res = resources
        Utilities.setAppLocale(userLocale, res)
    }

    /**
     * Requests an SDK token under the NUCLEI_TOKEN tag. Callers must set nucleiFlow beforehand,
     * because onResponse reads it when the token arrives.
     */
    fun fetchNucleiToken() {
        webServiceCall(
            requireContext(), DashboardInnerJson(
                requireContext(),
                BaseRequest.SubAction.NucleiGenerateTokenService,
                BaseRequest.Action.NucleiGenerateTokenService)
                .getNucleiToken(),
            getString(R.string.please_wait), VolleyRequestTag.NUCLEI_TOKEN)
    }

    /**
     * Draws the QR for one address into the dialog's ImageView. The bitmap is built with an empty
     * name and remark, then the view's max width and height are capped at the bitmap drawable's
     * intrinsic size. A WriterException from encoding is only logged.
     */
    private fun generateQR(paymentAddress:String, imageViewQrCode:ImageView?) {
        try {
            Utilities.showLogE(Constants.LOGKEY, "Generating QR")
            var aid = ""
            var apmt = ""
            if ("".contains(",")) {
                aid = "".replace(",".toRegex(), "")
            } else aid = ""
            if (aid.startsWith("₹")) {
                apmt = aid.replace("₹".toRegex(), "")
            } else apmt = aid
            // encodeAsBitmap returns null for an IllegalArgumentException. It lets a
            // WriterException propagate, and the catch below handles it.
            val qrCodeBitmap = encodeAsBitmap(paymentAddress,
                                              "",
                                              apmt,
                                              "")
            imageViewQrCode!!.setImageBitmap(qrCodeBitmap)
            val d:Drawable = imageViewQrCode.drawable
            val w:Int = d.intrinsicWidth
            val h:Int = d.intrinsicHeight
            imageViewQrCode.maxWidth = w
            imageViewQrCode.maxHeight = h
        } catch (e:WriterException) {
            Utilities.showLogE("eror...", e.toString())
        }
    }

    /**
     * Copies the ImageView's rendered content into a new bitmap, saves it through
     * Utilities.saveImageFile and reports the result in a confirmation dialog tagged DownloadSS.
     * That dialog's buttons call back into currentFragment.
     */
    fun saveScreenshot(imageViewQrCode:ImageView?) {
        imageViewQrCode!!.isDrawingCacheEnabled = true //enable drawing cache
        // The drawing cache must be enabled before it is read, and createBitmap copies it, so the
        // saved bitmap stays usable after destroyDrawingCache below releases the cache.
        val b = Bitmap.createBitmap(imageViewQrCode.drawingCache)
        val imageSaved:Boolean = Utilities.saveImageFile(
            requireActivity(), b)
        imageViewQrCode.destroyDrawingCache()
        // Chooses the dialog text from the boolean result of the save: save_ss on success,
        // error_saving_ss otherwise.
        val message = if (imageSaved) R.string.save_ss else R.string.error_saving_ss
        Utilities.showConfirmationDialog(
            requireContext(), currentFragment, Constants.ErrorDialogTag.DownloadSS,
            getString(R.string.msg_alert), getString(message), getString(R.string.btn_ok), "", "")
    }

    /**
     * Encodes the text from Utilities.getQRJson as a 500×500 QR matrix and converts it into an
     * ARGB_8888 bitmap. It returns null if the writer rejects the arguments with
     * IllegalArgumentException.
     */
    fun encodeAsBitmap(paymentAddress:String, name:String, amount:String, remark:String):
            Bitmap? {
        val result:BitMatrix
        try {
            Utilities.showLogE(Constants.LOGKEY, "Payment Address : $paymentAddress")
            result = MultiFormatWriter().encode(
                Utilities.getQRJson(paymentAddress, name, amount, remark), BarcodeFormat.QR_CODE, 500, 500,
                null)
        } catch (iae:IllegalArgumentException) {
            // Unsupported format
            return null
        }
        // The bitmap takes its size from the matrix returned by the writer. Each set module
        // becomes a black pixel and each unset one a white pixel.
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Pixels are stored row by row, so module (x, y) lands at y * w + x. For example, with
            // w = 500, module (3, 2) goes to index 1003.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The stride equals the width, which matches the row-by-row layout of the pixel array
        // filled above.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Switches between the list and the empty message. true hides the RecyclerView and shows
     * str_no_fav_item, while false shows the list again.
     */
    fun handleErrorView(status:Boolean) {
        recyclerView!!.visibility = if (status) View.GONE else View.VISIBLE
        emptyText!!.visibility = if (status) View.VISIBLE else View.GONE
        emptyText!!.text = getString(R.string.str_no_fav_item)
    }

    override fun onNegativePressed(dialog:Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(dialog:Constants.ErrorDialogTag?) {
    }

    /**
     * Called by the SDK through BOMApplication.nucleiListener, which the token branch sets to this
     * fragment. It forwards the payment details to NucleiPaymentActivity as string extras.
     */
    override fun paymentInitialised(data:NucleiPaymentInitData) {
        val intent = Intent(requireActivity(), NucleiPaymentActivity::class.java)
        // Kotlin's toString on a null receiver yields the text "null", so a missing payment object
        // or field arrives as that string rather than as an absent extra.
        intent.putExtra("NucleiTransId", data.nucleiPayment?.transactionId.toString())
        intent.putExtra("OrderId", data.nucleiPayment?.orderId.toString())
        intent.putExtra("TotalAmt", data.nucleiPayment?.totalAmount.toString())
        intent.putExtra("CategoryName", data.categoryPayload.categoryName)
        intent.putExtra("Remarks", data.categoryPayload.remarks)
        // The payment object is also kept on BOMApplication alongside the extras, and the !! means
        // a payment without it fails here before the activity starts.
        BOMApplication.nucleiPayment = data.nucleiPayment!!
        startActivity(intent)
    }

    /**
     * Central sender for this screen's requests. When the network is available it posts the JSON
     * through VolleyRequestQueue, with this fragment as both success and error listener. The tag
     * it passes is the value onResponse later reads to choose a branch.
     */
    fun webServiceCall(
        context:Context?, requestObject:JSONObject?, progressMessage:String?, requestTag:String?,
    ) {
        // context must be non-null, because the check forces it with !!. When there is no network,
        // a Retry/Cancel dialog tagged NetworkError is shown instead, and its buttons report to
        // currentFragment through CustomDialogClick.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(requestTag,
                                                                      Request.Method.POST,
                                                                      requestObject, this,
                                                                      this,
                                                                      requireActivity(),
                                                                      view,
                                                                      progressMessage)
        } else
            Utilities.showCustomDialog(
                BOMApplication.getContext(), currentFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
    }

    /**
     * Builds the QR bottom sheet. A spinner lists the addresses, and each selection redraws the QR
     * for that address. The share and download buttons receive the same ImageView through their
     * listeners. paymentAddresses must not be empty, because selectedItem is read straight away.
     */
    fun showQrCodeDialog(paymentAddresses:ArrayList<String>) {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.dailog_qr_code)
        val spinnerPaymentAddress = bottomSheetDialog.findViewById<Spinner>(
            R.id.spPaymentAddress)
        // The layout must contain the QR image and both buttons, because each lookup is forced
        // with !!.
        val imageViewQrCode = bottomSheetDialog.findViewById<ImageView>(R.id.qrcodeIv)!!
        val downloadBtn:Button = bottomSheetDialog.findViewById(R.id.downloadBtn)!!
        val shareBtn:Button = bottomSheetDialog.findViewById(R.id.shareBtn)!!
        // The spinner shows the addresses in the order they appeared in the response's address
        // list.
        val arrayAdapter = ArrayAdapter(requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        paymentAddresses)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        spinnerPaymentAddress!!.adapter = arrayAdapter
        // Holds the address first selected, which with a non-empty adapter is the first entry. It
        // is updated in onItemSelected before each redraw.
        var paymentAddress = spinnerPaymentAddress.selectedItem.toString()
        spinnerPaymentAddress.onItemSelectedListener =
            object:AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView:AdapterView<*>?,
                    view:View, i:Int, l:Long,
                ) {
                    // Every selection, including the initial one the spinner reports, regenerates
                    // the QR from the chosen address, so the image always follows the spinner.
                    paymentAddress = spinnerPaymentAddress.selectedItem.toString()
                    generateQR(paymentAddress, imageViewQrCode!!)
                }

                override fun onNothingSelected(adapterView:AdapterView<*>?) {
                }
            }
        // Explicitly selects the first address once the listener is attached, so the initial QR
        // belongs to the first entry.
        spinnerPaymentAddress.setSelection(0)
        // The share and download listeners both receive the QR ImageView, each with its own mode
        // code (0 and 1). They act on the same drawn image.
        shareBtn.setOnClickListener(
            MultiModeClickListener(0, imageViewQrCode, this))
        downloadBtn.setOnClickListener(DialogActionClickListener(1, this, imageViewQrCode))
        bottomSheetDialog.show()
    }

    companion object {
        const val defaultCode = 0
    }
}
