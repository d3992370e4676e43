/*
 * Shows the user's debit cards in a swipeable pager, with a list of actions for the card on
 * screen, and loads the cards through two chained POST requests. onCreateView shows a placeholder
 * card and sends the Authman request. onResponse then picks its branch from the tag of the shared
 * queue's current request. A successful Authman reply stores the tokens and sends the card-list
 * request, whose reply rebuilds cardList, the pager and the options. Page changes and the first
 * loaded card fill the fields isVirtual, cardNumber, accountNumber and vpan, which
 * listOptionClicked reads when it opens the next fragment.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.adapters.AppLogger
import app.clicks2.FragmentActionClickListener

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.adapter.CardPagerAdapter
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.CommonListAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own Volley success and error listener, as the option-list click listener and as a
 * CardStatusToggled, so this fragment is passed to each of those collaborators.
 */
class CardServicesFragment : Fragment(), CommonListClickListner, Response.ErrorListener,
        Response.Listener<JSONObject>, CardStatusToggled {

    var rootView: View?=null
    var cardViewPager: ViewPager?=null
    /**
     * Never empty once onCreateView has run: it starts with the placeholder card and is cleared
     * only when a non-empty card array arrives, so the get(0) calls below always find a card.
     */
    var cardList: ArrayList<CardModel>?=null
    var cardPagerAdapter: CardPagerAdapter?=null
    var cardOptionsView: RecyclerView?=null
    var optionList: ArrayList<String>?= null
    /**
     * Card whose actions the option list offers; it starts as the first card and changes on page
     * selection.
     */
    var selectedCard: CardModel?=null
    var applyButton: Button?=null
    /**
     * Set in onCreate and passed to CardPagerAdapter in setupCardPager; while it is null the let
     * chain yields a null adapter.
     */
    var self: CardServicesFragment?=null


    /**
     * These four values mirror the card on screen, taken from the first card after loading and
     * from the selected page after a swipe; option positions 4 to 6 put them into bundles.
     */
    var isVirtual = false
    var cardNumber = ""
    var accountNumber = ""
    var vpan = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@CardServicesFragment.self=this
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_card_services, container, false)
        cardViewPager=rootView!!.findViewById(R.id.card_view_pager)
        cardOptionsView=rootView!!.findViewById(R.id.cardOptions)
        applyButton=rootView!!.findViewById(R.id.applyCardBtn)
        cardList=ArrayList()
        // The number 3 is passed unchanged to FragmentActionClickListener; its meaning is not set
        // here.
        applyButton!!.setOnClickListener(FragmentActionClickListener(this, 3))
        val toolbar: Toolbar=rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity).supportActionBar!!.title=(resources.getString(R.string.str_card_services))

        // Placeholder card shown until the card list has been loaded
        val dummyCard: CardModel=CardModel()
        dummyCard.cardNum="XXXX XXXX XXXX XXXX"
        dummyCard.cardStatus="XXXX"
        dummyCard.cardName="XXXX"
        dummyCard.cardExpDate="XXXX"
        dummyCard.cardAccType="XXXXX"
        dummyCard.cardAccNum="XXXXX"
        // The placeholder keeps the pager non-empty before loading, and its "XXXX" card number
        // makes listOptionClicked refuse actions on it.
        cardList!!.add(dummyCard)
        setupCardPager()

        // First request of the chain; its reply is handled by the AUTHMAN branch of onResponse,
        // which in turn sends the card-list request.
        val json: JSONObject?=CardServicesInnerJson(activity!!,
                BaseRequest.SubAction.Authman, BaseRequest.Action.Authman).callAuthman()
        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.AUTHMAN)


        return rootView
    }


    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)

        try {

            // Replies may wrap their payload in "data"; if that key is absent the top-level object
            // is read directly.
            var jsonObject=response;
            if (jsonObject!!.has("data")) {
                jsonObject=jsonObject.getJSONObject("data")

            }
            // The branch is chosen by the tag of the request that VolleyRequestQueue currently
            // holds, not by anything in the response, so this relies on that request being the one
            // this reply belongs to.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                            .equals(VolleyRequestTag.GET_LIST_OF_DEBIT_CARD, true)) {


                // Status "00" means success; any other status, or a missing one, goes to the error
                // dialog below.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {


                    if (jsonObject.has("responseParameter")) {
                        val responseJsonObject=jsonObject.getJSONObject("responseParameter");
                        if (responseJsonObject.has("cardList")) {
                            val cardArray: JSONArray=responseJsonObject.getJSONArray("cardList");

                            // With an empty array the list is not cleared, so the placeholder
                            // stays as the only card and option clicks keep being refused.
                            if (cardArray.length()>0) {
                                cardList!!.clear()
                                for (i in 0 until cardArray.length()) {
                                    val cardObj: JSONObject=cardArray.getJSONObject(i);
                                    val cardModel: CardModel=CardModel()
                                    cardModel.cardProduct=cardObj.optString("cardProduct");
                                    cardModel.cardNum=cardObj.optString("cardNo")
                                    // Missing fields fall back to "XXXX", and the date fields use
                                    // that same marker to skip conversion.
                                    cardModel.cardStatus=cardObj.optString("status", "XXXX")
                                    cardModel.cardName=UserInfoData.getInstance()!!.getValue("VFKS")
                                    val cardExpDate=cardObj.optString("expDate", "XXXX")
                                    // A yyyyMMdd value is reformatted to MM/yy; the "XXXX" default
                                    // is kept as it is.
                                    if (cardExpDate!="XXXX") {
                                        cardModel.cardExpDate=Utilities.convertDate(cardExpDate, "yyyyMMdd",
                                                "MM/yy")
                                    } else {
                                        cardModel.cardExpDate=cardExpDate
                                    }
                                    val cardIssuedDate=cardObj.optString("cardIssuedDate", "XXXX");
                                    if (cardIssuedDate!="XXXX") {
                                        cardModel.cardIssuedDate=Utilities.convertDate(cardIssuedDate,
                                                "yyyyMMdd", "MM/yy")
                                    } else {
                                        cardModel.cardIssuedDate=cardIssuedDate
                                    }
                                    cardModel.vpan=cardObj.optString("vpan", "XXXX");
                                    cardModel.cardcvv=cardObj.optString("cvv2", "XXXX");
                                    cardModel.cardAccType="XXXXX"
                                    cardModel.cardAccNum="XXXXX"
                                    // Unlike the optString reads above, getString throws when
                                    // "accountNo" is missing, which jumps to the catch dialog
                                    // after cardList has already been cleared.
                                    cardModel.accountNo=cardArray.getJSONObject(i)
                                            .getString("accountNo")
                                    cardList!!.add(cardModel);
                                }

                            }
                        }
                        // The pager listener does not report the first page when the list is
                        // rebuilt, so the state for card 0 is set here directly. Any cardProduct
                        // other than exactly "Physical Card" counts as virtual, including the
                        // empty string optString returns for a missing field.
                        setupCardPager()
                        this.isVirtual = cardList?.get(0)?.cardProduct != "Physical Card"
                        this.cardNumber = cardList?.get(0)?.cardNum ?: ""
                        this.accountNumber = cardList?.get(0)?.accountNo ?: ""
                        this.vpan = cardList?.get(0)?.vpan ?: ""
                        populateOptions(this.isVirtual)

                    }


                } else {
                    // getString throws if "msg" is absent, and that case ends in the catch dialog
                    // instead of this one.
                    var msg: String? = jsonObject.getString("msg")
                    Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?
                        ) {
                            // Confirming a failed card-list reply leaves this screen through the
                            // activity's back handling.
                            activity!!.onBackPressed()
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        }
                    }, msg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")


                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                            .equals(VolleyRequestTag.AUTHMAN, true)) {
                // When the status is not "00" or responseParameter is missing or empty, nothing
                // else happens: no dialog is shown and the placeholder card stays.
                if (jsonObject!!.has("status")) {
                    if (jsonObject.getString("status").equals("00")) {
                        if (jsonObject.has("responseParameter")) {
                            val responseParam=jsonObject.getJSONObject("responseParameter")
                            if (responseParam.length()>0) {
                                val authMan: Authman=Authman()
                                authMan.accessToken=responseParam.optString("accessToken")
                                authMan.idToken=responseParam.optString("idToken")
                                authMan.sessionKey=responseParam.optString("sessionKey")
                                // The tokens are stored on the shared UserModel before the
                                // card-list request is built.
                                UserModel.getInstance()!!.authman=authMan
                                val jsonObject1: JSONObject?=
                                        CardServicesInnerJson(activity!!, BaseRequest.SubAction.ListOfCardService,
                                                BaseRequest.Action.ListOfCardService).getGetListOfDebitCards()
                                webServiceCall(activity, jsonObject1, getString(R.string.please_wait),
                                        VolleyRequestTag.GET_LIST_OF_DEBIT_CARD)
                            }


                        }

                    }
                }

            }
        } catch (ex: Exception) {
            // Any exception while parsing either reply ends here, and confirming the dialog
            // finishes the whole activity, not just this fragment.
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?
                ) {
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                }
            }, "DebitCardError", Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }

    }

    override fun onErrorResponse(error: VolleyError) {
        // A reply can arrive after the fragment has been detached, and getString would then fail,
        // so it is ignored.
        if (!isAdded) return
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    companion object {
        /**
         * Both parameters are ignored and a plain instance is returned.
         */
        fun newInstance(param1: String?, param2: String?): CardServicesFragment {
            return CardServicesFragment()
        }

    }

    // Binds the card list to the pager and refreshes the options when another card is selected
    fun setupCardPager() {
        // Each rebuild resets the selection to the first card, which matches the page the new
        // adapter starts on.
        this.selectedCard=cardList?.get(0)
        this.cardPagerAdapter=self?.let {
            cardList?.let { cardMod ->
                CardPagerAdapter(cardMod, it)
            }
        }


        this.cardViewPager!!.adapter=cardPagerAdapter
        this.cardViewPager!!.clipToPadding=false
        // The right padding and the page margin let the next card peek in only when there is more
        // than one card to swipe to.
        if (this.cardList!!.size>1) {
            this.cardViewPager!!.setPadding(0, 0, 20, 0)
            this.cardViewPager!!.pageMargin=10
        }
        // A new listener is added on each call of setupCardPager, and this call happens once from
        // onCreateView and again after each successful card-list reply.
        this.cardViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Rebuilds the option list for the card at the selected position, using the same
            // "Physical Card" test as onResponse, and refreshes the four fields that the options
            // read.
            override fun onPageSelected(position: Int) {
                selectedCard=cardList!![position]
                val layoutManager: LinearLayoutManager=LinearLayoutManager(activity)
                layoutManager.orientation=RecyclerView.VERTICAL
                cardOptionsView!!.layoutManager=layoutManager
                optionList=ArrayList();
                this@CardServicesFragment.isVirtual = selectedCard!!.cardProduct != "Physical Card"
                this@CardServicesFragment.accountNumber = selectedCard!!.accountNo ?: ""
                this@CardServicesFragment.vpan = selectedCard!!.vpan ?: ""
                this@CardServicesFragment.cardNumber = selectedCard!!.cardNum ?: ""
                if (selectedCard!!.cardProduct!="Physical Card") {
                    optionList!!.addAll(resources.getStringArray(R.array.virtual_debit_card_latest_options).toList())


                } else {
                    optionList!!.addAll(resources.getStringArray(R.array.debit_card_latest_options).toList())

                }
                val adapter: CommonListAdapter=CommonListAdapter(context!!, optionList!!, this@CardServicesFragment)
                cardOptionsView!!.adapter=adapter
                cardOptionsView!!.adapter!!.notifyDataSetChanged()
            }
        })


    }

    /**
     * The toggle callback is taken and ignored.
     */
    override fun toggled(isToggled: Boolean) {

    }

    // Populates the option list for a virtual or a physical card
    fun populateOptions(isVirtualCard: Boolean) {
        // Builds a new layout manager, list and adapter on each call, so the options match the
        // given card type.
        val layoutManager: LinearLayoutManager=LinearLayoutManager(activity)
        layoutManager.orientation=RecyclerView.VERTICAL
        cardOptionsView!!.layoutManager=layoutManager
        optionList=ArrayList();

        if (isVirtualCard) {

            optionList!!.addAll(resources.getStringArray(R.array.virtual_debit_card_latest_options).toList())
        } else {
            optionList!!.addAll(resources.getStringArray(R.array.debit_card_latest_options).toList())
        }

        val adapter: CommonListAdapter=CommonListAdapter(context!!, optionList!!, this@CardServicesFragment)
        cardOptionsView!!.adapter=adapter
        cardOptionsView!!.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
    }

    // Debit Card Option onClick
    override fun listOptionClicked(position: Int) {

        // All three checks must pass: a card is selected, it has a number, and the number is not
        // the "XXXX" placeholder. Otherwise the method falls through to the no-debit-card message.
        if (selectedCard!=null) {
            if (selectedCard!!.cardNum!=null) {
                if (!(selectedCard!!.cardNum!!.contains("XXXX"))) {
                    when (position) {

                        // Positions follow the order of the option string arrays. Positions 0 to 3
                        // pass the whole selected card under "CARDMODEL" with a flow name, and 4
                        // to 6 pass the mirrored fields. Any other position does nothing and
                        // returns without a message.
                        0 -> {

                            val bundle: Bundle=Bundle();
                            bundle.putParcelable("CARDMODEL", selectedCard)
                            bundle.putString("flowIdentifier", getString(R.string.str_permanent_block_debit_card))
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonCardFragment(),
                                    R.id.container, bundle);

                        }
                        1 -> {

                            val bundle: Bundle=Bundle();
                            bundle.putParcelable("CARDMODEL", selectedCard)
                            // This flow name is a literal, while the other CommonCardFragment
                            // flows use string resources.
                            bundle.putString("flowIdentifier", "Set Debit Card PIN")
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                    SetDebitCardPinDetailsFrag(),
                                    R.id.container, bundle);

                        }
                        2 -> {

                            val bundle: Bundle=Bundle();
                            bundle.putParcelable("CARDMODEL", selectedCard)
                            bundle.putString("flowIdentifier", getString(R.string.str_temp_block_debit_card))
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonCardFragment(),
                                    R.id.container, bundle);

                        }
                        3 -> {
                            val bundle: Bundle=Bundle();
                            bundle.putParcelable("CARDMODEL", selectedCard)
                            bundle.putString("flowIdentifier", getString(R.string.str_temp_unblock_debit_card))
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonCardFragment(),
                                    R.id.container, bundle);
                        }

                        4 -> {

                            val bundle: Bundle=Bundle();
                            bundle.putBoolean("isVirtual", this.isVirtual)
                            bundle.putString("cardNumber", this.cardNumber)
                            bundle.putString("accountNo", this.accountNumber)


                            MyFragmentManager.callFragment(activity!!.supportFragmentManager, ManageUsageFragment(),
                                    R.id.container, bundle);

                        }
                        5 -> {
                            val bundle: Bundle=Bundle();
                            bundle.putBoolean("isVirtual", this.isVirtual)
                            bundle.putString("cardNumber", this.cardNumber)
                            bundle.putString("accountNo", this.accountNumber)


                            MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                    ManageCardLimitsFragment(), R.id.container, bundle);

                        }
                        6 -> {
                            // Convert the virtual debit card to a physical one
                            val bundle: Bundle=Bundle();

                            // Only this branch passes vpan; the isVirtual flag is not included.
                            bundle.putString("vpan", this.vpan)
                            bundle.putString("cardNumber", this.cardNumber)
                            bundle.putString("accountNo", this.accountNumber)
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager,
                                    ConvertToPhysDebtcardFragment(), R.id.container, bundle);
                        }
                    }
                    // Returning here skips the error message for every position, including ones
                    // with no branch.
                    return
                }
            }
        }
        Utilities.showSnackMessage(rootView, activity, (getString(R.string.str_error_no_debit_card)))
    }


    /**
     * Sends a POST with this fragment as both success and error listener, so every reply comes
     * back through onResponse or onErrorResponse. The tag is what onResponse later compares
     * against.
     */
    fun webServiceCall(context: Context?, jsonObject: JSONObject?, msg: String?, tag: String) {
        // Uses the passed context for the network check and the queue, but this.context for the
        // offline dialog, so both must be non-null.
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyCurrencyReq: VolleyRequestQueue?=VolleyRequestQueue.getInstance(context)
            volleyCurrencyReq?.sendJObjRequest(tag, Request.Method.POST, jsonObject, this, this,
                    activity, rootView, msg)
        } else {
            // Both dialog handlers are empty, so neither "Retry" nor "Cancel" sends the request
            // again.
            Utilities.showCustomDialog(this.context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }
            }, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry",
                    "Cancel")
        }
    }


}
