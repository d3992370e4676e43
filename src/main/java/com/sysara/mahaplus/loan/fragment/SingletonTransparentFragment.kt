package com.sysara.mahaplus.loan.fragment

import androidx.fragment.app.Fragment

/**
 * The overlay now shown over a screen, and whether its transaction went on the back stack, so
 * that the overlay can take itself away the same way it was put there.
 */
object SingletonTransparentFragment {

    private var fragment: Fragment? = null
    private var onBackStack = false

    @JvmStatic
    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    @JvmStatic
    fun addToBackStack(onBackStack: Boolean) {
        this.onBackStack = onBackStack
    }

    /**
     * Takes the overlay away: pops its back stack entry, or removes it when it was not put on the
     * back stack.
     */
    @JvmStatic
    fun close() {
        val shown = fragment ?: return
        fragment = null
        if (!shown.isAdded) return
        val fragmentManager = shown.parentFragmentManager
        if (onBackStack) {
            fragmentManager.popBackStackImmediate()
        } else {
            fragmentManager.beginTransaction().remove(shown).commitNowAllowingStateLoss()
        }
    }
}
