/*
 * Shows a confirmation screen for a selected UPI ID and account type. The layout is bound once the
 * view exists, and both the toolbar back arrow and the submit button go to the same click handler.
 * Back pops the navigation stack, and submit follows the confirm-to-home action.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentConfirmUpiBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpiConfirmFragment : Hilt_UpiConfirmFragment(R.layout.fragment_confirm_upi),
    View.OnClickListener {


    /**
     * Nullable because it is only assigned in onViewCreated; the listener wiring below reaches it
     * through safe calls.
     */
    private var binding: FragmentConfirmUpiBinding? = null
    private val viewModel: AuthViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentConfirmUpiBinding.bind(view).apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.idbi_bank_upi)
            // These two fields only display values here, so text selection is turned off on both.
            edtSelectedUpiId.disableTextSelection()
            edtAccountType.disableTextSelection()
        }
        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.btnSubmit?.setOnClickListener(this)


    }

    /**
     * Chooses the action by view id; a null view or any id not listed falls through and does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.btnSubmit -> {
                findNavController().navigate(R.id.action_confirm_upi_to_home_fragment)
            }
        }
    }
}
