/*
 * Shows one of three UPI Lite text lists with a matching title, chosen by an integer mode.
 * newInstance stores the mode under "flag"; onViewCreated binds the view, reads the mode and loads
 * the matching string array into a SafetyChecksAdapter on rvSteps.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentUpiliteEnableStepsBinding
import com.cysazo.upi.psp.ui.adapters.SafetyChecksAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UPILITEStepsFragment :
    Hilt_UPILITEStepsFragment(R.layout.fragment_upilite_enable_steps) {
    /**
     * Set in onViewCreated and never cleared here, so it keeps the last bound view.
     */
    var binding: FragmentUpiliteEnableStepsBinding? = null
    var adapter: SafetyChecksAdapter? = null
    var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On first creation binding is null, so super inflates the layout given to the base class;
        // later calls reuse the old root.
        return binding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentUpiliteEnableStepsBinding.bind(view)


        arguments?.let {
            // getInt returns 0 for a missing key, so no "flag" means the enable steps; with no
            // arguments at all, mode stays 0.
            mode = it.getInt("flag")
        }

        val activity = requireActivity()



        // 0 shows the enable steps, 1 explains UPI Lite, anything else shows the disclaimer
        val list = when (mode) {

            // Mode 1 loads the "what is UPI Lite" lines and title.
            1 -> {
                arrayListOf<String>().apply {
                    addAll(resources.getStringArray(R.array.whatIdUpiLite).toList())
                }.also {
                    binding!!.tvTitle.text = getString(R.string.what_is_upi_lite)
                }
            }


            0 -> {
                arrayListOf<String>().apply {
                    addAll(resources.getStringArray(R.array.enableUpiLite).toList())
                }.also {
                    binding!!.tvTitle.text = getString(R.string.enable_upi_lite)
                }
            }

            else -> {
                arrayListOf<String>().apply {
                    addAll(resources.getStringArray(R.array.disclaimerUpiLite).toList())
                }.also {
                    binding!!.tvTitle.text = getString(R.string.disclaimer)
                }
            }
        }

        adapter = SafetyChecksAdapter(activity, list)
        binding!!.rvSteps.adapter = adapter


    }

    companion object {
        /**
         * The value stored here is the one onViewCreated reads as mode.
         */
        fun newInstance(mode: Int) = UPILITEStepsFragment().apply {
            arguments = Bundle().apply {
                putInt("flag", mode)
            }
        }
    }
}
