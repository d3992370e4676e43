/*
 * Holds three PIN inputs, for the old PIN, the new PIN and the new PIN typed again. validate
 * checks them in order and returns either the first problem message or the string "True". getData
 * copies the old and new PIN into static Constants fields without any check, so callers run
 * validate first. Both methods rely on onCreateView having bound the fields, otherwise `!!`
 * throws.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants

class ChangePinFragment: Fragment() {

    var vi: View? = null
    var et_old_card_pin: TextInputEditText? = null
    var etTvInputNewCardPin: TextInputEditText? = null
    var etTvInputReEnterNewDebitCardPin: TextInputEditText? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vi = inflater.inflate(R.layout.fragment_change_pin, container, false)
        // The fragment's own view is not attached yet, so look up the fields in the inflated layout
        et_old_card_pin = vi!!.findViewById(R.id.et_old_card_pin)
        etTvInputNewCardPin = vi!!.findViewById(R.id.etTvInputNewCardPin)
        etTvInputReEnterNewDebitCardPin = vi!!.findViewById(R.id.etTvInputReEnterNewDebitCardPin)

        return vi
    }

    /**
     * Only the old and new PIN are stored, the re-entered one is not, and the result is always
     * true.
     */
    fun getData() : Boolean{
        Constants.old_card_pin = et_old_card_pin!!.getText().toString()
        Constants.new_card_pin =etTvInputNewCardPin!!.getText().toString()
        return true
    }

    /**
     * Returns the first failing check; for example new "1234" with re-entry "1243" gives the
     * mismatch message, and only the exact string "True" means success.
     */
    fun validate():String {
        return if (et_old_card_pin!!.text.toString().length == 0) {
            "Please enter existing pin"
        } else if (etTvInputNewCardPin!!.text.toString().length == 0) {
            "Please enter new pin"
        } else if (etTvInputReEnterNewDebitCardPin!!.text.toString().length == 0) {
            "Please re-enter new pin"
        } else if(etTvInputNewCardPin!!.text.toString() != etTvInputReEnterNewDebitCardPin!!.text.toString()){
            "Re-enter pin do not match new pin"
        }else{
            "True"
        }
    }
}
