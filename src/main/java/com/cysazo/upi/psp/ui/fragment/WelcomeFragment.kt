/*
 * Shows the welcome screen with a back arrow and an activate button. Both clicks go through
 * onClick. The arrow passes back handling to the hosting LaunchUiSDKActivity, and the button moves
 * to the verify-number destination through a guarded navigate call. The binding is stored in a
 * field once onViewCreated binds the inflated layout.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentWelcomeBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Fragment(R.layout.fragment_welcome),
    View.OnClickListener {
    private val authViewModel: AuthViewModel by activityViewModels()
    var binding: FragmentWelcomeBinding? = null

    // Navigates only when the current destination offers the given action
    private fun findNavControllerFragment(
        actionID: Int,
        bundle: Bundle? = null
    ) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Calling navigate with an action the current destination doesn't define throws
        // IllegalArgumentException. This check turns such a call into a no-op, for example a
        // repeated tap after another destination lacking the action has become current.
        currentDestination?.getAction(actionID)?.let {
            if (bundle != null) {
                navController.navigate(actionID, bundle)
            } else {
                navController.navigate(actionID)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The cast requires the host activity to be LaunchUiSDKActivity; any other host throws
            // ClassCastException.
            R.id.imgTopBack -> {
                (activity as LaunchUiSDKActivity).onBackPressed()
            }
            R.id.btnActivate -> {
                findNavControllerFragment(R.id.action_welcome_to_verify_number)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = FragmentWelcomeBinding.bind(view)
        binding = root

        root.toolbar.apply {

            imgTopBack.visible()

            txtTopTitle.visible()
            txtTopTitle.text = getString(R.string.welcome)

        }

        root.toolbar.imgTopBack.setOnClickListener(this)
        root.btnActivate.setOnClickListener(this)
    }
}
