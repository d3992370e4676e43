/*
 * Supplies CreationExtras for activity-scoped view models, using the given function's result when
 * both are non-null, else the host activity's defaults.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        function?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
