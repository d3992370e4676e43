/*
 * Shows a choice between two PIN delivery options as radio buttons and lets the caller read the
 * choice as a one-letter code through result().
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

class DuplicatePinFragment : Fragment() {
    var vi: View? = null
    var radioGroup: RadioGroup? = null
    var rbRequestGreenPin: RadioButton? = null
    var rbRequestPhysicalPin: RadioButton? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vi = inflater.inflate(R.layout.fragment_duplicate_pin, container, false)
        radioGroup = vi?.findViewById(R.id.radioGroup)
        rbRequestGreenPin = vi?.findViewById(R.id.rbRequestGreenPin)
        rbRequestPhysicalPin = vi?.findViewById(R.id.rbRequestPhysicalPin)
        return vi
    }
    /**
     * Callable only after onCreateView has bound the buttons. Returns "G" when the green-PIN
     * option is checked and "P" otherwise, including when neither button is checked.
     */
    fun result() : String{
        if (rbRequestGreenPin!!.isChecked) {
            return "G"
        }
        return "P"
    }
}
