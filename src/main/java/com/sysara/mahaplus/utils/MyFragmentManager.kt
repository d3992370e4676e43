package com.sysara.mahaplus.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.sysara.mahaplus.R

/**
 * The fragment transactions of the app's screens. Each fragment gets the bundle as its
 * arguments; a transaction that goes on the back stack is named after the fragment's class.
 * Transactions may run after the state is saved (they follow server answers), so they commit
 * allowing state loss.
 */
object MyFragmentManager {

    private fun begin(fm: FragmentManager, fragment: Fragment, bundle: Bundle?, animate: Boolean): FragmentTransaction {
        if (bundle != null) fragment.arguments = bundle
        val transaction = fm.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
        return transaction
    }

    /** Replaces the container's screen, on the back stack. */
    @JvmStatic
    fun callFragment(fm: FragmentManager, fragment: Fragment, containerId: Int, bundle: Bundle?) {
        begin(fm, fragment, bundle, true)
            .replace(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun callFragmentWithoutAnimation(fm: FragmentManager, fragment: Fragment, containerId: Int, bundle: Bundle?) {
        begin(fm, fragment, bundle, false)
            .replace(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /** Replaces the container's screen without a back-stack entry: back does not return to it. */
    @JvmStatic
    fun callFragmentWithoutStack(fm: FragmentManager, fragment: Fragment, containerId: Int, bundle: Bundle?) {
        begin(fm, fragment, bundle, true)
            .replace(containerId, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /** Replaces the container's screen under the tag, on the back stack named by the tag. */
    @JvmStatic
    fun callFragmentWithTag(fm: FragmentManager, fragment: Fragment, containerId: Int, bundle: Bundle?, tag: String?) {
        begin(fm, fragment, bundle, true)
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun addFragmentWithoutBackStack(fm: FragmentManager?, fragment: Fragment, containerId: Int, bundle: Bundle?) {
        if (fm == null) return
        begin(fm, fragment, bundle, false)
            .add(containerId, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /** Adds the screen over the container's current one, on the back stack. */
    @JvmStatic
    fun callAddFragmentWithStack(fm: FragmentManager, fragment: Fragment, containerId: Int, bundle: Bundle?) {
        begin(fm, fragment, bundle, true)
            .add(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Hides the container's current screen (a screen of the given one's class) and adds the next
     * one over it, on the back stack: back shows the hidden screen again as it was left.
     */
    @JvmStatic
    fun callAddFragmentWithStackHide(fm: FragmentManager, current: Fragment, next: Fragment, containerId: Int, bundle: Bundle?) {
        val transaction = begin(fm, next, bundle, true)
        val shown = fm.findFragmentById(containerId)
        if (shown != null && shown.javaClass == current.javaClass) transaction.hide(shown)
        transaction.add(containerId, next, next.javaClass.simpleName)
            .addToBackStack(current.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /** The success screen with its title, message and flow in the arguments, in the main container. */
    @JvmStatic
    fun callSuccessFragment(
        fm: FragmentManager,
        fragment: Fragment,
        title: String?,
        tag: String?,
        successMessage: String?,
        bundle: Bundle?,
        flowIdentifier: String?
    ) {
        val args = bundle ?: Bundle()
        args.putString("title", title)
        args.putString("SuccessMessage", successMessage)
        args.putString("flowIdentifier", flowIdentifier)
        callFragmentWithTag(fm, fragment, R.id.container, args, tag)
    }

    /** Empties the back stack. */
    @JvmStatic
    fun popAllFragment(fm: FragmentManager) {
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
