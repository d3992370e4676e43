/*
 * Inflates the fragment_user_activation layout and returns it as this fragment's view, keeping a
 * reference in rootView; no listeners, arguments or requests are set up here.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

class UserActivationFragment : Fragment() {

    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_user_activation, container, false)

        return rootView
    }
}
