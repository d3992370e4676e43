/*
 * Fills the reset PIN tab, the third page in PInManagementFragment's pager, by inflating
 * fragment_reset_pin into the given container.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

class ResetPinFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
// Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reset_pin, container, false)
    }
}
