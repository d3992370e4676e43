/*
 * When a child fragment attaches, its tag is removed from navigator.e, and only if that removal
 * succeeds is navigator.f added as an observer of the fragment's lifecycle. The tag is removed
 * from navigator.g in every case.
 */
package app.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class FragmentAttachListener(val navigator: DialogFragmentNavigator) :
    FragmentOnAttachListener {
    override fun onAttachFragment(
        fragmentManager: FragmentManager,
        childFragment: Fragment
    ) {
        if (navigator.e.remove(childFragment.getTag())) {
            childFragment.getLifecycle().addObserver(navigator.f)
        }
        navigator.g.remove(childFragment.getTag())
    }
}
