/*
 * Supplies the PPF account-opening screen as a fragment that only inflates
 * fragment_openppf_account, passing attachToRoot false so the fragment manager attaches the view
 * itself.
 */
package com.sysara.mahaplus.openPPF.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

class OpenppfAccount : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_openppf_account, container, false)
    }
}
