/*
 * Builds one swipeable card page for each CardModel in cardsList, inflated from card_page. Each
 * page is styled by the card's status and product, shows a masked card number, and attaches click
 * listeners to its switch and eye checkboxes. The page view itself is returned as the page key, so
 * destroyItem removes that same view and isViewFromObject compares by identity.
 */
package com.sysara.mahaplus.cardservices.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.CardStatusToggled
import com.sysara.mahaplus.cardservices.model.CardModel

import app.card.ui.ClickDispatcher
import app.card.ui.MultiModeClickListener
import app.clicklisteners.ActionClickListener


class CardPagerAdapter : PagerAdapter {
    var cardsList: java.util.ArrayList<CardModel>
    var cardStatusToggled : CardStatusToggled

    constructor(cardsList: java.util.ArrayList<CardModel>, cardStatusToggled: CardStatusToggled) {
        this.cardsList = cardsList
        this.cardStatusToggled = cardStatusToggled
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.card_page, container, false)
        val cardView = layout.findViewById(R.id.card_view) as CardView
        // Each page gets a tag made from its position; for example, position 2 yields "card2".
        layout.tag = "card"+position
        val txtCardAccNum: TextView = layout.findViewById(R.id.txtCardAccNum) as TextView
        val eyeCheckBox: CheckBox = layout.findViewById(R.id.eyeCB) as CheckBox
        val txtCardName: TextView = layout.findViewById(R.id.txtCardName) as TextView
        val txtCardNum: TextView = layout.findViewById(R.id.txtCardNum) as TextView
        val switch: SwitchCompat = layout.findViewById(R.id.lockSwitch) as SwitchCompat
        val txtStatusVal: TextView = layout.findViewById(R.id.txtStatusVal) as TextView
        val txtLock : TextView = layout.findViewById(R.id.txtLock) as TextView
        val txtVal_Frm_lbl_val : TextView = layout.findViewById(R.id.val_frm_lbl_val) as TextView
        val txtsVal_Thru_lbl_val : TextView = layout.findViewById(R.id.val_thru_lbl_val) as TextView
        val txtCvv_lbl_val : TextView = layout.findViewById(R.id.cvv_lbl_val) as TextView
        val cvvCheckBox: CheckBox = layout.findViewById(R.id.eyeCVV) as CheckBox

        val Txtval_frm_lbl: TextView = layout.findViewById(R.id.val_frm_lbl) as TextView
        val txtVal_Thru_lbl: TextView = layout.findViewById(R.id.val_thru_lbl) as TextView
        val txtCVV_lbl: TextView = layout.findViewById(R.id.cvv_lbl) as TextView


        // Switch clicks go to ActionClickListener, which receives this adapter as well as the
        // switch.
        switch.setOnClickListener(ActionClickListener(1,switch,this))


        //if active, switch will be enabled and set bg blue, if inactive the switch will be disabled and set bg black
        val acardModel = cardsList.get(position)
        // The comparison ignores case, so "active" or "ACTIVE" also take this branch; any other
        // value takes the else branch.
        if(acardModel.cardStatus.equals("Active", true)){
            switch.isEnabled = true
            // An active card shows the switch unchecked and usable. Any other status shows it
            // checked and disabled, so it cannot be toggled from this page.
            switch.setChecked(false)
            cardView.setBackgroundResource(R.drawable.ic_card_blue)
            txtStatusVal.setText(acardModel.cardStatus)
            txtStatusVal.setBackgroundResource(R.drawable.rounded_corner)
        }
        else {
            cardView.setBackgroundResource(R.drawable.ic_card_black)
            switch.setChecked(true)
            switch.isEnabled = false
            txtStatusVal.setText(acardModel.cardStatus)
            txtStatusVal.setBackgroundResource(R.drawable.rounded_corner_disable)

        }
        //if not a physical card, the card details are shown, else they are hidden
        if(acardModel.cardProduct != "Physical Card"){
            txtVal_Frm_lbl_val.visibility = View.VISIBLE
            txtsVal_Thru_lbl_val.visibility = View.VISIBLE
            txtCvv_lbl_val.visibility = View.VISIBLE
            cvvCheckBox.visibility = View.VISIBLE
            eyeCheckBox.visibility = View.VISIBLE
            Txtval_frm_lbl.visibility = View.VISIBLE
            txtVal_Thru_lbl.visibility = View.VISIBLE
            txtCVV_lbl.visibility = View.VISIBLE
            txtLock.visibility = View.VISIBLE
            txtLock.setText(acardModel.cardProduct)
            txtVal_Frm_lbl_val.setText(acardModel.cardIssuedDate)
            txtsVal_Thru_lbl_val.setText(acardModel.cardExpDate)
            // The CVV text starts masked; the listener on the next line is given the CVV checkbox,
            // this text view and the card model.
            txtCvv_lbl_val.setText("***")

            cvvCheckBox.setOnClickListener(MultiModeClickListener(cvvCheckBox, txtCvv_lbl_val, acardModel,0))
        }
        else {
            eyeCheckBox.visibility = View.GONE
            txtLock.setText(acardModel.cardProduct)
            txtLock.visibility = View.VISIBLE
            // INVISIBLE keeps these views' space in the layout, so the card keeps the same shape
            // as a non-physical card. The eye checkbox uses GONE instead, so its space is removed.
            txtVal_Frm_lbl_val.visibility = View.INVISIBLE
            txtsVal_Thru_lbl_val.visibility = View.INVISIBLE
            txtCvv_lbl_val.visibility = View.INVISIBLE
            cvvCheckBox.visibility = View.INVISIBLE

            Txtval_frm_lbl.visibility = View.INVISIBLE
            txtVal_Thru_lbl.visibility = View.INVISIBLE
            txtCVV_lbl.visibility = View.INVISIBLE

        }


        txtCardAccNum.setText(acardModel.cardAccType+" "+acardModel.cardAccNum)
        // A null cardNum throws here, and a number shorter than four characters makes the
        // substring below throw. For example, "1234567812345678" gives digit1 "1" and digitLast
        // "5678", so the page shows "1*** **** **** 5678".
        val cardNum = acardModel.cardNum!!
        var digit1 = cardNum.substring(0, 1)
        var digitLast = cardNum.substring(cardNum.length - 4)

        txtCardNum.setText(digit1+"*** **** **** "+digitLast)

        // The eye checkbox gets its own dispatcher with the model and the masked number view.
        eyeCheckBox.setOnClickListener(ClickDispatcher(eyeCheckBox, acardModel, 0, txtCardNum))
        txtCardName.setText(acardModel.cardName)
        // The layout was inflated with attachToRoot false, so it has to be added to the container
        // here before it is returned as the page key.
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the page view that instantiateItem returned.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
       return cardsList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
       // Compares by reference, which matches instantiateItem returning the page view itself as
       // its key.
       return view === `object`
    }

}
