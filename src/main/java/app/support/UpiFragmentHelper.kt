/*
 * Provides two static helpers and can act as a TabLayoutMediator strategy. createBundle wraps one
 * string pair in a new Bundle. getUserInfoValue reads a key from the UserInfoData instance and
 * throws if the instance or the value is null.
 */
package app.support

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sysara.mahaplus.utils.UserInfoData

class UpiFragmentHelper : TabLayoutMediator.TabConfigurationStrategy{
    companion object {
        @JvmStatic
        fun createBundle(key : String ?, value : String ?) : Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }
        @JvmStatic
        fun getUserInfoValue(userInfoData : UserInfoData.Companion, key : String ?) : String {
            return userInfoData.getInstance()!!.getValue(key)!!
        }
    }
    override fun onConfigureTab(tab : TabLayout.Tab, position : Int) {
        // Tabs keep their default configuration.
    }
}
