package app.focus

import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.ChangeMpinTpinFragment
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * mode 0 expects an OpenFDRDFragment and any other value a ChangeMpinTpinFragment; a mismatched
 * pair throws ClassCastException.
 */
class FragmentFocusListener(val fragment: Fragment, val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            // Amount field: rounded to the nearest hundred and shown as rupees when focus leaves
            0 -> {
                (fragment as OpenFDRDFragment).apply {
                    if (!hasFocus) {
                        // Strips the rupee sign, commas and ".00" before parsing; empty or other
                        // text that is no Int leaves the field as it is, for the submit's checks.
                        val testAmount: Int = amountEdit?.text.toString().replace("\u20b9", "").replace(",", "")
                            .replace(".00", "").trim().toIntOrNull() ?: return
                        val tempTestAmount: Double = (testAmount / 100.0)
                        // Worked numbers: 1249 gives 12.49, then 12, then 1200; 1250 gives 12.5,
                        // then 13, then 1300.
                        val updateRdAmount: Int = (tempTestAmount.roundToInt()) * 100
                        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                        // No decimals are shown, and the next focus loss strips this formatting
                        // again.
                        format.maximumFractionDigits = 0
                        val principalAmount: String? = format.format(updateRdAmount)
                        amountEdit?.setText(principalAmount)
                    }
                }
            }
            // Confirm field: the eye icon is shown only while it has focus
            else -> {
                (fragment as ChangeMpinTpinFragment).apply {
                    if (hasFocus) {
                        confirmEyeIcon!!.visibility = View.VISIBLE
                    } else {
                        confirmEyeIcon!!.visibility = View.GONE
                    }
                }
            }
        }
    }

}
