/*
 * Handles focus changes for two fragments, picked by mode. With 0 the fragment is a
 * ChangeMpinTpinFragment, whose old eye icon shows only while the field is focused. With any other
 * value it is an LADFragment, whose loan amount is checked against the maximum when focus leaves
 * the field.
 */
package app.ui.listener

import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.fragments.ChangeMpinTpinFragment
import com.sysara.mahaplus.loan.fragment.LADFragment
import com.sysara.mahaplus.utils.Utilities

class FragmentFocusChangeListener( val fragment: Fragment, val mode:Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {

            0-> {
                val changeMpinTpinFragment = fragment as ChangeMpinTpinFragment
                if (hasFocus) {
                    changeMpinTpinFragment.oldEyeIcon!!.visibility = View.VISIBLE
                } else {
                    changeMpinTpinFragment.oldEyeIcon!!.visibility = View.GONE
                }
            }
            else -> {
                val ladFragment = fragment as LADFragment
                // On leaving the field, clear an amount above the allowed limit
                if (!hasFocus) {
                    try {
                        // An empty field is skipped. A value that is not a number, or is only
                        // spaces, makes toFloat throw; the catch below swallows that, so the text
                        // stays as typed.
                        if (ladFragment.loanAmountInput!!.text.toString() != "") {
                            val loanAmount = ladFragment.loanAmountInput!!.text.toString().trim().toFloat()
                            val maxAmount = ladFragment.maxLoanAmount!!.toFloat()

                            // With maxLoanAmount "50000" and input "60000", the field is cleared
                            // and a toast asks for an amount within the limit. Exactly 50000
                            // passes.
                            if (loanAmount > maxAmount) {
                                ladFragment.loanAmountInput!!.setText("")
                                Utilities.showToastMessage(ladFragment.context, ladFragment.resources.getString(R.string.enter_within_limit))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
