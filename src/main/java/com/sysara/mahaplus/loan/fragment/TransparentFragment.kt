package com.sysara.mahaplus.loan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.MyFragmentManager

/**
 * A see-through overlay put over a screen to start a flow (its "flowIdentifier" argument, one of
 * TransparentFragmentIds). Proceed takes the overlay away and opens the flow's first screen in the
 * activity's container; cancel, or a tap on the dimmed screen behind, only takes it away.
 */
class TransparentFragment : Fragment() {

    private var flowIdentifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowIdentifier = arguments?.getString("flowIdentifier")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_transparent, container, false)
        if (flowIdentifier == TransparentFragmentIds.FLOW_APPLY_FOR_LOAN) {
            rootView.findViewById<TextView>(R.id.transparentTitle).text = getString(R.string.str_new_loan_application)
        }
        rootView.findViewById<View>(R.id.transparentBackground).setOnClickListener { SingletonTransparentFragment.close() }
        rootView.findViewById<View>(R.id.transparentCancel).setOnClickListener { SingletonTransparentFragment.close() }
        rootView.findViewById<View>(R.id.transparentProceed).setOnClickListener { proceed() }
        return rootView
    }

    private fun proceed() {
        val fragmentManager = requireActivity().supportFragmentManager
        SingletonTransparentFragment.close()
        if (flowIdentifier == TransparentFragmentIds.FLOW_APPLY_FOR_LOAN) {
            // The loan application options, as the dashboard's new loan entry opens them.
            val bundle = Bundle()
            bundle.putString("flowIdentifier", "APPLY_LOAN")
            MyFragmentManager.callFragment(fragmentManager, ViewLoanProductDetailsFragment(), R.id.container, bundle)
        }
    }
}
