/*
 * Shows the payment options step. Its Continue button navigates by action id to the create-UPI
 * screen. The toolbar back arrow is hidden but keeps a listener that calls the activity's back
 * handling.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentPaymentOptionsBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.gone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentOptionFragment : Fragment(R.layout.fragment_payment_options) ,View.OnClickListener {

    var binding: FragmentPaymentOptionsBinding? = null

    /**
     * Scoped to the host activity, so this fragment shares one AuthViewModel instance with other
     * fragments of that activity that also use activityViewModels.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentOptionsBinding.bind(view)
        binding!!.toolbar.imgTopBack.gone()

        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.btnContinue.setOnClickListener(this)
    }

    /**
     * Both clicks go through this single handler by view id. If the fragment is detached and
     * activity is null, the back press is skipped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                findNavController().navigate(R.id.action_payment_option_to_create_upi)
            }
            R.id.imgTopBack -> {
                activity?.onBackPressed()
            }
        }
    }

}
