package com.cysazo.upi.psp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the activity hosting [fragment].
 */
class FragmentViewModelStoreSupplier(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Uses the activity's store, sharing ViewModels; throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
