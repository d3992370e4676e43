/*
 * Routes a click to one of three actions chosen by the activity number, casting target1 and
 * target2 to the types that action needs. Action 0 closes a bottom sheet and opens a confirmation
 * screen for an other-bank transfer. Action 1 opens a web view for a demo video. Any other value
 * forwards a mandate record to its history adapter's item callback.
 */
package app.fundtransfer.click

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.nli.adapter.DemoAdapter
import com.sysara.mahaplus.nli.fragment.DemoWebviewFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.MandateTransactionDetails
import com.cysazo.upi.psp.ui.adapters.MandatesHistoryAdapter
import java.util.regex.Pattern

class MultiActionClickListener(var activity: Int,var target1 : Any,var target2 : Any) : View.OnClickListener{
    override fun onClick(v: View?) {

        when(activity){
            0 ->{//from OtherBankFTFragment
                (target1 as BottomSheetDialog).dismiss()

                (target2 as OtherBankFTFragment).let {
                    val bundle = Bundle().apply {
                        putString("beneName", it.beneName)
                        putString("amount", Utilities.getFormattedAmount(it.amount!!.toDouble()))
                        putString("flow", "FT")
                        putParcelableArrayList("ConfirmationList", it.ifscDataRevamped)
                    }

                    // Passes a new OtherBankFTFragment, plus a ConfirmationFragment holding this
                    // screen, to MyFragmentManager with the bundle and the container id.
                    MyFragmentManager.callAddFragmentWithStackHide(it.activity!!.supportFragmentManager, OtherBankFTFragment(), ConfirmationFragment(it), R.id.container, bundle)
                }

            }

            1 ->{ //from demo adapter
                var demoAdapter = target1 as DemoAdapter
                var videoUrl = target2 as String
                val bundle = Bundle()
                // Extract the YouTube video id from the link
                val matcher = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(videoUrl)
                // find() keeps only the first match, which is the characters after the marker up
                // to a hash, ampersand or question mark. With no match the id becomes the literal
                // text error, and the page still opens with it.
                val videoId = if (matcher.find()) matcher.group() else "error"
                val webUrl = "https://www.youtube.com/watch?v=" + videoId
                bundle.putString("DEMO_URL", webUrl)
                // The adapter's context must be an AppCompatActivity, or the cast throws before
                // any fragment is shown.
                MyFragmentManager.callFragment((demoAdapter.context  as AppCompatActivity).supportFragmentManager, DemoWebviewFragment(), R.id.container ,bundle)
            }

            else -> { //from mandate history adapter
                var mandateHistoryAdapter = target1 as MandatesHistoryAdapter
                var mandateList = target2 as MandateTransactionDetails
                mandateHistoryAdapter.onItemClick.invoke(mandateList)
            }
        }

    }
}
