/*
 * Shows the list of app features that a user can mark or unmark as favourites, and toggles one
 * feature's favourite flag when the user acts on its row. The list comes once from
 * FavouriteFeatureOperationWrapper.instance in setAdapter, is kept in features, and is handed to
 * addFavFeatureAdapter. The adapter calls back into handleFavFeature with a row position, which
 * indexes into that same list. On a successful toggle, the feature title is matched against
 * English string resources to choose the name shown in a success dialog, and the adapter is then
 * told about the row. The user's stored language is applied in onCreate, in onResume and before
 * each dialog, so visible text follows that setting.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.hamburgernavigation.adapters.addFavFeatureAdapter
import com.sysara.mahaplus.hamburgernavigation.listeners.iFavFeatureActionListener
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureModel
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureOperationWrapper
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.util.Locale

/**
 * Acts as its own listener for the adapter's row actions and for the success dialog, so the dialog
 * and adapter callbacks all land on this fragment.
 */
class AddFavFeatureFragment : Fragment(), CustomDialogClick, iFavFeatureActionListener,
    SuccessDialogCallBack {
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningText: TextView? = null
    /**
     * Set to this fragment in onCreate and passed as the callback to Utilities.showSuccessDialog,
     * so it is non-null only after onCreate has run.
     */
    private var instance: AddFavFeatureFragment? = null
    /**
     * Snapshot loaded in setAdapter, and the list the adapter was built from; handleFavFeature
     * indexes it by adapter position, so the two must stay in the same order.
     */
    private var features: List<FavouriteFeatureModel>? = null
    private var adapter: addFavFeatureAdapter? = null
    /**
     * Applies the saved language before any view is inflated, so strings resolved in onCreateView
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val language = UserInfoData.getLanguage()
        Utilities.setAppLocale(language, getResources())
    }

    /**
     * The view lookups must run before setAdapter, because setAdapter dereferences recyclerView
     * and warningText with !!. The cast and !! on activity mean that a host that is not an
     * AppCompatActivity, or is absent, throws here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_add_fav_feature, container, false)
        warningText = rootView!!.findViewById(R.id.tvWarning)
        recyclerView = rootView!!.findViewById(R.id.rv_fav_feature)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The title is set on the action bar after the toolbar has become the support action bar
        // two lines above.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(
            getString(
                R.string.add_favourite
            )
        )
        // Fills or hides the list each time the view is created, so returning to this screen
        // reloads the features from the wrapper.
        setAdapter()
        return rootView
    }

    /**
     * Re-applies the saved language each time the fragment comes back to the foreground, using the
     * same steps as onCreate and setLocalee.
     */
    override fun onResume() {
        super.onResume()
        val language = UserInfoData.getLanguage()
        Utilities.setAppLocale(language, getResources())
    }

    /**
     * These dialog callbacks are required by the implemented interfaces; pressing any of these
     * buttons does nothing further here.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    override fun handleOkButton() {}
    /**
     * Only the FAVOURITE tag is acted on, and any other tag returns without effect. The position
     * is used directly as an index into features, so a position outside the list throws, and so
     * does a null list.
     */
    override fun handleFavFeature(tag: Constants.FavFeatureTags, postition: Int) {
        if (tag == Constants.FavFeatureTags.FAVOURITE) {
            // Title and current flag are read before the update, so isFavourite holds the state
            // from before the toggle and decides the message chosen below.
            val title = features!![postition].featureTitle
            val isFavourite = features!![postition].isFavourite
            // Titles are compared against the English strings
            val configuration = resources.configuration
            // Setting the locale to "en" on this configuration makes persianResources resolve the
            // English text of each string resource.
            configuration.locale = Locale("en")
            val displayMetrics = DisplayMetrics()
            // Built from the app's assets with an empty DisplayMetrics and the English
            // configuration; it is used here only for getString lookups and not for anything that
            // depends on screen size.
            val persianResources = Resources(context?.assets, displayMetrics, configuration)
            val operationWrapper = FavouriteFeatureOperationWrapper.instance
            // Sends the opposite of the current flag. For example, a feature with isFavourite
            // false is sent true, and if that succeeds the dialog below uses add_fav_msg. A false
            // return skips straight to the snackbar branch.
            val success = operationWrapper.updateFavFlag(title!!, !isFavourite)
            if (success) {
                // The chain compares the title with the English text of each known feature string
                // in turn, and the first equal one wins. Every branch does the same thing with a
                // different resource. A title that matches none of them still reaches the adapter
                // update below but shows no dialog.
                if (title == persianResources.getString(R.string.change_login_pin)) {
                    // Restores the user's language first, so the dialog text and feature name are
                    // resolved in that language rather than in the English set on the
                    // configuration above.
                    setLocalee()
                    // The message resource is add_fav_msg when the feature was not a favourite
                    // before the toggle, and remove_fav_msg when it was. It is formatted with the
                    // localized feature name and shown with an OK button whose callback is
                    // handleOkButton, which does nothing.
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.change_login_pin)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.chng_tpin)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.chng_tpin)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.cheque_book_request)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.cheque_book_request)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.cheque_status)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.cheque_status)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.new_fd_acc)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.new_fd_acc)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.new_rd_acc)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.new_rd_acc)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.dbc_card_lim)) {
                    // From here the branches cover the debit card, payment channel, biller and
                    // transfer features; each one compares, relocalizes and shows a dialog in the
                    // same way as the first branch.
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.dbc_card_lim)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.dbc_block_unblock_c)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.dbc_block_unblock_c)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.pay_chan_sett)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.pay_chan_sett)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.manage_biller)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.manage_biller)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_fund_transfer)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_fund_transfer)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.acc_details)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.acc_details)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.loan_accts)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.loan_accts)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_standing_instruction)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_standing_instruction)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.fdrd)) {
                    // The English text of R.string.fdrd is compared separately from new_fd_acc and
                    // new_rd_acc, so each of these titles needs its own exact match.
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.fdrd)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_recharge)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_recharge)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_bill_pay)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_bill_pay)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_travel_more)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_travel_more)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.more_offer_menu)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.more_offer_menu)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.cardless_cash)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.cardless_cash)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_str_debit_card)) {
                    // Matching is exact string equality, so a title that differs in case or
                    // spacing from the English resource text falls through to no dialog.
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_str_debit_card)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_shareqr_title)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_shareqr_title)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.gft_card)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.gft_card)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_menu_manage_payee)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_menu_manage_payee)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_loan_interest_certificate)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_loan_interest_certificate)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.pension_slip)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.pension_slip)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_balance_certificate)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_balance_certificate)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.str_complaint)) {
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.str_complaint)
                        ),
                        getString(R.string.btn_ok)
                    )
                } else if (title == persianResources.getString(R.string.flights)) {
                    // Last branch in the chain; a new favourite-able feature needs its own branch
                    // added to get a success dialog, although its flag toggle and adapter update
                    // work without one.
                    setLocalee()
                    Utilities.showSuccessDialog(
                        context!!, instance!!,
                        getString(
                            if (!isFavourite) R.string.add_fav_msg else R.string.remove_fav_msg,
                            resources.getString(R.string.flights)
                        ),
                        getString(R.string.btn_ok)
                    )
                }
                // Runs after every successful update, whether or not a branch matched, with the
                // same position that was used to read features.
                adapter!!.updateReadNotification(postition)
            } else {
                // On failure, the adapter is not told about the row and only a generic error
                // snackbar is shown on the root view.
                Utilities.showSnackMessage(
                    rootView,
                    context,
                    getString(R.string.str_something_went_wrong)
                )
            }
        }
    }

    /**
     * Builds a vertical list and fills it from the wrapper's current feature list. A null or empty
     * list hides the RecyclerView and shows the warning text instead, so exactly one of the two is
     * visible after this runs.
     */
    fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        // Replaces any earlier snapshot; positions received later in handleFavFeature refer to
        // this list.
        features = FavouriteFeatureOperationWrapper.instance.getAllFeatures()
        if (features != null && !features!!.isEmpty()) {
            // Needs the fragment to be attached, because activity is dereferenced with !!; this
            // fragment is passed as the row action listener.
            adapter = addFavFeatureAdapter(activity!!, this, features)
            recyclerView!!.adapter = adapter
            // Draws separators in the same vertical orientation as the layout manager.
            val dividerItemDecoration = DividerItemDecoration(
                recyclerView!!.context,
                linearLayoutManager.orientation
            )
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            // Both visibilities are set explicitly in each branch, so a previous empty state is
            // cleared when features are found on a later call.
            recyclerView!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            // When the list is null or empty, no adapter is created, so adapter stays null in this
            // case.
            recyclerView!!.visibility = View.GONE
            // The message comes from the current locale, which onCreate has already applied before
            // onCreateView calls this method.
            warningText!!.text = getString(R.string.str_no_fav_item)
            warningText!!.visibility = View.VISIBLE
        }
    }

    /**
     * Re-reads the stored language and applies it to this fragment's resources; handleFavFeature
     * calls it before each success dialog.
     */
    fun setLocalee() {
        val language = UserInfoData.getLanguage()
        Utilities.setAppLocale(language, getResources())
    }
}
