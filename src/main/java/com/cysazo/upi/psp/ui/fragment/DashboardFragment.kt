/*
 * Shows the dashboard screen. Once the view exists it binds the layout, shows the toolbar's
 * profile and logo images and registers itself as the click listener for the start button. A tap
 * on that button navigates along the dashboard-to-verify-number action. The auth view model is
 * scoped to the hosting activity, so it is shared with other fragments of that activity.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentDashboardBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment :
    Hilt_DashboardFragment(R.layout.fragment_dashboard),
    View.OnClickListener {

    /**
     * Nullable because it is assigned only in onViewCreated; every access goes through safe calls.
     */
    private var binding: FragmentDashboardBinding? = null
    private val viewModel by activityViewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDashboardBinding.bind(view)

        binding?.toolbar?.imgTopProfile?.visible()
        binding?.toolbar?.imgTopLogo?.visible()


        binding?.btnStartNow?.setOnClickListener(this)

        if ("BOM_PRODCL_1_8".contains("EQT")) {
            binding?.toolbar?.imgTopLogo?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }

    }

    /**
     * Only the start button's id triggers navigation; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStartNow -> {
                findNavController().navigate(R.id.action_dashboard_to_verify_number)
            }
        }
    }

}
