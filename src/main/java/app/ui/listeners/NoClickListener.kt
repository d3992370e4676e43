package app.ui.listeners

import android.Manifest
import android.os.Bundle
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.ProductSelectionFragment
import com.sysara.mahaplus.utils.MyFragmentManager

/**
 * Click listener of two registration screens; kind picks the action: 7 is "Yes, I hold an
 * account" on the landing page's sheet, which starts registration with the product choice;
 * any other kind is the storage switch of the permissions screen.
 */
class NoClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            7 -> {
                val fragment = target as LandingPageFragment
                fragment.alreadyRegisterSheet?.dismiss()
                val bundle = Bundle()
                bundle.putString("flowIdentifier", LandingPageFragment.TAG)
                MyFragmentManager.callFragment(
                    fragment.requireActivity().supportFragmentManager,
                    ProductSelectionFragment(), R.id.container, bundle
                )
            }
            else -> {
                val fragment = target as PermissionsFragment
                // Keeps permissionList in step with the switch, as the other switches do.
                if (fragment.storageSwitch!!.isChecked) {
                    fragment.permissionList!!.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    fragment.permissionList!!.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }
}
