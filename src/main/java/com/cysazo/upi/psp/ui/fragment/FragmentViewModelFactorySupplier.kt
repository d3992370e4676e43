/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactorySupplier(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
