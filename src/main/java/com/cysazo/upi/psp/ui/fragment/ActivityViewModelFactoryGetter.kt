/*
 * Returns the hosting activity's default ViewModel factory each time it is invoked;
 * requireActivity throws if the fragment is detached.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
