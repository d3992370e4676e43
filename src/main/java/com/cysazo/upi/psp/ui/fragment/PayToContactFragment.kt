/*
 * Shows a screen whose toolbar has a visible back arrow and a left title. The back arrow is the
 * only control wired here, and it pops the navigation back stack.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentPayToContactBinding
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayToContactFragment : Fragment(R.layout.fragment_pay_to_contact), View.OnClickListener {

    /**
     * The binding is set in onViewCreated and is null before then, so every !! in this class
     * depends on the view already existing.
     */
    var binding: FragmentPayToContactBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPayToContactBinding.bind(view)
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = "Pay To Contact"


        // Listeners are attached only after the binding is assigned, because bindListeners
        // dereferences it.
        bindListeners()
    }

    private fun bindListeners() {
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onClick(v: View?) {
        // Dispatches on the view id. A click from any other view, or a null view, does nothing.
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
        }
    }

}
