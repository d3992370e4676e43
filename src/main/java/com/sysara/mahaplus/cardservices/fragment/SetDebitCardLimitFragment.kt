/*
 * Shows a debit card's number with collapsible domestic and international sections of limit
 * controls, and asks the server for the card's current limits as soon as the view is built.
 * onCreateView reads the CardModel from the arguments, binds the views, keeps the domestic ATM
 * text field and seek bar in step, and wires the arrow icons to hide and show their sections. It
 * then sends a Volley POST with this fragment as both the success and the error listener, so the
 * outcome arrives in onResponse or onErrorResponse. With no network, a custom dialog is shown
 * instead, and its button clicks come back through the CustomDialogClick methods.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.InputFilterMinMax
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import org.json.JSONObject

/**
 * Implementing the Volley listeners and CustomDialogClick lets this instance be passed directly as
 * the request's callbacks and as the dialog's click receiver.
 */
class SetDebitCardLimitFragment : Fragment(), Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    var rootView: View? = null
    var proceedButton: Button? = null
    /**
     * Set in onCreate and passed as the click receiver when the no-network dialog is shown.
     */
    var fragmentInstance: SetDebitCardLimitFragment? = null
    /**
     * Filled from the "CARDMODEL" argument. onCreateView dereferences it with !!, so the fragment
     * must be created with that parcelable in its arguments.
     */
    var cardModel: CardModel? = null
    var cardNumberView: TextView? = null

    /**
     * Kept as a field because the TextWatcher and the seek bar listener each write to the other's
     * view.
     */
    var atmDomesticValueView: EditText? = null

    var internationalArrow: ImageView? =null
    var domesticArrow: ImageView? =null

    var domesticLayout: ConstraintLayout? =null
    var internationalLayout: ConstraintLayout? =null

    var atmDomesticSeekBar: SeekBar? =null

    var domesticChipCloud: ChipCloud? =null
    var internationalChipCloud: ChipCloud? =null


    companion object {
        const val defaultIndex = 0
    }
    /**
     * The same three labels are added, in this order, to both the domestic and international chip
     * clouds.
     */
    val transactionChannels = arrayOf("ATM", "ECOM", "POS")

    /**
     * Reads the "data" object when the response has one but does not keep it. Any JSON exception
     * is caught and dropped, so a malformed response has no visible effect.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            response?.apply { if (has("data")) getJSONObject("data") }
        } catch (error: Exception) {

        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // The error can arrive after the fragment has been detached, when getString would throw an
        // IllegalStateException, so it returns early.
        if (!isAdded) return
        Utilities.showSnackMessage(view, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this@SetDebitCardLimitFragment

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_set_debit_card_limit, container, false)
        // arguments!! throws if the fragment was created without a Bundle.
        cardModel = arguments!!.getParcelable<CardModel>("CARDMODEL")

        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // supportActionBar is non-null here because the toolbar was just set as the action bar,
        // which the !! inside the block relies on.
        with((activity as AppCompatActivity).supportActionBar)
        {
            this!!.setDisplayHomeAsUpEnabled(true)
        }
        ProfileViewActionFunction.requireActionBar((activity as AppCompatActivity)).setTitle(getString(R.string.card_green_pin))



        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        cardNumberView = rootView!!.findViewById(R.id.tvCardNumVal)
        internationalArrow = rootView!!.findViewById(R.id.ivArrowInt)
        domesticArrow = rootView!!.findViewById(R.id.ivArrow)
        domesticLayout =rootView!!.findViewById(R.id.domLyout)
        internationalLayout= rootView!!.findViewById(R.id.intLyout)

        atmDomesticSeekBar = rootView!!.findViewById(R.id.seekAtmDom)
        val ecomDomesticSeekBar: SeekBar = rootView!!.findViewById(R.id.seekEcomDom)
        val posDomesticSeekBar: SeekBar = rootView!!.findViewById(R.id.seekPOSDom)
        val atmInternationalSeekBar: SeekBar = rootView!!.findViewById(R.id.seekAtmInt)
        val ecomInternationalSeekBar: SeekBar = rootView!!.findViewById(R.id.seekEcomInt)
        val posInternationalSeekBar: SeekBar = rootView!!.findViewById(R.id.seekPOSInt)
        atmDomesticValueView = rootView!!.findViewById(R.id.tvAtmDomVal)
        val atmInternationalValueView: EditText = rootView!!.findViewById(R.id.tvAtmIntVal)
        val ecomDomesticValueView: EditText = rootView!!.findViewById(R.id.tvEcomDomVal)
        val ecomInternationalValueView: EditText = rootView!!.findViewById(R.id.tvEcomIntVal)
        val posDomesticValueView: EditText = rootView!!.findViewById(R.id.tvPOSDomVal)
        val posInternationalValueView: EditText = rootView!!.findViewById(R.id.tvPOSIntVal)

        domesticChipCloud = rootView!!.findViewById(R.id.chip_cloud)
        internationalChipCloud = rootView!!.findViewById(R.id.chip_cloud_international)



        // Typed values pass through InputFilterMinMax with bounds 0 and 20000.
        atmDomesticValueView?.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 20000))


        domesticChipCloud!!.addChips(transactionChannels)
        internationalChipCloud!!.addChips(transactionChannels)
        atmDomesticValueView!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                var amount = s.toString()
                // Clearing the field is treated as 0. For example, deleting every digit moves the
                // seek bar to progress 0 rather than failing in toInt.
                if (amount == ""){
                    amount = "0"
                }
                // Setting progress fires onProgressChanged, which is empty, so typing does not
                // write back into the text field and no update loop forms.
                atmDomesticSeekBar!!.progress = amount.toInt()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        atmDomesticSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Text is written only when the user lifts off the bar, not on every step. The setText
            // then triggers afterTextChanged, which sets the same progress again and has no
            // further effect.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                atmDomesticValueView!!.setText(seekBar.progress.toString())
            }
        })

        proceedButton!!.setOnClickListener { }

        /*
        * on toggle arrow , show and hide layout
        * */

        domesticArrow!!.setOnClickListener(object: View.OnClickListener{
            // Starts true, so the first tap sets the domestic section to GONE whatever its
            // visibility in the layout. Later taps alternate between GONE and VISIBLE.
            var clicked = true
            override fun onClick(v: View) {
                if (clicked){
                    domesticLayout!!.visibility = View.GONE
                    clicked = false
                }else{
                    domesticLayout!!.visibility = View.VISIBLE
                    clicked = true
                }

            }

        })

        internationalArrow!!.setOnClickListener(object: View.OnClickListener{
            // Same toggle as the domestic arrow, with its own flag, so the two sections collapse
            // independently.
            var clicked = true
            override fun onClick(v: View) {
              if (clicked){
                  internationalLayout!!.visibility = View.GONE
                  clicked = false
              }else{
                  internationalLayout!!.visibility = View.VISIBLE
                  clicked = true
              }
            }

        })

        cardNumberView!!.text = cardModel!!.cardNum
        // A request is built only when the card number is non-null and the fragment still has an
        // activity.
        cardModel!!.cardNum?.let { cardNumber ->
            activity?.let { actvty ->
                val fetchDebitCardLimitJSON = CardServicesInnerJson(
                    actvty,
                    BaseRequest.SubAction.FetchDebitCardLimit,
                    BaseRequest.Action.FetchDebitCardLimit
                ).fetchDebitCardLimit(cardNumber)
                // fetchDebitCardLimit may return null, and in that case no request is sent and no
                // dialog is shown.
                fetchDebitCardLimitJSON?.let {
                    val progressMessage = getString(R.string.please_wait)
                    val cardLimitTag = VolleyRequestTag.FETCH_DEBIT_CARD_LIMIT
                    // The network check runs before queueing. Passing this twice registers the
                    // fragment for both the response and the error callback, and the please-wait
                    // text goes along as the progress message.
                    if (Utilities.isNetworkAvailable(activity!!)) {
                        VolleyRequestQueue.getInstance(activity!!)
                            ?.sendJObjRequest(
                                cardLimitTag,
                                Request.Method.POST,
                                it,
                                this,
                                this,
                                activity,
                                view,
                                progressMessage
                            )
                    } else {
                        // Uses the NetworkError tag, an OK label and an empty second label. Button
                        // presses are reported to onPositivePressed and onNegativePressed.
                        Utilities.showCustomDialog(
                            context!!,
                            fragmentInstance!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            }
        }

        return rootView
    }

    /**
     * Both dialog callbacks ignore the tag and have empty bodies, so closing the connection-failed
     * dialog leaves the screen as it is and does not resend the request.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }
}
