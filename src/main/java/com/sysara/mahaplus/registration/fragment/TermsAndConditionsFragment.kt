/*
 * Shows the terms and conditions layout as a dialog that fills the whole screen, and closes it
 * when the close icon is tapped.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.sysara.mahaplus.R

@Suppress("DEPRECATION")
class TermsAndConditionsFragment : DialogFragment() {

    var vi: View? = null
    var cancleLL: ImageView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        vi = inflater.inflate(
            R.layout.fragment_terms_and_conditions, container, false
        )
        cancleLL = vi!!
            .findViewById(R.id.cancleLL)
        cancleLL!!.setOnClickListener {
            dismiss()
        }

        return vi
    }

    override fun onResume() {
        super.onResume()
        // The window size is set in onResume, after the dialog window exists, to MATCH_PARENT in
        // both directions. dialog!! throws if the fragment is added without a dialog.
        val params = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    companion object {
        const val initialValue = 0
    }
}
