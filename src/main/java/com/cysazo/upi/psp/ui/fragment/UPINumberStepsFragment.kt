/*
 * Fills one pager page from the "flag" argument that newInstance stores. Flag 0 lists what a UPI
 * number does, flag 1 lists how to create one, and any other flag gives an empty list with the
 * layout's own title. The layout id goes to the Fragment constructor, so the view is inflated by
 * the base class and bound only in onViewCreated. The steps are then shown through
 * SafetyChecksAdapter in rvSteps.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentUpiliteEnableStepsBinding
import com.cysazo.upi.psp.ui.adapters.SafetyChecksAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

// Page of the UPI number consent pager: what a UPI number does, or how to create one
@AndroidEntryPoint
class UPINumberStepsFragment: Fragment(R.layout.fragment_upilite_enable_steps) {
    private var binding: FragmentUpiliteEnableStepsBinding? = null
    private var adapter: SafetyChecksAdapter? = null
    /**
     * Stays 0 when the fragment has no arguments, so such a page shows the first step list.
     */
    private var flag: Int = DEFAULT_STEP

    companion object {
        private const val DEFAULT_STEP = 0

        /**
         * The pager adapter calls this with positions 0 and 1; the position is stored under "flag"
         * so it is restored along with the arguments.
         */
        fun newInstance(flag: Int) =
            UPINumberStepsFragment().apply {
                arguments = Bundle().apply {
                    putInt("flag", flag)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On first creation binding is still null, so the base class inflates the layout passed to
        // the constructor.
        return binding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpiliteEnableStepsBinding.bind(view)
        // getInt gives 0 when the key is missing, which is the same as the first page.
        arguments?.let { flag = it.getInt("flag") }
        val ctx = requireActivity()
        val items = when (flag) {
            DEFAULT_STEP -> {
                // Copies the string resource array into an ArrayList for the adapter and sets the
                // page title as a side step.
                resources.getStringArray(R.array.upiNumberDo).toList().let { ArrayList<String>().also { list -> list.addAll(ArrayList(it)) } }.also {
                    binding!!.tvTitle.text = getString(R.string.what_does_upi_number_do)
                }
            }

            1 -> {
                resources.getStringArray(R.array.createUpiNumber).toList().let { ArrayList<String>().also { list -> list.addAll(ArrayList(it)) } }.also {
                    binding!!.tvTitle.text = getString(R.string.how_to_create_upi_number)
                }
            }

            else -> {
                // Unknown positions show no steps and leave the title unchanged.
                ArrayList<String>()
            }
        }

        adapter = SafetyChecksAdapter(
            context = ctx,
            list = items,
        )
        // The adapter is rebuilt each time the view is created, from the list chosen above.
        binding!!.rvSteps.adapter = adapter
    }

}
