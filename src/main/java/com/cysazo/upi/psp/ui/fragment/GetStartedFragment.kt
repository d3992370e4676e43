/*
 * Shows the get-started screen. When the view is created it binds the layout and listens for taps
 * on the get-started button, which navigate along the get-started-to-dashboard action. The binding
 * is kept only as a local in onViewCreated. The auth view model is scoped to the hosting activity.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentGetStartedBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetStartedFragment :
Hilt_GetStartedFragment(R.layout.fragment_get_started),
View.OnClickListener {

    private val viewModel by activityViewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentGetStartedBinding.bind(view)
        binding.btnGetStarted.setOnClickListener(this)

    }

    /**
     * Only the get-started button's id navigates; a null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGetStarted -> {
                findNavController().navigate(R.id.action_get_started_to_dashboard)
            }
        }
    }

}
