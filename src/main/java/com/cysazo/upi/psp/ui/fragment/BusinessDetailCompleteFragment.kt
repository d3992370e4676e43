/*
 * Wires one action: onViewCreated makes the fragment the accept-payment button's listener, and
 * onClick navigates along the complete-to-payment-option action.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentBusinessDetailCompleteBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDetailCompleteFragment : Fragment(R.layout.fragment_business_detail_complete),
    View.OnClickListener {

    /**
     * Scoped to the host activity, so fragments of that activity share one AuthViewModel instance.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the constructor's layout id instead of inflating it
        // again.
        val binding = FragmentBusinessDetailCompleteBinding.bind(view)

        binding.apply {
            btnAcceptPayment.setOnClickListener(this@BusinessDetailCompleteFragment)
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so that click does nothing.
        when (view?.id) {
            R.id.btnAcceptPayment -> {
                findNavController().navigate(R.id.action_complete_to_payment_option)
            }
        }
    }
}
