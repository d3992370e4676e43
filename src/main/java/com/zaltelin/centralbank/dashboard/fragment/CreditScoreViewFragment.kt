/*
 * Shows a credit report summary read from fragment arguments. It sets a toolbar titled "Credit
 * Score" and draws the score on a half gauge split into four contiguous color bands. onCreate
 * copies the string arguments into fields, and onCreateView inflates the binding and pushes those
 * fields into the gauge and the text views, so the arguments must be set before the fragment is
 * created.
 */
package com.zaltelin.centralbank.dashboard.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.databinding.FragmentViewCreditScoreBinding
import com.sysara.mahaplus.utils.Range

class CreditScoreViewFragment : Fragment() {

    var binding: FragmentViewCreditScoreBinding? = null
    var creditScore: String? = ""
    var totalCreditAccts: String? = ""
    var activeCreditAccts: String? = ""
    var closedCreditAccts: String? = ""
    var totalOutBal: String? = ""
    var secureOutBal: String? = ""
    var unsecureOutBal: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its "" default. With arguments, any missing key
        // becomes null.
        arguments?.let {
            totalCreditAccts = it.getString("Total_Credit_Accounts")
            activeCreditAccts = it.getString("Active_Credit_Accounts")
            closedCreditAccts = it.getString("Closed_Credit_Accounts")
            totalOutBal = it.getString("Total_Outstanding_Balance")
            secureOutBal = it.getString("Secure_Account_Outstanding_Balance")
            unsecureOutBal = it.getString("Un_Secure_Account_Outstanding_Balance")
            creditScore = it.getString("Credit_Score")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentViewCreditScoreBinding.inflate(inflater,container,false)
        (activity as AppCompatActivity).setSupportActionBar(binding!!.root.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Credit Score")

        // The four bands run from 300 to 900 with no gaps: 300–600, 600–700, 700–800 and 800–900.
        // A score of 750 falls in the third band.
        val range1 = Range()
        range1.color = Color.parseColor("#B01919")     //red
        range1.from = 300.0
        range1.to = 600.0
        val range2 = Range()
        range2.color = Color.parseColor("#D2691E")   //orange
        range2.from = 600.0
        range2.to = 700.0
        val range3 = Range()
        range3.color = Color.parseColor("#DAA520")     //yellow
        range3.from = 700.0
        range3.to = 800.0
        val range4 = Range()
        range4.color = Color.parseColor("#339933")   //green
        range4.from = 800.0
        range4.to = 900.0

        //add color ranges to gauge
        binding!!.halfGauge.addRange(range1)
        binding!!.halfGauge.addRange(range2)
        binding!!.halfGauge.addRange(range3)
        binding!!.halfGauge.addRange(range4)

        //set min max and current value
        binding!!.halfGauge.minValue = 300
        binding!!.halfGauge.maxValue = 900
        // "Credit_Score" must be present and parse as a number, or this line throws. For example
        // "742" becomes 742.0.
        binding!!.halfGauge.value = creditScore!!.toDouble()



        // The counts and balances are shown exactly as passed, with no formatting; a null value
        // shows empty text.
        binding!!.tvTotalCreditAcctsVal.text = totalCreditAccts
        binding!!.tvActiveCreditAcctVal.text = activeCreditAccts
        binding!!.tvClosedCreditAcctVal.text = closedCreditAccts
        binding!!.tvTotalOutstandingBalVal.text = totalOutBal
        binding!!.tvSecureAcctOutstandingBalVal.text = secureOutBal
        binding!!.tvUnSecureAcctOutstandingBalVal.text = unsecureOutBal



        return binding!!.root

    }


    /**
     * The companion TAG is a mutable property exposed as a static field to Java.
     */
    companion object{
        @JvmStatic
        var TAG = "CreditScoreViewFragment"
    }
}
